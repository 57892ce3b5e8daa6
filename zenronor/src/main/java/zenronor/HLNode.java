package zenronor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>HL Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.HLNode#getIncoming <em>Incoming</em>}</li>
 *   <li>{@link zenronor.HLNode#getOutgoing <em>Outgoing</em>}</li>
 *   <li>{@link zenronor.HLNode#getRon <em>Ron</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getHLNode()
 * @generated
 */
public interface HLNode extends Node {
    /**
     * Returns the value of the '<em><b>Incoming</b></em>' reference list.
     * The list contents are of type {@link zenronor.HLArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Incoming</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Incoming</em>' reference list.
     * @see zenronor.ZenronorPackage#getHLNode_Incoming()
     * @generated
     */
    EList<HLArc> getIncoming();

    /**
     * Returns the value of the '<em><b>Outgoing</b></em>' reference list.
     * The list contents are of type {@link zenronor.HLArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Outgoing</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Outgoing</em>' reference list.
     * @see zenronor.ZenronorPackage#getHLNode_Outgoing()
     * @generated
     */
    EList<HLArc> getOutgoing();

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
     * @see zenronor.ZenronorPackage#getHLNode_Ron()
     * @generated
     */
    RON getRon();

    /**
     * Sets the value of the '{@link zenronor.HLNode#getRon <em>Ron</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Ron</em>' container reference.
     * @see #getRon()
     * @generated
     */
    void setRon(RON value);

} // HLNode
