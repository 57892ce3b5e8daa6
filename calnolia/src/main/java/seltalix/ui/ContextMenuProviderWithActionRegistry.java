package seltalix.ui;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * A context menu provider that looks the actions it shows up by id in the action registry of the
 * editor or page owning the viewer; the owner sets the registry. The standard GEF groups and the
 * undo, redo, copy, cut, paste and delete actions are added before
 * {@link #buildContextMenu(IMenuManager)} is called.
 */
public abstract class ContextMenuProviderWithActionRegistry extends ContextMenuProvider {

	private ActionRegistry actionRegistry;

	public ContextMenuProviderWithActionRegistry(EditPartViewer viewer) {
		super(viewer);
	}

	public void setActionRegistry(ActionRegistry actionRegistry) {
		this.actionRegistry = actionRegistry;
	}

	@Override
	public void menuAboutToShow(IMenuManager menu) {
		GEFActionConstants.addStandardActionGroups(menu);
		appendActionToGroup(menu, ActionFactory.UNDO.getId(), GEFActionConstants.GROUP_UNDO);
		appendActionToGroup(menu, ActionFactory.REDO.getId(), GEFActionConstants.GROUP_UNDO);
		appendActionToGroup(menu, ActionFactory.COPY.getId(), GEFActionConstants.GROUP_COPY);
		appendActionToGroup(menu, ActionFactory.CUT.getId(), GEFActionConstants.GROUP_COPY);
		appendActionToGroup(menu, ActionFactory.PASTE.getId(), GEFActionConstants.GROUP_COPY);
		appendActionToGroup(menu, ActionFactory.DELETE.getId(), GEFActionConstants.GROUP_EDIT);
		buildContextMenu(menu);
	}

	/**
	 * Appends the registered action with this id to the group, disabled or not. Ids that are not
	 * registered, and actions already in the menu, are skipped.
	 */
	protected void appendActionToGroup(IMenuManager menu, String actionId, String groupId) {
		IAction action = getAction(actionId);
		if (action != null && menu.find(actionId) == null) {
			menu.appendToGroup(groupId, action);
		}
	}

	/**
	 * Updates the registered action with this id to the current selection and appends it to the
	 * group only if it is then enabled. Ids that are not registered are skipped.
	 */
	protected void dynamicAppendActionToGroup(IMenuManager menu, String actionId, String groupId) {
		IAction action = getAction(actionId);
		if (action == null) {
			return;
		}
		if (action instanceof UpdateAction) {
			((UpdateAction) action).update();
		}
		if (action.isEnabled() && menu.find(actionId) == null) {
			menu.appendToGroup(groupId, action);
		}
	}

	private IAction getAction(String actionId) {
		return actionRegistry == null ? null : actionRegistry.getAction(actionId);
	}
}
