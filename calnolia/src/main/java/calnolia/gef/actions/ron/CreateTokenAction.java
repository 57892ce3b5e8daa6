/*
 * Adds a new token to a selected high-level place after the user names it in CreateTokenWizard.
 * calculateEnabled accepts exactly one selected edit part whose model is an HLPlace and stores
 * that place. run reads the stored place, builds a token that matches the place's type and
 * executes an AddTokenCommand on the editor's command stack.
 */
package calnolia.gef.actions.ron;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

import calnolia.RONTreeEditor;
import calnolia.gef.commands.ron.AddTokenCommand;
import calnolia.ui.wizards.CreateTokenWizard;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;
import zenronor.Rule;

public class CreateTokenAction extends SelectionAction {

	/**
	 * Set only by calculateEnabled, and kept when a later selection does not match.
	 */
	private HLPlace hlPlace;
	public static final String ID = "Create Token";

	public CreateTokenAction(RONTreeEditor part) {
		super(part);
		setId(ID);
		setText(ID);
		setDescription("Create token on the place");
		setToolTipText("Create token on the place");
	}

	@Override
	public void run() {
		
		Shell shell = this.getWorkbenchPart().getSite().getShell();
		IWorkbench workbench = this.getWorkbenchPart().getSite().getWorkbenchWindow().getWorkbench();
		
		CreateTokenWizard tokenWizard = new CreateTokenWizard();
		tokenWizard.init(workbench, (IStructuredSelection) getSelection());
		WizardDialog dialog = new WizardDialog(shell, tokenWizard);
		
		dialog.create();
		dialog.open();

		if (dialog.getReturnCode() == Window.CANCEL) {
			return;
		}
		
		AddTokenCommand command;
		// A NET_LITERAL place gets a new ObjectNet; a place of any other type, such as
		// RULE_LITERAL, gets a Rule.
		if (hlPlace.getType().equals(HLPlaceType.NET_LITERAL)) {
			ObjectNet newToken = ZenronorFactory.eINSTANCE.createObjectNet();
			command = new AddTokenCommand(hlPlace, newToken);
		}else{
			// The new rule is given a freshly created LHS, a freshly created RHS and exactly one
			// NAC.
			Rule newToken = ZenronorFactory.eINSTANCE.createRule();
			newToken.setLhs(ZenronorFactory.eINSTANCE.createLHS());
			newToken.setRhs(ZenronorFactory.eINSTANCE.createRHS());
			newToken.getNacs().add(ZenronorFactory.eINSTANCE.createNAC());
			command = new AddTokenCommand(hlPlace, newToken);
		}
		// The name from the wizard goes through the command instead of being set on the token
		// here.
		command.setName(tokenWizard.getTokenName());
		this.execute(command);
		
	}

	@Override
	protected boolean calculateEnabled() {
		List<?> selectedObjects = getSelectedObjects();
		if (selectedObjects.size() != 1) {
			return false;
		}
		Object selected = getSelectedObjects().get(0);
		if (selected instanceof EditPart) {
			Object model = ((EditPart) selected).getModel();
			if (model instanceof HLPlace) {
				this.hlPlace = (HLPlace) model;
				return true;
			}
		}
		return false;
	}

}
