package zenronor.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENamedElementImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.RON;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>RON</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.RONImpl#getNodes <em>Nodes</em>}</li>
 * <li>{@link zenronor.impl.RONImpl#getArcs <em>Arcs</em>}</li>
 * </ul>
 * </p>
 */
public class RONImpl extends ENamedElementImpl implements RON {
   /**
    * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getNodes()
    * @generated
    * @ordered
    */
   protected EList<HLNode> nodes;

   /**
    * The cached value of the '{@link #getArcs() <em>Arcs</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getArcs()
    * @generated
    * @ordered
    */
   protected EList<HLArc> arcs;

   protected RONImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.RON;
   }

   public EList<HLNode> getNodes() {
      if (this.nodes == null) {
         this.nodes = new EObjectContainmentWithInverseEList<HLNode>(HLNode.class, this,
            ZenronorPackage.RON__NODES, ZenronorPackage.HL_NODE__RON);
      }
      return this.nodes;
   }

   public EList<HLArc> getArcs() {
      if (this.arcs == null) {
         this.arcs = new EObjectContainmentWithInverseEList<HLArc>(HLArc.class, this,
            ZenronorPackage.RON__ARCS, ZenronorPackage.HL_ARC__RON);
      }
      return this.arcs;
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getNodes())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.RON__ARCS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getArcs()).basicAdd(
               otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            return ((InternalEList<?>) this.getNodes()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.RON__ARCS:
            return ((InternalEList<?>) this.getArcs()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            return this.getNodes();
         case ZenronorPackage.RON__ARCS:
            return this.getArcs();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            this.getNodes().clear();
            this.getNodes().addAll((Collection<? extends HLNode>) newValue);
            return;
         case ZenronorPackage.RON__ARCS:
            this.getArcs().clear();
            this.getArcs().addAll((Collection<? extends HLArc>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            this.getNodes().clear();
            return;
         case ZenronorPackage.RON__ARCS:
            this.getArcs().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.RON__NODES:
            return this.nodes != null && !this.nodes.isEmpty();
         case ZenronorPackage.RON__ARCS:
            return this.arcs != null && !this.arcs.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //RONImpl
