package calnolia.ui.objectnet;

import seltalix.gef.palette.MuvitorPaletteRoot;

import org.eclipse.gef.palette.PaletteGroup;

import calnolia.RONIconUtil;
import calnolia.model.ModelCreationFactory;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ZenronorPackage;

/**
 * The palette root has a {@link PaletteGroup} where object net symbols as new
 * {@link ONNode}s or {@link ONArc}s can be created by the user on the {@link ObjectNetPage}.
 */
public class ObjectNetPaletteRoot extends MuvitorPaletteRoot {

    /**
     * The {@link PaletteGroup} for symbols.
     */
    protected final PaletteGroup symbolPaletteGroup;

    /**
     * Creates the palette root. A {@link PaletteGroup} is added to it containing the tools for
     * transitions, places, arcs and magic arcs.
     */
    public ObjectNetPaletteRoot() {

        // The group is added to the root before it is filled.
        symbolPaletteGroup = new PaletteGroup("Symbols");
        add(symbolPaletteGroup);

        // Transitions and places use ObjectNetCreationTool, so direct edit of the new node starts
        // at once and its name is added to the command label.
        addToolEntry(symbolPaletteGroup, "Transition", "Create a transition", new ModelCreationFactory(
                ONTransition.class), RONIconUtil.getDescriptor(ZenronorPackage.ON_TRANSITION, 16), RONIconUtil
                .getDescriptor(ZenronorPackage.ON_TRANSITION, 24), ObjectNetCreationTool.class);
        addToolEntry(symbolPaletteGroup, "Place", "Create a place", new ModelCreationFactory(ONPlace.class),
                RONIconUtil.getDescriptor(ZenronorPackage.ON_PLACE, 16), RONIconUtil.getDescriptor(
                        9, 24), ObjectNetCreationTool.class);
        // Plain arcs use ObjectNetConnectionCreationTool, which starts direct edit of the new arc.
        addToolEntry(symbolPaletteGroup, "Arc", "Create an arc", new ModelCreationFactory(ONArc.class), RONIconUtil
                .getDescriptor(ZenronorPackage.ON_ARC, 16), RONIconUtil.getDescriptor(ZenronorPackage.ON_ARC, 24),
                ObjectNetConnectionCreationTool.class);
        // The magic arc creates the missing target node itself; each icon index is requested at
        // sizes 16 and 24.
        addToolEntry(symbolPaletteGroup, "MagicArc", "Creates a arc in magic way", new ModelCreationFactory(
                ONArc.class), RONIconUtil.getDescriptor(RONIconUtil.MAGIC_ARC, 16), RONIconUtil.getDescriptor(
                RONIconUtil.MAGIC_ARC, 24), ObjectNetMagicConnectionCreationTool.class);
    }
}
