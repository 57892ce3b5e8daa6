package zenronor.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import zenronor.LHS;
import zenronor.NAC;
import zenronor.RHS;
import zenronor.Rule;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Rule</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.RuleImpl#getLhs <em>Lhs</em>}</li>
 * <li>{@link zenronor.impl.RuleImpl#getRhs <em>Rhs</em>}</li>
 * <li>{@link zenronor.impl.RuleImpl#getNacs <em>Nacs</em>}</li>
 * </ul>
 * </p>
 */
public class RuleImpl extends TokenImpl implements Rule {
   /**
    * The cached value of the '{@link #getLhs() <em>Lhs</em>}' containment
    * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getLhs()
    * @generated
    * @ordered
    */
   protected LHS lhs;

   /**
    * The cached value of the '{@link #getRhs() <em>Rhs</em>}' containment
    * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getRhs()
    * @generated
    * @ordered
    */
   protected RHS rhs;

   /**
    * The cached value of the '{@link #getNacs() <em>Nacs</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getNacs()
    * @generated
    * @ordered
    */
   protected EList<NAC> nacs;

   protected RuleImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.RULE;
   }

   public LHS getLhs() {
      return this.lhs;
   }

   public NotificationChain basicSetLhs(final LHS newLhs, NotificationChain msgs) {
      final LHS oldLhs = this.lhs;
      this.lhs = newLhs;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.RULE__LHS, oldLhs, newLhs);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setLhs(final LHS newLhs) {
      if (newLhs != this.lhs) {
         NotificationChain msgs = null;
         if (this.lhs != null) {
            msgs = ((InternalEObject) this.lhs).eInverseRemove(this, ZenronorPackage.LHS__RULE,
               LHS.class, msgs);
         }
         if (newLhs != null) {
            msgs = ((InternalEObject) newLhs).eInverseAdd(this, ZenronorPackage.LHS__RULE,
               LHS.class, msgs);
         }
         msgs = this.basicSetLhs(newLhs, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.RULE__LHS,
            newLhs, newLhs));
      }
   }

   public RHS getRhs() {
      return this.rhs;
   }

   public NotificationChain basicSetRhs(final RHS newRhs, NotificationChain msgs) {
      final RHS oldRhs = this.rhs;
      this.rhs = newRhs;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.RULE__RHS, oldRhs, newRhs);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setRhs(final RHS newRhs) {
      if (newRhs != this.rhs) {
         NotificationChain msgs = null;
         if (this.rhs != null) {
            msgs = ((InternalEObject) this.rhs).eInverseRemove(this, ZenronorPackage.RHS__RULE,
               RHS.class, msgs);
         }
         if (newRhs != null) {
            msgs = ((InternalEObject) newRhs).eInverseAdd(this, ZenronorPackage.RHS__RULE,
               RHS.class, msgs);
         }
         msgs = this.basicSetRhs(newRhs, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.RULE__RHS,
            newRhs, newRhs));
      }
   }

   public EList<NAC> getNacs() {
      if (this.nacs == null) {
         this.nacs = new EObjectContainmentWithInverseEList<NAC>(NAC.class, this,
            ZenronorPackage.RULE__NACS, ZenronorPackage.NAC__RULE);
      }
      return this.nacs;
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            if (this.lhs != null) {
               msgs = ((InternalEObject) this.lhs).eInverseRemove(this,
                  EOPPOSITE_FEATURE_BASE - ZenronorPackage.RULE__LHS, null, msgs);
            }
            return this.basicSetLhs((LHS) otherEnd, msgs);
         case ZenronorPackage.RULE__RHS:
            if (this.rhs != null) {
               msgs = ((InternalEObject) this.rhs).eInverseRemove(this,
                  EOPPOSITE_FEATURE_BASE - ZenronorPackage.RULE__RHS, null, msgs);
            }
            return this.basicSetRhs((RHS) otherEnd, msgs);
         case ZenronorPackage.RULE__NACS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getNacs()).basicAdd(
               otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            return this.basicSetLhs(null, msgs);
         case ZenronorPackage.RULE__RHS:
            return this.basicSetRhs(null, msgs);
         case ZenronorPackage.RULE__NACS:
            return ((InternalEList<?>) this.getNacs()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            return this.getLhs();
         case ZenronorPackage.RULE__RHS:
            return this.getRhs();
         case ZenronorPackage.RULE__NACS:
            return this.getNacs();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            this.setLhs((LHS) newValue);
            return;
         case ZenronorPackage.RULE__RHS:
            this.setRhs((RHS) newValue);
            return;
         case ZenronorPackage.RULE__NACS:
            this.getNacs().clear();
            this.getNacs().addAll((Collection<? extends NAC>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            this.setLhs((LHS) null);
            return;
         case ZenronorPackage.RULE__RHS:
            this.setRhs((RHS) null);
            return;
         case ZenronorPackage.RULE__NACS:
            this.getNacs().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.RULE__LHS:
            return this.lhs != null;
         case ZenronorPackage.RULE__RHS:
            return this.rhs != null;
         case ZenronorPackage.RULE__NACS:
            return this.nacs != null && !this.nacs.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //RuleImpl
