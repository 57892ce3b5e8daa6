/*
 * Base edit part for object-net nodes. It exposes the node's outgoing and incoming arcs as source
 * and target connections, takes anchors from the NodeFigure, and keeps the figure's colour, label
 * and position in step with the model. Notifications for name, position, size, arc lists or colour
 * lead to refreshVisuals, and changes to the arc lists first rebuild the matching connection edit
 * parts. Subclasses supply the figure, which must be a NodeFigure because getNodeFigure casts to
 * it. Direct editing changes the name feature.
 */
package calnolia.gef.editparts.objectnet;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterGraphicalEditPart;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.core.runtime.Assert;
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
import org.eclipse.swt.graphics.RGB;

import calnolia.gef.editparts.objectnet.policies.ONNodeComponentEditPolicy;
import calnolia.gef.figures.objectnet.NodeFigure;

import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ZenronorPackage;

public abstract class ONNodeEditPart<T extends ONNode> extends
		AdapterGraphicalEditPart<T> implements NodeEditPart,
		IDirectEditPart.IGraphicalDirectEditPart {

	protected ONNodeEditPart(T node) {
		super(node);
	}

	@Override
	protected EList<ONArc> getModelSourceConnections() {
		return getCastedModel().getOutgoing();
	}

	@Override
	protected EList<ONArc> getModelTargetConnections() {
		return getCastedModel().getIncoming();
	}

	protected NodeFigure getNodeFigure() {
		return (NodeFigure) this.getFigure();
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new ONNodeComponentEditPolicy());
	}

	/**
	 * Every connection and every request gets the same source anchor, and the target anchors below
	 * work the same way.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection) {
		return getNodeFigure().getSourceConnectionAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return getNodeFigure().getSourceConnectionAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection) {
		return getNodeFigure().getTargetConnectionAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return getNodeFigure().getTargetConnectionAnchor();
	}

	@Override
	protected void refreshVisuals() {

		// The colour is replaced only when the model's RGB differs from what the figure shows. A
		// node with a null colour keeps the figure's current colour.
		RGB figureRGB = getNodeFigure().getColor().getRGB();
		NodeColor modelColor = getCastedModel().getColor();
		if (modelColor != null) {
			RGB modelRGB = new RGB(modelColor.getRed(), modelColor.getGreen(),
					modelColor.getBlue());
			if (!figureRGB.equals(modelRGB)) {
				getNodeFigure().setColor(SWTResourceManager.getColor(modelRGB));
			}
		}
		getNodeFigure().updateValueDisplay(getCastedModel().getName());

		/* Anpassen des Bezugs */
		Point loc = new Point(getCastedModel().getX(), getCastedModel().getY());
		// A size of -1 by -1 asks an XY layout to use the figure's preferred size, so the model's
		// width and height are not applied here. Only the model's x and y place the node. The
		// parent must be a GraphicalEditPart for the cast below.
		Dimension size = new Dimension(-1, -1);
		Rectangle r = new Rectangle(loc, size);

		((GraphicalEditPart) getParent())
				.setLayoutConstraint(this, getFigure(), r);

		// Validating after the label and constraint change lays out the figure before the
		// inherited refresh.
		getNodeFigure().validate();
		super.refreshVisuals();
	}

	public void notifyChanged(Notification notification) {
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.ON_NODE__NAME:
		case ZenronorPackage.ON_NODE__X:
		case ZenronorPackage.ON_NODE__Y:
		case ZenronorPackage.ON_NODE__WIDTH:
		case ZenronorPackage.ON_NODE__HEIGHT: {
			refreshVisuals();
			break;
		}
		// Connections are rebuilt before the redraw, so new arcs already have edit parts. Incoming
		// arcs are handled the same way through the target connections.
		case ZenronorPackage.ON_NODE__OUTGOING:
			refreshSourceConnections();
			refreshVisuals();
			break;
		case ZenronorPackage.ON_NODE__INCOMING:
			refreshTargetConnections();
			refreshVisuals();
			break;
		case ZenronorPackage.ON_NODE__COLOR:
			// A null new colour fails this assertion instead of reaching refreshVisuals.
			Assert.isNotNull(notification.getNewValue(),
					"ONNodeEdit color has been set to null!");
			refreshVisuals();
			break;
		}
	}

	public int getDirectEditFeatureID() {
		return ZenronorPackage.ON_NODE__NAME;
	}

	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

	public Rectangle getValueLabelTextBounds() {
		return getNodeFigure().getValueLabelTextBounds();
	}

	public void updateValueDisplay(String value) {
		getNodeFigure().updateValueDisplay(value);
	}

}
