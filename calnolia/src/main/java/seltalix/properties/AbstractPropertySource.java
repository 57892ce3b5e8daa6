package seltalix.properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A property source for one model object. Subclasses give the descriptors once and read and write
 * the values by their ids.
 * 
 * @param <T>
 *            the type of the model
 */
public abstract class AbstractPropertySource<T extends EObject> implements IPropertySource {

	private final T model;

	/**
	 * Made on the first request, then reused.
	 */
	private IPropertyDescriptor[] descriptors;

	public AbstractPropertySource(T model) {
		this.model = model;
	}

	protected T getModel() {
		return model;
	}

	/**
	 * @return the descriptors of the properties of the model
	 */
	protected abstract IPropertyDescriptor[] createPropertyDescriptors();

	public IPropertyDescriptor[] getPropertyDescriptors() {
		if (descriptors == null) {
			descriptors = createPropertyDescriptors();
		}
		return descriptors;
	}

	public Object getEditableValue() {
		return model;
	}

	/**
	 * The properties have no default values, so none counts as set and none can be reset.
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}
}
