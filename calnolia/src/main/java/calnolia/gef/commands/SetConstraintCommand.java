package calnolia.gef.commands;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.Command;

import zenronor.Node;

/**
 * Moves a node to a new location. The old location is captured on execute so that undo puts the
 * node back.
 */
public class SetConstraintCommand extends Command {
	private final Node node;
	private Point newPosition;
	private int oldX, oldY;

	private static final String LABEL = "Move '";

	public SetConstraintCommand(Node node) {
		super(LABEL + node.getName() + "'");
		this.node = node;
	}

	public void setNewPosition(Point p) {
		this.newPosition = p;
	}

	@Override
	public void execute() {
		oldX = node.getX();
		oldY = node.getY();
		redo();
	}

	@Override
	public void redo() {
		node.setX(newPosition.x);
		node.setY(newPosition.y);
	}

	@Override
	public void undo() {
		node.setX(oldX);
		node.setY(oldY);
	}
}
