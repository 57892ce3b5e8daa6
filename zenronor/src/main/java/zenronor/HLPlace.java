package zenronor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>HL Place</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.HLPlace#getType <em>Type</em>}</li>
 *   <li>{@link zenronor.HLPlace#getTokens <em>Tokens</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getHLPlace()
 * @generated
 */
public interface HLPlace extends HLNode {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * The literals are from the enumeration {@link zenronor.HLPlaceType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Type</em>' attribute.
     * @see zenronor.HLPlaceType
     * @see #setType(HLPlaceType)
     * @see zenronor.ZenronorPackage#getHLPlace_Type()
     * @generated
     */
    HLPlaceType getType();

    /**
     * Sets the value of the '{@link zenronor.HLPlace#getType <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Type</em>' attribute.
     * @see zenronor.HLPlaceType
     * @see #getType()
     * @generated
     */
    void setType(HLPlaceType value);

    /**
     * Returns the value of the '<em><b>Tokens</b></em>' containment reference list.
     * The list contents are of type {@link zenronor.Token}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Tokens</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Tokens</em>' containment reference list.
     * @see zenronor.ZenronorPackage#getHLPlace_Tokens()
     * @generated
     */
    EList<Token> getTokens();

} // HLPlace
