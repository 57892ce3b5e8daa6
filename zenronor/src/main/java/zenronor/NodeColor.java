package zenronor;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node Color</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.NodeColor#getRed <em>Red</em>}</li>
 *   <li>{@link zenronor.NodeColor#getBlue <em>Blue</em>}</li>
 *   <li>{@link zenronor.NodeColor#getGreen <em>Green</em>}</li>
 *   <li>{@link zenronor.NodeColor#getNode <em>Node</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getNodeColor()
 * @generated
 */
public interface NodeColor extends EObject {
    /**
     * Returns the value of the '<em><b>Red</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Red</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Red</em>' attribute.
     * @see #setRed(int)
     * @see zenronor.ZenronorPackage#getNodeColor_Red()
     * @generated
     */
    int getRed();

    /**
     * Sets the value of the '{@link zenronor.NodeColor#getRed <em>Red</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Red</em>' attribute.
     * @see #getRed()
     * @generated
     */
    void setRed(int value);

    /**
     * Returns the value of the '<em><b>Blue</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Blue</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Blue</em>' attribute.
     * @see #setBlue(int)
     * @see zenronor.ZenronorPackage#getNodeColor_Blue()
     * @generated
     */
    int getBlue();

    /**
     * Sets the value of the '{@link zenronor.NodeColor#getBlue <em>Blue</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Blue</em>' attribute.
     * @see #getBlue()
     * @generated
     */
    void setBlue(int value);

    /**
     * Returns the value of the '<em><b>Green</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Green</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Green</em>' attribute.
     * @see #setGreen(int)
     * @see zenronor.ZenronorPackage#getNodeColor_Green()
     * @generated
     */
    int getGreen();

    /**
     * Sets the value of the '{@link zenronor.NodeColor#getGreen <em>Green</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Green</em>' attribute.
     * @see #getGreen()
     * @generated
     */
    void setGreen(int value);

    /**
     * Returns the value of the '<em><b>Node</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Node</em>' container reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Node</em>' container reference.
     * @see #setNode(ONNode)
     * @see zenronor.ZenronorPackage#getNodeColor_Node()
     * @generated
     */
    ONNode getNode();

    /**
     * Sets the value of the '{@link zenronor.NodeColor#getNode <em>Node</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Node</em>' container reference.
     * @see #getNode()
     * @generated
     */
    void setNode(ONNode value);

} // NodeColor
