/*
 * On each update call, rebuilds a compound that deletes mappings clashing with the requested
 * source-target pair and creates the new mapping when one is needed. The setters must supply the
 * mapping, codomain, source and target before update runs.
 */
package calnolia.gef.commands.rule;

import java.util.Iterator;

import org.eclipse.gef.commands.CompoundCommand;

import zenronor.Mapping;
import zenronor.ONNode;
import zenronor.ObjectNet;

public class UpdateMappingCommand extends CompoundCommand {
	private Mapping mapping;
	private ObjectNet codomain;
	private ONNode source;
	private ONNode target;

	private static final String LABEL = "Create Mapping ";

	public void update() {
		// Earlier children are dropped, so repeated update calls describe only the current pair.
		getCommands().clear();
		boolean createNewMapping = true;
		// Without a codomain or a mapping, the compound stays empty.
		if (codomain != null && mapping != null) {
			Iterator<Mapping> iterator = codomain.getMappings().iterator();
			while (iterator.hasNext()) {
				Mapping map = iterator.next();
				// Every mapping in the codomain that shares the target or the source is deleted.
				// If one matches both, createNewMapping turns false, so asking for an existing
				// pair removes it. For example, with A->X present, a request for A->X deletes it
				// and creates nothing, while a request for A->Y deletes A->X and creates A->Y.
				if (map.getTarget() == target || map.getSource() == source) {
					createNewMapping = createNewMapping
							&& (map.getSource() != source || map.getTarget() != target);

					DeleteMappingCommand deleteMappingCommand = new DeleteMappingCommand(
							map);
					add(deleteMappingCommand);
					// The label is overwritten for each added child, so the last child added names
					// the whole command.
					setLabel("Delete Mapping " + map.getSource().getName()
							+ "->" + map.getTarget().getName());
				}
			}
			if (createNewMapping) {
				CreateMappingCommand createMappingCommand = new CreateMappingCommand(
						mapping, codomain, source, target);
				add(createMappingCommand);
				setLabel(LABEL + source.getName() + "->" + target.getName());
			}
		}
	}

	public void setMapping(Mapping mapping) {
		this.mapping = mapping;
	}

	public void setCodomain(ObjectNet codomain) {
		this.codomain = codomain;
	}

	public void setSource(ONNode source) {
		this.source = source;
	}

	public void setTarget(ONNode target) {
		this.target = target;
	}
}
