package seltalix.animation.demo;

import java.util.ArrayList;
import java.util.List;

import seltalix.animation.AnimatingCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Demonstrates the {@link AnimatingCommand} on the selected elements of a diagram: in the first
 * step each selected element moves onto the next one (the last onto the first), in the second it
 * moves back. It needs at least two selected nodes in the same container and changes no model,
 * so it runs outside the command stack and leaves nothing to undo.
 */
public class AnimatingDemoAction3 extends SelectionAction
{

	public static final String ID = "AnimatingDemoAction3";

	public AnimatingDemoAction3(IWorkbenchPart part)
	{
		super(part);
		setId(ID);
		setText("Animating Demo");
		setToolTipText("Move the selected elements onto each other and back");
	}

	@Override
	protected boolean calculateEnabled()
	{
		return getSelectedModels() != null;
	}

	@Override
	public void run()
	{
		List<EObject> models = getSelectedModels();
		if (models == null)
			return;
		AnimatingCommand command = new AnimatingCommand();
		command.setCompleteDuration(2000);
		for (EObject model : models)
		{
			command.initializeAnimatedElement(model, model.eContainer());
			command.specifyStep(model, model);
		}
		command.nextStep();
		for (int i = 0; i < models.size(); i++)
			command.specifyStep(models.get(i), models.get((i + 1) % models.size()));
		command.nextStep();
		for (EObject model : models)
			command.specifyStep(model, model);
		command.execute();
	}

	/**
	 * The models of the selected edit parts, or null unless there are at least two, none is a
	 * connection and all are EMF objects in the same container.
	 */
	private List<EObject> getSelectedModels()
	{
		List<EObject> models = new ArrayList<EObject>();
		List<?> selection = getSelectedObjects();
		if (selection == null)
			return null;
		for (Object selected : selection)
		{
			// Connections have no place of their own to move from.
			if (!(selected instanceof EditPart) || selected instanceof ConnectionEditPart
					|| !(((EditPart) selected).getModel() instanceof EObject))
				return null;
			EObject model = (EObject) ((EditPart) selected).getModel();
			if (model.eContainer() == null
					|| (!models.isEmpty() && model.eContainer() != models.get(0).eContainer()))
				return null;
			models.add(model);
		}
		return models.size() < 2 ? null : models;
	}

}
