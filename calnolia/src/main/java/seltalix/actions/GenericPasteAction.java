package seltalix.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Pastes copies of the model elements on the GEF clipboard as one undoable command. Each element
 * goes into the first of the selected model element and its containers that has a containment
 * reference able to take it. Paste rules registered for the element's class or any of its
 * supertypes can veto that target and act on the pasted element afterwards. The id is that of the
 * workbench paste action.
 */
public class GenericPasteAction extends SelectionAction
{

	/**
	 * A rule for pasting elements of one class and its subclasses. By default every paste is valid
	 * and nothing happens after it.
	 */
	public static class PasteRuleAdapter
	{

		/**
		 * Returns false to refuse pasting element into target; the element is then not pasted.
		 */
		public boolean isValidPaste(EObject element, EObject target)
		{
			return true;
		}

		/**
		 * Called once the pasted element has been added to target.
		 */
		public void afterPaste(EObject element, EObject target)
		{
		}
	}

	private final Map<EClass, PasteRuleAdapter> pasteRules = new LinkedHashMap<EClass, PasteRuleAdapter>();

	public GenericPasteAction(IWorkbenchPart part)
	{
		super(part);
		setId(ActionFactory.PASTE.getId());
		setText("Paste");
		setToolTipText("Paste");
	}

	/**
	 * Registers the rule for elements of eClass and of all its subclasses, replacing an earlier
	 * rule for the same class.
	 */
	public void registerPasteRule(EClass eClass, PasteRuleAdapter rule)
	{
		pasteRules.put(eClass, rule);
	}

	@Override
	protected boolean calculateEnabled()
	{
		return createPasteCommand().canExecute();
	}

	@Override
	public void run()
	{
		execute(createPasteCommand());
	}

	private Command createPasteCommand()
	{
		List<EObject> elements = new ArrayList<EObject>();
		Object contents = Clipboard.getDefault().getContents();
		if (contents instanceof Collection<?>)
		{
			for (Object element : (Collection<?>) contents)
			{
				if (element instanceof EObject)
					elements.add((EObject) element);
			}
		}
		EObject base = null;
		List<?> selection = getSelectedObjects();
		if (selection != null && !selection.isEmpty() && selection.get(0) instanceof EditPart
				&& ((EditPart) selection.get(0)).getModel() instanceof EObject)
			base = (EObject) ((EditPart) selection.get(0)).getModel();
		return new PasteCommand(elements, base);
	}

	/**
	 * The rules registered for the element's class or any of its supertypes.
	 */
	private List<PasteRuleAdapter> getPasteRules(EObject element)
	{
		List<PasteRuleAdapter> rules = new ArrayList<PasteRuleAdapter>();
		for (Map.Entry<EClass, PasteRuleAdapter> entry : pasteRules.entrySet())
		{
			if (entry.getKey().isSuperTypeOf(element.eClass()))
				rules.add(entry.getValue());
		}
		return rules;
	}

	/**
	 * A containment reference of container that can take element: a list, or a single reference
	 * that is still unset. Null if there is none.
	 */
	private static EReference getContainment(EObject container, EObject element)
	{
		for (EReference reference : container.eClass().getEAllContainments())
		{
			if (reference.getEReferenceType().isInstance(element)
					&& (reference.isMany() || !container.eIsSet(reference)))
				return reference;
		}
		return null;
	}

	/**
	 * Walks from base up its containers to the first one that can contain element. Null if there
	 * is none or a paste rule refuses it.
	 */
	private EObject findTarget(EObject base, EObject element)
	{
		for (EObject target = base; target != null; target = target.eContainer())
		{
			if (getContainment(target, element) == null)
				continue;
			for (PasteRuleAdapter rule : getPasteRules(element))
			{
				if (!rule.isValidPaste(element, target))
					return null;
			}
			return target;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static void add(EObject target, EObject element)
	{
		EReference reference = getContainment(target, element);
		if (reference.isMany())
			((EList<EObject>) target.eGet(reference)).add(element);
		else
			target.eSet(reference, element);
	}

	/**
	 * Each execution pastes fresh copies, so the clipboard can be pasted again. Undo removes the
	 * pasted elements; redo adds the same ones back without running the rules again.
	 */
	private class PasteCommand extends Command
	{
		private final List<EObject> elements;

		private final EObject base;

		private final List<EObject> pasted = new ArrayList<EObject>();

		private final List<EObject> targets = new ArrayList<EObject>();

		PasteCommand(List<EObject> elements, EObject base)
		{
			super("Paste");
			this.elements = elements;
			this.base = base;
		}

		@Override
		public boolean canExecute()
		{
			for (EObject element : elements)
			{
				if (findTarget(base, element) != null)
					return true;
			}
			return false;
		}

		@Override
		public void execute()
		{
			for (EObject copy : EcoreUtil.copyAll(elements))
			{
				EObject target = findTarget(base, copy);
				if (target == null)
					continue;
				add(target, copy);
				pasted.add(copy);
				targets.add(target);
				for (PasteRuleAdapter rule : getPasteRules(copy))
					rule.afterPaste(copy, target);
			}
		}

		@Override
		public void undo()
		{
			for (int i = pasted.size() - 1; i >= 0; i--)
				EcoreUtil.remove(pasted.get(i));
		}

		@Override
		public void redo()
		{
			for (int i = 0; i < pasted.size(); i++)
				add(targets.get(i), pasted.get(i));
		}
	}

}
