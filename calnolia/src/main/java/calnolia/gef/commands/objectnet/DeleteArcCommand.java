package calnolia.gef.commands.objectnet;

import org.eclipse.gef.commands.Command;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;

/**
 * Detaches an arc from its net and from both ends. The old net, ends and list positions are
 * captured on execute so that undo puts the arc back exactly where it was.
 */
public class DeleteArcCommand extends Command {
	private final ONArc arc;
	private ObjectNet net;
	private ONNode source, target;
	private int netIndex, sourceIndex, targetIndex;

	private static final String LABEL = "Delete Arc '";

	public DeleteArcCommand(ONArc arc) {
		super(LABEL + arc.getName() + "'");
		this.arc = arc;
	}

	@Override
	public void execute() {
		net = arc.getObjectNet();
		source = arc.getSource();
		target = arc.getTarget();
		netIndex = net == null ? -1 : net.getArcs().indexOf(arc);
		sourceIndex = source == null ? -1 : source.getOutgoing().indexOf(arc);
		targetIndex = target == null ? -1 : target.getIncoming().indexOf(arc);
		redo();
	}

	@Override
	public void redo() {
		arc.setSource(null);
		arc.setTarget(null);
		arc.setObjectNet(null);
	}

	@Override
	public void undo() {
		// Inserting into a list end sets the arc's single end through the EMF opposite.
		if (net != null) {
			net.getArcs().add(netIndex, arc);
		}
		if (source != null) {
			source.getOutgoing().add(sourceIndex, arc);
		}
		if (target != null) {
			target.getIncoming().add(targetIndex, arc);
		}
	}
}
