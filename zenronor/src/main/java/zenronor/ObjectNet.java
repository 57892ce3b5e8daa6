package zenronor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Net</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.ObjectNet#getNodes <em>Nodes</em>}</li>
 *   <li>{@link zenronor.ObjectNet#getArcs <em>Arcs</em>}</li>
 *   <li>{@link zenronor.ObjectNet#getMappings <em>Mappings</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getObjectNet()
 * @generated
 */
public interface ObjectNet extends Token {
    /**
     * Returns the value of the '<em><b>Nodes</b></em>' containment reference list.
     * The list contents are of type {@link zenronor.ONNode}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Nodes</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Nodes</em>' containment reference list.
     * @see zenronor.ZenronorPackage#getObjectNet_Nodes()
     * @generated
     */
    EList<ONNode> getNodes();

    /**
     * Returns the value of the '<em><b>Arcs</b></em>' containment reference list.
     * The list contents are of type {@link zenronor.ONArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Arcs</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Arcs</em>' containment reference list.
     * @see zenronor.ZenronorPackage#getObjectNet_Arcs()
     * @generated
     */
    EList<ONArc> getArcs();

    /**
     * Returns the value of the '<em><b>Mappings</b></em>' reference list.
     * The list contents are of type {@link zenronor.Mapping}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Mappings</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Mappings</em>' reference list.
     * @see zenronor.ZenronorPackage#getObjectNet_Mappings()
     * @generated
     */
    EList<Mapping> getMappings();

} // ObjectNet
