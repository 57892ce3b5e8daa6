package zenronor;

import org.eclipse.emf.ecore.ENamedElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>HL Arc</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.HLArc#getSource <em>Source</em>}</li>
 *   <li>{@link zenronor.HLArc#getTarget <em>Target</em>}</li>
 *   <li>{@link zenronor.HLArc#getRon <em>Ron</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getHLArc()
 * @generated
 */
public interface HLArc extends ENamedElement {
    /**
     * Returns the value of the '<em><b>Source</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Source</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Source</em>' reference.
     * @see #setSource(HLNode)
     * @see zenronor.ZenronorPackage#getHLArc_Source()
     * @generated
     */
    HLNode getSource();

    /**
     * Sets the value of the '{@link zenronor.HLArc#getSource <em>Source</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Source</em>' reference.
     * @see #getSource()
     * @generated
     */
    void setSource(HLNode value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Target</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Target</em>' reference.
     * @see #setTarget(HLNode)
     * @see zenronor.ZenronorPackage#getHLArc_Target()
     * @generated
     */
    HLNode getTarget();

    /**
     * Sets the value of the '{@link zenronor.HLArc#getTarget <em>Target</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(HLNode value);

    /**
     * Returns the value of the '<em><b>Ron</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Ron</em>' container reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Ron</em>' container reference.
     * @see #setRon(RON)
     * @see zenronor.ZenronorPackage#getHLArc_Ron()
     * @generated
     */
    RON getRon();

    /**
     * Sets the value of the '{@link zenronor.HLArc#getRon <em>Ron</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Ron</em>' container reference.
     * @see #getRon()
     * @generated
     */
    void setRon(RON value);

} // HLArc
