package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLPlace;
import zenronor.Token;

/**
 * Takes a token out of its place. The place and the token's position are captured on execute, so
 * undo puts the token back at the same index.
 */
public class DeleteTokenCommand extends Command {
	private final Token token;
	private HLPlace place;
	private int index;

	private static final String LABEL = "Delete Token '";

	public DeleteTokenCommand(Token token) {
		super(LABEL + token.getName() + "'");
		this.token = token;
	}

	@Override
	public void execute() {
		place = token.getPlace();
		index = place.getTokens().indexOf(token);
		token.setPlace(null);
	}

	@Override
	public void undo() {
		place.getTokens().add(index, token);
	}
}
