package calnolia.gef.commands.ron;

import java.util.List;

import seltalix.animation.AnimatingCommand;
import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CompoundCommand;

import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.gef.commands.objectnet.FireTransitionCommand;
import calnolia.model.HLTransitionUtil;
import calnolia.model.ONTransitionUtil;
import calnolia.ui.dialogs.FireDialog;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Token;

/**
 * Fires a fire (switch) transition: one object-net transition of a net token fires, and the net
 * goes on to the outgoing net place. The object-net transition is chosen once, in the
 * constructor: in the Fire Dialog when showDialog is set or the simulation is semi-automatic,
 * otherwise at random. Undo and redo reuse that choice; a cancelled dialog leaves the compound
 * empty, so it cannot execute.
 */
public class HLTransitionFireCommand extends CompoundCommand {
	private ObjectNet net;

	public HLTransitionFireCommand(HLTransition transition, boolean showDialog) {
		super("Fire HLTrans '" + transition.getName() + "'");

		List<HLPlace> incomingNetPlaces = HLTransitionUtil
				.getIncomingNetPlaces(transition);
		if (incomingNetPlaces.isEmpty()) {
			return;
		}
		// The net is the first token of the incoming place that has an enabled transition, as
		// the enablement check allows any of its tokens.
		for (Token token : incomingNetPlaces.get(0).getTokens()) {
			if (!ONTransitionUtil.getActivated(((ObjectNet) token).getNodes()).isEmpty()) {
				net = (ObjectNet) token;
				break;
			}
		}
		if (net == null) {
			return;
		}

		ONTransition onTransition;
		if (showDialog || RunAutoSimulationAction.isSemiAuto()) {
			FireDialog dialog = new FireDialog(net);
			dialog.open();
			if (dialog.isCanceled()) {
				return;
			}
			onTransition = dialog.getTransitionToFire();
		} else {
			onTransition = ONTransitionUtil.getRandomActivated(net.getNodes());
		}
		if (onTransition == null) {
			return;
		}

		final RON ron = transition.getRon();
		final List<HLPlace> outgoingNetPlaces = HLTransitionUtil
				.getOutgoingNetPlaces(transition);

		AnimatingCommand aniComm = new AnimatingCommand();
		aniComm.setCompleteDuration(1000);
		aniComm.initializeAnimatedElement(net, ron);
		aniComm.specifyStep(net, net.getPlace());
		aniComm.nextStep();
		aniComm.specifyStep(net, transition);
		add(aniComm);

		// The net fires in place; the copies are made afterwards, so they hold the new marking.
		add(new FireTransitionCommand(onTransition));
		for (HLPlace place : outgoingNetPlaces) {
			add(new CopyTokenToHLPlaceCommand(net, place, false));
		}
		add(new DeleteTokenCommand(net));

		AnimatingCommand aniComm2 = new AnimatingCommand() {

			// The copies do not exist while the constructor runs; the newest copy is the last
			// token of each outgoing place.
			@Override
			public void initialize() {
				setCompleteDuration(1000);
				for (HLPlace place : outgoingNetPlaces) {
					EList<Token> tokens = place.getTokens();
					Token token = tokens.get(tokens.size() - 1);
					initializeAnimatedElement(token, ron);
					specifyStep(token, transition);
				}
				nextStep();
				for (HLPlace place : outgoingNetPlaces) {
					EList<Token> tokens = place.getTokens();
					specifyStep(tokens.get(tokens.size() - 1), place);
				}
			}

		};
		add(aniComm2);
	}

	@Override
	public void execute() {
		// Only the fired net is consumed; its view is closed before its token is deleted.
		MuvitorTreeEditor.closeViewShowing(net);
		super.execute();
	}

}
