package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import zenronor.Rule;

/**
 * The {@link IPropertySource} for {@link Rule}.
 */
public class RulePropertySource extends AbstractPropertySource<Rule> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME
    }

    /**
     * Creates a new {@link RulePropertySource}.
     * 
     * @param rule
     *            the {@link Rule} to set this {@link RulePropertySource} for
     */
    public RulePropertySource(final Rule rule) {
        // Ties this property source to the given Rule; every getter and setter below reads or
        // writes that same model.
        super(rule);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        // Ids not of this class's ID enum yield null, so descriptors of other sources never
        // resolve here.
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
        // Only ids of this class's ID enum are expected; any other id would not pass the cast.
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
        // ID.NAME is the key that getPropertyValue and setPropertyValue switch on.
        descriptorList.add(new TextPropertyDescriptor(ID.NAME, "Name"));
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
