/*
 * Backs the left-hand-side object net of a rule. It adds one container reference to its Rule on
 * top of the object-net features inherited from ObjectNetImpl. That reference is kept as the EMF
 * container under feature ID LHS__RULE, not in a field. setRule, eInverseAdd and eInverseRemove
 * all end in basicSetRule, and the rule side is updated through the opposite feature RULE__LHS.
 * The notifications of both ends are gathered in one NotificationChain and dispatched together.
 * The reflective eGet, eSet, eUnset and eIsSet route LHS__RULE to these accessors and pass every
 * other feature ID to the superclass.
 */
package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.LHS;
import zenronor.Rule;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Left Hand Side</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.LHSImpl#getRule <em>Rule</em>}</li>
 * </ul>
 * </p>
 */
public class LHSImpl extends ObjectNetImpl implements LHS {
   protected LHSImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.LHS;
   }

   public Rule getRule() {
      // If the container holds this object under some other feature, it is not this left-hand
      // side's rule, so null is returned.
      if (this.eContainerFeatureID() != ZenronorPackage.LHS__RULE) {
         return null;
      }
      return (Rule) this.eContainer();
   }

   public NotificationChain basicSetRule(final Rule newRule, NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newRule, ZenronorPackage.LHS__RULE, msgs);
      return msgs;
   }

   public void setRule(final Rule newRule) {
      // Rewiring happens when the rule differs, or when the same object holds this one under
      // another feature; setting the current rule again, or null while uncontained, only sends a
      // SET notification whose old and new values are equal.
      if (newRule != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.LHS__RULE && newRule != null) {
         // Rejects a rule that is itself contained somewhere inside this object, since accepting
         // it would create a containment cycle.
         if (EcoreUtil.isAncestor(this, newRule)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         // Detaching first lets the old container drop this object through
         // eBasicRemoveFromContainerFeature before the new rule takes it.
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newRule != null) {
            msgs = ((InternalEObject) newRule).eInverseAdd(this, ZenronorPackage.RULE__LHS,
               Rule.class, msgs);
         }
         msgs = this.basicSetRule(newRule, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.LHS__RULE,
            newRule, newRule));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            // This path is reached from the rule side; leaving any earlier container first keeps
            // this object in at most one container.
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetRule((Rule) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            return this.basicSetRule(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.LHS__RULE:
            // Asks the containing rule to remove this object from its RULE__LHS feature.
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.RULE__LHS,
                        Rule.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            return this.getRule();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            this.setRule((Rule) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            this.setRule((Rule) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.LHS__RULE:
            // The value is derived from the container, so it counts as set exactly while a rule
            // holds this object under LHS__RULE.
            return this.getRule() != null;
      }
      return super.eIsSet(featureID);
   }

} //LHSImpl
