package calnolia.ui.objectnet;

import seltalix.ui.MuvitorPageBookView;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.part.IPage;

import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * This {@link MuvitorPageBookView} is to display a single {@link ObjectNet} in an
 * {@link ObjectNetPage}.
 */
public class ObjectNetPageBookView extends MuvitorPageBookView {

    /**
     * {@inheritDoc} Creates a page for the selected single {@link ObjectNet}.
     */
    @Override
    protected IPage createPageForModel(final EObject model) {
        // Any model that is not an ObjectNet fails this assertion; the page itself is not given
        // the model here.
        Assert.isTrue(model instanceof ObjectNet,
                "The model that should be displayed in ObjectNetPageBookView is not an instance of the class ObjectNet!");
        return new ObjectNetPage(this);
    }

    /**
     * Updates the part name when a feature relevant for it changes.
     * {@inheritDoc}
     */
    @Override
    public void notifyChanged(final Notification notification) {
        switch (notification.getFeatureID(ZenronorPackage.class)) {
        case ZenronorPackage.OBJECT_NET__NAME:
        case ZenronorPackage.OBJECT_NET__PLACE:
            setPartName(calculatePartName());
            break;
        default:
            break;
        }
    }

    /**
     * This method calculates a name for this view based on the selected object net.
     * {@inheritDoc}
     */
    @Override
    protected String calculatePartName() {
        final ObjectNet net = (ObjectNet) getModel();
        // With net name "N" and place name "P" the part name is "N@P"; without a place it is just
        // "N".
        if (net.getPlace() != null) {
            return net.getName() + "@" + net.getPlace().getName();
        }
        return net.getName();
    }
}
