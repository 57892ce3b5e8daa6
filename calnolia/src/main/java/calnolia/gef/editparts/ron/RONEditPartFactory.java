package calnolia.gef.editparts.ron;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.RON;
import zenronor.Token;

/**
 * EditPartFactory for the elements of the RON view: the RON, its HL nodes and arcs, and the
 * tokens in the places.
 */
public class RONEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object child) {
		if (child instanceof RON)
			return new RONEditPart((RON) child);

		if (child instanceof HLPlace)
			return new HLPlaceEditPart((HLPlace) child);

		if (child instanceof HLTransition)
			return new HLTransitionEditPart((HLTransition) child);

		if (child instanceof HLArc)
			return new HLArcEditPart((HLArc) child);

		if (child instanceof Token)
			return new TokenEditPart((Token) child);

		// A null child returns null without error, but any other unknown type fails this assertion.
		Assert.isTrue(child == null, "RONEditPartFactory could not "
				+ "create an EditPart for the model element of type " + child);

		return null;
	}

}
