package calnolia.gef.actions.rule;

import org.eclipse.ui.IEditorPart;

import calnolia.ui.rule.RulePage;

/**
 * Copies the {@link ObjectNet} in the LHS of {@link #getRulePage()}'s {@link Rule} to the RHS of the Rule.
 */
public class CopyLHSToRHSAction extends ObjectnetCopyAction { 
	/**
	 * The id of the action.
	 */
	public static final String ID = "Copy LHS -> RHS";

	/**
	 * The description of the action.
	 */
	private static final String DESC = "Copy LHS -> RHS";
	
	/**
	 * The tooltip text of the action.
	 */
	private static final String TOOLTIP = "Copies the object net in the LHS to the RHS";

	/**
	 * Creates a new CopyLHSToRHSAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 * @param editor
	 *            the editor, which is the context for this action, it is used to get the CommandStack
	 */
	public CopyLHSToRHSAction(RulePage rulePage, IEditorPart editor) {
		super(editor, rulePage);
		super.setId(ID);
		super.setText(DESC);
		super.setDescription(DESC);
		super.setToolTipText(TOOLTIP);
		
		// Both nets are fixed at construction. Unlike the NAC variants, there is no update
		// override, so a later change of the rule's RHS or LHS is not followed.
		target = getRulePage().getRule().getRhs();
		source = getRulePage().getRule().getLhs();
	}

}
