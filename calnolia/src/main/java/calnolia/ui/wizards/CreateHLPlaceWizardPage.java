/*
 * Builds a three-column page with two radio buttons for the place type and a name field, and keeps
 * the owning wizard in step with them. Each radio selection or text change reaches handleEvent,
 * which sets or clears the empty-name error and asks the container to refresh its buttons. That
 * refresh calls isPageComplete, which copies the name and rule choice into the
 * CreateHLPlaceWizard. The page only works inside that wizard, and createControl must run before
 * isPageComplete reads the widgets.
 */
package calnolia.ui.wizards;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

public class CreateHLPlaceWizardPage extends WizardPage implements Listener {
	private Button ruleRadioButton;
	private Button objectNetRadioButton;
	private Text placeName;

	/**
	 * The workbench and selection arguments are accepted but not used.
	 */
	protected CreateHLPlaceWizardPage(IWorkbench workbench,IStructuredSelection selection) {
		super("High-Level Place");
		setTitle("High-Level Place");
		setDescription("Create a new High-Level Place");
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);

		GridLayout gl = new GridLayout();
		gl.numColumns = 3;
		composite.setLayout(gl);

		new Label(composite, SWT.NONE).setText("Type:");

		objectNetRadioButton = new Button(composite, SWT.RADIO);
		objectNetRadioButton.setText("Object Network");
		// Object Network starts selected, so the wizard's rule flag stays false unless Rule is
		// picked.
		objectNetRadioButton.setSelection(true);

		ruleRadioButton = new Button(composite, SWT.RADIO);
		ruleRadioButton.setText("Rule");

		new Label(composite, SWT.NONE).setText("Name:");
		placeName = new Text(composite, SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		// Spans the two columns after the label so the field lines up under both radio buttons.
		gd.horizontalSpan = 2;
		placeName.setLayoutData(gd);
		placeName.setFocus();
	
		setControl(composite);
		addListeners();
	}
	
	@Override
	public boolean isPageComplete() {
		// The cast throws ClassCastException if another wizard hosts this page.
		CreateHLPlaceWizard wizard = (CreateHLPlaceWizard) getWizard();
		
		// Only a zero-length name blocks completion; a name of spaces passes.
		if (placeName.getText().isEmpty()) {
			return false;
		}
		
		// Each check with a non-empty name overwrites the wizard's stored name and type.
		wizard.setPlaceName(placeName.getText());
		wizard.setRule(ruleRadioButton.getSelection());
		return true;
	}

	private void addListeners() {
		objectNetRadioButton.addListener(SWT.Selection, this);
		ruleRadioButton.addListener(SWT.Selection, this);
		placeName.addListener(SWT.Modify, this);
	}
	
	public void handleEvent(Event event) {
		if (placeName.getText().isEmpty()) {
			setErrorMessage("Name of the Place is empty");
		} else
			setErrorMessage(null);
		
		// Makes the container query isPageComplete again, which updates Finish and copies the
		// current values into the wizard.
		getWizard().getContainer().updateButtons();
	}
}
