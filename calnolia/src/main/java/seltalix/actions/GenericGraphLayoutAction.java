package seltalix.actions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

import zenronor.Node;

/**
 * Lays out the nodes shown in a graphical viewer as a directed graph in ranks, following their
 * connections, and writes the positions straight into the nodes' x and y. It uses neither the
 * workbench part nor a command stack, so it also works in viewers without an edit domain.
 */
public class GenericGraphLayoutAction extends WorkbenchPartAction
{

	public static final String ID = "GenericGraphLayoutAction";

	private GraphicalViewer viewer;

	/**
	 * @param part
	 *            may be null
	 */
	public GenericGraphLayoutAction(IWorkbenchPart part)
	{
		super(part);
		setId(ID);
		setText("Layout");
		setToolTipText("Layout the graph");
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
		DirectedGraph graph = new DirectedGraph();
		Map<GraphicalEditPart, org.eclipse.draw2d.graph.Node> graphNodes = new HashMap<GraphicalEditPart, org.eclipse.draw2d.graph.Node>();
		for (Object child : viewer.getContents().getChildren())
		{
			GraphicalEditPart part = (GraphicalEditPart) child;
			if (!(part.getModel() instanceof Node))
				continue;
			org.eclipse.draw2d.graph.Node graphNode = new org.eclipse.draw2d.graph.Node(part.getModel());
			Dimension size = part.getFigure().getPreferredSize();
			graphNode.width = size.width;
			graphNode.height = size.height;
			graphNodes.put(part, graphNode);
			graph.nodes.add(graphNode);
		}
		for (Map.Entry<GraphicalEditPart, org.eclipse.draw2d.graph.Node> entry : graphNodes.entrySet())
		{
			for (Object connection : entry.getKey().getSourceConnections())
			{
				org.eclipse.draw2d.graph.Node target = graphNodes.get(((ConnectionEditPart) connection).getTarget());
				// Only edges between two laid-out nodes; a loop cannot be ranked.
				if (target != null && target != entry.getValue())
					graph.edges.add(new Edge(entry.getValue(), target));
			}
		}
		new DirectedGraphLayout().visit(graph);
		for (org.eclipse.draw2d.graph.Node graphNode : graphNodes.values())
		{
			Node node = (Node) graphNode.data;
			node.setX(graphNode.x);
			node.setY(graphNode.y);
		}
	}

}
