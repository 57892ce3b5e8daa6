package calnolia.ui.rule;

import seltalix.ui.MuvitorPageBookView;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.part.IPage;

import zenronor.Rule;
import zenronor.ZenronorPackage;

/**
 * This {@link MuvitorPageBookView} is to display a single {@link Rule} in a {@link RulePage}.
 */
public class RulePageBookView extends MuvitorPageBookView {

    /**
     * {@inheritDoc} Creates a page for the selected single {@link Rule}.
     */
    @Override
    protected IPage createPageForModel(final EObject model) {
        Assert.isTrue(model instanceof Rule,
                "The model that should be displayed in RulePageBookView is not an instance of the class Rule!");
        return new RulePage(this);
    }

    /**
     * Updates the part name when the rule's name or place changes.
     * {@inheritDoc}
     */
    @Override
    public void notifyChanged(final Notification notification) {
        switch (notification.getFeatureID(ZenronorPackage.class)) {
        case ZenronorPackage.RULE__NAME:
        case ZenronorPackage.RULE__PLACE:
            setPartName(calculatePartName());
            break;
        default:
            break;
        }
    }

    /**
     * This method calculates a name for this view based on the selected rule: "R@P", or "R"
     * while the rule lies on no place.
     * {@inheritDoc}
     */
    @Override
    protected String calculatePartName() {
        final Rule rule = (Rule) getModel();
        if (rule.getPlace() != null) {
            return rule.getName() + "@" + rule.getPlace().getName();
        }
        return rule.getName();
    }
}
