package calnolia.gef.editparts.ron.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import calnolia.gef.commands.ron.DeleteHLArcCommand;

import zenronor.HLArc;

/**
 * EditPolicy that handles the deletion of HL arcs.
 */
public class HLArcEditPolicy extends ConnectionEditPolicy {

	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		// The host's model must be an HLArc, otherwise this cast throws.
		return new DeleteHLArcCommand((HLArc) getHost().getModel());
	}

}
