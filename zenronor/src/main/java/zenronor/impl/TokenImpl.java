/*
 * Base of every token, whose place is not a field but is derived from being contained in an
 * HLPlace under TOKEN__PLACE. setPlace detaches the token from its current container, asks the new
 * place to add it to its tokens through eInverseAdd, records the container with basicSetPlace, and
 * dispatches the gathered notifications in one go. The place side calls back into eInverseAdd and
 * eInverseRemove, and eBasicRemoveFromContainerFeature asks the place to drop the token, which
 * keeps both ends in step. RuleImpl extends this class, so a rule can itself sit as a token in a
 * place.
 */
package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENamedElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.HLPlace;
import zenronor.Token;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Token</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.TokenImpl#getPlace <em>Place</em>}</li>
 * </ul>
 * </p>
 */
public abstract class TokenImpl extends ENamedElementImpl implements Token {
   protected TokenImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.TOKEN;
   }

   /**
    * Yields null both for an uncontained token and for one held under any feature other than
    * TOKEN__PLACE.
    */
   public HLPlace getPlace() {
      if (this.eContainerFeatureID() != ZenronorPackage.TOKEN__PLACE) {
         return null;
      }
      return (HLPlace) this.eContainer();
   }

   /**
    * Changes only this side of the link; the place's tokens list is updated by the matching
    * inverse call, and the caller dispatches the returned chain.
    */
   public NotificationChain basicSetPlace(final HLPlace newPlace, NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newPlace, ZenronorPackage.TOKEN__PLACE,
         msgs);
      return msgs;
   }

   public void setPlace(final HLPlace newPlace) {
      // The && groups first: the update runs when the target differs from the current container,
      // or when that same non-null container holds the token under another feature. A repeated
      // call with the current place only sends a notification whose old and new values are equal.
      if (newPlace != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.TOKEN__PLACE && newPlace != null) {
         // Throws when the target place lies inside this token, for example inside a rule's nets,
         // so containment stays acyclic.
         if (EcoreUtil.isAncestor(this, newPlace)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newPlace != null) {
            // The place adds this token to its tokens list and hands back the chain with any
            // notifications it queued.
            msgs = ((InternalEObject) newPlace).eInverseAdd(this,
               ZenronorPackage.HL_PLACE__TOKENS, HLPlace.class, msgs);
         }
         msgs = this.basicSetPlace(newPlace, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.TOKEN__PLACE,
            newPlace, newPlace));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            // Invoked when a place adds this token from its own side; releasing the previous
            // container first means the token never sits in two places.
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetPlace((HLPlace) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            return this.basicSetPlace(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.TOKEN__PLACE:
            // Has the owning place remove this token from its tokens list; the container itself is
            // reset by the caller.
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.HL_PLACE__TOKENS,
                        HLPlace.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            return this.getPlace();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            this.setPlace((HLPlace) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            // Passing null detaches the token from whatever container holds it, not only from a
            // place.
            this.setPlace((HLPlace) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.TOKEN__PLACE:
            // Derived from containment, so it turns false as soon as the token leaves its place.
            return this.getPlace() != null;
      }
      return super.eIsSet(featureID);
   }

} //TokenImpl
