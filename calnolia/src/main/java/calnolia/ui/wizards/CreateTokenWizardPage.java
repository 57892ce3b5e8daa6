/*
 * Builds a one-field wizard page that collects a token name for the owning CreateTokenWizard. Each
 * edit sets or clears the error message and asks the dialog to refresh its buttons, which calls
 * isPageComplete; that check copies the name into the wizard only when it is non-empty.
 */
package calnolia.ui.wizards;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

public class CreateTokenWizardPage extends WizardPage implements Listener  {
	private Text tokenName;

	protected CreateTokenWizardPage(IWorkbench workbench,IStructuredSelection selection) {
		super("Create a new Token");
		setTitle("Create a new Token");
		setDescription("Create a new Token on HL-Places");
	}
	
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);

		GridLayout gl = new GridLayout();
		// Three columns so the label plus a two-column text field fill one row.
		gl.numColumns = 3;
		composite.setLayout(gl);
		
		new Label(composite, SWT.NONE).setText("Name:");
		tokenName = new Text(composite, SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		tokenName.setLayoutData(gd);
		tokenName.setFocus();
		
		setControl(composite);
		addListeners();
	}

	@Override
	public boolean isPageComplete() {
		// The cast requires the page to belong to a CreateTokenWizard, or it throws
		// ClassCastException.
		CreateTokenWizard wizard = (CreateTokenWizard) getWizard();
		
		// An empty name keeps the page incomplete and leaves the wizard's stored name as it was,
		// so typing "a" then deleting it keeps "a" stored.
		if (tokenName.getText().isEmpty()) {
			return false;
		}
		
		wizard.setTokenName(tokenName.getText());
		return true;
	}
	
	private void addListeners() {
		// Every change of the text re-runs the emptiness check and button update.
		tokenName.addListener(SWT.Modify, this);
	}
	
	/**
	 * The error message appears only after an edit, so a new, untouched empty field shows none.
	 */
	public void handleEvent(Event event) {
		if (tokenName.getText().isEmpty()) {
			setErrorMessage("Name of the Token is empty");
		} else {
			setErrorMessage(null);
		}
		
		// Makes the dialog re-query isPageComplete, which stores the current name.
		getWizard().getContainer().updateButtons();
	}
}
