package calnolia.gef.editparts.objectnet.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import calnolia.gef.commands.objectnet.DeleteArcCommand;

import zenronor.ONArc;

/**
 * EditPolicy that handles the deletion of arcs.
 */

public class ONArcEditPolicy extends ConnectionEditPolicy {
	
	/**
	 * Creates and returns a DeleteArcCommand for the arc of the host.
	 */
	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		// The host's model must be an ONArc, otherwise this cast throws.
		return new DeleteArcCommand (
				(ONArc) this.getHost().getModel());
	}

}
