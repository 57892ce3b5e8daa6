package calnolia.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import seltalix.ui.MuvitorActivator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.LHS;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.RHS;
import zenronor.ZenronorFactory;
import zenronor.Rule;
import zenronor.impl.NodeColorImpl;

public final class RuleUtil {

	private RuleUtil() {
		// do nothing
	}

	/**
	 * Returns a new list: RHS mappings first, then those of each NAC. Mappings missing an end are
	 * logged and skipped.
	 */
	public static final List<Mapping> getAllCompleteMappings(Rule rule) {
		List<Mapping> mappings = new ArrayList<>();

		for (Mapping mapping : rule.getRhs().getMappings()) {
			if (mapping.getSource() != null && mapping.getTarget() != null) {
				mappings.add(mapping);
			} else {
				MuvitorActivator.logError("Incomplete Mapping in RHS found!", null);
			}
		}

		for (NAC nac : rule.getNacs()) {
			for (Mapping mapping : nac.getMappings()) {
				if (mapping.getSource() != null && mapping.getTarget() != null) {
					mappings.add(mapping);
				} else {
					MuvitorActivator.logError("Incomplete Mapping in NAC found!", null);
				}
			}
		}

		return mappings;
	} // end method getAllCompleteMappings()

	public static final boolean isPartOfRule(ObjectNet net, Rule rule) {
		if (RuleUtil.getContainingRule(net) == rule) {
			return true;
		} else {
			return false;
		}
	} // end method isPartOfRule(...)

	public static final Rule getContainingRule(EObject model) {
		ObjectNet net;
		if (model instanceof ObjectNet) {
			net = (ObjectNet) model;
		} else if (model instanceof ONNode || model instanceof ONArc) {
			// The container of a node or arc is cast to ObjectNet. The result is null for other
			// models and for nets that are not LHS, RHS or NAC.
			net = (ObjectNet) model.eContainer();
		} else {
			return null;
		}

		if (net instanceof LHS) {
			return ((LHS) net).getRule();
		} else if (net instanceof RHS) {
			return ((RHS) net).getRule();
		} else if (net instanceof NAC) {
			return ((NAC) net).getRule();
		} else {
			return null;
		}
	} // end method getContainingRule(...)

	/**
	 * Used only as the reference in equals checks. Nodes always get their own instance from
	 * createDefaultColor, so no color object is shared.
	 */
	private static final NodeColor defaultColor = ZenronorFactory.eINSTANCE.createNodeColor();

	private static final NodeColor createDefaultColor() {
		return ZenronorFactory.eINSTANCE.createNodeColor();
	}

	/**
	 * Order: no mappings gives the default color. Otherwise the first non-default color reachable
	 * through mappings is copied. Failing that, a new color unused in connected nets is made.
	 */
	public static final NodeColor determineColorFor(ONNode node) {
		// simple case: no mappings
		if (getIncidentMappings(node).isEmpty()) {
			return createDefaultColor();
		}

		NodeColor transitiveColor = findTransitiveColor(node, new HashSet<ONNode>());
		if (transitiveColor != null) {
			return transitiveColor;
		}

		// has mappings but no color
		return createNewColor(node);
	} // end method determineColorFor(...)

	private static final NodeColor findTransitiveColor(ONNode node, Set<ONNode> checkedNodes) {
		// A node seen before ends the search, so cycles in the mapping graph terminate.
		if (!checkedNodes.add(node)) {
			return null;
		}

		// does a mapped node have a color?
		for (Mapping mapping : getIncidentMappings(node)) {
			ONNode opposite = getOppositeNode(mapping, node);

			// NOTE a copy is needed to avoid having the node color in two different places - which will cause troubles
			NodeColor opColor = opposite.getColor();
			// A color equal to the default counts as no color.
			if (opColor != null && !opColor.equals(defaultColor)) {
				return EcoreUtil.copy(opColor);
			}

			// recursive call
			NodeColor transitiveOpColor = findTransitiveColor(opposite, checkedNodes);
			if (transitiveOpColor != null) {
				return transitiveOpColor;
			}

		} // end for

		return null;
	} // end method findTransitiveColor(...)

