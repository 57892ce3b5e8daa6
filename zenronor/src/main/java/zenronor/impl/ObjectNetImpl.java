package zenronor.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Net</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link zenronor.impl.ObjectNetImpl#getNodes <em>Nodes</em>}</li>
 * <li>{@link zenronor.impl.ObjectNetImpl#getArcs <em>Arcs</em>}</li>
 * <li>{@link zenronor.impl.ObjectNetImpl#getMappings <em>Mappings</em>}</li>
 * </ul>
 * </p>
 */
public class ObjectNetImpl extends TokenImpl implements ObjectNet {
   /**
    * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getNodes()
    * @generated
    * @ordered
    */
   protected EList<ONNode> nodes;

   /**
    * The cached value of the '{@link #getArcs() <em>Arcs</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getArcs()
    * @generated
    * @ordered
    */
   protected EList<ONArc> arcs;

   /**
    * The cached value of the '{@link #getMappings() <em>Mappings</em>}' containment
    * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getMappings()
    * @generated
    * @ordered
    */
   protected EList<Mapping> mappings;

   protected ObjectNetImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.OBJECT_NET;
   }

   public EList<ONNode> getNodes() {
      if (this.nodes == null) {
         this.nodes = new EObjectContainmentWithInverseEList<ONNode>(ONNode.class, this,
            ZenronorPackage.OBJECT_NET__NODES, ZenronorPackage.ON_NODE__OBJECT_NET);
      }
      return this.nodes;
   }

   public EList<ONArc> getArcs() {
      if (this.arcs == null) {
         this.arcs = new EObjectContainmentWithInverseEList<ONArc>(ONArc.class, this,
            ZenronorPackage.OBJECT_NET__ARCS, ZenronorPackage.ON_ARC__OBJECT_NET);
      }
      return this.arcs;
   }

   public EList<Mapping> getMappings() {
      if (this.mappings == null) {
         this.mappings = new EObjectContainmentWithInverseEList<Mapping>(Mapping.class, this,
            ZenronorPackage.OBJECT_NET__MAPPINGS, ZenronorPackage.MAPPING__CODOMAIN);
      }
      return this.mappings;
   }

   @Override
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getNodes())
               .basicAdd(otherEnd, msgs);
         case ZenronorPackage.OBJECT_NET__ARCS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getArcs()).basicAdd(
               otherEnd, msgs);
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) this.getMappings())
               .basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            return ((InternalEList<?>) this.getNodes()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.OBJECT_NET__ARCS:
            return ((InternalEList<?>) this.getArcs()).basicRemove(otherEnd, msgs);
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            return ((InternalEList<?>) this.getMappings()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            return this.getNodes();
         case ZenronorPackage.OBJECT_NET__ARCS:
            return this.getArcs();
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            return this.getMappings();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            this.getNodes().clear();
            this.getNodes().addAll((Collection<? extends ONNode>) newValue);
            return;
         case ZenronorPackage.OBJECT_NET__ARCS:
            this.getArcs().clear();
            this.getArcs().addAll((Collection<? extends ONArc>) newValue);
            return;
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            this.getMappings().clear();
            this.getMappings().addAll((Collection<? extends Mapping>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            this.getNodes().clear();
            return;
         case ZenronorPackage.OBJECT_NET__ARCS:
            this.getArcs().clear();
            return;
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            this.getMappings().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
         case ZenronorPackage.OBJECT_NET__NODES:
            return this.nodes != null && !this.nodes.isEmpty();
         case ZenronorPackage.OBJECT_NET__ARCS:
            return this.arcs != null && !this.arcs.isEmpty();
         case ZenronorPackage.OBJECT_NET__MAPPINGS:
            return this.mappings != null && !this.mappings.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //ObjectNetImpl
