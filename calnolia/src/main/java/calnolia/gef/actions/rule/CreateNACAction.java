package calnolia.gef.actions.rule;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IEditorPart;

import calnolia.gef.commands.ron.CreateNACCommand;
import calnolia.ui.rule.RulePage;

import zenronor.Rule;

/**
 * Creates a new {@link NAC} for the {@link Rule} associated with this action.
 * The created NAC is then set as the active NAC in the rule page.
 * 
 * @see CreateNACCommand
 */
public class CreateNACAction extends WorkbenchPartAction { 
	/**
	 * The id of the action.
	 */
	public static final String ID = "CreateNACAction";

	/**
	 * The description of the action.
	 */
	public static final String DESC = "Create empty NAC";
	
	/**
	 * The tooltip text of the action.
	 */
	public static final String TOOLTIP = "Create an empty NAC for the active Rule";
	
	private final RulePage rulePage;

	/**
	 * Creates a new CreateNACAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 * @param editor
	 *            the editor, which is the context for this action, it is used to get the CommandStack
	 */
	public CreateNACAction(RulePage rulePage, IEditorPart editor) {
		super(editor);
		this.rulePage = rulePage;
		setId(ID);
		setText(DESC);
		setDescription(DESC);
		setToolTipText(TOOLTIP);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		Rule rule = rulePage.getRule();
		
		CreateNACCommand command = new CreateNACCommand(rule);
		execute(command);
		
		// The NAC is read only after execute, so the page activates the NAC the command just
		// produced.
		rulePage.setActiveNAC(command.getNac());
	}
	
	@Override
	protected boolean calculateEnabled() {
		// Without a rule there is nothing to attach a NAC to.
		if(rulePage.getRule() != null) {
			return true;
		} else {
			return false;
		}
	}

}
