package seltalix.actions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Copies the selected model elements like {@link GenericCopyAction} and then deletes them with
 * the delete commands their edit parts give, as one undoable command. The id is that of the
 * workbench cut action.
 */
public class GenericCutAction extends GenericCopyAction
{

	public GenericCutAction(IWorkbenchPart part)
	{
		super(part);
		setId(ActionFactory.CUT.getId());
		setText("Cut");
		setToolTipText("Cut");
	}

	/**
	 * Enabled only when the selected edit parts can delete their models.
	 */
	@Override
	protected boolean calculateEnabled()
	{
		return !getSelectedModels().isEmpty() && createDeleteCommand().canExecute();
	}

	@Override
	public void run()
	{
		Command deleteCommand = createDeleteCommand();
		copyToClipboard(getSelectedModels());
		execute(deleteCommand);
	}

	/**
	 * Asks each selected edit part for its command to delete the whole selection, as GEF's delete
	 * action does. An empty compound command cannot execute.
	 */
	private Command createDeleteCommand()
	{
		List<EditPart> parts = new ArrayList<EditPart>();
		for (Object selected : getSelectedObjects())
		{
			if (selected instanceof EditPart)
				parts.add((EditPart) selected);
		}
		GroupRequest request = new GroupRequest(RequestConstants.REQ_DELETE);
		request.setEditParts(parts);
		CompoundCommand command = new CompoundCommand("Cut");
		for (EditPart part : parts)
			command.add(part.getCommand(request));
		return command;
	}

}
