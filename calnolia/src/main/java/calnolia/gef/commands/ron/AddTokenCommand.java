package calnolia.gef.commands.ron;

import org.eclipse.gef.commands.Command;

import zenronor.HLPlace;
import zenronor.Token;

/**
 * Puts a new token, with the name given before execute, as the last token of a place. Undo takes
 * it out again and restores its old name.
 */
public class AddTokenCommand extends Command {
	private final HLPlace place;
	private final Token token;
	private String name;
	private String oldName;

	private static final String LABEL = "Add Token to '";

	public AddTokenCommand(HLPlace place, Token token) {
		super(LABEL + place.getName() + "'");
		this.place = place;
		this.token = token;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void execute() {
		oldName = token.getName();
		redo();
	}

	@Override
	public void redo() {
		if (name != null) {
			token.setName(name);
		}
		token.setPlace(place);
	}

	@Override
	public void undo() {
		token.setPlace(null);
		token.setName(oldName);
	}
}
