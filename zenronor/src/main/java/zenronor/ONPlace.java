package zenronor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ON Place</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.ONPlace#getTokens <em>Tokens</em>}</li>
 *   <li>{@link zenronor.ONPlace#getCapacity <em>Capacity</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getONPlace()
 * @generated
 */
public interface ONPlace extends ONNode {
    /**
     * Returns the value of the '<em><b>Tokens</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Tokens</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Tokens</em>' attribute.
     * @see #setTokens(int)
     * @see zenronor.ZenronorPackage#getONPlace_Tokens()
     * @generated
     */
    int getTokens();

    /**
     * Sets the value of the '{@link zenronor.ONPlace#getTokens <em>Tokens</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Tokens</em>' attribute.
     * @see #getTokens()
     * @generated
     */
    void setTokens(int value);

    /**
     * Returns the value of the '<em><b>Capacity</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Capacity</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Capacity</em>' attribute.
     * @see #setCapacity(int)
     * @see zenronor.ZenronorPackage#getONPlace_Capacity()
     * @generated
     */
    int getCapacity();

    /**
     * Sets the value of the '{@link zenronor.ONPlace#getCapacity <em>Capacity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Capacity</em>' attribute.
     * @see #getCapacity()
     * @generated
     */
    void setCapacity(int value);

} // ONPlace
