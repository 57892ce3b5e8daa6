package calnolia.gef.commands.ron;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.RON;

/**
 * Creates an HL place. A name and a type given before execute are set on the place; without them
 * the place keeps its defaults.
 */
public class CreateHLPlaceCommand extends CreateHLNodeCommand {
	private final HLPlace place;
	private String name;
	private HLPlaceType type;

	public CreateHLPlaceCommand(RON ron, HLPlace place) {
		super(ron, place);
		this.place = place;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(HLPlaceType type) {
		this.type = type;
	}

	@Override
	public void execute() {
		if (name != null) {
			place.setName(name);
		}
		if (type != null) {
			place.setType(type);
		}
		super.execute();
	}
}
