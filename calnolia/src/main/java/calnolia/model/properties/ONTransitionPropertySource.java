/*
 * Exposes the name of an ON transition as its only property in the properties view.
 * createPropertyDescriptors declares it as a text field, getPropertyValue reads it from the model,
 * and setPropertyValue writes the edited string back.
 */
package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.ONTransition;

/**
 * The {@link IPropertySource} for {@link ONTransition}.
 */
public class ONTransitionPropertySource extends AbstractPropertySource<ONTransition> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME
    }

    /**
     * Creates a new {@link ONTransitionPropertySource}.
     * 
     * @param transition
     *            the {@link ONTransition} to set this {@link ONTransitionPropertySource} for
     */
    public ONTransitionPropertySource(final ONTransition transition) {
        super(transition);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        // An id of another kind is not an ID, so it falls through and yields null.
        if (id instanceof ID) {
            switch ((ID) id) {
            case NAME:
                return getModel().getName();
            default:
                break;
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public void setPropertyValue(final Object id, final Object value) {
        // The id is cast without the instanceof check used in getPropertyValue, so it must be one
        // of this class's IDs.
        switch ((ID) id) {
        case NAME:
            getModel().setName((String) value);
            break;
        default:
            break;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected IPropertyDescriptor[] createPropertyDescriptors() {
        final ArrayList<IPropertyDescriptor> descriptorList = new ArrayList<IPropertyDescriptor>();
        // No validator is attached, so any text entered for the name is stored as it is.
        descriptorList.add(new TextPropertyDescriptor(ID.NAME, "Name"));
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
