package zenronor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ON Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zenronor.ZenronorPackage#getONTransition()
 * @generated
 */
public interface ONTransition extends ONNode {
} // ONTransition
