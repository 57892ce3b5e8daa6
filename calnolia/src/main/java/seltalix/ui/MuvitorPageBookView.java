package seltalix.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.MessagePage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageBookView;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * A view that shows one model object of a {@link MuvitorTreeEditor} in a page. The editor opens it
 * through {@link MuvitorTreeEditor#showView(EObject)}, which hands over the editor and the model
 * under the view's secondary id. The view follows the changes of its model and closes with its
 * editor, or when its model leaves the editor's file.
 */
public abstract class MuvitorPageBookView extends PageBookView {

	/**
	 * Editor and model of each view being opened, by the view's secondary id.
	 */
	private static final Map<String, Object[]> preparedViews = new HashMap<String, Object[]>();

	private MuvitorTreeEditor editor;

	private EObject model;

	private final Adapter modelAdapter = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification notification) {
			if (!notification.isTouch()) {
				// A model that has left its editor's file (deleted, or its paste or copy undone)
				// is shown no more.
				if (model.eResource() == null) {
					closeLater();
					return;
				}
				MuvitorPageBookView.this.notifyChanged(notification);
			}
		}
	};

	/**
	 * Stores editor and model for the view to be opened and returns the secondary id to open it
	 * with.
	 */
	static String prepareView(MuvitorTreeEditor editor, EObject model) {
		String secondaryId = EcoreUtil.generateUUID();
		preparedViews.put(secondaryId, new Object[] { editor, model });
		return secondaryId;
	}

	/**
	 * Returns the page that shows the model.
	 */
	protected abstract IPage createPageForModel(EObject model);

	/**
	 * Returns the part name for the current state of the model.
	 */
	protected abstract String calculatePartName();

	/**
	 * Called for each change of the model itself; by default it recalculates the part name.
	 */
	public void notifyChanged(Notification notification) {
		setPartName(calculatePartName());
	}

	public EObject getModel() {
		return model;
	}

	public MuvitorTreeEditor getEditor() {
		return editor;
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		Object[] prepared = preparedViews.remove(site.getSecondaryId());
		if (prepared != null) {
			editor = (MuvitorTreeEditor) prepared[0];
			model = (EObject) prepared[1];
			model.eAdapters().add(modelAdapter);
			setPartName(calculatePartName());
		}
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// A view restored from an earlier session has no model to show.
		if (model == null) {
			closeLater();
		}
	}

	@Override
	protected IPage createDefaultPage(PageBook book) {
		MessagePage page = new MessagePage();
		initPage(page);
		page.createControl(book);
		page.setMessage("Nothing to show.");
		return page;
	}

	@Override
	protected PageRec doCreatePage(IWorkbenchPart part) {
		IPage page = createPageForModel(model);
		if (page instanceof IPageBookViewPage) {
			initPage((IPageBookViewPage) page);
		}
		page.createControl(getPageBook());
		return new PageRec(part, page);
	}

	@Override
	protected void doDestroyPage(IWorkbenchPart part, PageRec pageRecord) {
		pageRecord.page.dispose();
		pageRecord.dispose();
	}

	@Override
	protected IWorkbenchPart getBootstrapPart() {
		return editor;
	}

	/**
	 * Only the editor of the model gets a page.
	 */
	@Override
	protected boolean isImportant(IWorkbenchPart part) {
		return part != null && part == editor;
	}

	@Override
	public void partClosed(IWorkbenchPart part) {
		super.partClosed(part);
		if (part == editor && !PlatformUI.getWorkbench().isClosing()) {
			closeLater();
		}
	}

	private void closeLater() {
		getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				IWorkbenchPage page = getSite().getPage();
				if (page != null) {
					page.hideView(MuvitorPageBookView.this);
				}
			}
		});
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (editor != null && type == CommandStack.class) {
			return type.cast(editor.getCommandStack());
		}
		if (editor != null && type == IPropertySheetPage.class) {
			return type.cast(editor.createPropertySheetPage());
		}
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		if (model != null) {
			model.eAdapters().remove(modelAdapter);
		}
		super.dispose();
	}
}
