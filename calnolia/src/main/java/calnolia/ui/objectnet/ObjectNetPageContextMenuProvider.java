package calnolia.ui.objectnet;

import pelsaRen.analyzer.LocalPlaceConflictAnalysisAction;

import seltalix.animation.demo.AnimatingDemoAction3;
import seltalix.ui.ContextMenuProviderWithActionRegistry;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;

import calnolia.gef.actions.objectnet.FireONTransitionAction;

/**
 * The {@link ContextMenuProviderWithActionRegistry} for the {@link ObjectNetPage}, which
 * adds whenever a context menu is requested for this page the actions:
 * <ul>
 * <li>AnimatingDemoAction3</li>
 * <li>calnolia.actions.FireTransitionAction</li>
 * <li>calnolia.actions.DirectConflictAnalysisAction</li>
 * </ul>
 * to the {@link IMenuManager}, which is the context menu.
 */
public class ObjectNetPageContextMenuProvider extends ContextMenuProviderWithActionRegistry {


	/**
	 * Creates a new context menu provider.
	 * 
	 * @param viewer
	 *            the {@link EditPartViewer}, of which this graph-editor's context-menu is
	 *            built
	 */
	public ObjectNetPageContextMenuProvider(final EditPartViewer viewer) {
		super(viewer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void buildContextMenu(final IMenuManager menuManager) {
		// The demo action is appended dynamically to the view group.
		String group = GEFActionConstants.GROUP_VIEW;
		dynamicAppendActionToGroup(menuManager,
				AnimatingDemoAction3.ID, group);
		
		// The remaining actions go to the rest group; their ids must match those of the registered
		// actions, or they cannot be appended.
		group = GEFActionConstants.GROUP_REST;
		appendActionToGroup(menuManager, FireONTransitionAction.ID,
				group);
		appendActionToGroup(menuManager, LocalPlaceConflictAnalysisAction.ID,
				group);
	}
}
