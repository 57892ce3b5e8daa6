package zenronor;

import org.eclipse.emf.ecore.EFactory;

import zenronor.impl.ZenronorFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see zenronor.ZenronorPackage
 * @generated
 */
public interface ZenronorFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    ZenronorFactory eINSTANCE = ZenronorFactoryImpl.init();

    /**
     * Returns a new object of class '<em>RON</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>RON</em>'.
     * @generated
     */
    RON createRON();

    /**
     * Returns a new object of class '<em>Node</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Node</em>'.
     * @generated
     */
    Node createNode();

    /**
     * Returns a new object of class '<em>HL Place</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>HL Place</em>'.
     * @generated
     */
    HLPlace createHLPlace();

    /**
     * Returns a new object of class '<em>HL Transition</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>HL Transition</em>'.
     * @generated
     */
    HLTransition createHLTransition();

    /**
     * Returns a new object of class '<em>HL Arc</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>HL Arc</em>'.
     * @generated
     */
    HLArc createHLArc();

    /**
     * Returns a new object of class '<em>Object Net</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Object Net</em>'.
     * @generated
     */
    ObjectNet createObjectNet();

    /**
     * Returns a new object of class '<em>ON Place</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>ON Place</em>'.
     * @generated
     */
    ONPlace createONPlace();

    /**
     * Returns a new object of class '<em>ON Transition</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>ON Transition</em>'.
     * @generated
     */
    ONTransition createONTransition();

    /**
     * Returns a new object of class '<em>ON Arc</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>ON Arc</em>'.
     * @generated
     */
    ONArc createONArc();

    /**
     * Returns a new object of class '<em>Rule</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Rule</em>'.
     * @generated
     */
    Rule createRule();

    /**
     * Returns a new object of class '<em>Mapping</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Mapping</em>'.
     * @generated
     */
    Mapping createMapping();

    /**
     * Returns a new object of class '<em>LHS</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>LHS</em>'.
     * @generated
     */
    LHS createLHS();

    /**
     * Returns a new object of class '<em>RHS</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>RHS</em>'.
     * @generated
     */
    RHS createRHS();

    /**
     * Returns a new object of class '<em>NAC</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>NAC</em>'.
     * @generated
     */
    NAC createNAC();

    /**
     * Returns a new object of class '<em>Node Color</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Node Color</em>'.
     * @generated
     */
    NodeColor createNodeColor();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    ZenronorPackage getZenronorPackage();

} //ZenronorFactory
