package seltalix.ui.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Forwards every change anywhere inside the observed models to the registered listeners. The
 * editors observe the model roots they load, so a listener hears about changes deep inside their
 * containment trees, e.g. the token count of a place of an object net held by a place.
 * Listeners are called at once, on the thread that changed the model.
 */
public final class MuvitorNotifierService {

	/**
	 * A listener of the service.
	 */
	public interface IChangeListenerJob {

		/**
		 * Called for each change; model is the changed object (the notifier).
		 */
		void notifyChange(EObject model, Notification notification);
	}

	/**
	 * Each listener with the class its changed objects must be instances of; null accepts all.
	 */
	private static final Map<IChangeListenerJob, EClass> listeners = new HashMap<IChangeListenerJob, EClass>();

	/**
	 * The content adapter attached to each observed model root.
	 */
	private static final Map<EObject, EContentAdapter> observed = new HashMap<EObject, EContentAdapter>();

	private MuvitorNotifierService() {
	}

	/**
	 * Registers the listener for changes of objects that are instances of eClass, or of any object
	 * if eClass is null.
	 */
	public static synchronized void addListener(IChangeListenerJob listener, EClass eClass) {
		listeners.put(listener, eClass);
	}

	/**
	 * Starts forwarding the changes of root and everything it contains.
	 */
	public static synchronized void observe(EObject root) {
		if (observed.containsKey(root)) {
			return;
		}
		EContentAdapter adapter = new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (!notification.isTouch() && notification.getNotifier() instanceof EObject) {
					fireChange((EObject) notification.getNotifier(), notification);
				}
			}
		};
		observed.put(root, adapter);
		root.eAdapters().add(adapter);
	}

	/**
	 * Stops forwarding the changes of root.
	 */
	public static synchronized void unobserve(EObject root) {
		EContentAdapter adapter = observed.remove(root);
		if (adapter != null) {
			root.eAdapters().remove(adapter);
		}
	}

	private static void fireChange(EObject model, Notification notification) {
		// A copy, since a listener may register further listeners while being notified.
		List<Map.Entry<IChangeListenerJob, EClass>> entries;
		synchronized (MuvitorNotifierService.class) {
			entries = new ArrayList<Map.Entry<IChangeListenerJob, EClass>>(listeners.entrySet());
		}
		for (Map.Entry<IChangeListenerJob, EClass> entry : entries) {
			if (entry.getValue() == null || entry.getValue().isInstance(model)) {
				entry.getKey().notifyChange(model, notification);
			}
		}
	}
}
