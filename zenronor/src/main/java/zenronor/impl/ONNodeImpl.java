package zenronor.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import zenronor.Mapping;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Net Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.ONNodeImpl#getOutgoing <em>Outgoing</em>}</li>
 * <li>{@link zenronor.impl.ONNodeImpl#getIncoming <em>Incoming</em>}</li>
 * <li>{@link zenronor.impl.ONNodeImpl#getObjectNet <em>Object Net</em>}</li>
 * <li>{@link zenronor.impl.ONNodeImpl#getIsSourceInMappings <em>Is Source In Mappings</em>}</li>
 * <li>{@link zenronor.impl.ONNodeImpl#getIsTargetInMappings <em>Is Target In Mappings</em>}</li>
 * <li>{@link zenronor.impl.ONNodeImpl#getColor <em>Color</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ONNodeImpl extends NodeImpl implements ONNode {
   /**
    * The cached value of the '{@link #getOutgoing() <em>Outgoing</em>}' reference
    * list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getOutgoing()
    * @generated
    * @ordered
    */
   protected EList<ONArc> outgoing;

   /**
    * The cached value of the '{@link #getIncoming() <em>Incoming</em>}' reference
    * list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getIncoming()
    * @generated
    * @ordered
    */
   protected EList<ONArc> incoming;

   /**
    * The cached value of the '{@link #getIsSourceInMappings()
    * <em>Is Source In Mappings</em>}' reference list. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @see #getIsSourceInMappings()
    * @generated
    * @ordered
    */
   protected EList<Mapping> isSourceInMappings;

   /**
    * The cached value of the '{@link #getIsTargetInMappings()
    * <em>Is Target In Mappings</em>}' reference list. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @see #getIsTargetInMappings()
    * @generated
    * @ordered
    */
   protected EList<Mapping> isTargetInMappings;

   /**
    * The cached value of the '{@link #getColor() <em>Color</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getColor()
    * @generated
    * @ordered
    */
   protected NodeColor color;

   protected ONNodeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.ON_NODE;
   }

   public EList<ONArc> getOutgoing() {
      if (this.outgoing == null) {
         this.outgoing = new EObjectWithInverseResolvingEList<ONArc>(ONArc.class, this,
            ZenronorPackage.ON_NODE__OUTGOING, ZenronorPackage.ON_ARC__SOURCE);
      }
      return this.outgoing;
   }

   public EList<ONArc> getIncoming() {
      if (this.incoming == null) {
         this.incoming = new EObjectWithInverseResolvingEList<ONArc>(ONArc.class, this,
            ZenronorPackage.ON_NODE__INCOMING, ZenronorPackage.ON_ARC__TARGET);
      }
      return this.incoming;
   }

   public ObjectNet getObjectNet() {
      if (this.eContainerFeatureID() != ZenronorPackage.ON_NODE__OBJECT_NET) {
         return null;
      }
      return (ObjectNet) this.eContainer();
   }

   public NotificationChain basicSetObjectNet(final ObjectNet newObjectNet,
      NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newObjectNet,
         ZenronorPackage.ON_NODE__OBJECT_NET, msgs);
      return msgs;
   }

   public void setObjectNet(final ObjectNet newObjectNet) {
      if (newObjectNet != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.ON_NODE__OBJECT_NET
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
               ZenronorPackage.OBJECT_NET__NODES, ObjectNet.class, msgs);
         }
         msgs = this.basicSetObjectNet(newObjectNet, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_NODE__OBJECT_NET, newObjectNet, newObjectNet));
      }
   }

   public EList<Mapping> getIsSourceInMappings() {
      if (this.isSourceInMappings == null) {
         this.isSourceInMappings = new EObjectWithInverseResolvingEList<Mapping>(Mapping.class,
            this, ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS,
            ZenronorPackage.MAPPING__SOURCE);
      }
      return this.isSourceInMappings;
   }

   public EList<Mapping> getIsTargetInMappings() {
      if (this.isTargetInMappings == null) {
         this.isTargetInMappings = new EObjectWithInverseResolvingEList<Mapping>(Mapping.class,
            this, ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS,
            ZenronorPackage.MAPPING__TARGET);
      }
      return this.isTargetInMappings;
   }

   public NodeColor getColor() {
      return this.color;
   }

   public NotificationChain basicSetColor(final NodeColor newColor, NotificationChain msgs) {
      final NodeColor oldColor = this.color;
      this.color = newColor;
      if (this.eNotificationRequired()) {
         final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_NODE__COLOR, oldColor, newColor);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setColor(final NodeColor newColor) {
      if (newColor != this.color) {
         NotificationChain msgs = null;
         if (this.color != null) {
            msgs = ((InternalEObject) this.color).eInverseRemove(this,
               ZenronorPackage.NODE_COLOR__NODE, NodeColor.class, msgs);
         }
         if (newColor != null) {
            msgs = ((InternalEObject) newColor).eInverseAdd(this,
               ZenronorPackage.NODE_COLOR__NODE, NodeColor.class, msgs);
         }
         msgs = this.basicSetColor(newColor, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET,
            ZenronorPackage.ON_NODE__COLOR, newColor, newColor));
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getOutgoing())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__INCOMING:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getIncoming())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            if (this.eInternalContainer() != null) {
               msgs = this.eBasicRemoveFromContainer(msgs);
            }
            return this.basicSetObjectNet((ObjectNet) otherEnd, msgs);
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this
               .getIsSourceInMappings()).basicAdd(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this
               .getIsTargetInMappings()).basicAdd(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__COLOR:
            if (this.color != null) {
               msgs = ((InternalEObject) this.color).eInverseRemove(this,
                  EOPPOSITE_FEATURE_BASE - ZenronorPackage.ON_NODE__COLOR, null, msgs);
            }
            return this.basicSetColor((NodeColor) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            return ((InternalEList<?>) this.getOutgoing()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__INCOMING:
            return ((InternalEList<?>) this.getIncoming()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            return this.basicSetObjectNet(null, msgs);
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            return ((InternalEList<?>) this.getIsSourceInMappings()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            return ((InternalEList<?>) this.getIsTargetInMappings()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.ON_NODE__COLOR:
            return this.basicSetColor(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.OBJECT_NET__NODES,
                        ObjectNet.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            return this.getOutgoing();
         case ZenronorPackage.ON_NODE__INCOMING:
            return this.getIncoming();
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            return this.getObjectNet();
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            return this.getIsSourceInMappings();
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            return this.getIsTargetInMappings();
         case ZenronorPackage.ON_NODE__COLOR:
            return this.getColor();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            this.getOutgoing().clear();
            this.getOutgoing().addAll((Collection<? extends ONArc>) newValue);
            return;
         case ZenronorPackage.ON_NODE__INCOMING:
            this.getIncoming().clear();
            this.getIncoming().addAll((Collection<? extends ONArc>) newValue);
            return;
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            this.setObjectNet((ObjectNet) newValue);
            return;
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            this.getIsSourceInMappings().clear();
            this.getIsSourceInMappings().addAll((Collection<? extends Mapping>) newValue);
            return;
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            this.getIsTargetInMappings().clear();
            this.getIsTargetInMappings().addAll((Collection<? extends Mapping>) newValue);
            return;
         case ZenronorPackage.ON_NODE__COLOR:
            this.setColor((NodeColor) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            this.getOutgoing().clear();
            return;
         case ZenronorPackage.ON_NODE__INCOMING:
            this.getIncoming().clear();
            return;
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            this.setObjectNet((ObjectNet) null);
            return;
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            this.getIsSourceInMappings().clear();
            return;
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            this.getIsTargetInMappings().clear();
            return;
         case ZenronorPackage.ON_NODE__COLOR:
            this.setColor((NodeColor) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.ON_NODE__OUTGOING:
            return this.outgoing != null && !this.outgoing.isEmpty();
         case ZenronorPackage.ON_NODE__INCOMING:
            return this.incoming != null && !this.incoming.isEmpty();
         case ZenronorPackage.ON_NODE__OBJECT_NET:
            return this.getObjectNet() != null;
         case ZenronorPackage.ON_NODE__IS_SOURCE_IN_MAPPINGS:
            return this.isSourceInMappings != null && !this.isSourceInMappings.isEmpty();
         case ZenronorPackage.ON_NODE__IS_TARGET_IN_MAPPINGS:
            return this.isTargetInMappings != null && !this.isTargetInMappings.isEmpty();
         case ZenronorPackage.ON_NODE__COLOR:
            return this.color != null;
      }
      return super.eIsSet(featureID);
   }

} //ONNodeImpl
