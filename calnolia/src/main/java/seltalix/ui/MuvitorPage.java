package seltalix.ui;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import seltalix.gef.palette.MuvitorPaletteRoot;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.Page;

/**
 * A page of a {@link MuvitorPageBookView}: a palette and one graphical viewer for each element of
 * {@link #getViewerContents()}. It edits the model through the command stack of the view's
 * editor, and shares that editor's undo, redo and delete actions.
 */
public abstract class MuvitorPage extends Page {

	private final MuvitorPageBookView parent;

	private final ActionRegistry actionRegistry = new ActionRegistry();

	/**
	 * Ids of the registered actions that belong to the editor, which disposes them.
	 */
	private final List<String> sharedActionIds = new ArrayList<String>();

	private final List<GraphicalViewer> viewers = new ArrayList<GraphicalViewer>();

	private DefaultEditDomain editDomain;

	private SashForm control;

	/**
	 * Makes the selection of the viewer changed last the selection of the page.
	 */
	private final SelectionForwarder selectionForwarder = new SelectionForwarder();

	private final CommandStackListener commandStackListener = new CommandStackListener() {
		public void commandStackChanged(EventObject event) {
			updateActions();
		}
	};

	private final ISelectionListener selectionListener = new ISelectionListener() {
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			if (part == parent) {
				updateActions();
			}
		}
	};

	public MuvitorPage(MuvitorPageBookView parent) {
		this.parent = parent;
	}

	/**
	 * Registers the page's own actions; called once the page's site exists.
	 */
	protected abstract void createCustomActions();

	protected abstract EditPartFactory createEditPartFactory();

	protected abstract ContextMenuProviderWithActionRegistry createContextMenuProvider(EditPartViewer viewer);

	protected abstract MuvitorPaletteRoot createPaletteRoot();

	/**
	 * The elements shown, one viewer for each.
	 */
	public abstract EObject[] getViewerContents();

	/**
	 * Lets subclasses add key bindings to the viewers' key handler, which maps Delete to the delete
	 * action.
	 */
	protected void setupKeyHandler(KeyHandler keyHandler) {
	}

	public EObject getModel() {
		return parent.getModel();
	}

	public MuvitorTreeEditor getEditor() {
		return parent.getEditor();
	}

	/**
	 * The viewers, in the order of {@link #getViewerContents()}.
	 */
	protected List<GraphicalViewer> getViewers() {
		return viewers;
	}

	@Override
	public void createControl(Composite parentComposite) {
		CommandStack commandStack = getEditor().getCommandStack();
		editDomain = new DefaultEditDomain(getEditor());
		editDomain.setCommandStack(commandStack);

		registerSharedActionAsHandler(ActionFactory.UNDO.getId());
		registerSharedActionAsHandler(ActionFactory.REDO.getId());
		registerSharedActionAsHandler(ActionFactory.DELETE.getId());
		createCustomActions();

		control = new SashForm(parentComposite, SWT.HORIZONTAL);
		SashForm viewerArea = new SashForm(control, SWT.HORIZONTAL);
		KeyHandler keyHandler = new KeyHandler();
		keyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), actionRegistry.getAction(ActionFactory.DELETE.getId()));
		setupKeyHandler(keyHandler);
		EditPartFactory editPartFactory = createEditPartFactory();
		for (EObject contents : getViewerContents()) {
			viewers.add(createViewer(viewerArea, contents, editPartFactory, keyHandler));
		}

		MuvitorPaletteRoot paletteRoot = createPaletteRoot();
		if (paletteRoot != null) {
			PaletteViewer paletteViewer = new PaletteViewer();
			paletteViewer.createControl(control);
			editDomain.setPaletteViewer(paletteViewer);
			editDomain.setPaletteRoot(paletteRoot);
			control.setWeights(new int[] { 85, 15 });
		}

		getSite().setSelectionProvider(selectionForwarder);
		commandStack.addCommandStackListener(commandStackListener);
		getSite().getWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener);
		getSite().getActionBars().updateActionBars();
		updateActions();
	}

	private GraphicalViewer createViewer(Composite parentComposite, EObject contents, EditPartFactory factory,
			KeyHandler keyHandler) {
		ScrollingGraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(parentComposite);
		viewer.getControl().setBackground(parentComposite.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		viewer.setEditPartFactory(factory);
		editDomain.addViewer(viewer);
		viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer).setParent(keyHandler));
		ContextMenuProviderWithActionRegistry menuProvider = createContextMenuProvider(viewer);
		if (menuProvider != null) {
			menuProvider.setActionRegistry(actionRegistry);
			viewer.setContextMenu(menuProvider);
		}
		viewer.addSelectionChangedListener(selectionForwarder);
		viewer.setContents(contents);
		return viewer;
	}

	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public void setFocus() {
		if (!viewers.isEmpty()) {
			viewers.get(0).getControl().setFocus();
		}
	}

	/**
	 * Registers the action in the page's registry, where the context menus find it by id.
	 */
	protected void registerAction(IAction action) {
		actionRegistry.registerAction(action);
	}

	/**
	 * Registers the action and makes it the view's handler for the global action of its id.
	 */
	protected void registerActionAsHandler(IAction action) {
		registerAction(action);
		getSite().getActionBars().setGlobalActionHandler(action.getId(), action);
	}

	/**
	 * Registers the editor's action with this id and makes it the view's handler for the global
	 * action of that id. Ids the editor has no action for are skipped.
	 */
	protected void registerSharedActionAsHandler(String actionId) {
		IAction action = getEditor().getAdapter(ActionRegistry.class).getAction(actionId);
		if (action != null) {
			sharedActionIds.add(actionId);
			registerActionAsHandler(action);
		}
	}

	/**
	 * Recomputes the state of the page's own actions; the editor updates the shared ones.
	 */
	protected void updateActions() {
		for (Iterator<?> iterator = actionRegistry.getActions(); iterator.hasNext();) {
			IAction action = (IAction) iterator.next();
			if (action instanceof UpdateAction && !sharedActionIds.contains(action.getId())) {
				((UpdateAction) action).update();
			}
		}
	}

	@Override
	public void dispose() {
		if (editDomain != null) {
			getEditor().getCommandStack().removeCommandStackListener(commandStackListener);
			getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
		}
		for (String actionId : sharedActionIds) {
			actionRegistry.removeAction(actionRegistry.getAction(actionId));
		}
		actionRegistry.dispose();
		super.dispose();
	}

	/**
	 * The page's selection provider: the selection of the viewer whose selection changed last.
	 */
	private class SelectionForwarder implements ISelectionProvider, ISelectionChangedListener {

		private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

		private ISelectionProvider current;

		public void selectionChanged(SelectionChangedEvent event) {
			current = event.getSelectionProvider();
			SelectionChangedEvent forwarded = new SelectionChangedEvent(this, event.getSelection());
			for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(listeners)) {
				listener.selectionChanged(forwarded);
			}
		}

		public ISelection getSelection() {
			if (current == null) {
				return viewers.isEmpty() ? StructuredSelection.EMPTY : viewers.get(0).getSelection();
			}
			return current.getSelection();
		}

		public void setSelection(ISelection selection) {
			if (current != null) {
				current.setSelection(selection);
			} else if (!viewers.isEmpty()) {
				viewers.get(0).setSelection(selection);
			}
		}

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.add(listener);
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.remove(listener);
		}
	}
}
