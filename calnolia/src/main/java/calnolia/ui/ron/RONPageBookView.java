package calnolia.ui.ron;

import seltalix.ui.MuvitorPageBookView;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.part.IPage;

import zenronor.RON;
import zenronor.ZenronorPackage;

/**
 * This {@link MuvitorPageBookView} is to display a {@link RON} in a {@link RONPage}. Its view id
 * is "calnolia.ui.views.RONPageBookView".
 */
public class RONPageBookView extends MuvitorPageBookView {

    /**
     * {@inheritDoc} Creates a page for the selected {@link RON}.
     */
    @Override
    protected IPage createPageForModel(final EObject model) {
        Assert.isTrue(model instanceof RON,
                "The model that should be displayed in RONPageBookView is not an instance of the class RON!");
        return new RONPage(this);
    }

    /**
     * Updates the part name when the name of the RON changes.
     * {@inheritDoc}
     */
    @Override
    public void notifyChanged(final Notification notification) {
        if (notification.getFeatureID(ZenronorPackage.class) == ZenronorPackage.RON__NAME) {
            setPartName(calculatePartName());
        }
    }

    /**
     * The part name is the name of the RON.
     * {@inheritDoc}
     */
    @Override
    protected String calculatePartName() {
        return ((RON) getModel()).getName();
    }
}
