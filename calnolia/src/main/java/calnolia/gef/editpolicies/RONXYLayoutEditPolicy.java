/*
 * Handles creating and moving nodes on a free-form canvas. New high-level places and transitions
 * are added to a reference net host, and new object-net places and transitions to an object-net
 * host. Both kinds of create command take only the top-left corner of the drop rectangle. Moves
 * also produce a command that carries only the new position. setConstraint writes x and y straight
 * onto a Node and ignores anything else.
 */
package calnolia.gef.editpolicies;

import seltalix.gef.editparts.policies.MuvitorXYLayoutEditPolicy;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

import calnolia.gef.commands.SetConstraintCommand;
import calnolia.gef.commands.objectnet.CreateNodeCommand;
import calnolia.gef.commands.ron.CreateHLNodeCommand;
import calnolia.gef.commands.ron.CreateHLPlaceCommand;
import calnolia.gef.commands.ron.CreateHLTransitionCommand;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.Node;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RON;

public class RONXYLayoutEditPolicy extends MuvitorXYLayoutEditPolicy {

	@Override
	protected Command getCreateCommand(CreateRequest request) {

		Object newObjectType = request.getNewObjectType();
		
		// The new object type is compared by class identity, so any type outside these four gets
		// no create command.
		if (newObjectType == HLTransition.class || newObjectType == HLPlace.class) {
			CreateHLNodeCommand command;
			if (newObjectType == HLTransition.class) {
				command = new CreateHLTransitionCommand(
						(RON) getHost().getModel(),
						(HLTransition) request.getNewObject());
			} else {
				command = new CreateHLPlaceCommand(
						(RON) getHost().getModel(), (HLPlace) request
								.getNewObject());
			}

			// Only the corner is used, so a drop rectangle at x 40, y 60 of any size places the
			// node at 40, 60 and leaves its size unchanged.
			Rectangle rectangle = (Rectangle) getConstraintFor(request);
			command.setLocation(rectangle.x, rectangle.y);
			return command;
		} else if (newObjectType == ONTransition.class || newObjectType == ONPlace.class) {
			// In this branch the host's model is assumed to be an ObjectNet and the new object an
			// ONNode. Either cast fails with an exception if the policy is installed elsewhere.
			CreateNodeCommand command = new CreateNodeCommand(
					(ONNode)request.getNewObject(), (ObjectNet) getHost().getModel());
			Rectangle rectangle = (Rectangle) getConstraintFor(request);
			command.setLocation(rectangle.x, rectangle.y);
			return command;
		}
		
		return null;
	}
	
	@Override
	protected Command createChangeConstraintCommand(EditPart child,
			Object constraint) {
		// The child's model must be a Node. Width and height in the constraint are dropped, and
		// only the location is passed on.
		SetConstraintCommand locationCommand = new SetConstraintCommand(
				(Node) child.getModel());
		locationCommand.setNewPosition(((Rectangle) constraint).getLocation());
		return locationCommand;
	}

	@Override
	protected void setConstraint(EObject model, Rectangle constraint) {
		// This writes the coordinates directly rather than through a command, and a non-Node model
		// is left untouched.
		if (model instanceof Node){
			Node node = (Node)model;
			node.setX(constraint.x);
			node.setY(constraint.y);
		}
	}

}
