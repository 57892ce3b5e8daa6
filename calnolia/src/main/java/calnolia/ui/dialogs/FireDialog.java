package calnolia.ui.dialogs;

import seltalix.dialogs.AbstractFireDialog;
import seltalix.dialogs.TransitionSelectionTool;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.Tool;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.ONTransitionUtil;

import zenronor.ONTransition;
import zenronor.ObjectNet;

/**
 * This {@link AbstractFireDialog} shows an object net in which activated transitions can be
 * selected and fired.
 */
public class FireDialog extends AbstractFireDialog {

    /**
     * Creates a new dialog to fire transitions in an object net.
     * 
     * @param objectNet
     *            the {@link ObjectNet} whose transitions can be fired.
     */
    public FireDialog(final ObjectNet objectNet) {
        super(objectNet);
    }

    /** {@inheritDoc} */
    @Override
    protected EditPartFactory createEditPartFactory() {
        return new ObjectNetEditPartFactory();
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isActivated(final ONTransition transition) {
        // A transition counts as activated, and so can be selected and fired, only when
        // ONTransitionUtil.canFire returns true for it.
        return ONTransitionUtil.canFire(transition);
    }

    /** {@inheritDoc} */
    @Override
    protected Tool createTransitionSelectionTool() {
        // The selection tool is bound to this dialog instance.
        return new TransitionSelectionTool(this);
    }
}
