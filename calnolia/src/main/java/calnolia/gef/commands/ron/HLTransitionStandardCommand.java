/*
 * Builds the whole firing of a high-level transition as one undoable compound step, planned from
 * the model state at construction time. The constructor gathers the transition's incoming and
 * outgoing net and rule places, the object-net tokens to consume and at most one rule token. It
 * then adds its children in order: an animation moving the inputs onto the transition, copies to
 * the outgoing places, deletions of the inputs, and an animation moving the new tokens out. A
 * CompoundCommand runs its children in the order they were added, so each later child relies on
 * the earlier ones having run.
 */
package calnolia.gef.commands.ron;

import java.util.ArrayList;
import java.util.List;

import seltalix.animation.AnimatingCommand;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CompoundCommand;

import calnolia.model.HLTransitionUtil;
import calnolia.model.ObjectNetUtil;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Token;

public class HLTransitionStandardCommand extends CompoundCommand {
    private final HLTransition transition;

    private static final String LABEL = "Fire HLTrans ";

    public HLTransitionStandardCommand(HLTransition transition) {
        super("Fire HLTrans '" + transition.getName() + "'");
        this.transition = transition;

        List<HLPlace> incomingNetPlaces = HLTransitionUtil
                .getIncomingNetPlaces(transition);
        List<HLPlace> incomingRulePlaces = HLTransitionUtil
                .getIncomingRulePlaces(transition);
        List<HLPlace> outgoingNetPlaces = HLTransitionUtil
                .getOutgoingNetPlaces(transition);
        List<HLPlace> outgoingRulePlaces = HLTransitionUtil
                .getOutgoingRulePlaces(transition);
        List<ObjectNet> netTokens = HLTransitionUtil
                .collectSourceNetTokens(transition);
        // Only the first token of the first incoming rule place is used, so that place must hold
        // at least one token or get(0) throws. With no incoming rule place, ruleToken stays null
        // and every rule step below is skipped.
        Token ruleToken = null;
        if (!incomingRulePlaces.isEmpty()) {
            HLPlace incomingRulePlace = incomingRulePlaces.get(0);
            ruleToken = incomingRulePlace.getTokens().get(0);
        }

        final RON ron = transition.getRon();

        // Both animations last 1000 each, set through setCompleteDuration.
        AnimatingCommand aniComm = new AnimatingCommand();
        aniComm.setCompleteDuration(1000);

        // In the first step each consumed token starts at its current place. After nextStep, the
        // second step moves them all onto the transition.
        for (ObjectNet token : netTokens) {
            aniComm.initializeAnimatedElement(token, ron);
            aniComm.specifyStep(token, token.getPlace());
        }
        if (ruleToken != null) {
            aniComm.initializeAnimatedElement(ruleToken, ron);
            aniComm.specifyStep(ruleToken, ruleToken.getPlace());
        }
        aniComm.nextStep();
        for (ObjectNet token : netTokens) {
            aniComm.specifyStep(token, transition);
        }
        if (ruleToken != null) {
            aniComm.specifyStep(ruleToken, transition);
        }
        add(aniComm);

        // The one rule token is copied to every outgoing rule place.
        if (!incomingRulePlaces.isEmpty()) {
            for (HLPlace place : outgoingRulePlaces) {
                add(new CopyTokenToHLPlaceCommand(ruleToken, place, false));
            }
        }

        // All consumed object nets are merged once, here at construction, into a single net. That
        // one result is copied to each outgoing net place.
        if (!incomingNetPlaces.isEmpty()) {
            ObjectNet unionObjectNet = ObjectNetUtil
                    .unionIntoObjectNet(netTokens);
            for (HLPlace place : outgoingNetPlaces) {
                add(new CopyTokenToHLPlaceCommand(unionObjectNet, place, false));
            }
        }

        // Each consumed token is deleted only after all copy commands in the compound order.
        for (ObjectNet t : netTokens) {
            add(new DeleteTokenCommand(t));
        }

        if (ruleToken != null) {
            add(new DeleteTokenCommand(ruleToken));
        }

        // This animation finds its tokens inside initialize by taking the last token of each
        // outgoing place. It therefore depends on the copy commands having appended their token at
        // the end of each list before initialize runs. An outgoing place with no tokens would make
        // get(size - 1) fail.
        AnimatingCommand aniComm2 = new AnimatingCommand() {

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
                // First the new tokens sit on the transition, then this step sends each one to the
                // place it was found in.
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
        // Views of consumed object nets are closed before any child command runs.
        HLTransitionUtil.closeViewsForConsumedObjectNets(transition);
        super.execute();
    }

}
