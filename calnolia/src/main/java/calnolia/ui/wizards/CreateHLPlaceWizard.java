/*
 * Hosts one page that asks for a high-level place's name and whether it is a rule or an object
 * network. The page writes both answers into this wizard's fields, and they stay readable through
 * the getters after finishing.
 */
package calnolia.ui.wizards;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class CreateHLPlaceWizard extends Wizard implements INewWizard {

	private CreateHLPlaceWizardPage page;
	private IStructuredSelection selection;
	private IWorkbench workbench;
	private String placeName;
	private boolean isRule;
	
	public CreateHLPlaceWizard() {
		super();
	}
	
	@Override
	public void addPages() {
		// init should run first so the page gets the workbench and selection; otherwise both are
		// passed as null.
		page = new CreateHLPlaceWizardPage(workbench, selection);
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		// Finishing always succeeds and does no work here, leaving placeName and isRule as the
		// page last wrote them.
		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;	
	}

	public boolean isRule() {
		return isRule;
	}

	public void setRule(boolean isRule) {
		this.isRule = isRule;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
}
