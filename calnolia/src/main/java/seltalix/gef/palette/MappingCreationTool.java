package seltalix.gef.palette;

import org.eclipse.gef.tools.ConnectionCreationTool;

/**
 * A connection creation tool whose source and target may lie in different viewers of one edit
 * domain, e.g. a mapping from a node of the left-hand side viewer to a node of the right-hand side
 * viewer. The connection is started by a click on the source and completed by a click on the
 * target.
 */
public class MappingCreationTool extends ConnectionCreationTool {

	/**
	 * Unlike GEF's tool, this follows the mouse into every viewer of the domain once the
	 * connection is started, so targets in other viewers are found and given feedback.
	 */
	@Override
	protected boolean handleMove() {
		if (isInState(STATE_CONNECTION_STARTED)) {
			updateTargetRequest();
			updateTargetUnderMouse();
			showSourceFeedback();
			showTargetFeedback();
			setCurrentCommand(getCommand());
			return true;
		}
		return super.handleMove();
	}

	/**
	 * Clicking into another viewer takes the focus from the source viewer; a started connection
	 * must survive that.
	 */
	@Override
	protected boolean handleFocusLost() {
		if (isInState(STATE_CONNECTION_STARTED)) {
			return true;
		}
		return super.handleFocusLost();
	}
}
