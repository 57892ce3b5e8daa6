package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENamedElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.RON;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>High Level Arc</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.HLArcImpl#getSource <em>Source</em>}</li>
 * <li>{@link zenronor.impl.HLArcImpl#getTarget <em>Target</em>}</li>
 * <li>{@link zenronor.impl.HLArcImpl#getRon <em>Ron</em>}</li>
 * </ul>
 * </p>
 */
public class HLArcImpl extends ENamedElementImpl implements HLArc {
   /**
    * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getSource()
    * @generated
    * @ordered
    */
   protected HLNode source;

   /**
    * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getTarget()
    * @generated
    * @ordered
    */
   protected HLNode target;

   protected HLArcImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.HL_ARC;
   }

   public HLNode getSource() {
      if (this.source != null && this.source.eIsProxy()) {
         final InternalEObject oldSource = (InternalEObject) this.source;
         this.source = (HLNode) this.eResolveProxy(oldSource);
         if (this.source != oldSource) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.HL_ARC__SOURCE, oldSource, this.source));
            }
         }
      }
      return this.source;
   }

   public HLNode basicGetSource() {
      return this.source;
   }

   public NotificationChain basicSetSource(final HLNode newSource, NotificationChain msgs) {
      final HLNode oldSource = this.source;
      this.source = newSource;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_ARC__SOURCE, oldSource, newSource);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setSource(final HLNode newSource) {
      if (newSource != this.source) {
         NotificationChain msgs = null;
         if (this.source != null) {
            msgs = ((InternalEObject) this.source).eInverseRemove(this,
               ZenronorPackage.HL_NODE__OUTGOING, HLNode.class, msgs);
         }
         if (newSource != null) {
            msgs = ((InternalEObject) newSource).eInverseAdd(this,
               ZenronorPackage.HL_NODE__OUTGOING, HLNode.class, msgs);
         }
         msgs = this.basicSetSource(newSource, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_ARC__SOURCE, newSource, newSource));
      }
   }

   public HLNode getTarget() {
      if (this.target != null && this.target.eIsProxy()) {
         final InternalEObject oldTarget = (InternalEObject) this.target;
         this.target = (HLNode) this.eResolveProxy(oldTarget);
         if (this.target != oldTarget) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.HL_ARC__TARGET, oldTarget, this.target));
            }
         }
      }
      return this.target;
   }

   public HLNode basicGetTarget() {
      return this.target;
   }

   public NotificationChain basicSetTarget(final HLNode newTarget, NotificationChain msgs) {
      final HLNode oldTarget = this.target;
      this.target = newTarget;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_ARC__TARGET, oldTarget, newTarget);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setTarget(final HLNode newTarget) {
      if (newTarget != this.target) {
         NotificationChain msgs = null;
         if (this.target != null) {
            msgs = ((InternalEObject) this.target).eInverseRemove(this,
               ZenronorPackage.HL_NODE__INCOMING, HLNode.class, msgs);
         }
         if (newTarget != null) {
            msgs = ((InternalEObject) newTarget).eInverseAdd(this,
               ZenronorPackage.HL_NODE__INCOMING, HLNode.class, msgs);
         }
         msgs = this.basicSetTarget(newTarget, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_ARC__TARGET, newTarget, newTarget));
      }
   }

   public RON getRon() {
      if (this.eContainerFeatureID() != ZenronorPackage.HL_ARC__RON) {
         return null;
      }
      return (RON) this.eContainer();
   }

   public NotificationChain basicSetRon(final RON newRon,
      NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newRon,
         ZenronorPackage.HL_ARC__RON, msgs);
      return msgs;
   }

   public void setRon(final RON newRon) {
      if (newRon != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.HL_ARC__RON
            && newRon != null) {
         if (EcoreUtil.isAncestor(this, newRon)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newRon != null) {
            msgs = ((InternalEObject) newRon).eInverseAdd(this,
               ZenronorPackage.RON__ARCS, RON.class, msgs);
         }
         msgs = this.basicSetRon(newRon, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.HL_ARC__RON, newRon, newRon));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            if (this.source != null) {
               msgs = ((InternalEObject) this.source).eInverseRemove(this,
                  ZenronorPackage.HL_NODE__OUTGOING, HLNode.class, msgs);
            }
            return this.basicSetSource((HLNode) otherEnd, msgs);
         case ZenronorPackage.HL_ARC__TARGET:
            if (this.target != null) {
               msgs = ((InternalEObject) this.target).eInverseRemove(this,
                  ZenronorPackage.HL_NODE__INCOMING, HLNode.class, msgs);
            }
            return this.basicSetTarget((HLNode) otherEnd, msgs);
         case ZenronorPackage.HL_ARC__RON:
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetRon((RON) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            return this.basicSetSource(null, msgs);
         case ZenronorPackage.HL_ARC__TARGET:
            return this.basicSetTarget(null, msgs);
         case ZenronorPackage.HL_ARC__RON:
            return this.basicSetRon(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.HL_ARC__RON:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.RON__ARCS,
                        RON.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            if (resolve) {
               return this.getSource();
            }
            return this.basicGetSource();
         case ZenronorPackage.HL_ARC__TARGET:
            if (resolve) {
               return this.getTarget();
            }
            return this.basicGetTarget();
         case ZenronorPackage.HL_ARC__RON:
            return this.getRon();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            this.setSource((HLNode) newValue);
            return;
         case ZenronorPackage.HL_ARC__TARGET:
            this.setTarget((HLNode) newValue);
            return;
         case ZenronorPackage.HL_ARC__RON:
            this.setRon((RON) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            this.setSource((HLNode) null);
            return;
         case ZenronorPackage.HL_ARC__TARGET:
            this.setTarget((HLNode) null);
            return;
         case ZenronorPackage.HL_ARC__RON:
            this.setRon((RON) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_ARC__SOURCE:
            return this.source != null;
         case ZenronorPackage.HL_ARC__TARGET:
            return this.target != null;
         case ZenronorPackage.HL_ARC__RON:
            return this.getRon() != null;
      }
      return super.eIsSet(featureID);
   }

} //HLArcImpl
