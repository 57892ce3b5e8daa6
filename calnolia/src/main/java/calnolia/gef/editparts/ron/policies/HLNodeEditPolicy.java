package calnolia.gef.editparts.ron.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

import calnolia.gef.commands.ron.CreateHLArcCommand;
import calnolia.gef.commands.ron.ReconnectHLNodeCommand;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;

/**
 * Graphical node edit policy for HL places and HL transitions. An HL arc always joins a place and
 * a transition, in either direction.
 */
public class HLNodeEditPolicy extends GraphicalNodeEditPolicy {

	/**
	 * Every host of this policy must have an HLNode model.
	 */
	protected HLNode getCastedModel() {
		return (HLNode) getHost().getModel();
	}

	/**
	 * Starts an {@link HLArc} at any HL node; the kind of its other end is checked only when the
	 * arc is completed.
	 */
	@Override
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Object object = request.getNewObject();
		if (object instanceof HLArc) {
			CreateHLArcCommand command = new CreateHLArcCommand(getCastedModel(), (HLArc) object);
			request.setStartCommand(command);
			return command;
		}
		return null;
	}

	/**
	 * Completes an {@link HLArc} at the host if the arc starts at a node of the other kind and no
	 * arc from that node to the host exists yet.
	 */
	@Override
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		Command cmd = request.getStartCommand();
		if (cmd instanceof CreateHLArcCommand) {
			CreateHLArcCommand command = (CreateHLArcCommand) cmd;
			if (isPlace(command.getSource()) != isPlace(getCastedModel())
					&& !isConnectedByArc(command.getSource())) {
				command.setTarget(getCastedModel());
				return command;
			}
		}
		return null;
	}

	/**
	 * Allows moving the source end of an {@link HLArc} onto the host if the host is of the same
	 * kind as the old source; dropping the arc back onto its own source gives no command.
	 */
	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		HLArc arc = (HLArc) request.getConnectionEditPart().getModel();
		if (isPlace(arc.getTarget()) != isPlace(getCastedModel()) && arc.getSource() != getCastedModel()) {
			return new ReconnectHLNodeCommand(arc, getCastedModel(), arc.getTarget());
		}
		return null;
	}

	/**
	 * Allows moving the target end of an {@link HLArc} onto the host if the host is of the same
	 * kind as the old target; dropping the arc back onto its own target gives no command.
	 */
	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		HLArc arc = (HLArc) request.getConnectionEditPart().getModel();
		if (isPlace(arc.getSource()) != isPlace(getCastedModel()) && arc.getTarget() != getCastedModel()) {
			return new ReconnectHLNodeCommand(arc, arc.getSource(), getCastedModel());
		}
		return null;
	}

	private static boolean isPlace(HLNode node) {
		return node instanceof HLPlace;
	}

	/**
	 * This is true when src already has an outgoing arc that ends at the host. It is used to
	 * refuse a second arc between the same pair of nodes.
	 */
	protected boolean isConnectedByArc(HLNode src) {
		for (HLArc a : src.getOutgoing()) {
			if (a.getTarget() == getCastedModel())
				return true;
		}
		return false;
	}

}
