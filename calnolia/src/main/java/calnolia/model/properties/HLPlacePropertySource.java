package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.HLPlace;

/**
 * The {@link IPropertySource} for {@link HLPlace}. The type is shown but cannot be edited, because
 * it must fit the tokens already on the place.
 */
public class HLPlacePropertySource extends AbstractPropertySource<HLPlace> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME, TYPE
    }

    /**
     * Creates a new {@link HLPlacePropertySource}.
     * 
     * @param place
     *            the {@link HLPlace} to set this {@link HLPlacePropertySource} for
     */
    public HLPlacePropertySource(final HLPlace place) {
        super(place);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        if (id instanceof ID) {
            switch ((ID) id) {
            case NAME:
                return getModel().getName();
            case TYPE:
                return String.valueOf(getModel().getType());
            default:
                break;
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public void setPropertyValue(final Object id, final Object value) {
        // The type has a descriptor without cell editor, so only the name arrives here.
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
        descriptorList.add(new PropertyDescriptor(ID.TYPE, "Type"));
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
