package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.RON;

/**
 * Detaches an HL arc from its RON and from both ends. The old RON, ends and list positions are
 * captured on execute so that undo puts the arc back exactly where it was.
 */
public class DeleteHLArcCommand extends Command {
	private final HLArc arc;
	private RON ron;
	private HLNode source, target;
	private int ronIndex, sourceIndex, targetIndex;

	private static final String LABEL = "Delete Arc '";

	public DeleteHLArcCommand(HLArc arc) {
		super(LABEL + arc.getName() + "'");
		this.arc = arc;
	}

	@Override
	public void execute() {
		ron = arc.getRon();
		source = arc.getSource();
		target = arc.getTarget();
		ronIndex = ron == null ? -1 : ron.getArcs().indexOf(arc);
		sourceIndex = source == null ? -1 : source.getOutgoing().indexOf(arc);
		targetIndex = target == null ? -1 : target.getIncoming().indexOf(arc);
		redo();
	}

	@Override
	public void redo() {
		arc.setSource(null);
		arc.setTarget(null);
		arc.setRon(null);
	}

	@Override
	public void undo() {
		// Inserting into a list end sets the arc's single end through the EMF opposite.
		if (ron != null) {
			ron.getArcs().add(ronIndex, arc);
		}
		if (source != null) {
			source.getOutgoing().add(sourceIndex, arc);
		}
		if (target != null) {
			target.getIncoming().add(targetIndex, arc);
		}
	}
}
