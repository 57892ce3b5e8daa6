package pelsaRen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import zenronor.Mapping;
import zenronor.NAC;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.ZenronorFactory;

/**
 * Matches rules into object nets and applies them (double pushout on place/transition nets).
 * 
 * A match maps every LHS node injectively to a node of the net of the same kind with the same
 * (trimmed) name; places must hold the same number of tokens, and a matched transition must
 * have exactly the arcs of its LHS counterpart, with equal weights (as RuleChecker demands of a
 * rule's own mappings). Capacities are not compared. Arcs are not mapped: an arc's image is the
 * arc between the images of its ends.
 * 
 * A match is applicable if deleting the images of the LHS nodes without RHS image leaves no
 * arc dangling, and no NAC embeds around it. A NAC embeds if its nodes map injectively into the
 * net, the NAC's mappings commuting with the match, with equal kinds, tokens and names (an
 * unnamed NAC node matches any name) and every NAC arc present with equal weight. A NAC without
 * nodes forbids nothing (every new rule gets one).
 * 
 * The class has no state, so instances are cheap. The rule is never modified; only
 * {@link #completeMatches} creates Mapping objects (they then appear in the LHS nodes'
 * isSourceInMappings), because its callers need them.
 */
public class Grammar {

	public Grammar() {
		// stateless
	}

	/**
	 * @return whether the rule has an applicable match into net
	 */
	public boolean isApplicable(Rule rule, ObjectNet net) {
		return !findMatches(null, rule, net, true).isEmpty();
	}

	/**
	 * @return whether match is a complete match of rule into net at which the rule can be applied
	 */
	public boolean isApplicable(NetMorphism match, Rule rule, ObjectNet net) {
		Map<ONNode, ONNode> fixed = toMap(match);
		if (fixed == null || !fixed.keySet().containsAll(rule.getLhs().getNodes())
				|| fixed.size() != rule.getLhs().getNodes().size()) {
			return false;
		}
		return !findMatches(fixed, rule, net, true).isEmpty();
	}

	/**
	 * Computes every applicable complete match of rule into net that extends partial, or all of
	 * them if partial is null. The returned mappings have no codomain.
	 */
	public List<NetMorphism> completeMatches(NetMorphism partial, Rule rule, ObjectNet net) {
		List<NetMorphism> result = new ArrayList<NetMorphism>();
		Map<ONNode, ONNode> fixed = toMap(partial);
		if (fixed == null) {
			return result;
		}
		for (Map<ONNode, ONNode> match : findMatches(fixed, rule, net, false)) {
			NetMorphism morphism = new NetMorphism();
			// in LHS node order
			for (ONNode lhsNode : rule.getLhs().getNodes()) {
				Mapping mapping = ZenronorFactory.eINSTANCE.createMapping();
				mapping.setSource(lhsNode);
				mapping.setTarget(match.get(lhsNode));
				morphism.add(mapping);
			}
			result.add(morphism);
		}
		return result;
	}

	/**
	 * Transforms net in place: deletes the images of the LHS nodes without RHS image (with their
	 * arcs), creates the RHS nodes without preimage and the RHS arcs missing in the net, and gives
	 * preserved places the RHS's tokens and capacity and preserved arcs the RHS's weight.
	 * 
	 * @return false (and net unchanged) if match is not applicable
	 */
	public boolean applyRule(NetMorphism match, Rule rule, ObjectNet net) {
		if (!isApplicable(match, rule, net)) {
			return false;
		}
		Map<ONNode, ONNode> lhsToNet = toMap(match);
		Map<ONNode, ONNode> lhsToRhs = toMap(rule.getRhs().getMappings());
		Map<ONNode, ONNode> rhsToNet = new HashMap<ONNode, ONNode>();
		List<ONNode> deleted = new ArrayList<ONNode>();

		for (ONNode lhsNode : rule.getLhs().getNodes()) {
			ONNode netNode = lhsToNet.get(lhsNode);
			ONNode rhsNode = lhsToRhs.get(lhsNode);
			if (rhsNode == null) {
				deleted.add(netNode);
				continue;
			}
			rhsToNet.put(rhsNode, netNode);
			if (netNode instanceof ONPlace) {
				((ONPlace) netNode).setTokens(((ONPlace) rhsNode).getTokens());
				((ONPlace) netNode).setCapacity(((ONPlace) rhsNode).getCapacity());
			}
		}

		// arcs between preserved nodes: kept with the RHS weight, or deleted if the RHS lacks them
		for (ONArc lhsArc : rule.getLhs().getArcs()) {
			ONNode rhsSource = lhsToRhs.get(lhsArc.getSource());
			ONNode rhsTarget = lhsToRhs.get(lhsArc.getTarget());
			if (rhsSource == null || rhsTarget == null) {
				continue;
			}
			ONArc netArc = findArc(lhsToNet.get(lhsArc.getSource()), lhsToNet.get(lhsArc.getTarget()));
			ONArc rhsArc = findArc(rhsSource, rhsTarget);
			if (rhsArc == null) {
				deleteArc(netArc);
			} else {
				netArc.setWeight(rhsArc.getWeight());
			}
		}

		for (ONNode netNode : deleted) {
			for (ONArc arc : new ArrayList<ONArc>(netNode.getIncoming())) {
				deleteArc(arc);
			}
			for (ONArc arc : new ArrayList<ONArc>(netNode.getOutgoing())) {
				deleteArc(arc);
			}
			net.getNodes().remove(netNode);
		}

		for (ONNode rhsNode : rule.getRhs().getNodes()) {
			if (!rhsToNet.containsKey(rhsNode)) {
				rhsToNet.put(rhsNode, createNode(rhsNode, net));
			}
		}

		for (ONArc rhsArc : rule.getRhs().getArcs()) {
			ONNode source = rhsToNet.get(rhsArc.getSource());
			ONNode target = rhsToNet.get(rhsArc.getTarget());
			if (findArc(source, target) == null) {
				ONArc arc = ZenronorFactory.eINSTANCE.createONArc();
				arc.setName(rhsArc.getName());
				arc.setWeight(rhsArc.getWeight());
				arc.setSource(source);
				arc.setTarget(target);
				net.getArcs().add(arc);
			}
		}
		return true;
	}

