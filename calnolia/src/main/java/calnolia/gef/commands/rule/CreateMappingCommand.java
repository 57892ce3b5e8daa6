/*
 * Links a mapping to the source, target and codomain given at construction, after checking that
 * the node pair forms an acceptable mapping.
 */
package calnolia.gef.commands.rule;

import org.eclipse.gef.commands.Command;

import zenronor.LHS;
import zenronor.Mapping;
import zenronor.ONNode;
import zenronor.ObjectNet;

public class CreateMappingCommand extends Command {
	private final Mapping mapping;
	private final ObjectNet codomain;
	private final ONNode source;
	private final ONNode target;

	private static final String LABEL = "Create Mapping '";

	public CreateMappingCommand(Mapping mapping, ObjectNet codomain,
			ONNode source, ONNode target) {
		super(LABEL + source.getName() + "' -> '" + target.getName() + "'");
		this.mapping = mapping;
		this.codomain = codomain;
		this.source = source;
		this.target = target;
	}

	@Override
	public boolean canExecute() {
		// The mapping is accepted only when all inputs exist and the two nodes differ. The source
		// must lie in an LHS net and the target in a different net. Both nodes must also have the
		// same runtime class, so nodes of different kinds are never linked.
		if (source == null || target == null || mapping == null
				|| source == target || codomain == null)
			return false;
		if (!(source.getObjectNet() instanceof LHS))
			return false;
		if (source.getObjectNet() == target.getObjectNet())
			return false;
		if (target.getClass() != source.getClass())
			return false;
		return true;
	}

	@Override
	public void execute() {
		mapping.setSource(source);
		mapping.setTarget(target);
		mapping.setCodomain(codomain);
	}

	@Override
	public void undo() {
		// Undo sets all three features to null rather than to earlier values, which leaves the
		// mapping unlinked.
		mapping.setCodomain(null);
		mapping.setSource(null);
		mapping.setTarget(null);
	}
}
