package zenronor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ON Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.ONNode#getOutgoing <em>Outgoing</em>}</li>
 *   <li>{@link zenronor.ONNode#getIncoming <em>Incoming</em>}</li>
 *   <li>{@link zenronor.ONNode#getObjectNet <em>Object Net</em>}</li>
 *   <li>{@link zenronor.ONNode#getIsSourceInMappings <em>Is Source In Mappings</em>}</li>
 *   <li>{@link zenronor.ONNode#getIsTargetInMappings <em>Is Target In Mappings</em>}</li>
 *   <li>{@link zenronor.ONNode#getColor <em>Color</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getONNode()
 * @generated
 */
public interface ONNode extends Node {
    /**
     * Returns the value of the '<em><b>Outgoing</b></em>' reference list.
     * The list contents are of type {@link zenronor.ONArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Outgoing</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Outgoing</em>' reference list.
     * @see zenronor.ZenronorPackage#getONNode_Outgoing()
     * @generated
     */
    EList<ONArc> getOutgoing();

    /**
     * Returns the value of the '<em><b>Incoming</b></em>' reference list.
     * The list contents are of type {@link zenronor.ONArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Incoming</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Incoming</em>' reference list.
     * @see zenronor.ZenronorPackage#getONNode_Incoming()
     * @generated
     */
    EList<ONArc> getIncoming();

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
     * @see zenronor.ZenronorPackage#getONNode_ObjectNet()
     * @generated
     */
    ObjectNet getObjectNet();

    /**
     * Sets the value of the '{@link zenronor.ONNode#getObjectNet <em>Object Net</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Object Net</em>' container reference.
     * @see #getObjectNet()
     * @generated
     */
    void setObjectNet(ObjectNet value);

    /**
     * Returns the value of the '<em><b>Is Source In Mappings</b></em>' reference list.
     * The list contents are of type {@link zenronor.Mapping}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Is Source In Mappings</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Is Source In Mappings</em>' reference list.
     * @see zenronor.ZenronorPackage#getONNode_IsSourceInMappings()
     * @generated
     */
    EList<Mapping> getIsSourceInMappings();

    /**
     * Returns the value of the '<em><b>Is Target In Mappings</b></em>' reference list.
     * The list contents are of type {@link zenronor.Mapping}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Is Target In Mappings</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Is Target In Mappings</em>' reference list.
     * @see zenronor.ZenronorPackage#getONNode_IsTargetInMappings()
     * @generated
     */
    EList<Mapping> getIsTargetInMappings();

    /**
     * Returns the value of the '<em><b>Color</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Color</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Color</em>' reference.
     * @see #setColor(NodeColor)
     * @see zenronor.ZenronorPackage#getONNode_Color()
     * @generated
     */
    NodeColor getColor();

    /**
     * Sets the value of the '{@link zenronor.ONNode#getColor <em>Color</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Color</em>' reference.
     * @see #getColor()
     * @generated
     */
    void setColor(NodeColor value);

} // ONNode
