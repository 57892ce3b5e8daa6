package calnolia.gef.editparts.objectnet.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

import calnolia.gef.commands.objectnet.ConnectONNodesCommand;
import calnolia.gef.commands.objectnet.ReconnectCommand;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;

/**
 * Node edit policy for transitions of an object net.
 */
public class ONTransitionEditPolicy extends ONNodeEditPolicy {

	@Override
	protected Command getConnectionCompleteCommand(
			CreateConnectionRequest request) {
		Command cmd = request.getStartCommand();
		if (cmd instanceof ConnectONNodesCommand) {
			ConnectONNodesCommand command = (ConnectONNodesCommand) cmd;
			// An arc may end at a transition only if it starts at a place and no such arc exists
			// yet. Otherwise the superclass is asked, and it returns null for a
			// ConnectONNodesCommand.
			if (!command.isSourcePlace()||isConnectedByArc(command.getSource()))
				return super.getConnectionCompleteCommand(request);
			else {
				command.setTarget(this.getCastedModel());
				return command;
			}
		}
		return super.getConnectionCompleteCommand(request);
	}

	@Override
	public ONTransition getCastedModel() {
		return (ONTransition) super.getCastedModel();
	}

	/**
	 * 
	 * Allows creating an {@link ONArc} Element from {@link ONTransition} elements. When
	 * first the {@link ONArc} Element is requested to be created and than a Transition EditPart is activated.
	 */
	@Override
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Object object = request.getNewObject();
		// Any transition may start an arc; the kind of its other end is checked only when the arc
		// is completed.
		if (object instanceof ONArc) {
			ConnectONNodesCommand command = new ConnectONNodesCommand(
					this.getCastedModel(), (ONArc) object);
			request.setStartCommand(command);
			return command;
		} else {
			return super.getConnectionCreateCommand(request);
		}
	}
	
	/**
	 * Allows reconnecting Ingoing {@link ONArc} when it is moved from the host
	 */
	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		ONArc conn = (ONArc)request.getConnectionEditPart().getModel();
		// Only arcs coming from a place can be moved onto this transition; dropping an arc back
		// onto its own target gives no command.
		if (conn.getSource() instanceof ONPlace && conn.getTarget() != this.getCastedModel() ) {
			return new ReconnectCommand(conn, conn.getSource(),this.getCastedModel());
		}
		return null;
	}
	
	/**
	 * Allows reconnecting Outgoing {@link ONArc} when it is moved from the host to any {@link ONPlace} node of the rule
	 */
	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		ONArc conn = (ONArc)request.getConnectionEditPart().getModel();
		// Only arcs going to a place can take this transition as their new source; dropping an arc
		// back onto its own source gives no command.
		if (conn.getTarget() instanceof ONPlace && conn.getSource() != this.getCastedModel()) {
			return new ReconnectCommand(conn, this.getCastedModel(),conn.getTarget());
		}
		return null;
	}

}
