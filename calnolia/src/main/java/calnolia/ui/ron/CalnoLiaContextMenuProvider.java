package calnolia.ui.ron;

import seltalix.ui.ContextMenuProviderWithActionRegistry;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;

import calnolia.gef.actions.objectnet.ExportPNMLAction;
import calnolia.gef.actions.ron.CreateHLPlaceAction;
import calnolia.gef.actions.ron.CreateTokenAction;

/**
 * The {@link ContextMenuProviderWithActionRegistry} for the tree of the RON editor, which adds
 * whenever a context menu is requested the actions:
 * <ul>
 * <li>Create HLPlace</li>
 * <li>Create Token</li>
 * <li>calnolia.gef.actions.objectnet.ExportPNMLAction</li>
 * </ul>
 * to the {@link IMenuManager}, which is the context menu.
 */
public class CalnoLiaContextMenuProvider extends ContextMenuProviderWithActionRegistry {

	/**
	 * Creates a new context menu provider.
	 * 
	 * @param viewer
	 *            the {@link EditPartViewer} (the editor's tree viewer), of which this context
	 *            menu is built
	 */
	public CalnoLiaContextMenuProvider(final EditPartViewer viewer) {
		super(viewer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void buildContextMenu(final IMenuManager menuManager) {
		// Copy, cut and paste are added by the base class. Ids that no action is registered under
		// are skipped.
		final String group = GEFActionConstants.GROUP_REST;
		appendActionToGroup(menuManager, CreateHLPlaceAction.ID, group);
		appendActionToGroup(menuManager, CreateTokenAction.ID, group);
		appendActionToGroup(menuManager, ExportPNMLAction.ID, group);
	}
}
