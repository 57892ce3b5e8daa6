package seltalix.gef.editparts;

import seltalix.gef.directedit.FeatureDirectEditPolicy;
import seltalix.gef.directedit.IDirectEditPart;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A tree edit part for an EMF model object. While it is active it listens to its model and passes
 * each notification to {@link #notifyChanged(Notification)}. The label is the value of the direct
 * edit feature of an {@link IDirectEditPart}, which is renamed in place in the tree, and the
 * properties view gets {@link #createPropertySource()}.
 * 
 * @param <T>
 *            the type of the model
 */
public abstract class AdapterTreeEditPart<T extends EObject> extends AbstractTreeEditPart {

	/**
	 * The listener cannot be the part itself: subclasses may declare notifyChanged protected,
	 * which EMF's Adapter interface does not allow.
	 */
	private final Adapter modelListener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification notification) {
			AdapterTreeEditPart.this.notifyChanged(notification);
			// The label shows the direct edit feature, so it follows that feature even in parts
			// whose notifyChanged ignores it.
			if (AdapterTreeEditPart.this instanceof IDirectEditPart && notification.getFeature() == FeatureDirectEditPolicy
					.getFeature(getCastedModel(), (IDirectEditPart) AdapterTreeEditPart.this)) {
				refreshVisuals();
			}
		}
	};

	public AdapterTreeEditPart(T model) {
		super(model);
		if (this instanceof IDirectEditPart) {
			installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new FeatureDirectEditPolicy());
		}
	}

	@SuppressWarnings("unchecked")
	public T getCastedModel() {
		return (T) getModel();
	}

	@Override
	public void activate() {
		super.activate();
		getCastedModel().eAdapters().add(modelListener);
	}

	@Override
	public void deactivate() {
		getCastedModel().eAdapters().remove(modelListener);
		super.deactivate();
	}

	/**
	 * Called for each change of the model while this part is active. By default the label and
	 * icon are refreshed.
	 */
	protected void notifyChanged(Notification notification) {
		refreshVisuals();
	}

	/**
	 * @return the property source of the model for the properties view, or null if it has none
	 */
	protected IPropertySource createPropertySource() {
		return null;
	}

	/**
	 * The value of the direct edit feature, e.g. the name.
	 */
	@Override
	protected String getText() {
		if (this instanceof IDirectEditPart) {
			return FeatureDirectEditPolicy.getValueText(getCastedModel(), (IDirectEditPart) this);
		}
		return super.getText();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class key) {
		if (key == IPropertySource.class) {
			IPropertySource source = createPropertySource();
			if (source != null) {
				return source;
			}
		}
		return super.getAdapter(key);
	}

	@Override
	public void performRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())
				&& this instanceof IDirectEditPart && getWidget() instanceof TreeItem) {
			performDirectEdit();
		} else {
			super.performRequest(request);
		}
	}

	/**
	 * Opens a text editor over the tree item. Enter or leaving it executes the direct edit command
	 * on the viewer's command stack; Escape cancels.
	 */
	private void performDirectEdit() {
		final TreeItem item = (TreeItem) getWidget();
		final TextCellEditor cellEditor = new TextCellEditor(item.getParent());
		final TreeEditor treeEditor = new TreeEditor(item.getParent());
		final DirectEditRequest request = new DirectEditRequest();
		request.setCellEditor(cellEditor);
		// Subclasses may decorate getText, so the editor starts from the feature's value itself.
		cellEditor.setValue(FeatureDirectEditPolicy.getValueText(getCastedModel(),
				(IDirectEditPart) this));
		cellEditor.setValidator(((IDirectEditPart) this).getDirectEditValidator());
		cellEditor.addListener(new ICellEditorListener() {
			private boolean done;

			public void applyEditorValue() {
				if (done) {
					return;
				}
				// The command reads the text, so it is made before the editor goes.
				Command command = getCommand(request);
				close();
				getViewer().getEditDomain().getCommandStack().execute(command);
			}

			public void cancelEditor() {
				close();
			}

			public void editorValueChanged(boolean oldValidState, boolean newValidState) {
			}

			private void close() {
				done = true;
				treeEditor.dispose();
				cellEditor.dispose();
			}
		});
		treeEditor.grabHorizontal = true;
		treeEditor.setEditor(cellEditor.getControl(), item);
		cellEditor.activate();
		cellEditor.setFocus();
	}
}
