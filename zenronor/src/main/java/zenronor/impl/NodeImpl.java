package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENamedElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import zenronor.Node;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.NodeImpl#getX <em>X</em>}</li>
 * <li>{@link zenronor.impl.NodeImpl#getY <em>Y</em>}</li>
 * <li>{@link zenronor.impl.NodeImpl#getWidth <em>Width</em>}</li>
 * <li>{@link zenronor.impl.NodeImpl#getHeight <em>Height</em>}</li>
 * </ul>
 * </p>
 */
public class NodeImpl extends ENamedElementImpl implements Node {
   /**
    * The default value of the '{@link #getX() <em>X</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getX()
    * @generated
    * @ordered
    */
   protected static final int X_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getX() <em>X</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getX()
    * @generated
    * @ordered
    */
   protected int x = X_EDEFAULT;

   /**
    * The default value of the '{@link #getY() <em>Y</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getY()
    * @generated
    * @ordered
    */
   protected static final int Y_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getY()
    * @generated
    * @ordered
    */
   protected int y = Y_EDEFAULT;

   /**
    * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getWidth()
    * @generated
    * @ordered
    */
   protected static final int WIDTH_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getWidth()
    * @generated
    * @ordered
    */
   protected int width = WIDTH_EDEFAULT;

   /**
    * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getHeight()
    * @generated
    * @ordered
    */
   protected static final int HEIGHT_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getHeight()
    * @generated
    * @ordered
    */
   protected int height = HEIGHT_EDEFAULT;

   protected NodeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.NODE;
   }

   public int getX() {
      return this.x;
   }

   public void setX(final int newX) {
      final int oldX = this.x;
      this.x = newX;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.NODE__X,
            oldX, this.x));
      }
   }

   public int getY() {
      return this.y;
   }

   public void setY(final int newY) {
      final int oldY = this.y;
      this.y = newY;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.NODE__Y,
            oldY, this.y));
      }
   }

   public int getWidth() {
      return this.width;
   }

   public void setWidth(final int newWidth) {
      final int oldWidth = this.width;
      this.width = newWidth;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.NODE__WIDTH,
            oldWidth, this.width));
      }
   }

   public int getHeight() {
      return this.height;
   }

   public void setHeight(final int newHeight) {
      final int oldHeight = this.height;
      this.height = newHeight;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.NODE__HEIGHT,
            oldHeight, this.height));
      }
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.NODE__X:
            return this.getX();
         case ZenronorPackage.NODE__Y:
            return this.getY();
         case ZenronorPackage.NODE__WIDTH:
            return this.getWidth();
         case ZenronorPackage.NODE__HEIGHT:
            return this.getHeight();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.NODE__X:
            this.setX((Integer) newValue);
            return;
         case ZenronorPackage.NODE__Y:
            this.setY((Integer) newValue);
            return;
         case ZenronorPackage.NODE__WIDTH:
            this.setWidth((Integer) newValue);
            return;
         case ZenronorPackage.NODE__HEIGHT:
            this.setHeight((Integer) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.NODE__X:
            this.setX(X_EDEFAULT);
            return;
         case ZenronorPackage.NODE__Y:
            this.setY(Y_EDEFAULT);
            return;
         case ZenronorPackage.NODE__WIDTH:
            this.setWidth(WIDTH_EDEFAULT);
            return;
         case ZenronorPackage.NODE__HEIGHT:
            this.setHeight(HEIGHT_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.NODE__X:
            return this.x != X_EDEFAULT;
         case ZenronorPackage.NODE__Y:
            return this.y != Y_EDEFAULT;
         case ZenronorPackage.NODE__WIDTH:
            return this.width != WIDTH_EDEFAULT;
         case ZenronorPackage.NODE__HEIGHT:
            return this.height != HEIGHT_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (x: "); //$NON-NLS-1$
      result.append(this.x);
      result.append(", y: "); //$NON-NLS-1$
      result.append(this.y);
      result.append(", width: "); //$NON-NLS-1$
      result.append(this.width);
      result.append(", height: "); //$NON-NLS-1$
      result.append(this.height);
      result.append(')');
      return result.toString();
   }

} //NodeImpl
