/*
 * Drives the token-creation wizard inside a real dialog on a throwaway shell. It checks that
 * finishing is refused while the name field is empty, and that the typed name comes back from the
 * wizard. The shell is disposed even when an assertion fails.
 */
package calnolia.ui.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

public class CreateTokenWizardTest {

	@Test
	public void emptyNameIsRefusedAndGivenNameReachesTheWizard() {
		Shell shell = new Shell(Display.getDefault());
		try {
			CreateTokenWizard wizard = new CreateTokenWizard();
			wizard.init(null, null);
			WizardDialog dialog = new WizardDialog(shell, wizard);
			dialog.create();
			Composite page = (Composite) wizard.getPages()[0].getControl();
			// The name field is taken as the second child of the first page's control, so this
			// cast fails if the page's widget order changes.
			Text name = (Text) page.getChildren()[1];

			assertFalse(wizard.canFinish());
			name.setText("net1");
			assertTrue(wizard.canFinish());
			assertEquals("net1", wizard.getTokenName());
		} finally {
			shell.dispose();
		}
	}
}
