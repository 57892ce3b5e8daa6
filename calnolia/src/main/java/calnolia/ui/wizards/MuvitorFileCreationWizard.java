/*
 * Creates new files through a single MuvitorFileCreationPage. The workbench and selection recorded
 * by init are handed to the page when pages are added, and finishing returns whatever the page's
 * finish reports.
 */
package calnolia.ui.wizards;

import seltalix.ui.wizards.template.MuvitorFileCreationPage;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that creates new files through a {@link MuvitorFileCreationPage}.
 */
public class MuvitorFileCreationWizard extends Wizard implements INewWizard {

	private MuvitorFileCreationPage page;
	private IStructuredSelection selection;
	private IWorkbench workbench;
	
	public MuvitorFileCreationWizard() {
		super();
	}
	
	@Override
	public void addPages() {
		page = new MuvitorFileCreationPage(workbench, selection);
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		// addPages must have run first, or page is null; a false result keeps the wizard open.
		return page.finish();
	}

	public void init(IWorkbench aWorkbench, IStructuredSelection sel) {
		this.workbench = aWorkbench;
		this.selection = sel;
	}

}
