package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLNode;
import zenronor.RON;

/**
 * Adds an HL node to a RON, at the location given before execute. Undo takes the node out of the
 * RON again.
 */
public abstract class CreateHLNodeCommand extends Command {
	private final RON ron;
	private final HLNode node;
	private int x, y;
	private boolean hasLocation;

	private static final String LABEL = "Create ";

	protected CreateHLNodeCommand(RON ron, HLNode node) {
		super(LABEL + node.eClass().getName());
		this.ron = ron;
		this.node = node;
	}

	public HLNode getNode() {
		return node;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		this.hasLocation = true;
	}

	@Override
	public void execute() {
		if (hasLocation) {
			node.setX(x);
			node.setY(y);
		}
		node.setRon(ron);
	}

	@Override
	public void redo() {
		node.setRon(ron);
	}

	@Override
	public void undo() {
		node.setRon(null);
	}
}
