package zenronor.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.LHS;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.Node;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RHS;
import zenronor.RON;
import zenronor.ZenronorPackage;
import zenronor.Rule;
import zenronor.Token;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see zenronor.ZenronorPackage
 * @generated
 */
public class ZenronorAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ZenronorPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ZenronorAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ZenronorPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ZenronorSwitch<Adapter> modelSwitch =
		new ZenronorSwitch<Adapter>() {
			public Adapter caseRON(RON object) {
				return createRONAdapter();
			}
			public Adapter caseNode(Node object) {
				return createNodeAdapter();
			}
			public Adapter caseHLNode(HLNode object) {
				return createHLNodeAdapter();
			}
			public Adapter caseHLPlace(HLPlace object) {
				return createHLPlaceAdapter();
			}
			public Adapter caseHLTransition(HLTransition object) {
				return createHLTransitionAdapter();
			}
			public Adapter caseHLArc(HLArc object) {
				return createHLArcAdapter();
			}
			public Adapter caseToken(Token object) {
				return createTokenAdapter();
			}
			public Adapter caseObjectNet(ObjectNet object) {
				return createObjectNetAdapter();
			}
			public Adapter caseONNode(ONNode object) {
				return createONNodeAdapter();
			}
			public Adapter caseONPlace(ONPlace object) {
				return createONPlaceAdapter();
			}
			public Adapter caseONTransition(ONTransition object) {
				return createONTransitionAdapter();
			}
			public Adapter caseONArc(ONArc object) {
				return createONArcAdapter();
			}
			public Adapter caseRule(Rule object) {
				return createRuleAdapter();
			}
			public Adapter caseMapping(Mapping object) {
				return createMappingAdapter();
			}
			public Adapter caseLHS(LHS object) {
				return createLHSAdapter();
			}
			public Adapter caseRHS(RHS object) {
				return createRHSAdapter();
			}
			public Adapter caseNAC(NAC object) {
				return createNACAdapter();
			}
			public Adapter caseNodeColor(NodeColor object) {
				return createNodeColorAdapter();
			}
			public Adapter caseEModelElement(EModelElement object) {
				return createEModelElementAdapter();
			}
			public Adapter caseENamedElement(ENamedElement object) {
				return createENamedElementAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link zenronor.RON <em>RON</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.RON
	 * @generated
	 */
	public Adapter createRONAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.Node <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.Node
	 * @generated
	 */
	public Adapter createNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.HLNode <em>HL Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.HLNode
	 * @generated
	 */
	public Adapter createHLNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.HLPlace <em>HL Place</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.HLPlace
	 * @generated
	 */
	public Adapter createHLPlaceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.HLTransition <em>HL Transition</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.HLTransition
	 * @generated
	 */
	public Adapter createHLTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.HLArc <em>HL Arc</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.HLArc
	 * @generated
	 */
	public Adapter createHLArcAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.Token <em>Token</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.Token
	 * @generated
	 */
	public Adapter createTokenAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.ObjectNet <em>Object Net</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.ObjectNet
	 * @generated
	 */
	public Adapter createObjectNetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.ONNode <em>ON Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.ONNode
	 * @generated
	 */
	public Adapter createONNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.ONPlace <em>ON Place</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.ONPlace
	 * @generated
	 */
	public Adapter createONPlaceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.ONTransition <em>ON Transition</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.ONTransition
	 * @generated
	 */
	public Adapter createONTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.ONArc <em>ON Arc</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.ONArc
	 * @generated
	 */
	public Adapter createONArcAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.Rule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.Rule
	 * @generated
	 */
	public Adapter createRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.Mapping <em>Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.Mapping
	 * @generated
	 */
	public Adapter createMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.LHS <em>LHS</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.LHS
	 * @generated
	 */
	public Adapter createLHSAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.RHS <em>RHS</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.RHS
	 * @generated
	 */
	public Adapter createRHSAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.NAC <em>NAC</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.NAC
	 * @generated
	 */
	public Adapter createNACAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link zenronor.NodeColor <em>Node Color</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see zenronor.NodeColor
	 * @generated
	 */
	public Adapter createNodeColorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.EModelElement
	 * @generated
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.ENamedElement <em>ENamed Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.ENamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This can be used to create an adapter.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
