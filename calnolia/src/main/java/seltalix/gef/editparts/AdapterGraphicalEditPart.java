package seltalix.gef.editparts;

import seltalix.gef.directedit.FeatureDirectEditManager;
import seltalix.gef.directedit.FeatureDirectEditPolicy;
import seltalix.gef.directedit.IDirectEditPart;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A graphical edit part for an EMF model object. While it is active it listens to its model and
 * passes each notification to {@link #notifyChanged(Notification)}. A part that is an
 * {@link IDirectEditPart.IGraphicalDirectEditPart} is direct edited in place, a double click calls
 * {@link #performOpen()}, and the properties view gets {@link #createPropertySource()}.
 * 
 * @param <T>
 *            the type of the model
 */
public abstract class AdapterGraphicalEditPart<T extends EObject> extends
		AbstractGraphicalEditPart {

	/**
	 * Kept apart from the edit part, so only the model's changes reach notifyChanged.
	 */
	private final Adapter modelListener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification notification) {
			AdapterGraphicalEditPart.this.notifyChanged(notification);
		}
	};

	public AdapterGraphicalEditPart(T model) {
		setModel(model);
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
	 * Called for each change of the model while this part is active. By default the visuals are
	 * refreshed.
	 */
	public void notifyChanged(Notification notification) {
		refreshVisuals();
	}

	/**
	 * @return the property source of the model for the properties view, or null if it has none
	 */
	protected IPropertySource createPropertySource() {
		return null;
	}

	/**
	 * Called when the part is opened, e.g. by a double click. Does nothing by default.
	 */
	protected void performOpen() {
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
				&& this instanceof IDirectEditPart.IGraphicalDirectEditPart) {
			new FeatureDirectEditManager(this).show();
		} else if (RequestConstants.REQ_OPEN.equals(request.getType())) {
			performOpen();
		} else {
			super.performRequest(request);
		}
	}
}
