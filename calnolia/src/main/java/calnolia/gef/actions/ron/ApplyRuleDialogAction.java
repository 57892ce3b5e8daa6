/*
 * Applies a transformation rule at a selected high-level transition of kind APPLYRULE. run unions
 * the object nets on the source places into one ObjectNet and lets the user pick a rule and a
 * match in a MatchDialog. It then builds one CompoundCommand that animates the consumed tokens
 * into the transition, deletes them, copies the chosen rule and the transformed net to the
 * outgoing places and animates the copies out. The compound command is executed as a single step
 * on the command stack.
 */
package calnolia.gef.actions.ron;

import pelsaRen.Grammar;
import pelsaRen.NetMorphism;

import java.util.ArrayList;
import java.util.List;

import seltalix.animation.AnimatingCommand;
import seltalix.dialogs.AbstractMatchDialog;
import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

import calnolia.gef.commands.ron.CopyTokenToHLPlaceCommand;
import calnolia.gef.commands.ron.DeleteTokenCommand;
import calnolia.gef.editparts.ron.HLTransitionEditPart;
import calnolia.model.HLTransitionUtil;
import calnolia.model.ObjectNetUtil;
import calnolia.ui.dialogs.MatchDialog;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.Token;

public class ApplyRuleDialogAction extends SelectionAction {

	public static final String ID = "calnolia.dialogs.match.ApplyRuleDialogAction";
	private static final String NAME = "Match Dialog";

	public ApplyRuleDialogAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText(NAME);
	}

	@Override
	public void run() {
		HLTransitionEditPart transitionEditpart = (HLTransitionEditPart) getSelectedObjects()
				.get(0);
		HLTransition transition = transitionEditpart
				.getCastedModel();

		List<ObjectNet> sourceTokens = HLTransitionUtil
				.collectSourceNetTokens(transition);
		// The dialog is offered this single union net instead of the separate source nets.
		ObjectNet unionObjectNet = ObjectNetUtil.unionIntoObjectNet(sourceTokens);

		List<HLPlace> incomingRulePlaces = HLTransitionUtil
				.getIncomingRulePlaces(transition);

		ArrayList<Rule> rulesCopies = new ArrayList<Rule>();
		// Only the first incoming rule place is read, so the transition needs at least one; every
		// token there must be a Rule, because each one is cast.
		for (Token token : incomingRulePlaces.get(0).getTokens()) {
			rulesCopies.add((Rule) token);
		}
		ArrayList<ObjectNet> objectNets = new ArrayList<ObjectNet>();
		objectNets.add(unionObjectNet);
		
		AbstractMatchDialog dialog = new MatchDialog(rulesCopies, objectNets);
		
		dialog.open();

		// Cancelling leaves the model untouched, since nothing has been built or changed up to
		// this point.
		if (dialog.isCanceled()) {
			return;
		}

		Rule selectedRule = dialog.getCurrentRule();
		ObjectNet selectedObjectNetCopy = dialog.getCurrentObjectNet();
		NetMorphism matchOnCopy = dialog.getMatchToApply();

		CompoundCommand compoundCommand = new CompoundCommand();
		RON ron = transition.getRon();
		
		AnimatingCommand aniComm = new AnimatingCommand();
		
		// First animation step: each source net and the rule sit at their current places; after
		// nextStep they are moved onto the transition, which gives a two-frame move into it.
		for (ObjectNet token : sourceTokens) {
			aniComm.initializeAnimatedElement(token, ron);
			aniComm.specifyStep(token, token.getPlace());
		}
		aniComm.initializeAnimatedElement(selectedRule, ron);
		aniComm.specifyStep(selectedRule, selectedRule.getPlace());
		aniComm.nextStep();
		for (ObjectNet token : sourceTokens) {
			aniComm.specifyStep(token, transition);
		}
		aniComm.specifyStep(selectedRule, transition);
		// Added before the deletions, so when the compound command runs in order the animation
		// plays while the tokens still exist.
		compoundCommand.add(aniComm);
		
		//remove and close all tokens
		for (ObjectNet t : sourceTokens) {
			compoundCommand.add(new DeleteTokenCommand(t));
			// Views are closed right away, while the deletions happen only when the compound
			// command executes.
			MuvitorTreeEditor.closeViewShowing(t);
		}
		compoundCommand.add(new DeleteTokenCommand(selectedRule));
		MuvitorTreeEditor.closeViewShowing(selectedRule);
		
		// apply the selected rule at the chosen match
		new Grammar().applyRule(matchOnCopy,
				selectedRule, selectedObjectNetCopy);

		List<HLPlace> outgoingRulePlaces = HLTransitionUtil
				.getOutgoingRulePlaces(transition);
		for (HLPlace place : outgoingRulePlaces) {
			// copy the rule to outgoing rule places
			CopyTokenToHLPlaceCommand cpCmd = new CopyTokenToHLPlaceCommand(
					selectedRule, place, false);
			compoundCommand.add(cpCmd);
		}
		List<HLPlace> outgoingNetPlaces = HLTransitionUtil
				.getOutgoingNetPlaces(transition);
		for (HLPlace place : outgoingNetPlaces) {
			// copy transformed object net to outgoing object net places
			CopyTokenToHLPlaceCommand cpCmd = new CopyTokenToHLPlaceCommand(
					selectedObjectNetCopy, place, false);
			compoundCommand.add(cpCmd);
		}
		
		// The lookup is in initialize, so the places are read when that method runs and not now,
		// when the copy commands have not executed and the copies are not in the places yet. It
		// takes the last token of each place, relying on the copy having been appended at the end,
		// and moves it from the transition to its place.
		aniComm = new AnimatingCommand() {

			@Override
			public void initialize() {
				for (HLPlace place : outgoingNetPlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size()-1);
					this.initializeAnimatedElement(token, ron);
					this.specifyStep(token, transition);
				}
				
				for (HLPlace place : outgoingRulePlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size()-1);
					this.initializeAnimatedElement(token, ron);
					this.specifyStep(token, transition);
				}
				
				this.nextStep();
				
				for (HLPlace place : outgoingNetPlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size()-1);
					this.specifyStep(token, place);
				}
				
				for (HLPlace place : outgoingRulePlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size()-1);
					this.specifyStep(token, place);
				}
			}
			
		};
		compoundCommand.add(aniComm);
		getCommandStack().execute(compoundCommand);
	}

	@Override
	protected boolean calculateEnabled() {
		if (getSelection() != null
				&& getSelectedObjects().size() == 1
				&& getSelectedObjects().get(0) instanceof HLTransitionEditPart) {
			HLTransitionEditPart transitionEditpart = (HLTransitionEditPart) getSelectedObjects()
					.get(0);
			HLTransition t = transitionEditpart.getCastedModel();
			
			// getValue() is compared with the int constant APPLYRULE, and the transition must also
			// be activated; an APPLYRULE transition that is not activated leaves the action
			// disabled.
			if(t.getKind().getValue()==HLTransitionKind.APPLYRULE && t.isActivated()){
				return true;
			}
		}
		return false;
	}
}
