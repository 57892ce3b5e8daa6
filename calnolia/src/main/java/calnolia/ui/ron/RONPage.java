package calnolia.ui.ron;

import seltalix.gef.palette.MuvitorPaletteRoot;
import seltalix.ui.ContextMenuProviderWithActionRegistry;
import seltalix.ui.MuvitorPage;
import seltalix.ui.MuvitorPageBookView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.ui.actions.ActionFactory;

import calnolia.gef.actions.ron.ApplyRuleDialogAction;
import calnolia.gef.actions.ron.FireDialogAction;
import calnolia.gef.actions.ron.FireHLTransitionAction;
import calnolia.gef.editparts.ron.RONEditPartFactory;

/**
 * This is the page to draw a {@link RON}: its HL places with their tokens, HL transitions and HL
 * arcs. Its HL transitions can be fired from here.
 */
public class RONPage extends MuvitorPage {

    /**
     * Instantiates a new RON page.
     * 
     * @param parent
     *            The parent of this page that manages it.
     */
    public RONPage(final MuvitorPageBookView parent) {
        super(parent);
    }

    /**
     * Registers the copy, cut and paste handlers and the three actions that fire a selected HL
     * transition. {@inheritDoc}
     */
    protected void createCustomActions() {
        registerSharedActionAsHandler(ActionFactory.COPY.getId());
        registerSharedActionAsHandler(ActionFactory.CUT.getId());
        registerSharedActionAsHandler(ActionFactory.PASTE.getId());

        // The fire action is also a handler, so that it serves the toolbar's retarget action of
        // the same id while this view is active.
        registerActionAsHandler(new FireHLTransitionAction(getEditor()));
        registerAction(new FireDialogAction(getEditor()));
        registerAction(new ApplyRuleDialogAction(getEditor()));
    }

    /** {@inheritDoc} */
    @Override
    protected void setupKeyHandler(final KeyHandler keyHandler) {
        // do nothing
    }

    /**
     * Creates {@link RONEditPartFactory}. {@inheritDoc}
     */
    @Override
    protected EditPartFactory createEditPartFactory() {
        return new RONEditPartFactory();
    }

    /**
     * Creates {@link RONPageContextMenuProvider}. {@inheritDoc}
     */
    @Override
    protected ContextMenuProviderWithActionRegistry createContextMenuProvider(final EditPartViewer viewer) {
        return new RONPageContextMenuProvider(viewer);
    }

    /**
     * Creates {@link RONPaletteRoot}. {@inheritDoc}
     */
    protected MuvitorPaletteRoot createPaletteRoot() {
        return new RONPaletteRoot();
    }

    /** {@inheritDoc} */
    @Override
    public EObject[] getViewerContents() {
        // The viewer shows exactly one element, this page's RON.
        return new EObject[] { getModel() };
    }
}
