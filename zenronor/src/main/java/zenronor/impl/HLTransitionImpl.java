package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>High Level Transition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.HLTransitionImpl#getKind <em>Kind</em>}</li>
 * <li>{@link zenronor.impl.HLTransitionImpl#getPriority <em>Priority</em>}</li>
 * <li>{@link zenronor.impl.HLTransitionImpl#isActivated <em>Activated</em>}</li>
 * <li>{@link zenronor.impl.HLTransitionImpl#isValid <em>Valid</em>}</li>
 * </ul>
 * </p>
 */
public class HLTransitionImpl extends HLNodeImpl implements HLTransition {
   /**
    * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getKind()
    * @generated
    * @ordered
    */
   protected static final HLTransitionKind KIND_EDEFAULT = HLTransitionKind.STANDARD_LITERAL;

   /**
    * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getKind()
    * @generated
    * @ordered
    */
   protected HLTransitionKind kind = KIND_EDEFAULT;

   /**
    * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getPriority()
    * @generated
    * @ordered
    */
   protected static final int PRIORITY_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getPriority()
    * @generated
    * @ordered
    */
   protected int priority = PRIORITY_EDEFAULT;

   /**
    * The default value of the '{@link #isActivated() <em>Activated</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #isActivated()
    * @generated
    * @ordered
    */
   protected static final boolean ACTIVATED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isActivated() <em>Activated</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #isActivated()
    * @generated
    * @ordered
    */
   protected boolean activated = ACTIVATED_EDEFAULT;

   /**
    * This is true if the Activated attribute has been set.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    * @ordered
    */
   protected boolean activatedESet;

   /**
    * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #isValid()
    * @generated
    * @ordered
    */
   protected static final boolean VALID_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #isValid()
    * @generated
    * @ordered
    */
   protected boolean valid = VALID_EDEFAULT;

   /**
    * This is true if the Valid attribute has been set.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    * @ordered
    */
   protected boolean validESet;

   protected HLTransitionImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.HL_TRANSITION;
   }

   public HLTransitionKind getKind() {
      return this.kind;
   }

   public void setKind(final HLTransitionKind newKind) {
      final HLTransitionKind oldKind = this.kind;
      this.kind = newKind == null ? KIND_EDEFAULT : newKind;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_TRANSITION__KIND, oldKind, this.kind));
      }
   }

   public int getPriority() {
      return this.priority;
   }

   public void setPriority(final int newPriority) {
      final int oldPriority = this.priority;
      this.priority = newPriority;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_TRANSITION__PRIORITY, oldPriority, this.priority));
      }
   }

   public boolean isActivated() {
      return this.activated;
   }

   public void setActivated(final boolean newActivated) {
      final boolean oldActivated = this.activated;
      this.activated = newActivated;
      final boolean oldActivatedESet = this.activatedESet;
      this.activatedESet = true;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_TRANSITION__ACTIVATED, oldActivated, this.activated,
            !oldActivatedESet));
      }
   }

   public void unsetActivated() {
      final boolean oldActivated = this.activated;
      final boolean oldActivatedESet = this.activatedESet;
      this.activated = ACTIVATED_EDEFAULT;
      this.activatedESet = false;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.UNSET,
            ZenronorPackage.HL_TRANSITION__ACTIVATED, oldActivated, ACTIVATED_EDEFAULT,
            oldActivatedESet));
      }
   }

   public boolean isSetActivated() {
      return this.activatedESet;
   }

   public boolean isValid() {
      return this.valid;
   }

   public void setValid(final boolean newValid) {
      final boolean oldValid = this.valid;
      this.valid = newValid;
      final boolean oldValidESet = this.validESet;
      this.validESet = true;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_TRANSITION__VALID, oldValid, this.valid, !oldValidESet));
      }
   }

   public void unsetValid() {
      final boolean oldValid = this.valid;
      final boolean oldValidESet = this.validESet;
      this.valid = VALID_EDEFAULT;
      this.validESet = false;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.UNSET,
            ZenronorPackage.HL_TRANSITION__VALID, oldValid, VALID_EDEFAULT, oldValidESet));
      }
   }

   public boolean isSetValid() {
      return this.validESet;
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.HL_TRANSITION__KIND:
            return this.getKind();
         case ZenronorPackage.HL_TRANSITION__PRIORITY:
            return this.getPriority();
         case ZenronorPackage.HL_TRANSITION__ACTIVATED:
            return this.isActivated();
         case ZenronorPackage.HL_TRANSITION__VALID:
            return this.isValid();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.HL_TRANSITION__KIND:
            this.setKind((HLTransitionKind) newValue);
            return;
         case ZenronorPackage.HL_TRANSITION__PRIORITY:
            this.setPriority((Integer) newValue);
            return;
         case ZenronorPackage.HL_TRANSITION__ACTIVATED:
            this.setActivated((Boolean) newValue);
            return;
         case ZenronorPackage.HL_TRANSITION__VALID:
            this.setValid((Boolean) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_TRANSITION__KIND:
            this.setKind(KIND_EDEFAULT);
            return;
         case ZenronorPackage.HL_TRANSITION__PRIORITY:
            this.setPriority(PRIORITY_EDEFAULT);
            return;
         case ZenronorPackage.HL_TRANSITION__ACTIVATED:
            this.unsetActivated();
            return;
         case ZenronorPackage.HL_TRANSITION__VALID:
            this.unsetValid();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_TRANSITION__KIND:
            return this.kind != KIND_EDEFAULT;
         case ZenronorPackage.HL_TRANSITION__PRIORITY:
            return this.priority != PRIORITY_EDEFAULT;
         case ZenronorPackage.HL_TRANSITION__ACTIVATED:
            return this.isSetActivated();
         case ZenronorPackage.HL_TRANSITION__VALID:
            return this.isSetValid();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (kind: "); //$NON-NLS-1$
      result.append(this.kind);
      result.append(", priority: "); //$NON-NLS-1$
      result.append(this.priority);
      result.append(", activated: "); //$NON-NLS-1$
      if (this.activatedESet) {
         result.append(this.activated);
      } else {
         result.append("<unset>"); //$NON-NLS-1$
      }
      result.append(", valid: "); //$NON-NLS-1$
      if (this.validESet) {
         result.append(this.valid);
      } else {
         result.append("<unset>"); //$NON-NLS-1$
      }
      result.append(')');
      return result.toString();
   }

} //HLTransitionImpl