	private static final NodeColor createNewColor(ONNode node) {
		List<NodeColor> forbiddenColors = new ArrayList<>();

		collectForbiddenColors(node.getObjectNet(), new HashSet<>(), forbiddenColors);

		// Steps c by 47, giving hue c % 360 and saturation 0.7 / ceil(c / 360). Example: c = 1
		// gives hue 1, saturation 0.7; c = 377 gives hue 17, saturation 0.35. The loop ends at the
		// first color not equal to a forbidden one.
		int c = 1;
		NodeColor color;
		do {
			// FIXME: this does not generate very different colors

			/*
			 * Use polar coordinates to get very different colors first.
			 * After every round, more closer hues are used.
			 */
			float f = (float) Math.ceil(c / 360f);
			color = new NodeColorImpl(c % 360, 0.7f / f, 1.0f);

			// use a prime number as intervall
			c += 47;
		} while (forbiddenColors.contains(color));

		return color;

	} // end method createNewColor(...)

	
	/**
	 * Collects the non-default colors of this net and of every net reachable through mappings.
	 * foundNets ensures each reached net is walked once, even on cycles.
	 */
	private static final void collectForbiddenColors(ObjectNet objectNet, Set<ObjectNet> foundNets,
			List<NodeColor> forbidden) {

		for (ONNode node : objectNet.getNodes()) {

			// first: filter own color

			NodeColor color = node.getColor();
			if (color != null && !color.equals(defaultColor) && !forbidden.contains(color)) {
				forbidden.add(color);
			}

			// recursively: descent in mapped nodes

			for (Mapping mapping : getIncidentMappings(node)) {
				ONNode opposite = getOppositeNode(mapping, node);

				ObjectNet oppositeNet = opposite.getObjectNet();
				if (foundNets.add(oppositeNet)) {
					// the net has not been visited yet

					// now descent: use any net in cycles once
					collectForbiddenColors(oppositeNet, foundNets, forbidden);
				}

			} // end for mappings
		} // end for nodes
	} // end method collectForbiddenColors(...)

	public static final void updateColor(ONNode node) {
		NodeColor c = determineColorFor(node);
		node.setColor(c);
	}

	public static final void updateColors(ObjectNet objectNet) {
		for (ONNode node : objectNet.getNodes()) {
			updateColor(node);
		}
	} // end method updateColors(ObjectNet)

	public static final void updateColors(Rule rule) {
		updateColors(rule.getLhs());
		updateColors(rule.getRhs());
		for (NAC nac : rule.getNacs()) {
			updateColors(nac);
		}
	}

	/**
	 * Reset a nodes color to default, if there are no more mappings
	 * 
	 * @param node    the involved node
	 * @param exclude a mapping which will be ignored
	 */
	public static final void resetColor(ONNode node, Mapping exclude) {
		// The list is a fresh copy, so removing exclude does not touch the model.
		List<Mapping> mappings = getIncidentMappings(node);
		// ignore innput exclude: this mapping will be deleted nevertheless.
		mappings.remove(exclude);

		if (mappings.isEmpty()) {
			// this node is alone
			// use the default color
			node.setColor(createDefaultColor());
		}
		// is mapped to elements: keep the color!
	}

	public static final void resetColors(ObjectNet objectNet) {
		for (ONNode node : objectNet.getNodes()) {
			node.setColor(createDefaultColor());
		}
	}

	public static final void resetColors(Rule rule) {
		resetColors(rule.getLhs());
		resetColors(rule.getRhs());
		for (NAC nac : rule.getNacs()) {
			resetColors(nac);
		}
	}

	/**
	 * Only mappings whose opposite end and codomain are set are returned; source-side mappings
	 * come first.
	 */
	public static final List<Mapping> getIncidentMappings(ONNode node) {
		List<Mapping> result = new ArrayList<>();
		for (Mapping mapping : node.getIsSourceInMappings()) {
			if (mapping.getTarget() != null && mapping.getCodomain() != null) {
				result.add(mapping);
			}
		}
		for (Mapping mapping : node.getIsTargetInMappings()) {
			if (mapping.getSource() != null && mapping.getCodomain() != null) {
				result.add(mapping);
			}
		}
		return result;
	}

	/**
	 * Returns null when node is neither end. Mappings from getIncidentMappings always have node as
	 * one end.
	 */
	public static final ONNode getOppositeNode(Mapping mapping, ONNode node) {
		if (mapping.getSource() == node) {
			return mapping.getTarget();
		}
		if (mapping.getTarget() == node) {
			return mapping.getSource();
		}
		return null;
	}

} // end class RuleUtil
