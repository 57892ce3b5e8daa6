package seltalix.ui.wizards.template;

import seltalix.ui.MuvitorActivator;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

/**
 * The wizard page that creates a new, empty model file in the chosen folder and opens it; the
 * editor fills an empty file with its default model.
 */
public class MuvitorFileCreationPage extends WizardNewFileCreationPage {

	public static final String FILE_EXTENSION = "ron"; //$NON-NLS-1$

	private final IWorkbench workbench;

	public MuvitorFileCreationPage(IWorkbench workbench, IStructuredSelection selection) {
		super("MuvitorFileCreationPage", selection); //$NON-NLS-1$
		this.workbench = workbench;
		setTitle("New RON file");
		setDescription("Creates a new RON file.");
		setFileExtension(FILE_EXTENSION);
	}

	/**
	 * Besides the usual checks, a name that is empty apart from the extension is refused.
	 */
	@Override
	protected boolean validatePage() {
		if (!super.validatePage()) {
			return false;
		}
		String name = getFileName();
		if (name.endsWith('.' + FILE_EXTENSION)) {
			name = name.substring(0, name.length() - FILE_EXTENSION.length() - 1);
		}
		if (name.trim().isEmpty()) {
			setErrorMessage("The file name must not be empty.");
			return false;
		}
		return true;
	}

	/**
	 * Creates the file and opens it in its editor. Returns false if the file was not created.
	 */
	public boolean finish() {
		IFile file = createNewFile();
		if (file == null) {
			return false;
		}
		IWorkbenchPage page = workbench.getActiveWorkbenchWindow().getActivePage();
		try {
			IDE.openEditor(page, file, true);
		} catch (PartInitException e) {
			MuvitorActivator.logError("Could not open " + file.getFullPath(), e);
			MessageDialog.openError(getShell(), "Open failed", e.getMessage());
		}
		return true;
	}
}
