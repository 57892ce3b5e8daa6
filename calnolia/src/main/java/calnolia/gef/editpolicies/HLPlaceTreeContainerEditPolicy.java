/*
 * Lets a place item in the tree accept tokens dragged in from elsewhere. The whole drag is turned
 * into one command that moves all the tokens to this place. Reordering inside the place and
 * creating new items through the tree are both refused.
 */
package calnolia.gef.editpolicies;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.TreeContainerEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

import calnolia.gef.commands.ron.MoveMultipleTokenCommand;

import zenronor.HLPlace;
import zenronor.Token;

public class HLPlaceTreeContainerEditPolicy extends TreeContainerEditPolicy {

	@Override
	protected Command getMoveChildrenCommand(ChangeBoundsRequest request) {
		// A null command means GEF treats the request as not supported, so tokens cannot be
		// reordered under one place.
		return null;
	}
	
	@Override
	protected Command getAddCommand(ChangeBoundsRequest request) {
		List<Token> modelList = new ArrayList<Token>();
		// A single non-token in the selection rejects the whole drag. For example, dragging two
		// tokens together with a transition returns null and moves nothing.
		for (Object object : request.getEditParts()) {
			Object childModel = ((EditPart)object).getModel();
			if (childModel instanceof Token){
				modelList.add((Token) childModel);
			} else {
				return null;
			}
		}
		return new MoveMultipleTokenCommand(modelList, getCastedModel());
	}
	
	@Override
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}
	
	private HLPlace getCastedModel(){
		// The host is assumed to be the place's tree edit part, so its model must be an HLPlace.
		return (HLPlace)getHost().getModel();
	}

}
