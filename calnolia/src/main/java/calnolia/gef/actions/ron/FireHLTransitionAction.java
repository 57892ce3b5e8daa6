/*
 * Fires the selected high-level transition of a RON by executing the command that HLTransitionUtil
 * builds for it. calculateEnabled stores a single selected HLTransitionEditPart and enables the
 * action only while its transition is activated. setTransitionPart is a second way to supply the
 * part, and run uses whichever part was stored last.
 */
package calnolia.gef.actions.ron;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.gef.editparts.ron.HLTransitionEditPart;
import calnolia.model.HLTransitionUtil;

import zenronor.HLTransition;

public class FireHLTransitionAction extends SelectionAction {

	public static final String ID = "calnolia.actions.FireTransitionAction";
	private HLTransitionEditPart transitionPart;

	public FireHLTransitionAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Fire Transition");
		setDescription("Fire a transition by redistributing tokens");
		setToolTipText("Fire a transition by redistributing tokens");
	}

	@Override
	public void run() {
		
		
		HLTransition transition = transitionPart.getCastedModel();
		Command cmd = HLTransitionUtil.createFireCommand(transition);
		
		// A null command means there is nothing to fire, and the action does nothing.
		if (cmd == null)
			return;
		
		
		// Without a workbench part or a command stack, the command runs on the stack of the edit
		// domain reached through the part's root viewer, so the action can still fire after
		// setTransitionPart when no workbench part is present.
		if (getWorkbenchPart() == null || getCommandStack() == null) {
			// no workbench command stack available; use the viewer's one
			EditPart root = transitionPart.getRoot();
			root.getViewer().getEditDomain().getCommandStack().execute(cmd);
		} else {
			execute(cmd);
		}
		
		
	}

	@Override
	protected boolean calculateEnabled() {
		StructuredSelection selection = (StructuredSelection) getSelection();
		if (selection != null && selection.size() == 1) {
			Object selectionElement = selection.getFirstElement();
			if (selectionElement instanceof HLTransitionEditPart) {
				
				transitionPart = (HLTransitionEditPart) selectionElement;
				
				return transitionPart.getCastedModel().isActivated();
				
			}
		}
		return false;
	}

	public void setTransitionPart(HLTransitionEditPart transitionPart) {
		this.transitionPart = transitionPart;
	}
	
	
	
}
