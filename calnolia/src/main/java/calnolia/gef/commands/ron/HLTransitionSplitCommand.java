package calnolia.gef.commands.ron;

import java.util.ArrayList;
import java.util.Collection;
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

/**
 * Fires a split transition: the consumed net token is split into its connected components, and
 * each component becomes a token of its own in every outgoing net place. The split works on a
 * detached copy, so the model changes only through the sub-commands.
 */
public class HLTransitionSplitCommand extends CompoundCommand {
	private final HLTransition transition;

	public HLTransitionSplitCommand(HLTransition transition) {
		super("Fire HLTrans '" + transition.getName() + "'");
		this.transition = transition;

		List<ObjectNet> netTokens = HLTransitionUtil
				.collectSourceNetTokens(transition);
		if (netTokens.isEmpty()) {
			return;
		}
		// A valid split transition has exactly one incoming net place, so one net is consumed.
		ObjectNet token = netTokens.get(0);
		final Collection<ObjectNet> parts = ObjectNetUtil
				.split(ObjectNetUtil.unionIntoObjectNet(netTokens));

		final RON ron = transition.getRon();
		final List<HLPlace> outgoingNetPlaces = HLTransitionUtil
				.getOutgoingNetPlaces(transition);

		AnimatingCommand aniComm = new AnimatingCommand();
		aniComm.setCompleteDuration(1000);
		aniComm.initializeAnimatedElement(token, ron);
		aniComm.specifyStep(token, token.getPlace());
		aniComm.nextStep();
		aniComm.specifyStep(token, transition);
		add(aniComm);

		for (HLPlace place : outgoingNetPlaces) {
			for (ObjectNet part : parts) {
				add(new CopyTokenToHLPlaceCommand(part, place, false));
			}
		}
		add(new DeleteTokenCommand(token));

		AnimatingCommand aniComm2 = new AnimatingCommand() {

			// The copies do not exist while the constructor runs; the newest copies are the last
			// tokens of each outgoing place, one per part.
			@Override
			public void initialize() {
				setCompleteDuration(1000);
				List<Token> newTokens = new ArrayList<Token>();
				List<HLPlace> newTokenPlaces = new ArrayList<HLPlace>();
				for (HLPlace place : outgoingNetPlaces) {
					EList<Token> tokens = place.getTokens();
					for (int i = tokens.size() - parts.size(); i < tokens.size(); i++) {
						newTokens.add(tokens.get(i));
						newTokenPlaces.add(place);
					}
				}
				for (Token newToken : newTokens) {
					initializeAnimatedElement(newToken, ron);
					specifyStep(newToken, transition);
				}
				nextStep();
				for (int i = 0; i < newTokens.size(); i++) {
					specifyStep(newTokens.get(i), newTokenPlaces.get(i));
				}
			}

		};
		add(aniComm2);
	}

	@Override
	public void execute() {
		HLTransitionUtil.closeViewsForConsumedObjectNets(transition);
		super.execute();
	}

}
