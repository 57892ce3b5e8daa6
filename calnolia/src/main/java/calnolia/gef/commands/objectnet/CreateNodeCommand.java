package calnolia.gef.commands.objectnet;

import org.eclipse.gef.commands.Command;

import zenronor.ONNode;
import zenronor.ObjectNet;

/**
 * Adds a node to an object net, at the location and with the name given before execute. Undo
 * takes the node out of the net again.
 */
public class CreateNodeCommand extends Command {
	private final ONNode node;
	private final ObjectNet net;
	private int x, y;
	private boolean hasLocation;
	private String name;

	/**
	 * The label ends with a space and no name; ObjectNetCreationTool appends the name after
	 * execute.
	 */
	private static final String LABEL = "Create ";

	public CreateNodeCommand(ONNode node, ObjectNet net) {
		super(LABEL);
		this.node = node;
		this.net = net;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		this.hasLocation = true;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ONNode getONNode() {
		return node;
	}

	@Override
	public boolean canExecute() {
		return node != null && net != null;
	}

	@Override
	public void execute() {
		if (hasLocation) {
			node.setX(x);
			node.setY(y);
		}
		if (name != null) {
			node.setName(name);
		}
		node.setObjectNet(net);
	}

	@Override
	public void redo() {
		node.setObjectNet(net);
	}

	@Override
	public void undo() {
		node.setObjectNet(null);
	}
}
