/*
 * Detaches a mapping by clearing its source, target and codomain. It keeps the old values so that
 * undo can relink them.
 */
package calnolia.gef.commands.rule;

import org.eclipse.gef.commands.Command;

import zenronor.Mapping;
import zenronor.ONNode;
import zenronor.ObjectNet;

public class DeleteMappingCommand extends Command {
	private ObjectNet codomain;
	private final Mapping mapping;
	private ONNode source;
	private ONNode target;

	private static final String LABEL = "Delete Mapping '";

	public DeleteMappingCommand(Mapping mapping) {
		// The label reads the names of the mapping's source and target, so both must be set when
		// the command is built.
		super(LABEL + mapping.getSource().getName() + "' -> '"
				+ mapping.getTarget().getName() + "'");
		this.mapping = mapping;
	}

	@Override
	public boolean canExecute() {
		if (mapping == null || mapping.getCodomain() == null
				|| mapping.getSource() == null || mapping.getTarget() == null)
			return false;
		return true;
	}

	@Override
	public void execute() {
		// When any link is already missing, execute returns at once and the saved fields keep
		// their earlier values.
		if (!canExecute())
			return;
		source = mapping.getSource();
		target = mapping.getTarget();
		codomain = mapping.getCodomain();
		mapping.setCodomain(null);
		mapping.setSource(null);
		mapping.setTarget(null);
	}

	@Override
	public void undo() {
		mapping.setSource(source);
		mapping.setTarget(target);
		mapping.setCodomain(codomain);
	}

	@Override
	public void redo() {
		// Redo reruns execute, which reads the values undo just restored and clears them again.
		execute();
	}
}
