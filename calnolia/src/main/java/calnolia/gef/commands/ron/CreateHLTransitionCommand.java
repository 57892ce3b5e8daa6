package calnolia.gef.commands.ron;

import zenronor.HLTransition;
import zenronor.RON;

/**
 * Creates an HL transition of whatever kind the new transition already has.
 */
public class CreateHLTransitionCommand extends CreateHLNodeCommand {

	public CreateHLTransitionCommand(RON ron, HLTransition transition) {
		super(ron, transition);
	}
}
