package zenronor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.ENamedElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>RON</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link zenronor.RON#getArcs <em>Arcs</em>}</li>
 *   <li>{@link zenronor.RON#getNodes <em>Nodes</em>}</li>
 * </ul>
 *
 * @see zenronor.ZenronorPackage#getRON()
 * @generated
 */
public interface RON extends ENamedElement {
    /**
     * Returns the value of the '<em><b>Arcs</b></em>' containment reference list.
     * The list contents are of type {@link zenronor.HLArc}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Arcs</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Arcs</em>' containment reference list.
     * @see zenronor.ZenronorPackage#getRON_Arcs()
     * @generated
     */
    EList<HLArc> getArcs();

    /**
     * Returns the value of the '<em><b>Nodes</b></em>' containment reference list.
     * The list contents are of type {@link zenronor.HLNode}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Nodes</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Nodes</em>' containment reference list.
     * @see zenronor.ZenronorPackage#getRON_Nodes()
     * @generated
     */
    EList<HLNode> getNodes();

} // RON
