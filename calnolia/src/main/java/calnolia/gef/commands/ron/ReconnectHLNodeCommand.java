/*
 * Points a high-level arc at a new source and target node as one undoable step.
 */
package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLArc;
import zenronor.HLNode;

public class ReconnectHLNodeCommand extends Command {
	private final HLArc arc;
	private HLNode oldSource, oldTarget;
	private final HLNode target;
	private final HLNode source;

	private static final String LABEL = "Reconnect '";

	public ReconnectHLNodeCommand(HLArc link, HLNode source, HLNode target) {
		super(LABEL + source.getName() + "' -> '" + target.getName() + "'");
		this.arc = link;
		this.source = source;
		this.target = target;
	}

	@Override
	public void execute() {
		// Both old ends are captured even when only one of them changes, so undo restores the arc
		// exactly. Redo reuses the stored new ends without reading the old ones again.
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
