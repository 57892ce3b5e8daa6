package zenronor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>HL Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.HLTransition#getKind <em>Kind</em>}</li>
 *   <li>{@link zenronor.HLTransition#getPriority <em>Priority</em>}</li>
 *   <li>{@link zenronor.HLTransition#isActivated <em>Activated</em>}</li>
 *   <li>{@link zenronor.HLTransition#isValid <em>Valid</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getHLTransition()
 * @generated
 */
public interface HLTransition extends HLNode {
    /**
     * Returns the value of the '<em><b>Kind</b></em>' attribute.
     * The literals are from the enumeration {@link zenronor.HLTransitionKind}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Kind</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Kind</em>' attribute.
     * @see zenronor.HLTransitionKind
     * @see #setKind(HLTransitionKind)
     * @see zenronor.ZenronorPackage#getHLTransition_Kind()
     * @generated
     */
    HLTransitionKind getKind();

    /**
     * Sets the value of the '{@link zenronor.HLTransition#getKind <em>Kind</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Kind</em>' attribute.
     * @see zenronor.HLTransitionKind
     * @see #getKind()
     * @generated
     */
    void setKind(HLTransitionKind value);

    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Priority</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Priority</em>' attribute.
     * @see #setPriority(int)
     * @see zenronor.ZenronorPackage#getHLTransition_Priority()
     * @generated
     */
    int getPriority();

    /**
     * Sets the value of the '{@link zenronor.HLTransition#getPriority <em>Priority</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Priority</em>' attribute.
     * @see #getPriority()
     * @generated
     */
    void setPriority(int value);

    /**
     * Returns the value of the '<em><b>Activated</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Activated</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Activated</em>' attribute.
     * @see #isSetActivated()
     * @see #unsetActivated()
     * @see #setActivated(boolean)
     * @see zenronor.ZenronorPackage#getHLTransition_Activated()
     * @generated
     */
    boolean isActivated();

    /**
     * Sets the value of the '{@link zenronor.HLTransition#isActivated <em>Activated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Activated</em>' attribute.
     * @see #isSetActivated()
     * @see #unsetActivated()
     * @see #isActivated()
     * @generated
     */
    void setActivated(boolean value);

    /**
     * Unsets the value of the '{@link zenronor.HLTransition#isActivated <em>Activated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetActivated()
     * @see #isActivated()
     * @see #setActivated(boolean)
     * @generated
     */
    void unsetActivated();

    /**
     * Returns whether the value of the '{@link zenronor.HLTransition#isActivated <em>Activated</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Activated</em>' attribute is set.
     * @see #unsetActivated()
     * @see #isActivated()
     * @see #setActivated(boolean)
     * @generated
     */
    boolean isSetActivated();

    /**
     * Returns the value of the '<em><b>Valid</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Valid</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Valid</em>' attribute.
     * @see #isSetValid()
     * @see #unsetValid()
     * @see #setValid(boolean)
     * @see zenronor.ZenronorPackage#getHLTransition_Valid()
     * @generated
     */
    boolean isValid();

    /**
     * Sets the value of the '{@link zenronor.HLTransition#isValid <em>Valid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Valid</em>' attribute.
     * @see #isSetValid()
     * @see #unsetValid()
     * @see #isValid()
     * @generated
     */
    void setValid(boolean value);

    /**
     * Unsets the value of the '{@link zenronor.HLTransition#isValid <em>Valid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetValid()
     * @see #isValid()
     * @see #setValid(boolean)
     * @generated
     */
    void unsetValid();

    /**
     * Returns whether the value of the '{@link zenronor.HLTransition#isValid <em>Valid</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Valid</em>' attribute is set.
     * @see #unsetValid()
     * @see #isValid()
     * @see #setValid(boolean)
     * @generated
     */
    boolean isSetValid();

} // HLTransition
