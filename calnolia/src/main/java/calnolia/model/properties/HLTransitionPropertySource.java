package calnolia.model.properties;

import java.util.ArrayList;

import seltalix.properties.AbstractPropertySource;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

import calnolia.model.HLTransitionUtil;

import zenronor.HLTransition;
import zenronor.HLTransitionKind;

/**
 * The {@link IPropertySource} for {@link HLTransition}. The kind is chosen from a combo box whose
 * index is the kind's value; the priority is edited as text and stored as a number.
 */
public class HLTransitionPropertySource extends AbstractPropertySource<HLTransition> {

    /**
     * The ID to identify the various properties.
     */
    private enum ID {
        NAME, KIND, PRIORITY
    }

    /**
     * Creates a new {@link HLTransitionPropertySource}.
     * 
     * @param transition
     *            the {@link HLTransition} to set this {@link HLTransitionPropertySource} for
     */
    public HLTransitionPropertySource(final HLTransition transition) {
        super(transition);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPropertyValue(final Object id) {
        if (id instanceof ID) {
            switch ((ID) id) {
            case NAME:
                return getModel().getName();
            case KIND:
                return getModel().getKind().getValue();
            case PRIORITY:
                return String.valueOf(getModel().getPriority());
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
        case KIND:
            getModel().setKind(HLTransitionKind.get((Integer) value));
            // The kind decides validity and enablement, and no listener re-checks them on a kind
            // change, so both are recomputed here.
            getModel().unsetValid();
            getModel().unsetActivated();
            HLTransitionUtil.updateEnablement(getModel());
            break;
        case PRIORITY:
            getModel().setPriority(Integer.parseInt((String) value));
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
        // The kinds' values are 0 to 3 in the order of VALUES, so a combo index is a kind value.
        final String[] kinds = new String[HLTransitionKind.VALUES.size()];
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = HLTransitionKind.VALUES.get(i).getName();
        }
        descriptorList.add(new ComboBoxPropertyDescriptor(ID.KIND, "Kind", kinds));
        final TextPropertyDescriptor priority = new TextPropertyDescriptor(ID.PRIORITY, "Priority");
        priority.setValidator(ONPlacePropertySource.NUMBER_VALIDATOR);
        descriptorList.add(priority);
        return descriptorList.toArray(new IPropertyDescriptor[0]);
    }
}
