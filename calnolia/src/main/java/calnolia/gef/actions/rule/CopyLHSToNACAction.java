package calnolia.gef.actions.rule;

import org.eclipse.ui.IEditorPart;

import calnolia.ui.rule.RulePage;

/**
 * Copies the {@link ObjectNet} in the LHS of {@link #getRulePage()}'s {@link Rule} to the active NAC of the Rule.
 * The NAC of the action is get from getRulePage().getActiveNAC(). The RulePage can change the active NAC using
 * {@link RulePage#setActiveNAC(NAC)}.
 *
 */
public class CopyLHSToNACAction extends ObjectnetCopyAction { 
	/**
	 * The id of the action.
	 */
	public static final String ID = "Copy LHS -> NAC";

	/**
	 * The description of the action.
	 */
	private static final String DESC = "Copy LHS -> NAC";
	
	/**
	 * The tooltip text of the action.
	 */
	private static final String TOOLTIP = "Copies the object net in the LHS to the active NAC";

	/**
	 * Creates a new CopyLHSToNACAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 * @param editor
	 *            the editor, which is the context for this action, it is used to get the CommandStack
	 */
	public CopyLHSToNACAction(RulePage rulePage, IEditorPart editor) {
		super(editor, rulePage);
		setId(ID);
		super.setText(DESC);
		super.setDescription(DESC);
		super.setToolTipText(TOOLTIP);
		
		// The LHS is read once here, so the page must already hold a rule when the action is
		// created.
		source = getRulePage().getRule().getLhs();
	}

	@Override
	public void update() {
		// The active NAC can change, so the target is re-read before super.update recomputes
		// enablement. With no active NAC the target is null and the action is disabled.
		target = getRulePage().getActiveNAC();
		super.update();
	}
}
