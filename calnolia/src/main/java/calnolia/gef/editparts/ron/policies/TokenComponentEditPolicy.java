package calnolia.gef.editparts.ron.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import calnolia.gef.commands.ron.DeleteTokenCommand;

import zenronor.Token;

/**
 * Component edit policy deleting the token (object net or rule) of the host from its place.
 */
public class TokenComponentEditPolicy extends ComponentEditPolicy {

	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		// The host's model must be a Token, otherwise this cast throws.
		return new DeleteTokenCommand((Token) getHost().getModel());
	}

}
