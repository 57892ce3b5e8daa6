package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.ONPlace;

/**
 * The {@link IPropertySource} for {@link ONPlace}. Tokens and capacity are edited as text and
 * stored as numbers; a capacity of 0 means unlimited.
 */
public class ONPlacePropertySource extends AbstractPropertySource<ONPlace> {

    /**
     * Refuses any text that is not a whole number of at least 0, so setPropertyValue can parse
     * what it gets. Shared with the other sources of this package that edit numbers.
     */
    static final ICellEditorValidator NUMBER_VALIDATOR = new ICellEditorValidator() {
        public String isValid(final Object value) {
            try {
                return Integer.parseInt((String) value) < 0 ? "Negative number" : null;
            } catch (final NumberFormatException e) {
                return "Not a number";
            }
        }
    };

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME, TOKENS, CAPACITY
    }

    /**
     * Creates a new {@link ONPlacePropertySource}.
     * 
     * @param place
     *            the {@link ONPlace} to set this {@link ONPlacePropertySource} for
     */
    public ONPlacePropertySource(final ONPlace place) {
        super(place);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        if (id instanceof ID) {
            switch ((ID) id) {
            case NAME:
                return getModel().getName();
            case TOKENS:
                return String.valueOf(getModel().getTokens());
            case CAPACITY:
                return String.valueOf(getModel().getCapacity());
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
        case TOKENS:
            getModel().setTokens(Integer.parseInt((String) value));
            break;
        case CAPACITY:
            getModel().setCapacity(Integer.parseInt((String) value));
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
        final TextPropertyDescriptor tokens = new TextPropertyDescriptor(ID.TOKENS, "Tokens");
        tokens.setValidator(NUMBER_VALIDATOR);
        descriptorList.add(tokens);
        final TextPropertyDescriptor capacity = new TextPropertyDescriptor(ID.CAPACITY, "Capacity");
        capacity.setValidator(NUMBER_VALIDATOR);
        descriptorList.add(capacity);
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
