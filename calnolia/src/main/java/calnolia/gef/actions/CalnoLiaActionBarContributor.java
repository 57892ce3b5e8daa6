/*
 * Adds a Fire Transition button to the editor toolbar, after the contributions inherited from
 * MuvitorActionBarContributor. buildActions registers a retarget action under the id that
 * FireONTransitionAction and FireHLTransitionAction also use, so the button runs whichever of
 * those the active part has installed as handler for that id. contributeToToolBar then fetches the
 * action by the same id, so it relies on buildActions having registered it first.
 */
package calnolia.gef.actions;

import seltalix.actions.MuvitorActionBarContributor;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.actions.RetargetAction;

import calnolia.RONIconUtil;

public class CalnoLiaActionBarContributor extends
		MuvitorActionBarContributor {

	/**
	 * Same string as FireONTransitionAction.ID and FireHLTransitionAction.ID; the retarget action
	 * reaches its handler only through this equality.
	 */
	public final static String FIRE_TRANSITION_ACTION_ID = "calnolia.actions.FireTransitionAction";
	public final static String FIRE_TRANSITION_ACTION_LABEL = "Fire Transition";
	public final static String FIRE_TRANSITION_ACTION_DESC = "Fire a transition by redistributing tokens";

	@Override
	protected void buildActions() {
		super.buildActions();

		RetargetAction fireTransitionRetargetAction = new RetargetAction(
				FIRE_TRANSITION_ACTION_ID, FIRE_TRANSITION_ACTION_LABEL);
		fireTransitionRetargetAction
				.setToolTipText(FIRE_TRANSITION_ACTION_DESC);
		fireTransitionRetargetAction.setImageDescriptor(RONIconUtil
				.getDescriptor(RONIconUtil.FIRE_TRANSITION, 16));
		addRetargetAction(fireTransitionRetargetAction);
	}

	@Override
	public void contributeToMenu(IMenuManager menuManager) {
		super.contributeToMenu(menuManager);
	}

	@Override
	public void contributeToToolBar(IToolBarManager toolBarManager) {
		super.contributeToToolBar(toolBarManager);

		toolBarManager.add(new Separator());
		toolBarManager.add(getAction(FIRE_TRANSITION_ACTION_ID));
		
	}

	@Override
	protected void declareGlobalActionKeys() {
		super.declareGlobalActionKeys();
	}

}
