package calnolia.gef.actions.rule;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IEditorPart;

import calnolia.gef.commands.ron.DeleteNACCommand;
import calnolia.ui.rule.RulePage;

import zenronor.NAC;

/**
 * Deletes the active {@link NAC} from the active {@link Rule}.
 * 
 * @see DeleteNACCommand
 */
public class DeleteNACAction extends WorkbenchPartAction {
	/**
	 * The id of the action.
	 */
	public static final String ID = "DeleteNACAction";

	/**
	 * The description of the action.
	 */
	private static final String DESC = "Delete NAC";
	
	/**
	 * The tooltip text of the action.
	 */
	private static final String TOOLTIP = "Delete the active NAC from the active Rule";
	
	private final RulePage rulePage;

	/**
	 * Creates a new DeleteNACAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 * @param editor
	 *            the editor, which is the context for this action, it is used to get the CommandStack
	 */
	public DeleteNACAction(RulePage rulePage, IEditorPart editor) {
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
		// Captured first because setNextNAC changes what getActiveNAC returns.
		NAC nac = rulePage.getActiveNAC();
		
		// The page moves away from the NAC before it is deleted, so it does not stay on a removed
		// NAC.
		rulePage.setNextNAC();
		
		execute(new DeleteNACCommand(nac));
	}
	
	@Override 
	protected boolean calculateEnabled() {
		// Deletion needs an active NAC. Without one, the command would have nothing to delete.
		if(rulePage.getActiveNAC() != null) {
			return true;
		} else {
			return false;
		}
	}

}
