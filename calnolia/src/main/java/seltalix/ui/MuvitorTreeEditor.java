package seltalix.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import seltalix.ui.utils.MuvitorNotifierService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.gef.ui.actions.RedoAction;
import org.eclipse.gef.ui.actions.UndoAction;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * An editor that loads the EMF model of its file and shows it in a GEF tree. The model objects
 * whose class has a registered view are shown in that view (see {@link #showView(EObject)}); those
 * views edit the model on this editor's command stack.
 */
public abstract class MuvitorTreeEditor extends EditorPart {

	/**
	 * The view id registered for each model class.
	 */
	private static final Map<EClass, String> viewIDs = new HashMap<EClass, String>();

	/**
	 * The editors that are open now, in the order they were opened.
	 */
	private static final List<MuvitorTreeEditor> openEditors = new ArrayList<MuvitorTreeEditor>();

	private Resource resource;

	private EObject modelRoot;

	private DefaultEditDomain editDomain;

	private final ActionRegistry actionRegistry = new ActionRegistry();

	private final List<IAction> toolBarActions = new ArrayList<IAction>();

	private TreeViewer treeViewer;

	private final CommandStackListener commandStackListener = new CommandStackListener() {
		public void commandStackChanged(EventObject event) {
			firePropertyChange(PROP_DIRTY);
			updateActions();
		}
	};

	/**
	 * The actions follow the selection of this editor and of the views showing its model, which
	 * serve them as well.
	 */
	private final ISelectionListener selectionListener = new ISelectionListener() {
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			if (part == MuvitorTreeEditor.this || part instanceof MuvitorPageBookView
					&& ((MuvitorPageBookView) part).getEditor() == MuvitorTreeEditor.this) {
				updateActions();
			}
		}
	};

	/**
	 * Maps the model class to the id of the view that shows its instances.
	 */
	protected static void registerViewID(EClass eClass, String viewId) {
		viewIDs.put(eClass, viewId);
	}

	static List<MuvitorTreeEditor> getOpenEditors() {
		return new ArrayList<MuvitorTreeEditor>(openEditors);
	}

	/**
	 * Returns a new model root for a file that holds none.
	 */
	protected abstract EObject createDefaultModel();

	protected abstract EditPartFactory createTreeEditPartFactory();

	protected abstract ContextMenuProviderWithActionRegistry createContextMenuProvider(TreeViewer viewer);

	/**
	 * Registers the editor's own actions; the action registry exists when this is called.
	 */
	protected abstract void createCustomActions();

	/**
	 * Lets subclasses add key bindings to the tree's key handler, which maps Delete to the delete
	 * action.
	 */
	protected void setupKeyHandler(KeyHandler kh) {
	}

	/**
	 * Loads the model of the file. A model that cannot be loaded leaves the model root null.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		editDomain = new DefaultEditDomain(this);
		getCommandStack().addCommandStackListener(commandStackListener);
		loadModel();
		openEditors.add(this);
		registerAction(new UndoAction(this));
		registerAction(new RedoAction(this));
		registerAction(new DeleteAction((IWorkbenchPart) this));
		registerAction(new RevertAction());
		createCustomActions();
		site.getWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener);
	}

	/**
	 * Reads the file into a new resource; an empty file gets the default model.
	 */
	private void loadModel() {
		IFile file = getFile();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(file.getFileExtension(),
				new XMIResourceFactoryImpl());
		resource = resourceSet.createResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
		modelRoot = null;
		try {
			InputStream in = file.getContents(true);
			byte[] contents;
			try {
				contents = in.readAllBytes();
			} finally {
				in.close();
			}
			if (contents.length > 0) {
				resource.load(new ByteArrayInputStream(contents), null);
			}
			if (resource.getContents().isEmpty()) {
				resource.getContents().add(createDefaultModel());
			}
			modelRoot = resource.getContents().get(0);
			MuvitorNotifierService.observe(modelRoot);
		} catch (CoreException e) {
			MuvitorActivator.logError("Could not read " + file.getFullPath(), e);
		} catch (IOException e) {
			MuvitorActivator.logError("Could not load the model of " + file.getFullPath(), e);
		}
	}

	public EObject getPrimaryModelRoot() {
		return modelRoot;
	}

	protected IFile getFile() {
		return ((IFileEditorInput) getEditorInput()).getFile();
	}

	CommandStack getCommandStack() {
		return editDomain.getCommandStack();
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		if (!toolBarActions.isEmpty()) {
			ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
			for (IAction action : toolBarActions) {
				toolBarManager.add(action);
			}
			toolBarManager.createControl(composite);
		}

		treeViewer = new TreeViewer();
		treeViewer.createControl(composite);
		treeViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		editDomain.addViewer(treeViewer);
		treeViewer.setEditPartFactory(createTreeEditPartFactory());
		ContextMenuProviderWithActionRegistry menuProvider = createContextMenuProvider(treeViewer);
		if (menuProvider != null) {
			menuProvider.setActionRegistry(actionRegistry);
			treeViewer.setContextMenu(menuProvider);
		}
		KeyHandler keyHandler = new KeyHandler();
		keyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), actionRegistry.getAction(ActionFactory.DELETE.getId()));
		setupKeyHandler(keyHandler);
		treeViewer.setKeyHandler(keyHandler);
		// A double-click on a tree item opens the view registered for its model, if any.
		treeViewer.getControl().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				for (Object selected : ((IStructuredSelection) treeViewer.getSelection()).toList()) {
					Object model = ((EditPart) selected).getModel();
					if (model instanceof EObject && viewIDs.containsKey(((EObject) model).eClass())) {
						showView((EObject) model);
					}
				}
			}
		});
		getSite().setSelectionProvider(treeViewer);
		if (modelRoot != null) {
			setTreeContents();
		}
	}

	/**
	 * The model root is shown as the tree's root item, expanded, under an invisible part for its
	 * resource.
	 */
	private void setTreeContents() {
		treeViewer.setContents(new AbstractTreeEditPart(resource) {
			@Override
			protected List<EObject> getModelChildren() {
				return ((Resource) getModel()).getContents();
			}
		});
		for (TreeItem item : ((Tree) treeViewer.getControl()).getItems()) {
			item.setExpanded(true);
		}
	}

	@Override
	public void setFocus() {
		treeViewer.getControl().setFocus();
	}

	@Override
	public boolean isDirty() {
		return getCommandStack().isDirty();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			save(getFile(), monitor);
			getCommandStack().markSaveLocation();
		} catch (CoreException e) {
			ErrorDialog.openError(getSite().getShell(), "Save failed", null, e.getStatus());
		}
		firePropertyChange(PROP_DIRTY);
	}

	/**
	 * Writes the model resource to the file. References to objects outside the resource make it
	 * fail.
	 */
	protected void save(IFile file, IProgressMonitor monitor) throws CoreException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, null);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, MuvitorActivator.PLUGIN_ID,
					"Could not save the model of " + file.getFullPath(), e));
		}
		ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
		if (file.exists()) {
			file.setContents(in, true, true, monitor);
		} else {
			file.create(in, true, monitor);
		}
	}

	/**
	 * Reloads the model from the file, dropping all unsaved changes and the views showing the
	 * old model.
	 */
	public void revertToLastSaved() {
		for (MuvitorPageBookView view : findViews()) {
			if (view.getEditor() == this) {
				view.getSite().getPage().hideView(view);
			}
		}
		if (modelRoot != null) {
			MuvitorNotifierService.unobserve(modelRoot);
		}
		loadModel();
		getCommandStack().flush();
		if (treeViewer != null && modelRoot != null) {
			setTreeContents();
		}
		updateActions();
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void dispose() {
		getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
		getCommandStack().removeCommandStackListener(commandStackListener);
		openEditors.remove(this);
		if (modelRoot != null) {
			MuvitorNotifierService.unobserve(modelRoot);
		}
		actionRegistry.dispose();
		super.dispose();
	}

	/**
	 * Registers the action under its id, so menus, pages and the action bar contributor find it.
	 */
	protected IAction registerAction(IAction action) {
		actionRegistry.registerAction(action);
		return action;
	}

	/**
	 * Registers the action and puts it on the editor's toolbar.
	 */
	protected IAction registerActionOnToolBar(IAction action) {
		toolBarActions.add(action);
		return registerAction(action);
	}

	/**
	 * Recomputes the state of every registered action.
	 */
	protected void updateActions() {
		for (Iterator<?> iterator = actionRegistry.getActions(); iterator.hasNext();) {
			Object action = iterator.next();
			if (action instanceof UpdateAction) {
				((UpdateAction) action).update();
			}
		}
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == CommandStack.class) {
			return type.cast(getCommandStack());
		}
		if (type == ActionRegistry.class) {
			return type.cast(actionRegistry);
		}
		if (type == IPropertySheetPage.class) {
			return type.cast(createPropertySheetPage());
		}
		return super.getAdapter(type);
	}

	/**
	 * A properties page that edits the property sources of the selected edit parts through this
	 * editor's command stack.
	 */
	PropertySheetPage createPropertySheetPage() {
		PropertySheetPage page = new PropertySheetPage();
		page.setRootEntry(new UndoablePropertySheetEntry(getCommandStack()));
		page.setPropertySourceProvider(new IPropertySourceProvider() {
			public IPropertySource getPropertySource(Object object) {
				if (object instanceof IPropertySource) {
					return (IPropertySource) object;
				}
				if (object instanceof IAdaptable) {
					return ((IAdaptable) object).getAdapter(IPropertySource.class);
				}
				return null;
			}
		});
		return page;
	}

	/**
	 * Shows model in the view registered for its class, reusing a view of this page that shows it
	 * already. Returns the view, or null if no view is registered or it cannot be opened.
	 */
	public IViewPart showView(EObject model) {
		String viewId = viewIDs.get(model.eClass());
		if (viewId == null) {
			return null;
		}
		IWorkbenchPage page = getSite().getPage();
		for (MuvitorPageBookView view : findViews()) {
			if (view.getModel() == model && view.getSite().getPage() == page) {
				page.activate(view);
				return view;
			}
		}
		// Tabs restored from an earlier session are not yet created and have no model to show.
		for (IViewReference reference : page.getViewReferences()) {
			if (viewIDs.containsValue(reference.getId()) && reference.getView(false) == null) {
				page.hideView(reference);
			}
		}
		try {
			return page.showView(viewId, MuvitorPageBookView.prepareView(this, model), IWorkbenchPage.VIEW_ACTIVATE);
		} catch (PartInitException e) {
			MuvitorActivator.logError("Could not open the view " + viewId, e);
			return null;
		}
	}

	/**
	 * Closes every open view that shows model.
	 */
	public static void closeViewShowing(EObject model) {
		for (MuvitorPageBookView view : findViews()) {
			if (view.getModel() == model) {
				view.getSite().getPage().hideView(view);
			}
		}
	}

	/**
	 * The views of this framework open in any workbench window; none without a workbench.
	 */
	private static List<MuvitorPageBookView> findViews() {
		List<MuvitorPageBookView> views = new ArrayList<MuvitorPageBookView>();
		if (!PlatformUI.isWorkbenchRunning()) {
			return views;
		}
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IViewReference reference : page.getViewReferences()) {
					IViewPart view = reference.getView(false);
					if (view instanceof MuvitorPageBookView) {
						views.add((MuvitorPageBookView) view);
					}
				}
			}
		}
		return views;
	}

	/**
	 * Puts an error problem marker for model on the file and returns it, or null if it cannot be
	 * created.
	 */
	public IMarker createErrorMarker(EObject model, String location, String message) {
		try {
			IMarker marker = getFile().createMarker(IMarker.PROBLEM);
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(IMarker.LOCATION, location);
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(EValidator.URI_ATTRIBUTE, EcoreUtil.getURI(model).toString());
			return marker;
		} catch (CoreException e) {
			MuvitorActivator.logError("Could not create a problem marker on " + getFile().getFullPath(), e);
			return null;
		}
	}

	/**
	 * Returns the problem markers of the file whose attribute has the value.
	 */
	public ArrayList<IMarker> findProblemMarkers(String attributeName, String attributeValue) {
		ArrayList<IMarker> markers = new ArrayList<IMarker>();
		try {
			for (IMarker marker : getFile().findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO)) {
				if (attributeValue.equals(marker.getAttribute(attributeName, null))) {
					markers.add(marker);
				}
			}
		} catch (CoreException e) {
			MuvitorActivator.logError("Could not read the problem markers of " + getFile().getFullPath(), e);
		}
		return markers;
	}

	/**
	 * Serves the workbench's revert command; enabled while there are unsaved changes.
	 */
	private class RevertAction extends Action implements UpdateAction {

		RevertAction() {
			super("Revert");
			setId(ActionFactory.REVERT.getId());
			update();
		}

		@Override
		public void run() {
			revertToLastSaved();
		}

		public void update() {
			setEnabled(isDirty());
		}
	}
}
