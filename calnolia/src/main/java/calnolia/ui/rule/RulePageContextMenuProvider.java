package calnolia.ui.rule;

import seltalix.ui.ContextMenuProviderWithActionRegistry;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;

import calnolia.gef.actions.rule.CopyLHSToNACAction;
import calnolia.gef.actions.rule.CopyLHSToRHSAction;
import calnolia.gef.actions.rule.CopyRHSToNACAction;
import calnolia.gef.actions.rule.CreateNACAction;
import calnolia.gef.actions.rule.DeleteNACAction;
import calnolia.gef.actions.rule.SwitchNACAction;

/**
 * The {@link ContextMenuProviderWithActionRegistry} for the {@link RulePage}, which adds whenever
 * a context menu is requested for this page the actions:
 * <ul>
 * <li>Copy LHS -> RHS</li>
 * <li>Copy LHS -> NAC</li>
 * <li>Copy RHS -> NAC</li>
 * <li>CreateNACAction</li>
 * <li>DeleteNACAction</li>
 * <li>SwitchNACAction</li>
 * </ul>
 * to the {@link IMenuManager}, which is the context menu. Ids without a registered action, as in
 * the match dialog, are skipped.
 */
public class RulePageContextMenuProvider extends ContextMenuProviderWithActionRegistry {

	/**
	 * Creates a new context menu provider.
	 * 
	 * @param viewer
	 *            the {@link EditPartViewer}, of which this graph-editor's context-menu is
	 *            built
	 */
	public RulePageContextMenuProvider(final EditPartViewer viewer) {
		super(viewer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void buildContextMenu(final IMenuManager menuManager) {
		final String group = GEFActionConstants.GROUP_REST;
		appendActionToGroup(menuManager, CopyLHSToRHSAction.ID, group);
		appendActionToGroup(menuManager, CopyLHSToNACAction.ID, group);
		appendActionToGroup(menuManager, CopyRHSToNACAction.ID, group);
		appendActionToGroup(menuManager, CreateNACAction.ID, group);
		appendActionToGroup(menuManager, DeleteNACAction.ID, group);
		appendActionToGroup(menuManager, SwitchNACAction.ID, group);
	}
}
