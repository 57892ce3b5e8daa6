package calnolia.ui.dialogs;

import java.util.ArrayList;

import seltalix.dialogs.AbstractMatchDialog;
import seltalix.ui.ContextMenuProviderWithActionRegistry;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.requests.CreationFactory;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.ModelCreationFactory;
import calnolia.ui.rule.RulePageContextMenuProvider;

import zenronor.Mapping;
import zenronor.ObjectNet;
import zenronor.Rule;

/**
 * This dialog shows the given rules and object nets and allows creating {@link Mapping}s
 * between them.
 */
public class MatchDialog extends AbstractMatchDialog {

    /**
     * Creates a new dialog showing the given {@link Rule}s and {@link ObjectNet}s.
     * 
     * @param rules
     *            the {@link Rule}s to be displayed
     * @param objectNets
     *            the {@link ObjectNet}s to be displayed
     */
    public MatchDialog(final ArrayList<Rule> rules, final ArrayList<ObjectNet> objectNets) {
        // Both lists are handed on as given to the superclass.
        super(rules, objectNets);
    }

    /** {@inheritDoc} */
    @Override
    protected ContextMenuProviderWithActionRegistry createContextMenuProvider(final GraphicalViewer viewer) {
        // The rule page's context menu provider is reused here, so these viewers get the rule
        // page's menu entries.
        return new RulePageContextMenuProvider(viewer);
    }

    /** {@inheritDoc} */
    @Override
    protected EditPartFactory createEditPartFactory() {
        // Uses the object net edit part factory, so the shown nets are drawn as on the object net
        // page.
        return new ObjectNetEditPartFactory();
    }

    /** {@inheritDoc} */
    @Override
    protected CreationFactory createMappingCreationFactory() {
        // Every connection drawn in this dialog creates a new Mapping object.
        return new ModelCreationFactory(Mapping.class);
    }
}
