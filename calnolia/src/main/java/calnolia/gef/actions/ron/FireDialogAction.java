/*
 * Enablement and firing form one path: calculateEnabled inspects the first selected object, and
 * run trusts that check and fires that same transition. The firing goes through the editor's
 * command stack, so it can be undone like any other edit.
 */
package calnolia.gef.actions.ron;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.gef.commands.ron.HLTransitionFireCommand;
import calnolia.gef.editparts.ron.HLTransitionEditPart;

import zenronor.HLTransition;
import zenronor.HLTransitionKind;

/**
 * Fires an activated switch transition (kind FIRE) by running HLTransitionFireCommand on the command
 * stack.
 */
public class FireDialogAction extends SelectionAction {
	public static final String ID = "calnolia.actions.FireAction";
	private static final String NAME = "Fire Dialog";

	public FireDialogAction(IWorkbenchPart part) {
		super(part);

		setId(ID);
		setText(NAME);
	}

	@Override
	public void run() {
		// The cast relies on calculateEnabled having found an HLTransitionEditPart first in the
		// selection.
		HLTransitionEditPart transitionEditpart = (HLTransitionEditPart) getSelectedObjects()
				.get(0);
		HLTransition hltransition = transitionEditpart
				.getCastedModel();
		HLTransitionFireCommand command = new HLTransitionFireCommand(
				hltransition, true);
		getCommandStack().execute(command);
	}

	@Override
	protected boolean calculateEnabled() {
		// Only the first selected object is checked and size is not limited to one, so with
		// several objects selected the first alone decides enablement.
		if (getSelection() != null
				&& (!getSelection().isEmpty())
				&& (getSelectedObjects().get(0) instanceof HLTransitionEditPart)) {
			HLTransitionEditPart transitionEditpart = (HLTransitionEditPart) getSelectedObjects()
					.get(0);
			HLTransition t = transitionEditpart.getCastedModel();
			// Both the kind and the activation must hold; APPLYRULE transitions are left to
			// ApplyRuleDialogAction instead.
			if(t.getKind().getValue()==HLTransitionKind.FIRE && t.isActivated()){
				return true;
			}
		}
		return false;
	}
}
