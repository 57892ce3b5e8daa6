package calnolia.ui.rule;

import java.util.EventObject;
import java.util.List;

import seltalix.gef.palette.MappingCreationTool;
import seltalix.gef.palette.MuvitorPaletteRoot;
import seltalix.ui.ContextMenuProviderWithActionRegistry;
import seltalix.ui.IDUtil;
import seltalix.ui.MuvitorPage;
import seltalix.ui.MuvitorPageBookView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.actions.ActionFactory;

import calnolia.RONIconUtil;
import calnolia.gef.actions.rule.CopyLHSToNACAction;
import calnolia.gef.actions.rule.CopyLHSToRHSAction;
import calnolia.gef.actions.rule.CopyRHSToNACAction;
import calnolia.gef.actions.rule.CreateNACAction;
import calnolia.gef.actions.rule.DeleteNACAction;
import calnolia.gef.actions.rule.SwitchNACAction;
import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.ModelCreationFactory;
import calnolia.model.RuleChecker;
import calnolia.ui.objectnet.ObjectNetPaletteRoot;

import zenronor.Mapping;
import zenronor.NAC;
import zenronor.Rule;
import zenronor.ZenronorPackage;

/**
 * This is the page to modify a single {@link Rule}: its LHS, its RHS and its active {@link NAC},
 * each in a viewer of its own, and the {@link Mapping}s from LHS nodes to RHS and NAC nodes, which
 * show as equal node colors. After each change on the editor's command stack the rule is checked,
 * and its problems show as markers.
 */
public class RulePage extends MuvitorPage {

    /**
     * The NAC shown in the third viewer. Resolved again by {@link #getActiveNAC()} once it is no
     * longer part of the rule.
     */
    private NAC activeNAC;

    /**
     * Shows the NAC that is active after the change, updates the actions and checks the rule.
     */
    private final CommandStackListener ruleListener = new CommandStackListener() {
        public void commandStackChanged(final EventObject event) {
            showActiveNAC();
            checkRule();
        }
    };

    /**
     * Instantiates a new rule page.
     * 
     * @param parent
     *            The parent of this page that manages it.
     */
    public RulePage(final MuvitorPageBookView parent) {
        super(parent);
    }

    /**
     * @return the rule shown on this page
     */
    public Rule getRule() {
        return (Rule) getModel();
    }

    /**
     * @return the NAC shown on this page, or null if the rule has none. A NAC that was removed from
     *         the rule (deleted, or its creation undone) is replaced by the rule's first NAC.
     */
    public NAC getActiveNAC() {
        if (activeNAC == null || activeNAC.getRule() != getRule()) {
            activeNAC = getRule().getNacs().isEmpty() ? null : getRule().getNacs().get(0);
        }
        return activeNAC;
    }

    /**
     * Shows the given NAC of the rule in the NAC viewer.
     * 
     * @param nac
     *            the NAC to show
     */
    public void setActiveNAC(final NAC nac) {
        activeNAC = nac;
        showActiveNAC();
    }

    /**
     * Shows the NAC after the active one, or the first after the last. With one NAC it stays.
     */
    public void setNextNAC() {
        final List<NAC> nacs = getRule().getNacs();
        if (!nacs.isEmpty()) {
            setActiveNAC(nacs.get((nacs.indexOf(getActiveNAC()) + 1) % nacs.size()));
        }
    }

    /**
     * Puts the active NAC into the NAC viewer if another net is shown there, and updates the
     * actions, since the copy actions to the NAC and the NAC actions depend on it.
     */
    private void showActiveNAC() {
        // Before the viewers exist, getViewerContents supplies the active NAC itself and the
        // actions are updated once the page is made.
        if (getViewers().size() == 3) {
            final GraphicalViewer viewer = getViewers().get(2);
            final Object shown = viewer.getContents() == null ? null : viewer.getContents().getModel();
            if (shown != getActiveNAC()) {
                viewer.setContents(getActiveNAC());
            }
            updateActions();
            // SwitchNACAction computes its enablement on request, so the tool bar must ask again.
            getSite().getActionBars().getToolBarManager().update(true);
        }
    }

    /**
     * Checks the rule's mappings, which renews its problem markers. A rule that has left the
     * editor's model has no file to put markers on and is not checked.
     */
    private void checkRule() {
        if (IDUtil.getHostEditor(getRule()) != null) {
            RuleChecker.isRuleOk(getRule());
        }
    }

    /**
     * Registers the copy, cut and paste handlers and the six rule actions, which also go on the
     * tool bar, and starts checking the rule after each change.
     * {@inheritDoc}
     */
    protected void createCustomActions() {
        registerSharedActionAsHandler(ActionFactory.COPY.getId());
        registerSharedActionAsHandler(ActionFactory.CUT.getId());
        registerSharedActionAsHandler(ActionFactory.PASTE.getId());

        final IToolBarManager toolBar = getSite().getActionBars().getToolBarManager();
        for (IAction action : new IAction[] { new CopyLHSToRHSAction(this, getEditor()),
                new CopyLHSToNACAction(this, getEditor()), new CopyRHSToNACAction(this, getEditor()),
                new CreateNACAction(this, getEditor()), new DeleteNACAction(this, getEditor()),
                new SwitchNACAction(this) }) {
            registerAction(action);
            toolBar.add(action);
        }

        getEditor().getAdapter(CommandStack.class).addCommandStackListener(ruleListener);
        checkRule();
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        getEditor().getAdapter(CommandStack.class).removeCommandStackListener(ruleListener);
        super.dispose();
    }

    /** {@inheritDoc} */
    @Override
    protected void setupKeyHandler(final KeyHandler keyHandler) {
        // do nothing
    }

    /**
     * Creates {@link ObjectNetEditPartFactory}, as LHS, RHS and NACs are object nets.
     * {@inheritDoc}
     */
    @Override
    protected EditPartFactory createEditPartFactory() {
        return new ObjectNetEditPartFactory();
    }

    /**
     * Creates {@link RulePageContextMenuProvider}. {@inheritDoc}
     */
    @Override
    protected ContextMenuProviderWithActionRegistry createContextMenuProvider(final EditPartViewer viewer) {
        return new RulePageContextMenuProvider(viewer);
    }

    /**
     * Creates the {@link ObjectNetPaletteRoot} with a tool for mappings, which run from an LHS
     * node to an RHS or NAC node in another viewer. {@inheritDoc}
     */
    protected MuvitorPaletteRoot createPaletteRoot() {
        return new ObjectNetPaletteRoot() {
            {
                addToolEntry(symbolPaletteGroup, "Mapping", "Create a mapping", new ModelCreationFactory(
                        Mapping.class), RONIconUtil.getDescriptor(ZenronorPackage.MAPPING, 16), RONIconUtil.getDescriptor(ZenronorPackage.MAPPING, 24),
                        MappingCreationTool.class);
            }
        };
    }

    /** {@inheritDoc} */
    @Override
    public EObject[] getViewerContents() {
        // The NAC viewer is empty while the rule has no NAC.
        return new EObject[] { getRule().getLhs(), getRule().getRhs(), getActiveNAC() };
    }
}
