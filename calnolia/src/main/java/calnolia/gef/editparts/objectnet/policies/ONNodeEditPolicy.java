package calnolia.gef.editparts.objectnet.policies;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

import calnolia.gef.commands.rule.UpdateMappingCommand;
import calnolia.gef.figures.objectnet.NodeFigure;

import zenronor.LHS;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.RHS;

/**
 * Graphical node edit policy for the nodes of an object net.
 */
public class ONNodeEditPolicy extends GraphicalNodeEditPolicy {

	/**
	 * Every host of this policy must have an ONNode model; subclasses narrow the return type.
	 */
	protected ONNode getCastedModel() {
		return (ONNode) this.getHost().getModel();
	}

	/**
	 * Shows feedback for connections starting from this {@link NodeEditPart}
	 * for the {@link Mapping}. 
	 * Do not show feedback for creating an {@link Mapping}
	 * from RHS or NAC.
	 * 
	 */
	@Override
	public void showSourceFeedback(Request request) {
		if (request instanceof CreateConnectionRequest) {
			CreateConnectionRequest createRequest = (CreateConnectionRequest) request;
			Object newObject = createRequest.getNewObject();
			if ((newObject instanceof Mapping)) {
				// For a mapping started outside the LHS, neither the glow nor the default feedback
				// is shown.
				if (!(getCastedModel().getObjectNet() instanceof LHS)) {
					return;
				}
				((NodeFigure)getHostFigure()).setGlow(true);
				return;
			}
		}
		super.showSourceFeedback(request);
	}

	/**
	 * Erases feedback for connections starting from this {@link NodeEditPart}
	 * for the {@link Mapping}. 
	 * Do not show feedback for creating an {@link Mapping}
	 * from RHS or NAC.
	 * 
	 */
	@Override
	public void eraseSourceFeedback(Request request) {
		if (request instanceof CreateConnectionRequest) {
			CreateConnectionRequest createRequest = (CreateConnectionRequest) request;
			Object newObject = createRequest.getNewObject();
			if ((newObject instanceof Mapping)) {
				if (!(getCastedModel().getObjectNet() instanceof LHS)) {
					return;
				}
				((NodeFigure)getHostFigure()).setGlow(false);
				return;
			}
		}
		super.eraseSourceFeedback(request);
	}
	
	/**
	 * Completes a Mapping at an element of the RHS or NAC, or at any
	 * element while in match dialog mode.
	 */
	@Override
	protected Command getConnectionCompleteCommand(
			CreateConnectionRequest request) {
		Command cmd = request.getStartCommand();
		if (cmd instanceof UpdateMappingCommand) {
			ObjectNet onet = this.getCastedModel().getObjectNet();
			// The presence of the "MatchDialogMode" key in the extended data lifts the rule that a
			// mapping may end only in the RHS or a NAC.
			if (request.getExtendedData().get("MatchDialogMode") == null) {
				if (!(onet instanceof RHS) && !(onet instanceof NAC)) {
					return null;
				}
			}
			UpdateMappingCommand command = (UpdateMappingCommand) cmd;
			// The codomain and target are set before update(), and the start command itself is
			// returned as the completion command.
			command.setCodomain(onet);
			command.setTarget(this.getCastedModel());
			command.update();
			return command;
		}
		return null;
	}

	/**
	 * Starts a Mapping only if the edit policy is installed for an
	 * element of the LHS.
	 */
	@Override
	protected Command getConnectionCreateCommand(
			CreateConnectionRequest request) {
		Object newObject = request.getNewObject();
		if ((newObject instanceof Mapping)) {
			if (!(getCastedModel().getObjectNet() instanceof LHS)) {
				return null;
			}
			// An existing start command must be an UpdateMappingCommand, otherwise this cast
			// throws; if one exists, it is reused and only its source is replaced.
			UpdateMappingCommand startCommand = (UpdateMappingCommand) request.getStartCommand();
			if (startCommand == null) { // New Command required!
				startCommand = new UpdateMappingCommand();
				startCommand.setMapping((Mapping)newObject);
			}
			startCommand.setSource(this.getCastedModel());
			startCommand.update();
			request.setStartCommand(startCommand);
			return startCommand;
		}
		return null;
	}

	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		// Plain nodes do not allow reconnecting; the place and transition policies override both
		// methods for arcs.
		return null; // drop this command
	}

	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return null; // drop this command
	}
	
	/**
	 * This is true when src already has an outgoing arc that ends at the host. It is used to
	 * refuse a second arc between the same pair of nodes.
	 */
	protected boolean isConnectedByArc(ONNode src) {
		ONNode host = (ONNode) getHost().getModel();
		for (ONArc a : src.getOutgoing()) {
			if (a.getTarget() == host)
				return true;
		}
		return false;
	}

}
