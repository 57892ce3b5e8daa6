package zenronor;

import org.eclipse.emf.ecore.ENamedElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ON Arc</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.ONArc#getSource <em>Source</em>}</li>
 *   <li>{@link zenronor.ONArc#getTarget <em>Target</em>}</li>
 *   <li>{@link zenronor.ONArc#getObjectNet <em>Object Net</em>}</li>
 *   <li>{@link zenronor.ONArc#getWeight <em>Weight</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getONArc()
 * @generated
 */
public interface ONArc extends ENamedElement {
    /**
     * Returns the value of the '<em><b>Source</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Source</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Source</em>' reference.
     * @see #setSource(ONNode)
     * @see zenronor.ZenronorPackage#getONArc_Source()
     * @generated
     */
    ONNode getSource();

    /**
     * Sets the value of the '{@link zenronor.ONArc#getSource <em>Source</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Source</em>' reference.
     * @see #getSource()
     * @generated
     */
    void setSource(ONNode value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Target</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Target</em>' reference.
     * @see #setTarget(ONNode)
     * @see zenronor.ZenronorPackage#getONArc_Target()
     * @generated
     */
    ONNode getTarget();

    /**
     * Sets the value of the '{@link zenronor.ONArc#getTarget <em>Target</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(ONNode value);

    /**
     * Returns the value of the '<em><b>Object Net</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Object Net</em>' container reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Object Net</em>' container reference.
     * @see #setObjectNet(ObjectNet)
     * @see zenronor.ZenronorPackage#getONArc_ObjectNet()
     * @generated
     */
    ObjectNet getObjectNet();

    /**
     * Sets the value of the '{@link zenronor.ONArc#getObjectNet <em>Object Net</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Object Net</em>' container reference.
     * @see #getObjectNet()
     * @generated
     */
    void setObjectNet(ObjectNet value);

    /**
     * Returns the value of the '<em><b>Weight</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Weight</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Weight</em>' attribute.
     * @see #setWeight(int)
     * @see zenronor.ZenronorPackage#getONArc_Weight()
     * @generated
     */
    int getWeight();

    /**
     * Sets the value of the '{@link zenronor.ONArc#getWeight <em>Weight</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Weight</em>' attribute.
     * @see #getWeight()
     * @generated
     */
    void setWeight(int value);

} // ONArc
