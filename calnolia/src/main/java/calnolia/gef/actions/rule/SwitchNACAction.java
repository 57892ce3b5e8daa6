package calnolia.gef.actions.rule;

import org.eclipse.jface.action.Action;

import calnolia.ui.rule.RulePage;

/**
 * Switches the active NAC to the next NAC in the given rule page.
 */
public class SwitchNACAction extends Action { 
	/**
	 * The id of the action.
	 */
	public static final String ID = "SwitchNACAction";

	/**
	 * The description of the action.
	 */
	private static final String DESC = "Switch NAC";
	
	/**
	 * The tooltip text of the action.
	 */
	private static final String TOOLTIP = "Cycle through all NACs of the active Rule";
	
	private final RulePage rulePage;

	/**
	 * Creates a new SwitchNACAction.
	 * 
	 * @param rulePage
	 *            the rule page, which is the context for this action
	 */
	public SwitchNACAction(RulePage rulePage) {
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
		rulePage.setNextNAC();
	}
	
	@Override
	public boolean isEnabled() {
		// Switching needs at least two NACs; with one or none there is nothing to cycle to.
		// Evaluated on every query; a page without a rule has nothing to switch.
		if(rulePage.getRule() != null && rulePage.getRule().getNacs().size() > 1) {
			return true;
		} else {
			return false;
		}
	}

}
