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

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.Token;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>High Level Place</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.HLPlaceImpl#getTokens <em>Tokens</em>}</li>
 * <li>{@link zenronor.impl.HLPlaceImpl#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public class HLPlaceImpl extends HLNodeImpl implements HLPlace {
   /**
    * The cached value of the '{@link #getTokens() <em>Tokens</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getTokens()
    * @generated
    * @ordered
    */
   protected EList<Token> tokens;

   /**
    * The default value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getType()
    * @generated
    * @ordered
    */
   protected static final HLPlaceType TYPE_EDEFAULT = HLPlaceType.NET_LITERAL;

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getType()
    * @generated
    * @ordered
    */
   protected HLPlaceType type = TYPE_EDEFAULT;

   protected HLPlaceImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.HL_PLACE;
   }

   public EList<Token> getTokens() {
      if (this.tokens == null) {
         this.tokens = new EObjectContainmentWithInverseEList<Token>(Token.class, this,
            ZenronorPackage.HL_PLACE__TOKENS, ZenronorPackage.TOKEN__PLACE);
      }
      return this.tokens;
   }

   public HLPlaceType getType() {
      return this.type;
   }

   public void setType(final HLPlaceType newType) {
      final HLPlaceType oldType = this.type;
      this.type = newType == null ? TYPE_EDEFAULT : newType;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.HL_PLACE__TYPE,
            oldType, this.type));
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getTokens())
               .basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            return ((InternalEList<?>) this.getTokens()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            return this.getTokens();
         case ZenronorPackage.HL_PLACE__TYPE:
            return this.getType();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            this.getTokens().clear();
            this.getTokens().addAll((Collection<? extends Token>) newValue);
            return;
         case ZenronorPackage.HL_PLACE__TYPE:
            this.setType((HLPlaceType) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            this.getTokens().clear();
            return;
         case ZenronorPackage.HL_PLACE__TYPE:
            this.setType(TYPE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_PLACE__TOKENS:
            return this.tokens != null && !this.tokens.isEmpty();
         case ZenronorPackage.HL_PLACE__TYPE:
            return this.type != TYPE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (type: "); //$NON-NLS-1$
      result.append(this.type);
      result.append(')');
      return result.toString();
   }

} //HLPlaceImpl
