package calnolia.gef.commands.objectnet;

import org.eclipse.gef.commands.Command;

import zenronor.ONArc;
import zenronor.ONNode;

/**
 * Sets both ends of an object-net arc together. The previous ends are captured on execute so that
 * undo restores both at once. The arc stays in its net.
 */
public class ReconnectCommand extends Command {
	private final ONArc arc;
	private ONNode oldSource, oldTarget;
	private final ONNode source;
	private final ONNode target;

	private static final String LABEL = "Reconnect '";

	public ReconnectCommand(ONArc arc, ONNode source, ONNode target) {
		super(LABEL + source.getName() + "' -> '" + target.getName() + "'");
		this.arc = arc;
		this.source = source;
		this.target = target;
	}

	@Override
	public void execute() {
		oldSource = arc.getSource();
		oldTarget = arc.getTarget();

		arc.setSource(source);
		arc.setTarget(target);
	}

	@Override
	public void redo() {
		arc.setSource(source);
		arc.setTarget(target);
	}

	@Override
	public void undo() {
		arc.setSource(oldSource);
		arc.setTarget(oldTarget);
	}
}
