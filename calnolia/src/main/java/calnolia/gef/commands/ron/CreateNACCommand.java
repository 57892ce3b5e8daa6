package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.NAC;
import zenronor.Rule;
import zenronor.ZenronorFactory;

/**
 * Adds a new empty NAC to a rule. The NAC is made once, so redo adds the same NAC that the rule
 * page may hold as its active NAC.
 */
public class CreateNACCommand extends Command {
	private final Rule rule;
	private final NAC nac = ZenronorFactory.eINSTANCE.createNAC();

	private static final String LABEL = "Create NAC in '";

	public CreateNACCommand(Rule rule) {
		super(LABEL + rule.getName() + "'");
		this.rule = rule;
	}

	public NAC getNac() {
		return nac;
	}

	@Override
	public void execute() {
		rule.getNacs().add(nac);
	}

	@Override
	public void undo() {
		rule.getNacs().remove(nac);
	}
}
