/*
 * Links an HL node model to its figure in the diagram. The model's outgoing and incoming arc lists
 * supply the source and target connections, and every anchor lookup returns the node figure's
 * single source or target anchor. Model notifications are routed by feature: name, position and
 * size changes redraw the node, while changes to incoming or outgoing refresh only that side's
 * connections. The figure must be a NodeFigure, because every figure call here goes through that
 * cast.
 */
package calnolia.gef.editparts.ron;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterGraphicalEditPart;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ICellEditorValidator;

import calnolia.gef.editparts.ron.policies.HLNodeComponentEditPolicy;
import calnolia.gef.editparts.ron.policies.HLNodeEditPolicy;
import calnolia.gef.figures.objectnet.NodeFigure;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.ZenronorPackage;

/**
 * Base edit part for the HL places and HL transitions of the RON view. Outgoing arcs are its
 * source connections, and incoming arcs are its target connections.
 */
public abstract class HLNodeEditPart<T extends HLNode> extends AdapterGraphicalEditPart<T> implements
		NodeEditPart, IDirectEditPart.IGraphicalDirectEditPart {

	protected HLNodeEditPart(T node) {
		super(node);
	}

	@Override
	protected EList<HLArc> getModelSourceConnections() {
		// Returns the live model list, which refreshSourceConnections compares with the existing
		// connection parts after an outgoing change.
		return getCastedModel().getOutgoing();
	}

	@Override
	protected EList<HLArc> getModelTargetConnections() {
		return getCastedModel().getIncoming();
	}

	/**
	 * A subclass whose createFigure returns anything other than a NodeFigure fails here with a
	 * ClassCastException.
	 */
	protected NodeFigure getNodeFigure() {
		return (NodeFigure) getFigure();
	}

	@Override
	protected void createEditPolicies() {
		// The component role deletes the node, and the graphical node role creates and reconnects
		// arcs, each through commands from these policies.
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new HLNodeComponentEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new HLNodeEditPolicy());
	}

	/**
	 * Both overloads for each end ignore their argument, so all arcs, including one still being
	 * drawn, attach to the same anchor on the figure.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return getNodeFigure().getSourceConnectionAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return getNodeFigure().getSourceConnectionAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return getNodeFigure().getTargetConnectionAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return getNodeFigure().getTargetConnectionAnchor();
	}

	@Override
	protected void refreshVisuals() {
		getNodeFigure().updateValueDisplay(getCastedModel().getName());

		// A size of -1 by -1 lets the layout use the figure's preferred size, so only the location
		// comes from the model.
		Rectangle r = new Rectangle(new Point(getCastedModel().getX(), getCastedModel().getY()),
				new Dimension(-1, -1));
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), r);

		// Lays out the node figure after its label and constraint change, before the superclass
		// refresh runs.
		getNodeFigure().validate();
		super.refreshVisuals();
	}

	public void notifyChanged(Notification notification) {
		// Width and height changes also redraw, although the constraint's -1 by -1 size means the
		// stored size does not set the bounds. Features not listed here are ignored, and
		// subclasses call this first and then handle their own features.
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.HL_NODE__NAME:
		case ZenronorPackage.HL_NODE__X:
		case ZenronorPackage.HL_NODE__Y:
		case ZenronorPackage.HL_NODE__WIDTH:
		case ZenronorPackage.HL_NODE__HEIGHT:
			refreshVisuals();
			break;
		case ZenronorPackage.HL_NODE__INCOMING:
			refreshTargetConnections();
			break;
		case ZenronorPackage.HL_NODE__OUTGOING:
			refreshSourceConnections();
			break;
		}
	}

	/**
	 * Direct editing changes the name, and the null validator below lets any text through.
	 */
	public int getDirectEditFeatureID() {
		return ZenronorPackage.HL_NODE__NAME;
	}

	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

	public Rectangle getValueLabelTextBounds() {
		return getNodeFigure().getValueLabelTextBounds();
	}

	/**
	 * Changes only the figure's label and leaves the model name untouched.
	 */
	public void updateValueDisplay(String value) {
		getNodeFigure().updateValueDisplay(value);
	}

}
