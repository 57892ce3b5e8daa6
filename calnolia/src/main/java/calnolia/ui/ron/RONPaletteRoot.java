package calnolia.ui.ron;

import seltalix.gef.palette.MuvitorPaletteRoot;

import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.ConnectionCreationTool;

import calnolia.RONIconUtil;
import calnolia.model.ModelCreationFactory;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.ZenronorPackage;

/**
 * The palette root has a {@link PaletteGroup} with the tools that create net places, rule places,
 * HL transitions of each kind and HL arcs on the {@link RONPage}.
 */
public class RONPaletteRoot extends MuvitorPaletteRoot {

	/**
	 * The {@link PaletteGroup} for symbols.
	 */
	protected final PaletteGroup symbolPaletteGroup;

	/**
	 * Creates the palette root with one tool per place type, one per transition kind and one for
	 * arcs.
	 */
	public RONPaletteRoot() {
		symbolPaletteGroup = new PaletteGroup("Symbols");
		add(symbolPaletteGroup);

		addPlaceEntry("Net Place", "Create a place for object nets", HLPlaceType.NET_LITERAL);
		addPlaceEntry("Rule Place", "Create a place for rules", HLPlaceType.RULE_LITERAL);
		addTransitionEntry("Transition", "Create a standard transition", HLTransitionKind.STANDARD_LITERAL);
		addTransitionEntry("Apply Rule", "Create a transition applying a rule", HLTransitionKind.APPLYRULE_LITERAL);
		addTransitionEntry("Fire", "Create a transition firing an object net", HLTransitionKind.FIRE_LITERAL);
		addTransitionEntry("Split", "Create a transition splitting an object net", HLTransitionKind.SPLIT_LITERAL);
		addToolEntry(symbolPaletteGroup, "Arc", "Create an arc", new ModelCreationFactory(HLArc.class),
				RONIconUtil.getDescriptor(ZenronorPackage.HL_ARC, 16), RONIconUtil.getDescriptor(ZenronorPackage.HL_ARC, 24), ConnectionCreationTool.class);
	}

	private void addPlaceEntry(String label, String description, final HLPlaceType type) {
		// The factory still reports HLPlace.class, which RONXYLayoutEditPolicy looks for.
		CreationFactory factory = new ModelCreationFactory(HLPlace.class) {
			@Override
			public Object getNewObject() {
				HLPlace place = (HLPlace) super.getNewObject();
				place.setType(type);
				return place;
			}
		};
		addToolEntry(symbolPaletteGroup, label, description, factory, RONIconUtil.getDescriptor(ZenronorPackage.HL_PLACE, type.getValue(), 16),
				RONIconUtil.getDescriptor(ZenronorPackage.HL_PLACE, type.getValue(), 24), RONCreationTool.class);
	}

	private void addTransitionEntry(String label, String description, final HLTransitionKind kind) {
		CreationFactory factory = new ModelCreationFactory(HLTransition.class) {
			@Override
			public Object getNewObject() {
				HLTransition transition = (HLTransition) super.getNewObject();
				transition.setKind(kind);
				return transition;
			}
		};
		addToolEntry(symbolPaletteGroup, label, description, factory, RONIconUtil.getDescriptor(ZenronorPackage.HL_TRANSITION, kind.getValue(), 16),
				RONIconUtil.getDescriptor(ZenronorPackage.HL_TRANSITION, kind.getValue(), 24), RONCreationTool.class);
	}
}
