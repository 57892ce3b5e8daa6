package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import zenronor.ONPlace;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Net Place</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.ONPlaceImpl#getTokens <em>Tokens</em>}</li>
 * <li>{@link zenronor.impl.ONPlaceImpl#getCapacity <em>Capacity</em>}</li>
 * </ul>
 * </p>
 */
public class ONPlaceImpl extends ONNodeImpl implements ONPlace {
   /**
    * The default value of the '{@link #getTokens() <em>Tokens</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getTokens()
    * @generated
    * @ordered
    */
   protected static final int TOKENS_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getTokens() <em>Tokens</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getTokens()
    * @generated
    * @ordered
    */
   protected int tokens = TOKENS_EDEFAULT;

   /**
    * The default value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getCapacity()
    * @generated
    * @ordered
    */
   protected static final int CAPACITY_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getCapacity()
    * @generated
    * @ordered
    */
   protected int capacity = CAPACITY_EDEFAULT;

   protected ONPlaceImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.ON_PLACE;
   }

   public int getTokens() {
      return this.tokens;
   }

   public void setTokens(final int newTokens) {
      final int oldTokens = this.tokens;
      this.tokens = newTokens;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_PLACE__TOKENS, oldTokens, this.tokens));
      }
   }

   public int getCapacity() {
      return this.capacity;
   }

   public void setCapacity(final int newCapacity) {
      final int oldCapacity = this.capacity;
      this.capacity = newCapacity;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_PLACE__CAPACITY, oldCapacity, this.capacity));
      }
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.ON_PLACE__TOKENS:
            return this.getTokens();
         case ZenronorPackage.ON_PLACE__CAPACITY:
            return this.getCapacity();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.ON_PLACE__TOKENS:
            this.setTokens((Integer) newValue);
            return;
         case ZenronorPackage.ON_PLACE__CAPACITY:
            this.setCapacity((Integer) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_PLACE__TOKENS:
            this.setTokens(TOKENS_EDEFAULT);
            return;
         case ZenronorPackage.ON_PLACE__CAPACITY:
            this.setCapacity(CAPACITY_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_PLACE__TOKENS:
            return this.tokens != TOKENS_EDEFAULT;
         case ZenronorPackage.ON_PLACE__CAPACITY:
            return this.capacity != CAPACITY_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (tokens: "); //$NON-NLS-1$
      result.append(this.tokens);
      result.append(", capacity: "); //$NON-NLS-1$
      result.append(this.capacity);
      result.append(')');
      return result.toString();
   }

} //ONPlaceImpl
