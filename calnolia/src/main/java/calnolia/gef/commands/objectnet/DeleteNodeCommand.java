package calnolia.gef.commands.objectnet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;

import calnolia.gef.commands.rule.DeleteMappingCommand;
import calnolia.model.RuleUtil;

import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;

/**
 * Removes a node from its net together with its arcs and the mappings that end at it. Undo puts
 * the node, the mappings and the arcs back in reverse order and at their old positions.
 */
public class DeleteNodeCommand extends Command {
	private final ONNode node;
	private ObjectNet net;
	private int index;
	private List<Command> detachCommands;

	private static final String LABEL = "Delete '";

	public DeleteNodeCommand(ONNode node) {
		super(LABEL + node.getName() + "'");
		this.node = node;
	}

	@Override
	public void execute() {
		// The sub-commands are collected here, so a redo after undo finds the same arcs and
		// mappings again.
		detachCommands = new ArrayList<Command>();
		List<ONArc> arcs = new ArrayList<ONArc>(node.getIncoming());
		arcs.addAll(node.getOutgoing());
		for (ONArc arc : arcs) {
			detachCommands.add(new DeleteArcCommand(arc));
		}
		for (Mapping mapping : RuleUtil.getIncidentMappings(node)) {
			detachCommands.add(new DeleteMappingCommand(mapping));
		}
		for (Command command : detachCommands) {
			command.execute();
		}
		net = node.getObjectNet();
		index = net == null ? -1 : net.getNodes().indexOf(node);
		node.setObjectNet(null);
	}

	@Override
	public void undo() {
		if (net != null) {
			net.getNodes().add(index, node);
		}
		for (int i = detachCommands.size() - 1; i >= 0; i--) {
			detachCommands.get(i).undo();
		}
	}
}
