package seltalix.actions;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

import zenronor.Node;

/**
 * Moves all nodes shown in a graphical viewer by the same offset, so that the leftmost figure
 * starts MARGIN pixels from the left and the topmost one MARGIN pixels from the top. It measures
 * the figures as they are drawn and writes the new positions straight into the nodes' x and y,
 * using neither the workbench part nor a command stack.
 */
public class TrimViewerAction extends WorkbenchPartAction
{

	public static final String ID = "TrimViewerAction";

	public static final int MARGIN = 10;

	private GraphicalViewer viewer;

	/**
	 * @param part
	 *            may be null
	 */
	public TrimViewerAction(IWorkbenchPart part)
	{
		super(part);
		setId(ID);
		setText("Trim");
		setToolTipText("Move the graph to the top left corner");
	}

	public void setViewer(GraphicalViewer viewer)
	{
		this.viewer = viewer;
	}

	@Override
	protected boolean calculateEnabled()
	{
		return viewer != null && viewer.getContents() != null;
	}

	@Override
	public void run()
	{
		if (!calculateEnabled())
			return;
		Rectangle extent = null;
		for (Object child : viewer.getContents().getChildren())
		{
			GraphicalEditPart part = (GraphicalEditPart) child;
			if (!(part.getModel() instanceof Node))
				continue;
			Rectangle bounds = part.getFigure().getBounds();
			extent = extent == null ? bounds.getCopy() : extent.union(bounds);
		}
		if (extent == null)
			return;
		int dx = MARGIN - extent.x;
		int dy = MARGIN - extent.y;
		if (dx == 0 && dy == 0)
			return;
		for (Object child : viewer.getContents().getChildren())
		{
			Object model = ((GraphicalEditPart) child).getModel();
			if (model instanceof Node)
			{
				Node node = (Node) model;
				node.setX(node.getX() + dx);
				node.setY(node.getY() + dy);
			}
		}
	}

}
