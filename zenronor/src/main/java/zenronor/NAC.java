package zenronor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>NAC</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.NAC#getRule <em>Rule</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getNAC()
 * @generated
 */
public interface NAC extends ObjectNet {
    /**
     * Returns the value of the '<em><b>Rule</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Rule</em>' container reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Rule</em>' container reference.
     * @see #setRule(Rule)
     * @see zenronor.ZenronorPackage#getNAC_Rule()
     * @generated
     */
    Rule getRule();

    /**
     * Sets the value of the '{@link zenronor.NAC#getRule <em>Rule</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Rule</em>' container reference.
     * @see #getRule()
     * @generated
     */
    void setRule(Rule value);

} // NAC
