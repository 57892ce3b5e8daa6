package calnolia.gef.commands.objectnet;

import org.eclipse.gef.commands.Command;

import calnolia.model.ONTransitionUtil;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;

/**
 * Fires an object-net transition: each incoming arc takes its weight in tokens from its source
 * place, and each outgoing arc adds its weight to its target place. Undo reverses both.
 */
public class FireTransitionCommand extends Command {
	private final ONTransition transition;

	private static final String LABEL = "Fire '";

	public FireTransitionCommand(ONTransition transition) {
		super(LABEL + transition.getName() + "'");
		this.transition = transition;
	}

	@Override
	public boolean canExecute() {
		return ONTransitionUtil.canFire(transition);
	}

	@Override
	public void execute() {
		for (ONArc arc : transition.getIncoming()) {
			ONPlace place = (ONPlace) arc.getSource();
			place.setTokens(place.getTokens() - arc.getWeight());
		}
		for (ONArc arc : transition.getOutgoing()) {
			ONPlace place = (ONPlace) arc.getTarget();
			place.setTokens(place.getTokens() + arc.getWeight());
		}
	}

	@Override
	public void undo() {
		for (ONArc arc : transition.getOutgoing()) {
			ONPlace place = (ONPlace) arc.getTarget();
			place.setTokens(place.getTokens() - arc.getWeight());
		}
		for (ONArc arc : transition.getIncoming()) {
			ONPlace place = (ONPlace) arc.getSource();
			place.setTokens(place.getTokens() + arc.getWeight());
		}
	}
}
