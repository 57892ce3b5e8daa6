package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.RON;

/**
 * Connects an HL place and an HL transition with an arc, in the manner of ConnectONNodesCommand:
 * the command starts a connection at its source, setTarget only stores the end, and the RON is
 * read on execute. Undo detaches the arc again.
 */
public class CreateHLArcCommand extends Command {
	private final HLNode source;
	private final HLArc arc;
	private HLNode target;
	private RON ron;

	private static final String LABEL = "Connect '";

	public CreateHLArcCommand(HLNode source, HLArc arc) {
		super(LABEL + source.getName() + "'");
		this.source = source;
		this.arc = arc;
	}

	public HLNode getSource() {
		return source;
	}

	public void setTarget(HLNode target) {
		this.target = target;
	}

	/**
	 * An arc joins a place and a transition, in either direction.
	 */
	@Override
	public boolean canExecute() {
		return source != null && target != null && arc != null
				&& (source instanceof HLPlace) != (target instanceof HLPlace);
	}

	@Override
	public void execute() {
		ron = source.getRon();
		redo();
	}

	@Override
	public void redo() {
		arc.setSource(source);
		arc.setTarget(target);
		arc.setRon(ron);
	}

	@Override
	public void undo() {
		arc.setRon(null);
		arc.setSource(null);
		arc.setTarget(null);
	}
}
