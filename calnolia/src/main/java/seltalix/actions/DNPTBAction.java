package seltalix.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * The "Do Not Press This Button" toolbar button. Pressing it changes nothing; it only answers with
 * a message.
 */
public class DNPTBAction extends Action
{

	public static final String ID = "DNPTBAction";

	private static final String TEXT = "Do Not Press This Button";

	public DNPTBAction()
	{
		super(TEXT, IAction.AS_PUSH_BUTTON);
		setId(ID);
		setToolTipText(TEXT);
	}

	@Override
	public void run()
	{
		MessageDialog.openInformation(Display.getDefault().getActiveShell(), TEXT,
				"You pressed it anyway. Nothing has happened.");
	}

}
