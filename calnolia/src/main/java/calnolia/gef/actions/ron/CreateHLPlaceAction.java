/*
 * Creates a high-level place in a RON after the user fills in CreateHLPlaceWizard.
 * calculateEnabled accepts exactly one selected edit part whose model is a RON and keeps that RON
 * in a field. run uses that field, so it depends on enablement having been evaluated for the
 * current selection. The wizard's name and rule flag configure a CreateHLPlaceCommand that is
 * executed on the editor's command stack.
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
import calnolia.gef.commands.ron.CreateHLPlaceCommand;
import calnolia.ui.wizards.CreateHLPlaceWizard;

import zenronor.HLPlaceType;
import zenronor.RON;
import zenronor.ZenronorFactory;

public class CreateHLPlaceAction extends SelectionAction {
	/**
	 * Also used as the menu text, so changing it changes both the action id and its label.
	 */
	public static final String ID = "Create HLPlace";
	private RON ron;

	public CreateHLPlaceAction(RONTreeEditor part) {
		super(part);
		setId(ID);
		setText(ID);
		setDescription("Create a place in the RON");
		setToolTipText("Create a place in the RON");
	}

	@Override
	public void run() {
		
		Shell shell = this.getWorkbenchPart().getSite().getShell();
		IWorkbench workbench = this.getWorkbenchPart().getSite().getWorkbenchWindow().getWorkbench();
		
		CreateHLPlaceWizard placeWizard = new CreateHLPlaceWizard();
		placeWizard.init(workbench, (IStructuredSelection) getSelection());
		WizardDialog dialog = new WizardDialog(shell, placeWizard);
		
		dialog.create();
		dialog.open();

		// Any return code other than CANCEL goes on to create the place.
		if (dialog.getReturnCode() == Window.CANCEL) {
			return;
		}
		
		CreateHLPlaceCommand command = new CreateHLPlaceCommand(ron, ZenronorFactory.eINSTANCE.createHLPlace());
		command.setName(placeWizard.getPlaceName());
		// The wizard's rule flag selects the place type: RULE_LITERAL when set, NET_LITERAL
		// otherwise.
		if (placeWizard.isRule()) {
			command.setType(HLPlaceType.RULE_LITERAL);
		} else {
			command.setType(HLPlaceType.NET_LITERAL);
		}
		
		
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
			if (model instanceof RON) {
				this.ron = (RON) model;
				return true;
			}
		}
		return false;
	}
	
	

}
