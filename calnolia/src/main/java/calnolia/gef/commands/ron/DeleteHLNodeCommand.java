package calnolia.gef.commands.ron;

import java.util.ArrayList;
import java.util.List;

import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.gef.commands.Command;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.RON;
import zenronor.Token;

/**
 * Removes an HL node and its arcs from the RON. A place keeps its tokens, so they go and come
 * back with it; views showing them are closed. Undo puts the node and then the arcs back at their
 * old positions.
 */
public class DeleteHLNodeCommand extends Command {
	private final HLNode node;
	private RON ron;
	private int index;
	private List<DeleteHLArcCommand> arcCommands;

	private static final String LABEL = "Delete '";

	public DeleteHLNodeCommand(HLNode node) {
		super(LABEL + node.getName() + "'");
		this.node = node;
	}

	@Override
	public void execute() {
		if (node instanceof HLPlace) {
			for (Token token : ((HLPlace) node).getTokens()) {
				MuvitorTreeEditor.closeViewShowing(token);
			}
		}
		// The arc commands are collected here, so a redo after undo finds the same arcs again.
		arcCommands = new ArrayList<DeleteHLArcCommand>();
		List<HLArc> arcs = new ArrayList<HLArc>(node.getIncoming());
		arcs.addAll(node.getOutgoing());
		for (HLArc arc : arcs) {
			DeleteHLArcCommand command = new DeleteHLArcCommand(arc);
			command.execute();
			arcCommands.add(command);
		}
		ron = node.getRon();
		index = ron == null ? -1 : ron.getNodes().indexOf(node);
		node.setRon(null);
	}

	@Override
	public void undo() {
		if (ron != null) {
			ron.getNodes().add(index, node);
		}
		for (int i = arcCommands.size() - 1; i >= 0; i--) {
			arcCommands.get(i).undo();
		}
	}
}
