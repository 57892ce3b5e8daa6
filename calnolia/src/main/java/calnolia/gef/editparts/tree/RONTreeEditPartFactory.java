/*
 * Maps model objects to tree edit parts by their runtime type, for nets, places, transitions,
 * object nets and rules. Any other non-null object makes Assert.isTrue throw. Only a null element
 * reaches the final return of null.
 */
package calnolia.gef.editparts.tree;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;

public class RONTreeEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object modelElement) {
		// The checks run in order and the first matching type wins, so a subtype that also matched
		// an earlier type would get the earlier part.
		if (modelElement instanceof RON) {
			return new RONTreeEditPart((RON) modelElement);
		}
		else if (modelElement instanceof HLPlace) {
			return new HLPlaceTreeEditPart((HLPlace) modelElement);
		}
		else if (modelElement instanceof HLTransition) {
			return new HLTransitionTreeEditPart((HLTransition) modelElement);
		}
		else if (modelElement instanceof ObjectNet) {
			return new ObjectNetTreeEditPart((ObjectNet) modelElement);
		}
		else if (modelElement instanceof Rule) {
			return new RuleTreeEditPart((Rule) modelElement);
		}
		// in all other cases return null
		Assert
				.isTrue(
						modelElement == null,
						"TreeEditPartFactory could not create an EditPart for the model element " + 
						modelElement);
		return null;
	}

}