	/**
	 * Collects the applicable matches extending fixed (LHS node to net node; may be null).
	 */
	private List<Map<ONNode, ONNode>> findMatches(Map<ONNode, ONNode> fixed, final Rule rule,
			final ObjectNet net, final boolean firstOnly) {
		final List<Map<ONNode, ONNode>> result = new ArrayList<Map<ONNode, ONNode>>();
		final Map<ONNode, ONNode> lhsToRhs = toMap(rule.getRhs().getMappings());
		search(new ArrayList<ONNode>(rule.getLhs().getNodes()), 0,
				fixed == null ? Collections.<ONNode, ONNode> emptyMap() : fixed, net, false,
				new HashMap<ONNode, ONNode>(), new Predicate<Map<ONNode, ONNode>>() {
					public boolean test(Map<ONNode, ONNode> match) {
						if (!leavesNoDanglingArc(match, lhsToRhs) || !satisfiesNACs(match, rule, net)) {
							return false;
						}
						result.add(new HashMap<ONNode, ONNode>(match));
						return firstOnly;
					}
				});
		return result;
	}

	/**
	 * Backtracking: maps domain[index..] injectively into net, extending current. Nodes in fixed
	 * may only go to their fixed image. Calls onComplete for every total map found.
	 * 
	 * @return true once onComplete returned true (stop searching)
	 */
	private boolean search(List<ONNode> domain, int index, Map<ONNode, ONNode> fixed, ObjectNet net,
			boolean nac, Map<ONNode, ONNode> current, Predicate<Map<ONNode, ONNode>> onComplete) {
		if (index == domain.size()) {
			return onComplete.test(current);
		}
		ONNode node = domain.get(index);
		List<ONNode> candidates = fixed.containsKey(node) ? Collections.singletonList(fixed.get(node))
				: net.getNodes();
		for (ONNode candidate : candidates) {
			if (candidate == null || candidate.getObjectNet() != net || current.containsValue(candidate)
					|| !isCompatible(node, candidate, current, nac)) {
				continue;
			}
			current.put(node, candidate);
			boolean stop = search(domain, index + 1, fixed, net, nac, current, onComplete);
			current.remove(node);
			if (stop) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether node may be mapped to candidate, given the nodes mapped so far.
	 */
	private boolean isCompatible(ONNode node, ONNode candidate, Map<ONNode, ONNode> current, boolean nac) {
		if ((node instanceof ONPlace) != (candidate instanceof ONPlace)
				|| (node instanceof ONTransition) != (candidate instanceof ONTransition)) {
			return false;
		}
		String name = trimmedName(node);
		if (!(nac && name.isEmpty()) && !name.equals(trimmedName(candidate))) {
			return false;
		}
		if (node instanceof ONPlace && ((ONPlace) node).getTokens() != ((ONPlace) candidate).getTokens()) {
			return false;
		}
		// a matched transition has no arcs beyond those of its LHS counterpart
		if (!nac && node instanceof ONTransition && (node.getIncoming().size() != candidate.getIncoming().size()
				|| node.getOutgoing().size() != candidate.getOutgoing().size())) {
			return false;
		}
		for (ONArc arc : node.getOutgoing()) {
			ONNode image = current.get(arc.getTarget());
			if (image != null && !hasArc(candidate, image, arc.getWeight())) {
				return false;
			}
		}
		for (ONArc arc : node.getIncoming()) {
			ONNode image = current.get(arc.getSource());
			if (image != null && !hasArc(image, candidate, arc.getWeight())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Every arc at the image of a deleted LHS node must be the image of an LHS arc.
	 */
	private boolean leavesNoDanglingArc(Map<ONNode, ONNode> match, Map<ONNode, ONNode> lhsToRhs) {
		Map<ONNode, ONNode> inverse = new HashMap<ONNode, ONNode>();
		for (Map.Entry<ONNode, ONNode> entry : match.entrySet()) {
			inverse.put(entry.getValue(), entry.getKey());
		}
		for (Map.Entry<ONNode, ONNode> entry : match.entrySet()) {
			if (lhsToRhs.containsKey(entry.getKey())) {
				continue;
			}
			ONNode lhsNode = entry.getKey();
			for (ONArc arc : entry.getValue().getOutgoing()) {
				ONNode lhsTarget = inverse.get(arc.getTarget());
				if (lhsTarget == null || findArc(lhsNode, lhsTarget) == null) {
					return false;
				}
			}
			for (ONArc arc : entry.getValue().getIncoming()) {
				ONNode lhsSource = inverse.get(arc.getSource());
				if (lhsSource == null || findArc(lhsSource, lhsNode) == null) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @return false if some non-empty NAC embeds into net compatibly with match
	 */
	private boolean satisfiesNACs(Map<ONNode, ONNode> match, Rule rule, ObjectNet net) {
		for (NAC nac : rule.getNacs()) {
			if (nac.getNodes().isEmpty()) {
				continue;
			}
			Map<ONNode, ONNode> fixed = new HashMap<ONNode, ONNode>();
			boolean consistent = true;
			for (Mapping mapping : nac.getMappings()) {
				ONNode image = match.get(mapping.getSource());
				if (image == null || mapping.getTarget() == null) {
					continue;
				}
				ONNode previous = fixed.put(mapping.getTarget(), image);
				if (previous != null && previous != image) {
					consistent = false;
				}
			}
			if (consistent && search(new ArrayList<ONNode>(nac.getNodes()), 0, fixed, net, true,
					new HashMap<ONNode, ONNode>(), new Predicate<Map<ONNode, ONNode>>() {
						public boolean test(Map<ONNode, ONNode> embedding) {
							return true;
						}
					})) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return source to target of the mappings, or null if a source has two targets
	 */
	private static Map<ONNode, ONNode> toMap(List<Mapping> mappings) {
		Map<ONNode, ONNode> map = new HashMap<ONNode, ONNode>();
		if (mappings == null) {
			return map;
		}
		for (Mapping mapping : mappings) {
			if (mapping.getSource() == null || mapping.getTarget() == null) {
				continue;
			}
			ONNode previous = map.put(mapping.getSource(), mapping.getTarget());
			if (previous != null && previous != mapping.getTarget()) {
				return null;
			}
		}
		return map;
	}

	private static String trimmedName(ONNode node) {
		return node.getName() == null ? "" : node.getName().trim();
	}

	private static ONArc findArc(ONNode source, ONNode target) {
		for (ONArc arc : source.getOutgoing()) {
			if (arc.getTarget() == target) {
				return arc;
			}
		}
		return null;
	}

	private static boolean hasArc(ONNode source, ONNode target, int weight) {
		ONArc arc = findArc(source, target);
		return arc != null && arc.getWeight() == weight;
	}

	private static void deleteArc(ONArc arc) {
		arc.setSource(null);
		arc.setTarget(null);
		if (arc.getObjectNet() != null) {
			arc.getObjectNet().getArcs().remove(arc);
		}
	}

	/**
	 * Creates a copy of the RHS node rhsNode (name, position, size, tokens, capacity) in net.
	 */
	private static ONNode createNode(ONNode rhsNode, ObjectNet net) {
		ONNode node;
		if (rhsNode instanceof ONPlace) {
			ONPlace place = ZenronorFactory.eINSTANCE.createONPlace();
			place.setTokens(((ONPlace) rhsNode).getTokens());
			place.setCapacity(((ONPlace) rhsNode).getCapacity());
			node = place;
		} else {
			node = ZenronorFactory.eINSTANCE.createONTransition();
		}
		node.setName(rhsNode.getName());
		node.setX(rhsNode.getX());
		node.setY(rhsNode.getY());
		node.setWidth(rhsNode.getWidth());
		node.setHeight(rhsNode.getHeight());
		node.setColor(ZenronorFactory.eINSTANCE.createNodeColor());
		net.getNodes().add(node);
		return node;
	}
}
