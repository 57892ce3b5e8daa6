package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.ObjectNet;

/**
 * The {@link IPropertySource} for {@link ObjectNet}, also used for the LHS, RHS and NACs of rules.
 */
public class ObjectNetPropertySource extends AbstractPropertySource<ObjectNet> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME
    }

    /**
     * Creates a new {@link ObjectNetPropertySource}.
     * 
     * @param net
     *            the {@link ObjectNet} to set this {@link ObjectNetPropertySource} for
     */
    public ObjectNetPropertySource(final ObjectNet net) {
        super(net);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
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
        descriptorList.add(new TextPropertyDescriptor(ID.NAME, "Name"));
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
