package calnolia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import seltalix.ui.IDUtil;
import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;

import zenronor.Mapping;
import zenronor.NAC;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.Rule;

/**
 * Checks rules if the Mappings have correct sources and targets
 */
public class RuleChecker {

	/**
	 * Marker attribute that holds the causing rule's URI fragment; isRuleOk uses it to find this
	 * rule's markers.
	 */
	private static final String CAUSING_RULE_ATTR = "CausingRule";

	private RuleChecker() {
		// do nothing
	}

	/**
	 * Adds one error marker per failed check, so a single mapping can raise several markers.
	 */
	private static void checkCompatibility(Rule rule, List<Mapping> mappings) {
		for (Mapping mapping : mappings) {

			ONNode source = mapping.getSource();
			ONNode target = mapping.getTarget();

			// check if the source and target belong to the same implementation
			if (source.getClass() != target.getClass()) {
				createErrorMarker(source, rule.getName(),
						"Mapping is not compatible (" + source.getClass() + "->" + target.getClass() + ")");
				continue;
			}

			// check if the names match
			String sourceName = source.getName().trim();
			String targetName = target.getName().trim();
			// Names are compared after trimming. A NAC target may match a source with an empty
			// name.
			if (targetName.compareTo(sourceName) != 0
			// Hint: Nets in a NAC are allowed to have empty names
					&& !(target.getObjectNet() instanceof NAC && sourceName.isEmpty())
					// whitespace is not a regular name character
					&& !(sourceName.equals(" ") && targetName.isEmpty())
					&& !(sourceName.isEmpty() && targetName.equals(" "))) {
				createErrorMarker(source, rule.getName(),
						"Names are not compatible (" + sourceName + "@" + source.getObjectNet().getName() + " -> "
								+ targetName + "@" + target.getObjectNet().getName() + ")");
			}

			// if both source and target are places
			if (target instanceof ONPlace) {
				// check if capacities match
				if (((ONPlace) target).getCapacity() != ((ONPlace) source).getCapacity()) {
					createErrorMarker(source, rule.getName(), "Capacities are not compatible ("
							+ source.getName() + "->" + target.getName() + ")");
				}

				// check if strict mapping: no tokens removed or added
				int tokensInSource = ((ONPlace) source).getTokens();
				int tokensInTarget = ((ONPlace) target).getTokens();
				// A strict mapping keeps the token count unchanged between the two places.
				if (tokensInSource != tokensInTarget) {
					createErrorMarker(source, rule.getName(),
							"Mapping is not strict (different amounts of token in " + sourceName + "@"
									+ source.getObjectNet().getName() + " -> " + targetName + "@"
									+ target.getObjectNet().getName() + ")");
				}
			}
		}
	}

	/**
	 * Puts the marker on model in its host editor and tags it with the rule that contains model.
	 */
	private static void createErrorMarker(EObject model, String location, String message) {
		IMarker newMarker = IDUtil.getHostEditor(model).createErrorMarker(model, location, message);
		try {
			newMarker.setAttribute(CAUSING_RULE_ATTR, IDUtil.getRealURIFragment(RuleUtil.getContainingRule(model)));
		} catch (CoreException e) {
			/*
			 * Do nothing, since the CausingRule attribute is just a
			 * convenience feature. Not setting it does not have any impact on
			 * checking.
			 */
		}
	}

