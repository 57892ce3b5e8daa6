package calnolia.ui.objectnet;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.CreationTool;

import calnolia.gef.commands.objectnet.CreateNodeCommand;

import zenronor.ONNode;

/**
 * The {@link CreationTool} for the {@link ObjectNetPage}. This is needed so that
 * the direct edit of a newly created node is started and its name is added to the command label.
 */
public class ObjectNetCreationTool extends CreationTool {

	/** {@inheritDoc} */
	@Override
	protected void executeCurrentCommand() {
		// The command is taken before execution, so the created node can be looked up afterwards.
		Command command = getCurrentCommand();
		super.executeCurrentCommand();
		if (command instanceof CreateNodeCommand) {
			ONNode node = ((CreateNodeCommand) command).getONNode();
			EditPart editPart = (EditPart) getCurrentViewer().getEditPartRegistry().get(node);
			
			editPart.performRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
			// No separator is inserted, so a label "Create " with node name "Place0" becomes
			// "Create Place0".
			command.setLabel(command.getLabel() + node.getName());
		}
	}

}
