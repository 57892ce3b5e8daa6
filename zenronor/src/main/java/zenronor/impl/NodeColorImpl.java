package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.NodeColor;
import zenronor.ONNode;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Node Color</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.NodeColorImpl#getRed <em>Red</em>}</li>
 * <li>{@link zenronor.impl.NodeColorImpl#getBlue <em>Blue</em>}</li>
 * <li>{@link zenronor.impl.NodeColorImpl#getGreen <em>Green</em>}</li>
 * <li>{@link zenronor.impl.NodeColorImpl#getNode <em>Node</em>}</li>
 * </ul>
 * </p>
 */
public class NodeColorImpl extends MinimalEObjectImpl.Container implements NodeColor {
   /**
    * The default value of the '{@link #getRed() <em>Red</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getRed()
    * @generated
    * @ordered
    */
   protected static final int RED_EDEFAULT = 255;

   /**
    * The cached value of the '{@link #getRed() <em>Red</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getRed()
    * @generated
    * @ordered
    */
   protected int red = RED_EDEFAULT;

   /**
    * The default value of the '{@link #getBlue() <em>Blue</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getBlue()
    * @generated
    * @ordered
    */
   protected static final int BLUE_EDEFAULT = 255;

   /**
    * The cached value of the '{@link #getBlue() <em>Blue</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getBlue()
    * @generated
    * @ordered
    */
   protected int blue = BLUE_EDEFAULT;

   /**
    * The default value of the '{@link #getGreen() <em>Green</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getGreen()
    * @generated
    * @ordered
    */
   protected static final int GREEN_EDEFAULT = 255;

   /**
    * The cached value of the '{@link #getGreen() <em>Green</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getGreen()
    * @generated
    * @ordered
    */
   protected int green = GREEN_EDEFAULT;

   protected NodeColorImpl() {
      super();
   }

   /**
    * Creates the colour given by hue (in degrees, 0 to 360), saturation and brightness (0 to 1).
    */
   public NodeColorImpl(final float hue, final float saturation, final float brightness) {
      super();
      float r;
      float g;
      float b;
      if (saturation == 0) {
         r = brightness;
         g = brightness;
         b = brightness;
      } else {
         final float h = (hue == 360 ? 0 : hue) / 60;
         final int sector = (int) h;
         final float f = h - sector;
         final float p = brightness * (1 - saturation);
         final float q = brightness * (1 - saturation * f);
         final float t = brightness * (1 - saturation * (1 - f));
         switch (sector) {
            case 0:
               r = brightness;
               g = t;
               b = p;
               break;
            case 1:
               r = q;
               g = brightness;
               b = p;
               break;
            case 2:
               r = p;
               g = brightness;
               b = t;
               break;
            case 3:
               r = p;
               g = q;
               b = brightness;
               break;
            case 4:
               r = t;
               g = p;
               b = brightness;
               break;
            default:
               r = brightness;
               g = p;
               b = q;
               break;
         }
      }
      this.red = (int) (r * 255 + 0.5);
      this.green = (int) (g * 255 + 0.5);
      this.blue = (int) (b * 255 + 0.5);
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.NODE_COLOR;
   }

   public int getRed() {
      return this.red;
   }

   public void setRed(final int newRed) {
      final int oldRed = this.red;
      this.red = newRed;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.NODE_COLOR__RED, oldRed, this.red));
      }
   }

   public int getBlue() {
      return this.blue;
   }

   public void setBlue(final int newBlue) {
      final int oldBlue = this.blue;
      this.blue = newBlue;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.NODE_COLOR__BLUE, oldBlue, this.blue));
      }
   }

   public int getGreen() {
      return this.green;
   }

   public void setGreen(final int newGreen) {
      final int oldGreen = this.green;
      this.green = newGreen;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.NODE_COLOR__GREEN, oldGreen, this.green));
      }
   }

   public ONNode getNode() {
      if (this.eContainerFeatureID() != ZenronorPackage.NODE_COLOR__NODE) {
         return null;
      }
      return (ONNode) this.eContainer();
   }

   public NotificationChain basicSetNode(final ONNode newNode, NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newNode, ZenronorPackage.NODE_COLOR__NODE,
         msgs);
      return msgs;
   }

   public void setNode(final ONNode newNode) {
      if (newNode != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.NODE_COLOR__NODE && newNode != null) {
         if (EcoreUtil.isAncestor(this, newNode)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newNode != null) {
            msgs = ((InternalEObject) newNode).eInverseAdd(this, ZenronorPackage.ON_NODE__COLOR,
               ONNode.class, msgs);
         }
         msgs = this.basicSetNode(newNode, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.NODE_COLOR__NODE, newNode, newNode));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__NODE:
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetNode((ONNode) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__NODE:
            return this.basicSetNode(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.NODE_COLOR__NODE:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.ON_NODE__COLOR,
                        ONNode.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__RED:
            return this.getRed();
         case ZenronorPackage.NODE_COLOR__BLUE:
            return this.getBlue();
         case ZenronorPackage.NODE_COLOR__GREEN:
            return this.getGreen();
         case ZenronorPackage.NODE_COLOR__NODE:
            return this.getNode();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__RED:
            this.setRed((Integer) newValue);
            return;
         case ZenronorPackage.NODE_COLOR__BLUE:
            this.setBlue((Integer) newValue);
            return;
         case ZenronorPackage.NODE_COLOR__GREEN:
            this.setGreen((Integer) newValue);
            return;
         case ZenronorPackage.NODE_COLOR__NODE:
            this.setNode((ONNode) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__RED:
            this.setRed(RED_EDEFAULT);
            return;
         case ZenronorPackage.NODE_COLOR__BLUE:
            this.setBlue(BLUE_EDEFAULT);
            return;
         case ZenronorPackage.NODE_COLOR__GREEN:
            this.setGreen(GREEN_EDEFAULT);
            return;
         case ZenronorPackage.NODE_COLOR__NODE:
            this.setNode((ONNode) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.NODE_COLOR__RED:
            return this.red != RED_EDEFAULT;
         case ZenronorPackage.NODE_COLOR__BLUE:
            return this.blue != BLUE_EDEFAULT;
         case ZenronorPackage.NODE_COLOR__GREEN:
            return this.green != GREEN_EDEFAULT;
         case ZenronorPackage.NODE_COLOR__NODE:
            return this.getNode() != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * Colours are equal when their red, green and blue values are; the node holding them does not
    * count. hashCode stays the identity one: EMF keys model objects in hash maps
    * (EcoreUtil.Copier, EcoreUtil.EqualityHelper), where the equal colours of different nodes must
    * stay apart.
    */
   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof NodeColor)) {
         return false;
      }
      final NodeColor other = (NodeColor) obj;
      return this.red == other.getRed() && this.green == other.getGreen()
         && this.blue == other.getBlue();
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (red: "); //$NON-NLS-1$
      result.append(this.red);
      result.append(", blue: "); //$NON-NLS-1$
      result.append(this.blue);
      result.append(", green: "); //$NON-NLS-1$
      result.append(this.green);
      result.append(')');
      return result.toString();
   }

} //NodeColorImpl
