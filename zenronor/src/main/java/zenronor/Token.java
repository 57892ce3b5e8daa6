/*
 * A named model element holding one settable reference to an HLPlace.
 */
package zenronor;

import org.eclipse.emf.ecore.ENamedElement;

public interface Token extends ENamedElement {
	HLPlace getPlace();
	void setPlace(HLPlace value);
	
} // Token
