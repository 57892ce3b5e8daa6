package seltalix.actions;

import org.eclipse.gef.ui.actions.ActionBarContributor;
import org.eclipse.gef.ui.actions.CopyRetargetAction;
import org.eclipse.gef.ui.actions.DeleteRetargetAction;
import org.eclipse.gef.ui.actions.PasteRetargetAction;
import org.eclipse.gef.ui.actions.RedoRetargetAction;
import org.eclipse.gef.ui.actions.UndoRetargetAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.RetargetAction;

/**
 * Action bar contributor of the editors: it provides the retarget actions for undo, redo, delete,
 * copy, cut and paste, which the active editor serves with the actions registered under the same
 * ids, hands revert to the editor, and puts undo and redo on the toolbar.
 */
public abstract class MuvitorActionBarContributor extends ActionBarContributor
{

	@Override
	protected void buildActions()
	{
		addRetargetAction(new UndoRetargetAction());
		addRetargetAction(new RedoRetargetAction());
		addRetargetAction(new DeleteRetargetAction());
		addRetargetAction(new CopyRetargetAction());
		// GEF has no retarget action for cut, so it is built like the copy one.
		RetargetAction cutAction = new RetargetAction(ActionFactory.CUT.getId(), "Cu&t");
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		cutAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
		cutAction.setDisabledImageDescriptor(sharedImages
				.getImageDescriptor(ISharedImages.IMG_TOOL_CUT_DISABLED));
		cutAction.setActionDefinitionId("org.eclipse.ui.edit.cut");
		addRetargetAction(cutAction);
		addRetargetAction(new PasteRetargetAction());
	}

	/**
	 * The retarget actions of {@link #buildActions()} declare their own ids. Revert is declared
	 * here, so the workbench's File > Revert runs the editor's revert action.
	 */
	@Override
	protected void declareGlobalActionKeys()
	{
		addGlobalActionKey(ActionFactory.REVERT.getId());
	}

	@Override
	public void contributeToToolBar(IToolBarManager toolBarManager)
	{
		super.contributeToToolBar(toolBarManager);
		toolBarManager.add(getAction(ActionFactory.UNDO.getId()));
		toolBarManager.add(getAction(ActionFactory.REDO.getId()));
	}

}