	/**
	 * Every mapped transition must have the same pre- and post-set as its image. Each arc's place
	 * is translated through placeMap, and the image must have an arc of equal weight. NAC mappings
	 * are checked here too. Mappings between a place and a transition are left out.
	 */
	private static void checkPreAndPostConditions(Rule rule, List<Mapping> mappings) {
		HashMap<ONPlace, ONPlace> placeMap = new HashMap<>();
		HashMap<ONTransition, ONTransition> transMap = new HashMap<>();

		// collect mapped places and transitions
		List<ONTransition> mappedLhsTransitions = new ArrayList<>();
		for (Mapping mapping : mappings) {
			ONNode node = mapping.getSource();
			// checkCompatibility has marked a mapping between a place and a transition
			if (node.getClass() != mapping.getTarget().getClass()) {
				continue;
			}
			if (node instanceof ONTransition) {
				ONTransition trans = (ONTransition) node;
				transMap.put(trans, (ONTransition) mapping.getTarget());
				mappedLhsTransitions.add(trans);
			} else {
				placeMap.put((ONPlace) node, (ONPlace) mapping.getTarget());
			}
		} // end for mappings

		// Keyed by the place on the image side. It is reused for the incoming pass and then for
		// the outgoing pass.
		HashMap<ONNode, ONArc> mappedPlaceToArcMap = new HashMap<>();

		for (ONTransition lhsTrans : mappedLhsTransitions) {

			String transLocation = lhsTrans.getName() + "@" + lhsTrans.getObjectNet().getName() + " ["
					+ rule.getName() + "]";

			ONTransition mappedTrans = transMap.get(lhsTrans);

			mappedPlaceToArcMap.clear();
			for (ONArc arc : mappedTrans.getIncoming()) {
				// If two arcs share a source place, only the last one is kept.
				mappedPlaceToArcMap.put(arc.getSource(), arc);
			}

			// compare incoming arcs
			for (ONArc arcI : lhsTrans.getIncoming()) {
				// Translates the arc's place to its image; null means the place is unmapped.
				ONNode node = placeMap.get(arcI.getSource());
				if (node == null) {
					createErrorMarker(arcI, transLocation, "Unmapped Place '" + arcI.getSource().getName()
							+ "' is in Pre-Condition of mapped Transition '" + lhsTrans.getName() + "' ("
							+ lhsTrans.getObjectNet().getName() + ")");
				} else {
					ONArc arc = mappedPlaceToArcMap.get(node);
					// check for corresponding source
					if (arc == null) {
						createErrorMarker(arcI, transLocation,
								"No corresponding Arc from Place " + arcI.getSource().getName()
										+ " found in Pre-Condition (" + node.getObjectNet().getName() + ")");
					} else {
						// check for weight
						if (arc.getWeight() != arcI.getWeight()) {
							createErrorMarker(arcI, transLocation,
									"Different weights for Arcs from Place " + arcI.getSource().getName()
											+ " and Place " + arc.getSource().getName() + " in Pre-Condition ("
											+ node.getObjectNet().getName() + ")");
						}
					}
					// Hint: It does not matter whether the arc was found or not.
					// If it was not found, the marker has been set. Thus, the node
					// can be removed.
					mappedPlaceToArcMap.remove(node);
				} // end else
			} // end for arcs

			// all arcs that were not removed from the map, do not have a counter part in lhs
			if (!mappedPlaceToArcMap.isEmpty()) {
				createErrorMarker(lhsTrans, transLocation, "Missing Arc(s) in Pre-Conditions (lhs)");
			}

			mappedPlaceToArcMap.clear();
			for (ONArc arc : mappedTrans.getOutgoing()) {
				mappedPlaceToArcMap.put(arc.getTarget(), arc);
			}

			// compare outgoing arcs
			for (ONArc arcI : lhsTrans.getOutgoing()) {
				ONNode node = placeMap.get(arcI.getTarget());
				if (node == null) {
					createErrorMarker(arcI, transLocation, "Unmapped Place '" + arcI.getTarget().getName()
							+ "' is in Post-Condition of mapped Transition '" + lhsTrans.getName() + "' ("
							+ lhsTrans.getObjectNet().getName() + ")");
				} else {
					ONArc arc = mappedPlaceToArcMap.get(node);
					// check for corresponding source
					if (arc == null) {
						createErrorMarker(arcI, transLocation,
								"No corresponding Arc to Place " + arcI.getTarget().getName()
										+ " found in Post-Condition (" + node.getObjectNet().getName() + ")");
					} else {
						// check for weight
						if (arc.getWeight() != arcI.getWeight()) {
							createErrorMarker(arcI, transLocation,
									"Different weights for Arcs to Place " + arcI.getTarget().getName()
											+ " and Place " + arc.getTarget().getName()
											+ " in Post-Condition (" + node.getObjectNet().getName() + ")");
						}
					}
					// Hint: It does not matter whether the arc was found or not.
					// If it was not found, the marker has been set. Thus, the node
					// can be removed.
					mappedPlaceToArcMap.remove(node);
				} // end else
			} // end for arcs

			// all arcs that were not removed from the map, do not have a counter part in lhs
			if (!mappedPlaceToArcMap.isEmpty()) {
				createErrorMarker(lhsTrans, transLocation, "Missing Arc(s) in Post-Condition (lhs)");
			}

		} // end for mapped lhs Transitions
	} // end method checkPreAndPostConditions(...)

	/**
	 * Removes this rule's old markers before checking, so the result reflects this run only. The
	 * rule is OK only if the checks leave no marker tagged with it.
	 */
	public static boolean isRuleOk(Rule rule) {

		// delete old problem markers
		String ruleURIString = IDUtil.getRealURIFragment(rule);
		MuvitorTreeEditor editor = IDUtil.getHostEditor(rule);
		for (IMarker marker : editor.findProblemMarkers(CAUSING_RULE_ATTR, ruleURIString)) {
			try {
				marker.delete();
			} catch (CoreException e1) {
				// A marker that could not be deleted is still found below and makes the rule fail.
				e1.printStackTrace();
			}
		}

		// Mappings missing an end are left out, so the checks can use both ends without null
		// tests.
		List<Mapping> mappings = RuleUtil.getAllCompleteMappings(rule);

		checkCompatibility(rule, mappings);
		checkPreAndPostConditions(rule, mappings);

		ArrayList<IMarker> newFoundProblems = editor.findProblemMarkers(CAUSING_RULE_ATTR, ruleURIString);

		return newFoundProblems.isEmpty();
	} // end method isRuleOk(...)
}
