package calnolia.ui.objectnet;

import pelsaRen.analyzer.LocalPlaceConflictAnalysisAction;

import seltalix.animation.demo.AnimatingDemoAction3;
import seltalix.gef.palette.MuvitorPaletteRoot;
import seltalix.ui.ContextMenuProviderWithActionRegistry;
import seltalix.ui.MuvitorPage;
import seltalix.ui.MuvitorPageBookView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.ui.actions.ActionFactory;

import calnolia.gef.actions.objectnet.FireONTransitionAction;
import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;

/**
 * This is the page to modify a single {@link ObjectNet}. This allows the
 * modification of {@link ONNode}s and {@link ONArc}s.
 */
public class ObjectNetPage extends MuvitorPage {

    /**
     * Instantiates a new object net page.
     * 
     * @param parent
     *            The parent of this page that manages it.
     */
    public ObjectNetPage(final MuvitorPageBookView parent) {
        super(parent);
    }

    /**
     * Registers the copy, cut and paste handlers, the local place conflict analysis action, the
     * action to fire a transition of an object net and the animating demo action.
     * {@inheritDoc}
     */
    protected void createCustomActions() {
        // Copy, cut and paste reuse the shared workbench actions as handlers instead of
        // page-specific actions.
        registerSharedActionAsHandler(ActionFactory.COPY.getId());
        registerSharedActionAsHandler(ActionFactory.CUT.getId());
        registerSharedActionAsHandler(ActionFactory.PASTE.getId());
        
        // The conflict analysis and the demo action are registered as plain actions; only the fire
        // action is also registered as a handler.
        registerAction(new LocalPlaceConflictAnalysisAction(getEditor()));
        registerActionAsHandler(new FireONTransitionAction(getEditor()));
        registerAction(new AnimatingDemoAction3(getEditor()));
    }

    /** {@inheritDoc} */
    @Override
    protected void setupKeyHandler(final KeyHandler keyHandler) {
        // do nothing
    }

    /**
     * Creates {@link ObjectNetEditPartFactory}. {@inheritDoc}
     */
    @Override
    protected EditPartFactory createEditPartFactory() {
        // The same factory is used by FireDialog and MatchDialog, so nets look alike in all three
        // places.
        return new ObjectNetEditPartFactory();
    }

    /**
     * Creates {@link ObjectNetPageContextMenuProvider}. {@inheritDoc}
     */
    @Override
    protected ContextMenuProviderWithActionRegistry createContextMenuProvider(final EditPartViewer viewer) {
        return new ObjectNetPageContextMenuProvider(viewer);
    }

    /**
     * Creates {@link ObjectNetPaletteRoot}. {@inheritDoc}
     */
    protected MuvitorPaletteRoot createPaletteRoot() {
        // The palette uses the custom tools that start direct edit after creating a node or arc.
        return new ObjectNetPaletteRoot();
    }

    /** {@inheritDoc} */
    @Override
    public EObject[] getViewerContents() {
        // The viewer shows exactly one element, this page's model.
        return new EObject[] { getModel() };
    }
}
