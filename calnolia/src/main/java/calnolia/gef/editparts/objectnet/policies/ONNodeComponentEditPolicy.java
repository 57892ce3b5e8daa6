/*
 * Answers delete requests on a node's edit part with a DeleteNodeCommand built for the host's
 * model.
 */
package calnolia.gef.editparts.objectnet.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import calnolia.gef.commands.objectnet.DeleteNodeCommand;

import zenronor.ONNode;

/**
 * Component edit policy deleting the node of the host.
 */

public class ONNodeComponentEditPolicy extends
		ComponentEditPolicy {

	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		// The request's contents are unused, and a host whose model is not an ONNode makes this
		// cast throw ClassCastException.
		return new DeleteNodeCommand((ONNode) getHost().getModel());
	}

}
