package zenronor;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Mapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.Mapping#getSource <em>Source</em>}</li>
 *   <li>{@link zenronor.Mapping#getTarget <em>Target</em>}</li>
 *   <li>{@link zenronor.Mapping#getCodomain <em>Codomain</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getMapping()
 * @generated
 */
public interface Mapping extends EObject {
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
     * @see zenronor.ZenronorPackage#getMapping_Source()
     * @generated
     */
    ONNode getSource();

    /**
     * Sets the value of the '{@link zenronor.Mapping#getSource <em>Source</em>}' reference.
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
     * @see zenronor.ZenronorPackage#getMapping_Target()
     * @generated
     */
    ONNode getTarget();

    /**
     * Sets the value of the '{@link zenronor.Mapping#getTarget <em>Target</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(ONNode value);

    /**
     * Returns the value of the '<em><b>Codomain</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Codomain</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Codomain</em>' reference.
     * @see #setCodomain(ObjectNet)
     * @see zenronor.ZenronorPackage#getMapping_Codomain()
     * @generated
     */
    ObjectNet getCodomain();

    /**
     * Sets the value of the '{@link zenronor.Mapping#getCodomain <em>Codomain</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Codomain</em>' reference.
     * @see #getCodomain()
     * @generated
     */
    void setCodomain(ObjectNet value);

} // Mapping
