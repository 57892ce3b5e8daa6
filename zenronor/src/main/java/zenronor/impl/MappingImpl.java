package zenronor.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.Mapping;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Mapping</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.MappingImpl#getSource <em>Source</em>}</li>
 * <li>{@link zenronor.impl.MappingImpl#getTarget <em>Target</em>}</li>
 * <li>{@link zenronor.impl.MappingImpl#getCodomain <em>Codomain</em>}</li>
 * </ul>
 * </p>
 */
public class MappingImpl extends MinimalEObjectImpl.Container implements Mapping {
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

   protected MappingImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.MAPPING;
   }

   public ONNode getSource() {
      if (this.source != null && this.source.eIsProxy()) {
         final InternalEObject oldSource = (InternalEObject) this.source;
         this.source = (ONNode) this.eResolveProxy(oldSource);
         if (this.source != oldSource) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.MAPPING__SOURCE, oldSource, this.source));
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
            ZenronorPackage.MAPPING__SOURCE, oldSource, newSource);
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
               ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS, ONNode.class, msgs);
         }
         if (newSource != null) {
            msgs = ((InternalEObject) newSource).eInverseAdd(this,
               ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS, ONNode.class, msgs);
         }
         msgs = this.basicSetSource(newSource, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.MAPPING__SOURCE, newSource, newSource));
      }
   }

   public ONNode getTarget() {
      if (this.target != null && this.target.eIsProxy()) {
         final InternalEObject oldTarget = (InternalEObject) this.target;
         this.target = (ONNode) this.eResolveProxy(oldTarget);
         if (this.target != oldTarget) {
            if (this.eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  ZenronorPackage.MAPPING__TARGET, oldTarget, this.target));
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
            ZenronorPackage.MAPPING__TARGET, oldTarget, newTarget);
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
               ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS, ONNode.class, msgs);
         }
         if (newTarget != null) {
            msgs = ((InternalEObject) newTarget).eInverseAdd(this,
               ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS, ONNode.class, msgs);
         }
         msgs = this.basicSetTarget(newTarget, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.MAPPING__TARGET, newTarget, newTarget));
      }
   }

   public ObjectNet getCodomain() {
      if (this.eContainerFeatureID() != ZenronorPackage.MAPPING__CODOMAIN) {
         return null;
      }
      return (ObjectNet) this.eContainer();
   }

   public NotificationChain basicSetCodomain(final ObjectNet newCodomain,
      NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newCodomain,
         ZenronorPackage.MAPPING__CODOMAIN, msgs);
      return msgs;
   }

   public void setCodomain(final ObjectNet newCodomain) {
      if (newCodomain != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.MAPPING__CODOMAIN
            && newCodomain != null) {
         if (EcoreUtil.isAncestor(this, newCodomain)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newCodomain != null) {
            msgs = ((InternalEObject) newCodomain).eInverseAdd(this,
               ZenronorPackage.OBJECT_NET__MAPPINGS, ObjectNet.class, msgs);
         }
         msgs = this.basicSetCodomain(newCodomain, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.MAPPING__CODOMAIN, newCodomain, newCodomain));
      }
   }

   @Override
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            if (this.source != null) {
               msgs = ((InternalEObject) this.source).eInverseRemove(this,
                  ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS, ONNode.class, msgs);
            }
            return this.basicSetSource((ONNode) otherEnd, msgs);
         case ZenronorPackage.MAPPING__TARGET:
            if (this.target != null) {
               msgs = ((InternalEObject) this.target).eInverseRemove(this,
                  ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS, ONNode.class, msgs);
            }
            return this.basicSetTarget((ONNode) otherEnd, msgs);
         case ZenronorPackage.MAPPING__CODOMAIN:
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetCodomain((ObjectNet) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            return this.basicSetSource(null, msgs);
         case ZenronorPackage.MAPPING__TARGET:
            return this.basicSetTarget(null, msgs);
         case ZenronorPackage.MAPPING__CODOMAIN:
            return this.basicSetCodomain(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.MAPPING__CODOMAIN:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.OBJECT_NET__MAPPINGS,
                        ObjectNet.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            if (resolve) {
               return this.getSource();
            }
            return this.basicGetSource();
         case ZenronorPackage.MAPPING__TARGET:
            if (resolve) {
               return this.getTarget();
            }
            return this.basicGetTarget();
         case ZenronorPackage.MAPPING__CODOMAIN:
            return this.getCodomain();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            this.setSource((ONNode) newValue);
            return;
         case ZenronorPackage.MAPPING__TARGET:
            this.setTarget((ONNode) newValue);
            return;
         case ZenronorPackage.MAPPING__CODOMAIN:
            this.setCodomain((ObjectNet) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            this.setSource((ONNode) null);
            return;
         case ZenronorPackage.MAPPING__TARGET:
            this.setTarget((ONNode) null);
            return;
         case ZenronorPackage.MAPPING__CODOMAIN:
            this.setCodomain((ObjectNet) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.MAPPING__SOURCE:
            return this.source != null;
         case ZenronorPackage.MAPPING__TARGET:
            return this.target != null;
         case ZenronorPackage.MAPPING__CODOMAIN:
            return this.getCodomain() != null;
      }
      return super.eIsSet(featureID);
   }

} //MappingImpl
