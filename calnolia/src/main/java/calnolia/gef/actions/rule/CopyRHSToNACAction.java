package calnolia.gef.actions.rule;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IEditorPart;

import calnolia.gef.commands.rule.UpdateMappingCommand;
import calnolia.ui.rule.RulePage;

import zenronor.Mapping;
import zenronor.ONNode;
import zenronor.ZenronorFactory;

/**
 * Copies the {@link ObjectNet} in the RHS of {@link #getRulePage()}'s {@link Rule} to the active NAC of the Rule.
 * The NAC of the action is get from getRulePage().getActiveNAC(). The RulePage can change the active NAC using
 * RulePage#setActiveNAC(NAC).
 * The mappings of the RHS are copied too.
 */
public class CopyRHSToNACAction extends ObjectnetCopyAction { 
	/**
	 * The id of the action.
	 */
	public static final String ID = "Copy RHS -> NAC";

	/**
	 * The description of the action.
	 */
	private static final String DESC = "Copy RHS -> NAC";
	
	/**
	 * The tooltip text of the action.
	 */
	private static final String TOOLTIP = "Copies the object net in the RHS to the active NAC";
	
	/**
	 * Read once from the RHS at construction. The loop in run iterates this list as it is at run
	 * time.
	 */
	private final List<Mapping> mappings;

	/**
	 * Creates a new CopyRHSToNACAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 * @param editor
	 *            the editor, which is the context for this action, it is used to get the CommandStack
	 */
	public CopyRHSToNACAction(RulePage rulePage, IEditorPart editor) {
		super(editor, rulePage);
		setId(ID);
		super.setText(DESC);
		super.setDescription(DESC);
		super.setToolTipText(TOOLTIP);
		
		source = getRulePage().getRule().getRhs();
		mappings = getRulePage().getRule().getRhs().getMappings();
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// copyAll keeps the order of eContents, so an element's index in the source equals its
		// copy's index. The mapping loop relies on this.
		List<EObject> copyCollection = (List<EObject>) EcoreUtil.copyAll(source.eContents());
		
		CompoundCommand command = new CompoundCommand();
		command.add(new CreateFromCollectionCommand(copyCollection, target));
		
		// Each RHS mapping goes from an LHS node to an RHS node. The new mapping goes from that
		// same LHS node to the NAC copy of the RHS node, so the NAC is mapped from the LHS like
		// the RHS.
		for (Mapping mapping : mappings) {
			ONNode lhsNode = mapping.getSource();
			ONNode rhsNode = mapping.getTarget();
			// If the mapped RHS node is not directly contained in the source, indexOf returns -1
			// and the get below throws.
			int sourcePosition = source.eContents().indexOf(rhsNode);
			ONNode targetNode = (ONNode) copyCollection.get(sourcePosition);
			Mapping newMapping = ZenronorFactory.eINSTANCE.createMapping();
			
			UpdateMappingCommand updateMappingCommand = new UpdateMappingCommand();
			updateMappingCommand.setSource(lhsNode);
			updateMappingCommand.setTarget(targetNode);
			updateMappingCommand.setCodomain(target);
			updateMappingCommand.setMapping(newMapping);
			updateMappingCommand.update();
			command.add(updateMappingCommand);
		}
		
		execute(command);
	}

	@Override
	public void update() {
		target = getRulePage().getActiveNAC();
		super.update();
	}
}
