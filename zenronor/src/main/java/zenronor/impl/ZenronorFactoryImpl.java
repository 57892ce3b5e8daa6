package zenronor.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.LHS;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.Node;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RHS;
import zenronor.RON;
import zenronor.Rule;
import zenronor.ZenronorFactory;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 */
public class ZenronorFactoryImpl extends EFactoryImpl implements ZenronorFactory {
   /**
    * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public static ZenronorFactory init() {
      try {
         final ZenronorFactory theZenronorFactory = (ZenronorFactory) EPackage.Registry.INSTANCE
            .getEFactory(ZenronorPackage.eNS_URI);
         if (theZenronorFactory != null) {
            return theZenronorFactory;
         }
      } catch (final Exception exception) {
         EcorePlugin.INSTANCE.log(exception);
      }
      return new ZenronorFactoryImpl();
   }

   /**
    * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public ZenronorFactoryImpl() {
      super();
   }

   @Override
   public EObject create(final EClass eClass) {
      switch (eClass.getClassifierID()) {
         case ZenronorPackage.RON:
            return this.createRON();
         case ZenronorPackage.NODE:
            return this.createNode();
         case ZenronorPackage.HL_PLACE:
            return this.createHLPlace();
         case ZenronorPackage.HL_TRANSITION:
            return this.createHLTransition();
         case ZenronorPackage.HL_ARC:
            return this.createHLArc();
         case ZenronorPackage.OBJECT_NET:
            return this.createObjectNet();
         case ZenronorPackage.ON_PLACE:
            return this.createONPlace();
         case ZenronorPackage.ON_TRANSITION:
            return this.createONTransition();
         case ZenronorPackage.ON_ARC:
            return this.createONArc();
         case ZenronorPackage.RULE:
            return this.createRule();
         case ZenronorPackage.MAPPING:
            return this.createMapping();
         case ZenronorPackage.LHS:
            return this.createLHS();
         case ZenronorPackage.RHS:
            return this.createRHS();
         case ZenronorPackage.NAC:
            return this.createNAC();
         case ZenronorPackage.NODE_COLOR:
            return this.createNodeColor();
         default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   @Override
   public Object createFromString(final EDataType eDataType, final String initialValue) {
      switch (eDataType.getClassifierID()) {
         case ZenronorPackage.HL_PLACE_TYPE:
            return this.createHLPlaceTypeFromString(eDataType, initialValue);
         case ZenronorPackage.HL_TRANSITION_KIND:
            return this.createHLTransitionKindFromString(eDataType, initialValue);
         default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   @Override
   public String convertToString(final EDataType eDataType, final Object instanceValue) {
      switch (eDataType.getClassifierID()) {
         case ZenronorPackage.HL_PLACE_TYPE:
            return this.convertHLPlaceTypeToString(eDataType, instanceValue);
         case ZenronorPackage.HL_TRANSITION_KIND:
            return this.convertHLTransitionKindToString(eDataType, instanceValue);
         default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   public RON createRON() {
      final RONImpl ron = new RONImpl();
      return ron;
   }

   public Node createNode() {
      final NodeImpl node = new NodeImpl();
      return node;
   }

   public HLPlace createHLPlace() {
      final HLPlaceImpl hlPlace = new HLPlaceImpl();
      return hlPlace;
   }

   public HLTransition createHLTransition() {
      final HLTransitionImpl hlTransition = new HLTransitionImpl();
      return hlTransition;
   }

   public HLArc createHLArc() {
      final HLArcImpl hlArc = new HLArcImpl();
      return hlArc;
   }

   public ObjectNet createObjectNet() {
      final ObjectNetImpl objectNet = new ObjectNetImpl();
      return objectNet;
   }

   public ONPlace createONPlace() {
      final ONPlaceImpl onPlace = new ONPlaceImpl();
      return onPlace;
   }

   public ONTransition createONTransition() {
      final ONTransitionImpl onTransition = new ONTransitionImpl();
      return onTransition;
   }

   public ONArc createONArc() {
      final ONArcImpl onArc = new ONArcImpl();
      return onArc;
   }

   public Rule createRule() {
      final RuleImpl rule = new RuleImpl();
      return rule;
   }

   public Mapping createMapping() {
      final MappingImpl mapping = new MappingImpl();
      return mapping;
   }

   public LHS createLHS() {
      final LHSImpl lhs = new LHSImpl();
      return lhs;
   }

   public RHS createRHS() {
      final RHSImpl rhs = new RHSImpl();
      return rhs;
   }

   public NAC createNAC() {
      final NACImpl nac = new NACImpl();
      return nac;
   }

   public NodeColor createNodeColor() {
      final NodeColorImpl nodeColor = new NodeColorImpl();
      return nodeColor;
   }

   public HLPlaceType createHLPlaceTypeFromString(final EDataType eDataType, final String initialValue) {
      final HLPlaceType result = HLPlaceType.get(initialValue);
      if (result == null) {
         throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      return result;
   }

   public String convertHLPlaceTypeToString(final EDataType eDataType, final Object instanceValue) {
      return instanceValue == null ? null : instanceValue.toString();
   }

   public HLTransitionKind createHLTransitionKindFromString(final EDataType eDataType, final String initialValue) {
      final HLTransitionKind result = HLTransitionKind.get(initialValue);
      if (result == null) {
         throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      return result;
   }

   public String convertHLTransitionKindToString(final EDataType eDataType, final Object instanceValue) {
      return instanceValue == null ? null : instanceValue.toString();
   }

   public ZenronorPackage getZenronorPackage() {
      return (ZenronorPackage) this.getEPackage();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @deprecated
    * @generated
    */
   @Deprecated
   public static ZenronorPackage getPackage() {
      return ZenronorPackage.eINSTANCE;
   }

} //ZenronorFactoryImpl
