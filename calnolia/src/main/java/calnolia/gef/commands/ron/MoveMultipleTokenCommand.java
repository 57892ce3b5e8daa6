/*
 * Moves a list of tokens into one high-level place as a single undoable step. It remembers each
 * token's previous place so that undo can put every token back.
 */
package calnolia.gef.commands.ron;

import java.util.HashMap;
import java.util.List;

import org.eclipse.gef.commands.Command;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.Token;

public class MoveMultipleTokenCommand extends Command {
	private final HLPlace place;
	private HashMap<Token,HLPlace> oldPlaceList;
	private final List<Token> tokenList;

	private static final String LABEL = "Move Tokens to '";

	public MoveMultipleTokenCommand(List<Token> tokenList, HLPlace place) {
		super(LABEL + place.getName() + "'");
		this.tokenList = tokenList;
		this.place = place;
	}

	@Override
	public boolean canExecute() {
		for (Token o : tokenList) {
			// A place of type NET_LITERAL accepts only ObjectNet tokens, and any other type
			// accepts only Rule tokens. One mismatched token blocks the whole move, while an empty
			// list passes.
			if(place.getType().equals(HLPlaceType.NET_LITERAL)){
				if(!(o instanceof ObjectNet))
					return false;
			}else{
				if(!(o instanceof Rule))
					return false;
			}
		}
		return true;
	}

	@Override
	public void execute() {
		// The map is rebuilt on each execute, but redo does not touch it. Undo after redo
		// therefore still restores the places recorded by the first execute.
		oldPlaceList = new HashMap<Token, HLPlace>();
		for (Token token : tokenList) {
			HLPlace oldPlace = token.getPlace();
			oldPlaceList.put(token,oldPlace);
			token.setPlace(place);
		}
	}

	@Override
	public void undo() {
		for (Token token : tokenList) {
			HLPlace oldPlace = oldPlaceList.get(token);
			token.setPlace(oldPlace);
		}
	}

	@Override
	public void redo() {
		for (Token token : tokenList) {
			token.setPlace(place);
		}
	}
}
