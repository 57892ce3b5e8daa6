package calnolia.ui.ron;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.CreationTool;

import calnolia.gef.commands.ron.CreateHLNodeCommand;

/**
 * The {@link CreationTool} for the {@link RONPage}, like ObjectNetCreationTool for object nets:
 * the direct edit of a newly created HL node is started, so that it gets its name at once.
 */
public class RONCreationTool extends CreationTool {

	/** {@inheritDoc} */
	@Override
	protected void executeCurrentCommand() {
		Command command = getCurrentCommand();
		super.executeCurrentCommand();
		if (command instanceof CreateHLNodeCommand) {
			EditPart editPart = (EditPart) getCurrentViewer().getEditPartRegistry().get(
					((CreateHLNodeCommand) command).getNode());
			editPart.performRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
		}
	}

}
