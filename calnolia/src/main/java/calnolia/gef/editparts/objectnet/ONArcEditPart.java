/*
 * Shows an object-net arc as a connection whose figure displays the arc's weight, and redraws it
 * on model changes. Changes of source, target or weight also make the transition edit parts at
 * either end recompute their firing state. Direct editing on this part changes the weight feature,
 * and the value label's bounds and text are delegated to the ArcFigure.
 */
package calnolia.gef.editparts.objectnet;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterConnectionEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.editparts.objectnet.policies.ONArcEditPolicy;
import calnolia.gef.editpolicies.ArcEndpointEditPolicy;
import calnolia.gef.figures.objectnet.ArcFigure;
import calnolia.model.properties.ONArcPropertySource;

import zenronor.ONArc;
import zenronor.ZenronorPackage;

public class ONArcEditPart extends AdapterConnectionEditPart<ONArc> implements
		IDirectEditPart.IGraphicalDirectEditPart {

	public ONArcEditPart(ONArc link) {
		super(link);
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE,
				new ArcEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new ONArcEditPolicy());
	}

	@Override
	protected IFigure createFigure() {
		// The figure starts with the model's name and weight, and later refreshes push only the
		// weight.
		return new ArcFigure(getCastedModel().getName(), getCastedModel()
				.getWeight());
	}

	@Override
	protected void refreshVisuals() {
		((ArcFigure) getConnectionFigure()).setWeight(getCastedModel().getWeight());
		// The weight is set on the figure before the inherited refresh runs.
		super.refreshVisuals();
	}

	protected IPropertySource createPropertySource() {
		return new ONArcPropertySource(getCastedModel());
	}

	/**
	 * Aktualisiert die Schaltbereitschaft der an diesem Arc angrenzenden
	 * Transitionen.
	 */
	public void updateTransitionFiringStatus() {
		// Only ends that are transition edit parts are updated, and any other end is skipped.
		if (getSource() instanceof ONTransitionEditPart) {
			((ONTransitionEditPart) getSource()).updateFireEnabled();
		}
		if (getTarget() instanceof ONTransitionEditPart) {
			((ONTransitionEditPart) getTarget()).updateFireEnabled();
		}
	}

	public void notifyChanged(Notification notification) {
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.ON_ARC__NAME: {
			refreshVisuals();
			break;
		}
		// These features change which nodes the arc joins or its weight, so after the redraw the
		// adjacent transitions recompute their fire state.
		case ZenronorPackage.ON_ARC__SOURCE:
		case ZenronorPackage.ON_ARC__TARGET:
		case ZenronorPackage.ON_ARC__WEIGHT: {
			refreshVisuals();
			updateTransitionFiringStatus();
			break;
		}
		}
	}

	public int getDirectEditFeatureID() {
		return ZenronorPackage.ON_ARC__WEIGHT;
	}

	/**
	 * Returning null means weight edits are not checked by a validator.
	 */
	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

	/**
	 * The cast assumes the figure is the ArcFigure built by createFigure.
	 */
	public Rectangle getValueLabelTextBounds() {
		return ((ArcFigure) getFigure()).getValueLabelTextBounds();
	}

	public void updateValueDisplay(String name) {
		((ArcFigure) getFigure()).updateValueDisplay(name);
	}

}
