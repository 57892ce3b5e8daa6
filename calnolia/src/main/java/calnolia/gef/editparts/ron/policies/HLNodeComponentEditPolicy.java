package calnolia.gef.editparts.ron.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import calnolia.gef.commands.ron.DeleteHLNodeCommand;

import zenronor.HLNode;

/**
 * Component edit policy deleting the HL place or HL transition of the host, in the RON view and
 * in the tree.
 */
public class HLNodeComponentEditPolicy extends ComponentEditPolicy {

	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		// The host's model must be an HLNode, otherwise this cast throws.
		return new DeleteHLNodeCommand((HLNode) getHost().getModel());
	}

}
