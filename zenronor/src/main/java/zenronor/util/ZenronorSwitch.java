package zenronor.util;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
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
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see zenronor.ZenronorPackage
 * @generated
 */
public class ZenronorSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ZenronorPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ZenronorSwitch() {
		if (modelPackage == null) {
			modelPackage = ZenronorPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * do not modify
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ZenronorPackage.RON: {
				RON ron = (RON)theEObject;
				T result = caseRON(ron);
				if (result == null) result = caseENamedElement(ron);
				if (result == null) result = caseEModelElement(ron);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.NODE: {
				Node node = (Node)theEObject;
				T result = caseNode(node);
				if (result == null) result = caseENamedElement(node);
				if (result == null) result = caseEModelElement(node);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.HL_NODE: {
				HLNode hlNode = (HLNode)theEObject;
				T result = caseHLNode(hlNode);
				if (result == null) result = caseNode(hlNode);
				if (result == null) result = caseENamedElement(hlNode);
				if (result == null) result = caseEModelElement(hlNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.HL_PLACE: {
				HLPlace hlPlace = (HLPlace)theEObject;
				T result = caseHLPlace(hlPlace);
				if (result == null) result = caseHLNode(hlPlace);
				if (result == null) result = caseNode(hlPlace);
				if (result == null) result = caseENamedElement(hlPlace);
				if (result == null) result = caseEModelElement(hlPlace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.HL_TRANSITION: {
				HLTransition hlTransition = (HLTransition)theEObject;
				T result = caseHLTransition(hlTransition);
				if (result == null) result = caseHLNode(hlTransition);
				if (result == null) result = caseNode(hlTransition);
				if (result == null) result = caseENamedElement(hlTransition);
				if (result == null) result = caseEModelElement(hlTransition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.HL_ARC: {
				HLArc hlArc = (HLArc)theEObject;
				T result = caseHLArc(hlArc);
				if (result == null) result = caseENamedElement(hlArc);
				if (result == null) result = caseEModelElement(hlArc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.TOKEN: {
				Token token = (Token)theEObject;
				T result = caseToken(token);
				if (result == null) result = caseENamedElement(token);
				if (result == null) result = caseEModelElement(token);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.OBJECT_NET: {
				ObjectNet objectNet = (ObjectNet)theEObject;
				T result = caseObjectNet(objectNet);
				if (result == null) result = caseToken(objectNet);
				if (result == null) result = caseENamedElement(objectNet);
				if (result == null) result = caseEModelElement(objectNet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.ON_NODE: {
				ONNode onNode = (ONNode)theEObject;
				T result = caseONNode(onNode);
				if (result == null) result = caseNode(onNode);
				if (result == null) result = caseENamedElement(onNode);
				if (result == null) result = caseEModelElement(onNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.ON_PLACE: {
				ONPlace onPlace = (ONPlace)theEObject;
				T result = caseONPlace(onPlace);
				if (result == null) result = caseONNode(onPlace);
				if (result == null) result = caseNode(onPlace);
				if (result == null) result = caseENamedElement(onPlace);
				if (result == null) result = caseEModelElement(onPlace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.ON_TRANSITION: {
				ONTransition onTransition = (ONTransition)theEObject;
				T result = caseONTransition(onTransition);
				if (result == null) result = caseONNode(onTransition);
				if (result == null) result = caseNode(onTransition);
				if (result == null) result = caseENamedElement(onTransition);
				if (result == null) result = caseEModelElement(onTransition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.ON_ARC: {
				ONArc onArc = (ONArc)theEObject;
				T result = caseONArc(onArc);
				if (result == null) result = caseENamedElement(onArc);
				if (result == null) result = caseEModelElement(onArc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.RULE: {
				Rule rule = (Rule)theEObject;
				T result = caseRule(rule);
				if (result == null) result = caseToken(rule);
				if (result == null) result = caseENamedElement(rule);
				if (result == null) result = caseEModelElement(rule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.MAPPING: {
				Mapping mapping = (Mapping)theEObject;
				T result = caseMapping(mapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.LHS: {
				LHS lhs = (LHS)theEObject;
				T result = caseLHS(lhs);
				if (result == null) result = caseObjectNet(lhs);
				if (result == null) result = caseToken(lhs);
				if (result == null) result = caseENamedElement(lhs);
				if (result == null) result = caseEModelElement(lhs);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.RHS: {
				RHS rhs = (RHS)theEObject;
				T result = caseRHS(rhs);
				if (result == null) result = caseObjectNet(rhs);
				if (result == null) result = caseToken(rhs);
				if (result == null) result = caseENamedElement(rhs);
				if (result == null) result = caseEModelElement(rhs);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.NAC: {
				NAC nac = (NAC)theEObject;
				T result = caseNAC(nac);
				if (result == null) result = caseObjectNet(nac);
				if (result == null) result = caseToken(nac);
				if (result == null) result = caseENamedElement(nac);
				if (result == null) result = caseEModelElement(nac);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ZenronorPackage.NODE_COLOR: {
				NodeColor nodeColor = (NodeColor)theEObject;
				T result = caseNodeColor(nodeColor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RON</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RON</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRON(RON object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNode(Node object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLNode(HLNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Place</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Place</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLPlace(HLPlace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Transition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Transition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLTransition(HLTransition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Arc</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Arc</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLArc(HLArc object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Token</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseToken(Token object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Net</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Net</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseObjectNet(ObjectNet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ON Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ON Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseONNode(ONNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ON Place</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ON Place</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseONPlace(ONPlace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ON Transition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ON Transition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseONTransition(ONTransition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ON Arc</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ON Arc</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseONArc(ONArc object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRule(Rule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapping(Mapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LHS</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LHS</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLHS(LHS object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RHS</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RHS</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRHS(RHS object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>NAC</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>NAC</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNAC(NAC object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node Color</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node Color</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNodeColor(NodeColor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEModelElement(EModelElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseENamedElement(ENamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
