package calnolia.ui.objectnet;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.ConnectionCreationTool;

import calnolia.gef.commands.objectnet.ConnectONNodesCommand;
import calnolia.gef.editparts.objectnet.ONArcEditPart;

import zenronor.ONArc;

/**
 * The {@link ConnectionCreationTool} for the {@link ObjectNetPage}. This is needed so that
 * the direct edit of a newly created arc is started.
 */
public class ObjectNetConnectionCreationTool extends ConnectionCreationTool {

	/** {@inheritDoc} */
	@Override
	protected void executeCurrentCommand() {
		// The command is taken before execution, so the arc it created can be looked up
		// afterwards.
		Command command = getCurrentCommand();
		super.executeCurrentCommand();
		if (command instanceof ConnectONNodesCommand) {
			ONArc arc = ((ConnectONNodesCommand) command).getArc();
			// The lookup follows execution, when the arc belongs to the model and the registry
			// maps it to its edit part.
			ONArcEditPart editPart = (ONArcEditPart) getCurrentViewer().getEditPartRegistry().get(arc);
			editPart.performRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
		}
	}

}
