package calnolia.ui.ron;

import seltalix.ui.ContextMenuProviderWithActionRegistry;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;

import calnolia.gef.actions.ron.ApplyRuleDialogAction;
import calnolia.gef.actions.ron.FireDialogAction;
import calnolia.gef.actions.ron.FireHLTransitionAction;

/**
 * The {@link ContextMenuProviderWithActionRegistry} for the {@link RONPage}, which adds whenever a
 * context menu is requested for this page the actions:
 * <ul>
 * <li>calnolia.actions.FireTransitionAction</li>
 * <li>calnolia.actions.FireAction</li>
 * <li>calnolia.dialogs.match.ApplyRuleDialogAction</li>
 * </ul>
 * to the {@link IMenuManager}, which is the context menu.
 */
public class RONPageContextMenuProvider extends ContextMenuProviderWithActionRegistry {

	/**
	 * Creates a new context menu provider.
	 * 
	 * @param viewer
	 *            the {@link EditPartViewer}, of which this graph-editor's context-menu is
	 *            built
	 */
	public RONPageContextMenuProvider(final EditPartViewer viewer) {
		super(viewer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void buildContextMenu(final IMenuManager menuManager) {
		final String group = GEFActionConstants.GROUP_REST;
		appendActionToGroup(menuManager, FireHLTransitionAction.ID, group);
		appendActionToGroup(menuManager, FireDialogAction.ID, group);
		appendActionToGroup(menuManager, ApplyRuleDialogAction.ID, group);
	}
}
