package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.NAC;
import zenronor.Rule;

/**
 * Removes a NAC, with the mappings it contains, from its rule. Undo puts it back at its old index,
 * so cycling through the NACs keeps its order.
 */
public class DeleteNACCommand extends Command {
	private final NAC nac;
	private Rule rule;
	private int index;

	private static final String LABEL = "Delete NAC";

	public DeleteNACCommand(NAC nac) {
		super(LABEL);
		this.nac = nac;
	}

	@Override
	public void execute() {
		rule = nac.getRule();
		index = rule.getNacs().indexOf(nac);
		rule.getNacs().remove(index);
	}

	@Override
	public void undo() {
		rule.getNacs().add(index, nac);
	}
}
