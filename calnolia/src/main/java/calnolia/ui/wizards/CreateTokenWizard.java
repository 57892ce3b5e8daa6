package calnolia.ui.wizards;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Fields are filled from outside: init supplies workbench and selection before addPages, and the
 * page copies the name here whenever it reports itself complete.
 */
public class CreateTokenWizard extends Wizard implements INewWizard {

	private CreateTokenWizardPage page;
	private IStructuredSelection selection;
	private IWorkbench workbench;
	private String tokenName;
	
	public CreateTokenWizard() {
		super();
	}
	
	@Override
	public void addPages() {
		page = new CreateTokenWizardPage(workbench, selection);
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;	
	}

	public String getTokenName() {
		return tokenName;
	}

	public void setTokenName(String tokenName) {
		this.tokenName = tokenName;
	}
}
