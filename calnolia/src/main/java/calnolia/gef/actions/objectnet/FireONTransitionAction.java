/*
 * Fires the single selected object-net transition by executing a FireTransitionCommand for its
 * model on the editor's command stack. calculateEnabled enables the action only for exactly one
 * ONTransitionEditPart whose canFire() is true. run relies on that check: it casts the first
 * selected element without testing it again.
 */
package calnolia.gef.actions.objectnet;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.gef.commands.objectnet.FireTransitionCommand;
import calnolia.gef.editparts.objectnet.ONTransitionEditPart;

public class FireONTransitionAction extends SelectionAction {

	/**
	 * Shares its id with the toolbar retarget action in CalnoLiaActionBarContributor and with
	 * FireHLTransitionAction, which is how the toolbar button reaches this action.
	 */
	public static final String ID = "calnolia.actions.FireTransitionAction";

	public FireONTransitionAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Fire Transition");
		setDescription("Fire a transition by redistributing tokens");
		setToolTipText("Fire a transition by redistributing tokens");
	}

	@Override
	public void run() {		
		StructuredSelection selection = (StructuredSelection) getSelection();
		ONTransitionEditPart transitionPart = (ONTransitionEditPart) selection.getFirstElement();

		Command cmd = new FireTransitionCommand(transitionPart
				.getCastedModel());
		
		execute(cmd);
	}

	@Override
	protected boolean calculateEnabled() {
		StructuredSelection selection = (StructuredSelection) getSelection();
		if (selection != null && selection.size() == 1) {
			Object selectionElement = selection.getFirstElement();
			if (selectionElement instanceof ONTransitionEditPart) {
				ONTransitionEditPart transitionPart = (ONTransitionEditPart) selectionElement;
				return transitionPart.canFire();
			}
		}
		return false;
	}
}
