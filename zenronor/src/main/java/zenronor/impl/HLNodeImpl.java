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

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.RON;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>High Level Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.HLNodeImpl#getIncoming <em>Incoming</em>}</li>
 * <li>{@link zenronor.impl.HLNodeImpl#getOutgoing <em>Outgoing</em>}</li>
 * <li>{@link zenronor.impl.HLNodeImpl#getRon <em>Ron</em>}</li>
 * </ul>
 * </p>
 */
public abstract class HLNodeImpl extends NodeImpl implements HLNode {
   /**
    * The cached value of the '{@link #getIncoming() <em>Incoming</em>}' reference
    * list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getIncoming()
    * @generated
    * @ordered
    */
   protected EList<HLArc> incoming;

   /**
    * The cached value of the '{@link #getOutgoing() <em>Outgoing</em>}' reference
    * list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getOutgoing()
    * @generated
    * @ordered
    */
   protected EList<HLArc> outgoing;

   protected HLNodeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.HL_NODE;
   }

   public EList<HLArc> getIncoming() {
      if (this.incoming == null) {
         this.incoming = new EObjectWithInverseResolvingEList<HLArc>(HLArc.class, this,
            ZenronorPackage.HL_NODE__INCOMING, ZenronorPackage.HL_ARC__TARGET);
      }
      return this.incoming;
   }

   public EList<HLArc> getOutgoing() {
      if (this.outgoing == null) {
         this.outgoing = new EObjectWithInverseResolvingEList<HLArc>(HLArc.class, this,
            ZenronorPackage.HL_NODE__OUTGOING, ZenronorPackage.HL_ARC__SOURCE);
      }
      return this.outgoing;
   }

   public RON getRon() {
      if (this.eContainerFeatureID() != ZenronorPackage.HL_NODE__RON) {
         return null;
      }
      return (RON) this.eContainer();
   }

   public NotificationChain basicSetRon(final RON newRon, NotificationChain msgs) {
      msgs = this.eBasicSetContainer((InternalEObject) newRon, ZenronorPackage.HL_NODE__RON,
         msgs);
      return msgs;
   }

   public void setRon(final RON newRon) {
      if (newRon != this.eInternalContainer()
         || this.eContainerFeatureID() != ZenronorPackage.HL_NODE__RON && newRon != null) {
         if (EcoreUtil.isAncestor(this, newRon)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (this.eInternalContainer() != null) {
            msgs = this.eBasicRemoveFromContainer(msgs);
         }
         if (newRon != null) {
            msgs = ((InternalEObject) newRon).eInverseAdd(this, ZenronorPackage.RON__NODES,
               RON.class, msgs);
         }
         msgs = this.basicSetRon(newRon, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, ZenronorPackage.HL_NODE__RON,
            newRon, newRon));
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.HL_NODE__INCOMING:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getIncoming())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.HL_NODE__OUTGOING:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getOutgoing())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.HL_NODE__RON:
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
         case ZenronorPackage.HL_NODE__INCOMING:
            return ((InternalEList<?>) this.getIncoming()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.HL_NODE__OUTGOING:
            return ((InternalEList<?>) this.getOutgoing()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.HL_NODE__RON:
            return this.basicSetRon(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain
            eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
      switch (this.eContainerFeatureID()) {
         case ZenronorPackage.HL_NODE__RON:
            return this.eInternalContainer()
                     .eInverseRemove(
                        this,
                        ZenronorPackage.RON__NODES,
                        RON.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.HL_NODE__INCOMING:
            return this.getIncoming();
         case ZenronorPackage.HL_NODE__OUTGOING:
            return this.getOutgoing();
         case ZenronorPackage.HL_NODE__RON:
            return this.getRon();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.HL_NODE__INCOMING:
            this.getIncoming().clear();
            this.getIncoming().addAll((Collection<? extends HLArc>) newValue);
            return;
         case ZenronorPackage.HL_NODE__OUTGOING:
            this.getOutgoing().clear();
            this.getOutgoing().addAll((Collection<? extends HLArc>) newValue);
            return;
         case ZenronorPackage.HL_NODE__RON:
            this.setRon((RON) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_NODE__INCOMING:
            this.getIncoming().clear();
            return;
         case ZenronorPackage.HL_NODE__OUTGOING:
            this.getOutgoing().clear();
            return;
         case ZenronorPackage.HL_NODE__RON:
            this.setRon((RON) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.HL_NODE__INCOMING:
            return this.incoming != null && !this.incoming.isEmpty();
         case ZenronorPackage.HL_NODE__OUTGOING:
            return this.outgoing != null && !this.outgoing.isEmpty();
         case ZenronorPackage.HL_NODE__RON:
            return this.getRon() != null;
      }
      return super.eIsSet(featureID);
   }

} //HLNodeImpl
