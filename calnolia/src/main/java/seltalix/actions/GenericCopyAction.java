package seltalix.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Puts copies of the model elements behind the selected edit parts on the GEF clipboard. The id
 * is that of the workbench copy action, so it serves the copy retarget action and pages can reuse
 * it as their copy handler.
 */
public class GenericCopyAction extends SelectionAction
{

	public GenericCopyAction(IWorkbenchPart part)
	{
		super(part);
		setId(ActionFactory.COPY.getId());
		setText("Copy");
		setToolTipText("Copy");
	}

	@Override
	protected boolean calculateEnabled()
	{
		return !getSelectedModels().isEmpty();
	}

	@Override
	public void run()
	{
		copyToClipboard(getSelectedModels());
	}

	/**
	 * The elements are copied together, so references among them point to the copies. The copies
	 * are taken now, so later changes of the originals do not reach the clipboard.
	 */
	static void copyToClipboard(Collection<EObject> models)
	{
		Clipboard.getDefault().setContents(new ArrayList<EObject>(EcoreUtil.copyAll(models)));
	}

	/**
	 * The models of the selected edit parts that are EMF objects. A model whose container is
	 * selected as well is left out, because it is copied with its container.
	 */
	List<EObject> getSelectedModels()
	{
		List<EObject> models = new ArrayList<EObject>();
		if (getSelectedObjects() == null)
			return models;
		for (Object selected : getSelectedObjects())
		{
			if (selected instanceof EditPart && ((EditPart) selected).getModel() instanceof EObject)
				models.add((EObject) ((EditPart) selected).getModel());
		}
		List<EObject> roots = new ArrayList<EObject>();
		for (EObject model : models)
		{
			if (!EcoreUtil.isAncestor(models, model.eContainer()))
				roots.add(model);
		}
		return roots;
	}

}
