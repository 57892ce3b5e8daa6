package calnolia.gef.commands.ron;

import pelsaRen.Grammar;
import pelsaRen.NetMorphism;

import java.util.ArrayList;
import java.util.List;

import seltalix.animation.AnimatingCommand;
import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CompoundCommand;

import calnolia.model.HLTransitionUtil;
import calnolia.model.ObjectNetUtil;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.Mapping;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.Token;

/**
 * Fires an apply-rule transition without a dialog: the rule of the incoming rule place is applied
 * to the union of the incoming net tokens at the first match the grammar finds. As in
 * ApplyRuleDialogAction, the consumed tokens are deleted and the rule and the transformed net are
 * copied to the outgoing places, all in one compound. Without a match the compound stays empty,
 * so it cannot execute.
 */
public class HLTransitionApplyRuleCommand extends CompoundCommand {
	private final HLTransition transition;
	private Rule rule;

	public HLTransitionApplyRuleCommand(HLTransition transition) {
		super("Fire HLTrans '" + transition.getName() + "'");
		this.transition = transition;

		List<HLPlace> incomingRulePlaces = HLTransitionUtil
				.getIncomingRulePlaces(transition);
		List<ObjectNet> netTokens = HLTransitionUtil
				.collectSourceNetTokens(transition);
		// The rule is the first token of the first incoming rule place, the one the enablement
		// check tests.
		if (incomingRulePlaces.isEmpty() || incomingRulePlaces.get(0).getTokens().isEmpty()
				|| netTokens.isEmpty()) {
			return;
		}
		rule = (Rule) incomingRulePlaces.get(0).getTokens().get(0);

		// The rule is applied here to a detached union copy, so the model itself changes only
		// through the sub-commands.
		ObjectNet unionObjectNet = ObjectNetUtil.unionIntoObjectNet(netTokens);
		Grammar grammar = new Grammar();
		List<NetMorphism> matches = grammar.completeMatches(null, rule, unionObjectNet);
		boolean applied = !matches.isEmpty()
				&& grammar.applyRule(matches.get(0), rule, unionObjectNet);
		// The matches' mappings are unhooked again, so they do not stay in the lists of the
		// rule's LHS nodes.
		for (NetMorphism match : matches) {
			for (Mapping mapping : match) {
				mapping.setSource(null);
				mapping.setTarget(null);
			}
		}
		if (!applied) {
			return;
		}

		final RON ron = transition.getRon();
		final List<HLPlace> outgoingNetPlaces = HLTransitionUtil
				.getOutgoingNetPlaces(transition);
		final List<HLPlace> outgoingRulePlaces = HLTransitionUtil
				.getOutgoingRulePlaces(transition);

		AnimatingCommand aniComm = new AnimatingCommand();
		aniComm.setCompleteDuration(1000);
		for (ObjectNet token : netTokens) {
			aniComm.initializeAnimatedElement(token, ron);
			aniComm.specifyStep(token, token.getPlace());
		}
		aniComm.initializeAnimatedElement(rule, ron);
		aniComm.specifyStep(rule, rule.getPlace());
		aniComm.nextStep();
		for (ObjectNet token : netTokens) {
			aniComm.specifyStep(token, transition);
		}
		aniComm.specifyStep(rule, transition);
		add(aniComm);

		for (ObjectNet token : netTokens) {
			add(new DeleteTokenCommand(token));
		}
		add(new DeleteTokenCommand(rule));

		for (HLPlace place : outgoingRulePlaces) {
			add(new CopyTokenToHLPlaceCommand(rule, place, false));
		}
		for (HLPlace place : outgoingNetPlaces) {
			add(new CopyTokenToHLPlaceCommand(unionObjectNet, place, false));
		}

		AnimatingCommand aniComm2 = new AnimatingCommand() {

			// The copies do not exist while the constructor runs; the newest copy is the last
			// token of each outgoing place.
			@Override
			public void initialize() {
				setCompleteDuration(1000);

				List<HLPlace> outgoingPlaces = new ArrayList<HLPlace>();
				outgoingPlaces.addAll(outgoingNetPlaces);
				outgoingPlaces.addAll(outgoingRulePlaces);
				for (HLPlace place : outgoingPlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size() - 1);
					initializeAnimatedElement(token, ron);
					specifyStep(token, transition);
				}
				nextStep();
				for (HLPlace place : outgoingPlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size() - 1);
					specifyStep(token, place);
				}
			}

		};
		add(aniComm2);
	}

	@Override
	public void execute() {
		// The views of the consumed nets and of the rule are closed before their tokens are
		// deleted.
		HLTransitionUtil.closeViewsForConsumedObjectNets(transition);
		MuvitorTreeEditor.closeViewShowing(rule);
		super.execute();
	}

}
