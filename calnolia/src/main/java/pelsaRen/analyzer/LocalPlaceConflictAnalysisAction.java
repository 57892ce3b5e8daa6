package pelsaRen.analyzer;

import pelsaRen.Grammar;
import pelsaRen.NetMorphism;
import pelsaRen.analyzer.dialogs.LocalPlaceConflictAnalysisDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.model.HLTransitionUtil;
import calnolia.model.RuleUtil;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.Token;

/**
 * Analyses the object nets on the high-level place of the net shown in the object net page for
 * conflicts and shows them in a {@link LocalPlaceConflictAnalysisDialog}.
 * 
 * The rules considered are those on the rule places of the apply-rule transitions that take
 * nets from that place. The detection is structural and may yield false positives:
 * <ul>
 * <li>two transitions conflict if they share an input place, or an output place with a
 * capacity;</li>
 * <li>a match of a rule and a transition conflict if the transition or one of its places lies
 * in the match's image (firing changes tokens the match relies on, or the rule changes the
 * transition's environment);</li>
 * <li>two matches conflict if one of them deletes, or changes the tokens of, a node in the
 * other's image.</li>
 * </ul>
 */
public class LocalPlaceConflictAnalysisAction extends SelectionAction {

	public static final String ID = "calnolia.actions.DirectConflictAnalysisAction";

	public LocalPlaceConflictAnalysisAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Local Place Conflict Analysis");
		setToolTipText("Show the conflicts in the object nets on this net's place");
	}

	@Override
	public void run() {
		ObjectNet selectedNet = getSelectedObjectNet();
		HLPlace place = selectedNet.getPlace();

		// copies without a container: the dialogs lay them out and trim them (setDoLayout), which
		// must not move the nodes of the nets in the editor
		List<ObjectNet> nets = new ArrayList<ObjectNet>();
		List<Rule> rules = new ArrayList<Rule>();
		if (place == null) {
			nets.add(EcoreUtil.copy(selectedNet));
		} else {
			for (Token token : place.getTokens()) {
				if (token instanceof ObjectNet) {
					nets.add(EcoreUtil.copy((ObjectNet) token));
				}
			}
			for (HLArc arc : place.getOutgoing()) {
				HLTransition transition = (HLTransition) arc.getTarget();
				if (transition == null || transition.getKind() != HLTransitionKind.APPLYRULE_LITERAL) {
					continue;
				}
				for (HLPlace rulePlace : HLTransitionUtil.getIncomingRulePlaces(transition)) {
					for (Token token : rulePlace.getTokens()) {
						if (!rules.contains(token)) {
							rules.add((Rule) token);
						}
					}
				}
			}
		}

		HashMap<ObjectNet, ArrayList<Conflict>> net2transTrans = new HashMap<ObjectNet, ArrayList<Conflict>>();
		HashMap<ObjectNet, HashMap<Rule, List<Conflict>>> net2ruleTrans = new HashMap<ObjectNet, HashMap<Rule, List<Conflict>>>();
		HashMap<ObjectNet, HashMap<Rule, HashMap<Rule, List<Conflict>>>> net2ruleRule = new HashMap<ObjectNet, HashMap<Rule, HashMap<Rule, List<Conflict>>>>();
		List<NetMorphism> allMatches = new ArrayList<NetMorphism>();
		Grammar grammar = new Grammar();

		for (ObjectNet net : nets) {
			net2transTrans.put(net, computeTransTransConflicts(net));

			HashMap<Rule, List<NetMorphism>> matches = new HashMap<Rule, List<NetMorphism>>();
			HashMap<Rule, List<Conflict>> ruleTrans = new HashMap<Rule, List<Conflict>>();
			for (Rule rule : rules) {
				matches.put(rule, grammar.completeMatches(null, rule, net));
				allMatches.addAll(matches.get(rule));
				ruleTrans.put(rule, computeRuleTransConflicts(net, matches.get(rule)));
			}
			net2ruleTrans.put(net, ruleTrans);

			// each unordered pair of rules once, a rule with itself included
			HashMap<Rule, HashMap<Rule, List<Conflict>>> ruleRule = new HashMap<Rule, HashMap<Rule, List<Conflict>>>();
			for (int i = 0; i < rules.size(); i++) {
				HashMap<Rule, List<Conflict>> inner = new HashMap<Rule, List<Conflict>>();
				for (int j = i; j < rules.size(); j++) {
					inner.put(rules.get(j), computeRuleRuleConflicts(rules.get(i), matches.get(rules.get(i)),
							rules.get(j), matches.get(rules.get(j))));
				}
				ruleRule.put(rules.get(i), inner);
			}
			net2ruleRule.put(net, ruleRule);
		}

		// blocks until the dialog is closed
		new LocalPlaceConflictAnalysisDialog(place == null ? selectedNet.getName() : place.getName(),
				net2transTrans, net2ruleTrans, net2ruleRule);

		// unhook the match mappings from the rules' and nets' nodes again
		for (NetMorphism match : allMatches) {
			for (Mapping mapping : match) {
				mapping.setCodomain(null);
				mapping.setSource(null);
				mapping.setTarget(null);
			}
		}
		// the dialogs reset the rules' colours; colour them by the rules' own mappings again
		for (Rule rule : rules) {
			RuleUtil.updateColors(rule);
		}
	}

	@Override
	protected boolean calculateEnabled() {
		return getSelectedObjectNet() != null;
	}

	/**
	 * @return the net of the single selected object net, node or arc, or null
	 */
	private ObjectNet getSelectedObjectNet() {
		if (getSelectedObjects().size() != 1 || !(getSelectedObjects().get(0) instanceof EditPart)) {
			return null;
		}
		Object model = ((EditPart) getSelectedObjects().get(0)).getModel();
		if (model instanceof ONNode) {
			model = ((ONNode) model).getObjectNet();
		} else if (model instanceof ONArc) {
			model = ((ONArc) model).getObjectNet();
		}
		return model instanceof ObjectNet ? (ObjectNet) model : null;
	}

	/**
	 * Pairs of transitions of net sharing an input place, or an output place with a capacity
	 * (capacity 0 is unlimited).
	 */
	public static ArrayList<Conflict> computeTransTransConflicts(ObjectNet net) {
		List<ONTransition> transitions = new ArrayList<ONTransition>();
		for (ONNode node : net.getNodes()) {
			if (node instanceof ONTransition) {
				transitions.add((ONTransition) node);
			}
		}
		ArrayList<Conflict> conflicts = new ArrayList<Conflict>();
		for (int i = 0; i < transitions.size(); i++) {
			for (int j = i + 1; j < transitions.size(); j++) {
				if (sharesPlace(transitions.get(i), transitions.get(j))) {
					conflicts.add(new Conflict(transitions.get(i), transitions.get(j)));
				}
			}
		}
		return conflicts;
	}

	private static boolean sharesPlace(ONTransition t1, ONTransition t2) {
		for (ONArc arc1 : t1.getIncoming()) {
			for (ONArc arc2 : t2.getIncoming()) {
				if (arc1.getSource() == arc2.getSource()) {
					return true;
				}
			}
		}
		for (ONArc arc1 : t1.getOutgoing()) {
			for (ONArc arc2 : t2.getOutgoing()) {
				if (arc1.getTarget() == arc2.getTarget() && ((ONPlace) arc1.getTarget()).getCapacity() != 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * (match, transition) for every match and every transition of net that lies in the match's
	 * image or has a place there.
	 */
	public static List<Conflict> computeRuleTransConflicts(ObjectNet net, List<NetMorphism> matches) {
		List<Conflict> conflicts = new ArrayList<Conflict>();
		for (NetMorphism match : matches) {
			Set<ONNode> image = getImage(match);
			for (ONNode node : net.getNodes()) {
				if (!(node instanceof ONTransition)) {
					continue;
				}
				boolean touched = image.contains(node);
				for (ONArc arc : node.getIncoming()) {
					touched |= image.contains(arc.getSource());
				}
				for (ONArc arc : node.getOutgoing()) {
					touched |= image.contains(arc.getTarget());
				}
				if (touched) {
					conflicts.add(new Conflict(match, node));
				}
			}
		}
		return conflicts;
	}

	/**
	 * (match1, match2) for every pair of matches where one deletes or changes a node in the
	 * other's image; for rule1 == rule2 each pair of distinct matches once.
	 */
	public static List<Conflict> computeRuleRuleConflicts(Rule rule1, List<NetMorphism> matches1, Rule rule2,
			List<NetMorphism> matches2) {
		List<Conflict> conflicts = new ArrayList<Conflict>();
		for (int i = 0; i < matches1.size(); i++) {
			for (int j = (rule1 == rule2 ? i + 1 : 0); j < matches2.size(); j++) {
				NetMorphism match1 = matches1.get(i);
				NetMorphism match2 = matches2.get(j);
				Set<ONNode> critical = getChangedNodes(rule1, match1);
				critical.addAll(getChangedNodes(rule2, match2));
				critical.retainAll(getImage(match1));
				critical.retainAll(getImage(match2));
				if (!critical.isEmpty()) {
					conflicts.add(new Conflict(match1, match2));
				}
			}
		}
		return conflicts;
	}

	private static Set<ONNode> getImage(NetMorphism match) {
		Set<ONNode> image = new HashSet<ONNode>();
		for (Mapping mapping : match) {
			image.add(mapping.getTarget());
		}
		return image;
	}

	/**
	 * The images of the LHS nodes that the rule deletes or whose tokens it changes.
	 */
	private static Set<ONNode> getChangedNodes(Rule rule, NetMorphism match) {
		HashMap<ONNode, ONNode> lhsToRhs = new HashMap<ONNode, ONNode>();
		for (Mapping mapping : rule.getRhs().getMappings()) {
			lhsToRhs.put(mapping.getSource(), mapping.getTarget());
		}
		Set<ONNode> changed = new HashSet<ONNode>();
		for (Mapping mapping : match) {
			ONNode rhsNode = lhsToRhs.get(mapping.getSource());
			if (rhsNode == null || (rhsNode instanceof ONPlace
					&& ((ONPlace) rhsNode).getTokens() != ((ONPlace) mapping.getSource()).getTokens())) {
				changed.add(mapping.getTarget());
			}
		}
		return changed;
	}
}
