package calnolia.gef.editparts.objectnet;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;

/**
 * EditPartFactory for the elements of an object net.
 */
public class ObjectNetEditPartFactory implements EditPartFactory {

	/**
	 * Creates a new EditPart based on the context (parent) and model object
	 * passed in.  The new part should be returned.
	 * 
	 * @param context
	 *            the parent of the new edit part, null if none exists
	 * @param child
	 *            the model element for the new edit part
	 */
	public EditPart createEditPart(EditPart context,
			Object child) {
		if (child instanceof ObjectNet)
			return new ObjectNetEditPart((ObjectNet)child);
		
		if (child instanceof ONTransition)
			return new ONTransitionEditPart((ONTransition)child);
		
		if (child instanceof ONPlace)
			return new ONPlaceEditPart((ONPlace)child);
		
		if (child instanceof ONArc)
			return new ONArcEditPart((ONArc)child);

		// A null child returns null without error, but any other unknown type fails this assertion
		// and throws.
		Assert.isTrue(child == null, "ObjectNetEditPartFactory could not "
				+ "create an EditPart for the model element of type "+ child);
		
		return null;
	}

}
