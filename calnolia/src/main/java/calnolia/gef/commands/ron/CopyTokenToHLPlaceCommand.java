package calnolia.gef.commands.ron;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;

import zenronor.HLPlace;
import zenronor.Token;

/**
 * Puts a copy of a token (or, with move set, the token itself) as the last token of a place. The
 * copy is made on the first execute, so it holds the token's state at that time, and redo puts
 * the same copy back. Undo returns it to where it was before.
 */
public class CopyTokenToHLPlaceCommand extends Command {
	private final Token token;
	private final HLPlace place;
	private final boolean move;
	private Token copy;
	private HLPlace oldPlace;

	private static final String LABEL = "Copy Token '";

	/**
	 * @param move
	 *            true puts the token itself into the place instead of a copy; every firing command
	 *            passes false
	 */
	public CopyTokenToHLPlaceCommand(Token token, HLPlace place, boolean move) {
		super(LABEL + token.getName() + "' -> '" + place.getName() + "'");
		this.token = token;
		this.place = place;
		this.move = move;
	}

	@Override
	public void execute() {
		// One copy of the whole token keeps a rule's LHS, RHS, NACs and their mappings together.
		copy = move ? token : EcoreUtil.copy(token);
		oldPlace = copy.getPlace();
		redo();
	}

	@Override
	public void redo() {
		copy.setPlace(place);
	}

	@Override
	public void undo() {
		copy.setPlace(oldPlace);
	}
}
