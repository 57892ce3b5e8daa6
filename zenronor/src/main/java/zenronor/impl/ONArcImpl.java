package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENamedElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Net Arc</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.ONArcImpl#getSource <em>Source</em>}</li>
 * <li>{@link zenronor.impl.ONArcImpl#getTarget <em>Target</em>}</li>
 * <li>{@link zenronor.impl.ONArcImpl#getObjectNet <em>Object Net</em>}</li>
 * <li>{@link zenronor.impl.ONArcImpl#getWeight <em>Weight</em>}</li>
 * </ul>
 * </p>
 */
public class ONArcImpl extends ENamedElementImpl implements ONArc {
   /**
    * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getSource()
    * @generated
    * @ordered
    */
   protected ONNode source;

   /**
    * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getTarget()
    * @generated
    * @ordered
    */
   protected ONNode target;

   /**
    * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getWeight()
    * @generated
    * @ordered
    */
   protected static final int WEIGHT_EDEFAULT = 1;

   /**
    * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getWeight()
    * @generated
    * @ordered
    */
   protected int weight = WEIGHT_EDEFAULT;

   protected ONArcImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.ON_ARC;
   }

   public ONNode getSource() {
      if (this.source != null && this.source.eIsProxy()) {
         final InternalEObject oldSource = (InternalEObject) this.source;
         this.source = (ONNode) this.eResolveProxy(oldSource);
         if (this.source != oldSource) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.ON_ARC__SOURCE, oldSource, this.source));
            }
         }
      }
      return this.source;
   }

   public ONNode basicGetSource() {
      return this.source;
   }

   public NotificationChain basicSetSource(final ONNode newSource, NotificationChain msgs) {
      final ONNode oldSource = this.source;
      this.source = newSource;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__SOURCE, oldSource, newSource);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setSource(final ONNode newSource) {
      if (newSource != this.source) {
         NotificationChain msgs = null;
         if (this.source != null) {
            msgs = ((InternalEObject) this.source).eInverseRemove(this,
               ZenronorPackage.ON_NODE__OUTGOING, ONNode.class, msgs);
         }
         if (newSource != null) {
            msgs = ((InternalEObject) newSource).eInverseAdd(this,
               ZenronorPackage.ON_NODE__OUTGOING, ONNode.class, msgs);
         }
         msgs = this.basicSetSource(newSource, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__SOURCE, newSource, newSource));
      }
   }

   public ONNode getTarget() {
      if (this.target != null && this.target.eIsProxy()) {
         final InternalEObject oldTarget = (InternalEObject) this.target;
         this.target = (ONNode) this.eResolveProxy(oldTarget);
         if (this.target != oldTarget) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.ON_ARC__TARGET, oldTarget, this.target));
            }
         }
      }
      return this.target;
   }

   public ONNode basicGetTarget() {
      return this.target;
   }

   public NotificationChain basicSetTarget(final ONNode newTarget, NotificationChain msgs) {
      final ONNode oldTarget = this.target;
      this.target = newTarget;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__TARGET, oldTarget, newTarget);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setTarget(final ONNode newTarget) {
      if (newTarget != this.target) {
         NotificationChain msgs = null;
         if (this.target != null) {
            msgs = ((InternalEObject) this.target).eInverseRemove(this,
               ZenronorPackage.ON_NODE__INCOMING, ONNode.class, msgs);
         }
         if (newTarget != null) {
            msgs = ((InternalEObject) newTarget).eInverseAdd(this,
               ZenronorPackage.ON_NODE__INCOMING, ONNode.class, msgs);
         }
         msgs = this.basicSetTarget(newTarget, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__TARGET, newTarget, newTarget));
      }
   }

   public ObjectNet getObjectNet() {
      if (this.eContainerFeatureID() != ZenronorPackage.ON_ARC__OBJECT_NET) {
         return null;
      }
      return (ObjectNet) this.eContainer();
   }

   public NotificationChain basicSetObjectNet(final ObjectNet newObjectNet,
      NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newObjectNet,
         ZenronorPackage.ON_ARC__OBJECT_NET, msgs);
      return msgs;
   }

   public void setObjectNet(final ObjectNet newObjectNet) {
      if (newObjectNet != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.ON_ARC__OBJECT_NET
            && newObjectNet != null) {
         if (EcoreUtil.isAncestor(this, newObjectNet)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newObjectNet != null) {
            msgs = ((InternalEObject) newObjectNet).eInverseAdd(this,
               ZenronorPackage.OBJECT_NET__ARCS, ObjectNet.class, msgs);
         }
         msgs = this.basicSetObjectNet(newObjectNet, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__OBJECT_NET, newObjectNet, newObjectNet));
      }
   }

   public int getWeight() {
      return this.weight;
   }

   public void setWeight(final int newWeight) {
      final int oldWeight = this.weight;
      this.weight = newWeight;
      if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_ARC__WEIGHT, oldWeight, this.weight));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            if (this.source != null) {
               msgs = ((InternalEObject) this.source).eInverseRemove(this,
                  ZenronorPackage.ON_NODE__OUTGOING, ONNode.class, msgs);
            }
            return this.basicSetSource((ONNode) otherEnd, msgs);
         case ZenronorPackage.ON_ARC__TARGET:
            if (this.target != null) {
               msgs = ((InternalEObject) this.target).eInverseRemove(this,
                  ZenronorPackage.ON_NODE__INCOMING, ONNode.class, msgs);
            }
            return this.basicSetTarget((ONNode) otherEnd, msgs);
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetObjectNet((ObjectNet) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            return this.basicSetSource(null, msgs);
         case ZenronorPackage.ON_ARC__TARGET:
            return this.basicSetTarget(null, msgs);
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            return this.basicSetObjectNet(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.OBJECT_NET__ARCS,
                        ObjectNet.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            if (resolve) {
               return this.getSource();
            }
            return this.basicGetSource();
         case ZenronorPackage.ON_ARC__TARGET:
            if (resolve) {
               return this.getTarget();
            }
            return this.basicGetTarget();
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            return this.getObjectNet();
         case ZenronorPackage.ON_ARC__WEIGHT:
            return this.getWeight();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            this.setSource((ONNode) newValue);
            return;
         case ZenronorPackage.ON_ARC__TARGET:
            this.setTarget((ONNode) newValue);
            return;
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            this.setObjectNet((ObjectNet) newValue);
            return;
         case ZenronorPackage.ON_ARC__WEIGHT:
            this.setWeight((Integer) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            this.setSource((ONNode) null);
            return;
         case ZenronorPackage.ON_ARC__TARGET:
            this.setTarget((ONNode) null);
            return;
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            this.setObjectNet((ObjectNet) null);
            return;
         case ZenronorPackage.ON_ARC__WEIGHT:
            this.setWeight(WEIGHT_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_ARC__SOURCE:
            return this.source != null;
         case ZenronorPackage.ON_ARC__TARGET:
            return this.target != null;
         case ZenronorPackage.ON_ARC__OBJECT_NET:
            return this.getObjectNet() != null;
         case ZenronorPackage.ON_ARC__WEIGHT:
            return this.weight != WEIGHT_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (this.eIsProxy()) {
         return super.toString();
      }

      final StringBuffer result = new StringBuffer(super.toString());
      result.append(" (weight: "); //$NON-NLS-1$
      result.append(this.weight);
      result.append(')');
      return result.toString();
   }

} //ONArcImpl
