/*
 * Edit part for an object-net place, built on the shared node handling. It hands the place's
 * tokens to the PlaceFigure and installs place-specific editing policies. When tokens or capacity
 * change, every transition connected by an arc refreshes its firing state.
 */
package calnolia.gef.editparts.objectnet;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.editparts.objectnet.policies.ONPlaceEditPolicy;
import calnolia.gef.figures.objectnet.PlaceFigure;
import calnolia.model.properties.ONPlacePropertySource;

import zenronor.ONPlace;
import zenronor.ZenronorPackage;

public class ONPlaceEditPart extends ONNodeEditPart<ONPlace> {

	public ONPlaceEditPart(ONPlace place) {
		super(place);
	}

	/**
	 * The tokens reach the figure before the base refresh validates and positions it.
	 */
	@Override
	protected void refreshVisuals() {
		((PlaceFigure) getNodeFigure()).setTokens(getCastedModel().getTokens());
		super.refreshVisuals();
	}

	@Override
	public void notifyChanged(Notification notification) {
		// The base class handles the shared node features first.
		super.notifyChanged(notification);

		switch (notification.getFeatureID(ZenronorPackage.class)) {
		// A token or capacity change redraws the place and then reaches every connected
		// transition.
		case ZenronorPackage.ON_PLACE__TOKENS:
		case ZenronorPackage.ON_PLACE__CAPACITY:
			refreshVisuals();
			updateTransitionFiringStatus();
			break;
		}
	}

	/**
	 * Aktualisiert die Schaltbereitschaft aller Transitionen, die über
	 * eingehende oder ausgehende Arcs mit dieser Stelle verbunden sind.
	 */
	public void updateTransitionFiringStatus() {
		// Each arc end opposite this place is cast to ONTransitionEditPart, so the method assumes
		// arcs from a place lead only to transitions. An arc to another kind of edit part would
		// throw ClassCastException.
		for (Object outgoing : getSourceConnections()) {
			((ONTransitionEditPart) ((ConnectionEditPart) outgoing).getTarget()).updateFireEnabled();
		}
		for (Object incoming : getTargetConnections()) {
			((ONTransitionEditPart) ((ConnectionEditPart) incoming).getSource()).updateFireEnabled();
		}
	}

	@Override
	protected IFigure createFigure() {
		return new PlaceFigure();
	}

	/**
	 * Child figures go into the PlaceFigure's content pane rather than into the figure itself.
	 */
	public IFigure getContentPane() {
		return ((PlaceFigure) getFigure()).getContentPane();
	}

	@Override
	protected void createEditPolicies() {
		// The base component policy is installed first, then the graphical node policy for places.
		super.createEditPolicies();
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ONPlaceEditPolicy());
	}

	protected IPropertySource createPropertySource() {
		return new ONPlacePropertySource(getCastedModel());
	}

}
