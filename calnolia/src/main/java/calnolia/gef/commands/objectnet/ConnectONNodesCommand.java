package calnolia.gef.commands.objectnet;

import org.eclipse.gef.commands.Command;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ObjectNet;

/**
 * Connects a place and a transition with an arc. The target is only stored by setTarget; the net
 * is read on execute, when both ends belong to it. Undo detaches the arc again.
 */
public class ConnectONNodesCommand extends Command {
	private final ONNode source;
	private final ONArc arc;
	private ONNode target;
	private ObjectNet net;

	private static final String LABEL = "Connect '";

	public ConnectONNodesCommand(ONNode source, ONArc arc) {
		super(LABEL + source.getName() + "'");
		this.source = source;
		this.arc = arc;
	}

	public boolean isSourcePlace() {
		return source instanceof ONPlace;
	}

	public ONNode getSource() {
		return source;
	}

	public ONArc getArc() {
		return arc;
	}

	/**
	 * Only stores the target, because GEF calls this again for every node the pointer passes.
	 */
	public void setTarget(ONNode target) {
		this.target = target;
	}

	@Override
	public boolean canExecute() {
		return source != null && target != null && arc != null;
	}

	@Override
	public void execute() {
		net = source.getObjectNet();
		redo();
	}

	@Override
	public void redo() {
		arc.setSource(source);
		arc.setTarget(target);
		arc.setObjectNet(net);
	}

	@Override
	public void undo() {
		arc.setObjectNet(null);
		arc.setSource(null);
		arc.setTarget(null);
	}
}
