package calnolia.gef.actions.rule;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.gef.commands.rule.UpdateMappingCommand;
import calnolia.ui.rule.RulePage;

import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;

/**
 * Copies the {@link ObjectNet} {@link #source} to the {@link ObjectNet} {@link #target}.
 * Additionally, identity {@link Mapping}s for all {@link ONNode}s contained in the source are copied into target.
 * Classes inheriting this action must set {@link #source} and {@link #target}.
 */
public abstract class ObjectnetCopyAction extends WorkbenchPartAction {
	/**
	 * Subclasses must set both. While either is null, calculateEnabled disables the action.
	 */
	protected ObjectNet source, target;
	private final RulePage rulePage;

	/**
	 * Creates a new ObjectnetCopyAction.
	 * 
	 * @param part
	 *            the workbench part, which is the context for this action, it is used to get the CommandStack
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 */
	public ObjectnetCopyAction(IWorkbenchPart part, RulePage rulePage) {
		super(part);
		this.rulePage = rulePage;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		// Nodes and arcs are copied together, so references between copied elements point to the
		// copies rather than to the source.
		List<EObject> copyCollection = (List<EObject>) EcoreUtil.copyAll(source.eContents());

		CompoundCommand command = new CompoundCommand();
		// The copies join the target only when the compound command executes, so a single undo
		// detaches them again.
		command.add(new CreateFromCollectionCommand(copyCollection, target));

		for (ONNode sourceNode : source.getNodes()) {
			// The index is taken in eContents, not getNodes, because the copy mirrors eContents,
			// which mixes nodes and arcs. For contents [node, arc, node], the second node's copy
			// is at index 2.
			int sourcePosition = source.eContents().indexOf(sourceNode);
			ONNode targetNode = (ONNode) copyCollection.get(sourcePosition);
			Mapping mapping = ZenronorFactory.eINSTANCE.createMapping();

			UpdateMappingCommand updateMappingCommand = new UpdateMappingCommand();
			updateMappingCommand.setSource(sourceNode);
			updateMappingCommand.setTarget(targetNode);
			updateMappingCommand.setCodomain(target);
			updateMappingCommand.setMapping(mapping);
			updateMappingCommand.update();
			command.add(updateMappingCommand);
		}
		
		// Copy and mappings run as one compound command, so they form one undo step.
		execute(command);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() {
		if(source != null && target != null) {
			return true;
		} else {
			return false;
		}
	}

	public RulePage getRulePage() {
		return rulePage;
	}

	/**
	 * A command which assigns a collection of {@link EObject}s to the given {@link ObjectNet}.
	 * 
	 */
	protected static class CreateFromCollectionCommand extends Command {

		private static final String LABEL = "CreateFromCollection";
		private final ObjectNet objectNet;
		private final Collection<EObject> collection;

		/**
		 * Creates a new CreateFromCollectionCommand, assigning the given ONNodes to the given ObjectNet.
		 * @param collection ONNodes to be assigned to objectNet
		 * @param objectnet the ObjectNet the elements are assigned to
		 */
		public CreateFromCollectionCommand(Collection<EObject> collection, ObjectNet objectnet) {
			super(LABEL);
			objectNet = objectnet;
			this.collection = collection;
		}

		@Override
		public void execute() {
			// Only ONNode and ONArc elements are attached. Any other copied element is left
			// without an owner.
			for (Object object : collection) {
				if (object instanceof ONNode) {
					((ONNode) object).setObjectNet(objectNet);
				}
				else if (object instanceof ONArc)  {
					((ONArc) object).setObjectNet(objectNet);
				}
			}
		}

		@Override
		public void undo() {
			// Undo detaches the copies by clearing their object net.
			for (Object object : collection) {
				if (object instanceof ONNode) {
					((ONNode) object).setObjectNet(null);
				}
				else if (object instanceof ONArc)  {
					((ONArc) object).setObjectNet(null);
				}
			}
		}
	}
}
