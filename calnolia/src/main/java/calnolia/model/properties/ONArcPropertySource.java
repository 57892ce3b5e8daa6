package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.ONArc;

/**
 * The {@link IPropertySource} for {@link ONArc}. The weight is edited as text and stored as a
 * number.
 */
public class ONArcPropertySource extends AbstractPropertySource<ONArc> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        WEIGHT
    }

    /**
     * Creates a new {@link ONArcPropertySource}.
     * 
     * @param arc
     *            the {@link ONArc} to set this {@link ONArcPropertySource} for
     */
    public ONArcPropertySource(final ONArc arc) {
        super(arc);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        if (id instanceof ID) {
            switch ((ID) id) {
            case WEIGHT:
                return String.valueOf(getModel().getWeight());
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
        case WEIGHT:
            getModel().setWeight(Integer.parseInt((String) value));
            break;
        default:
            break;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected IPropertyDescriptor[] createPropertyDescriptors() {
        final ArrayList<IPropertyDescriptor> descriptorList = new ArrayList<IPropertyDescriptor>();
        final TextPropertyDescriptor weight = new TextPropertyDescriptor(ID.WEIGHT, "Weight");
        weight.setValidator(ONPlacePropertySource.NUMBER_VALIDATOR);
        descriptorList.add(weight);
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
