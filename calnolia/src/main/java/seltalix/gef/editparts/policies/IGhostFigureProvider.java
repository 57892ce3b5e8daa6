package seltalix.gef.editparts.policies;

import org.eclipse.draw2d.IFigure;

/**
 * A figure that offers a ghost of itself. While its edit part is dragged in a
 * {@link MuvitorXYLayoutEditPolicy}, the ghost is shown as the drag feedback instead of a plain
 * rectangle.
 */
public interface IGhostFigureProvider {

	/**
	 * @return a new ghost figure that looks like this figure as it is now
	 */
	IFigure getGhostFigure();
}
