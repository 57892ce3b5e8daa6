package calnolia.gef.editparts.ron;

import seltalix.gef.editparts.AdapterConnectionEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;

import calnolia.gef.editparts.ron.policies.HLArcEditPolicy;
import calnolia.gef.editpolicies.ArcEndpointEditPolicy;
import calnolia.gef.figures.ron.HLArcFigure;

import zenronor.HLArc;
import zenronor.ZenronorPackage;

/**
 * Edit part for an HL arc. Its ends are moved with the endpoint handles and it is deleted through
 * {@link HLArcEditPolicy}.
 */
public class HLArcEditPart extends AdapterConnectionEditPart<HLArc> {

	public HLArcEditPart(HLArc arc) {
		super(arc);
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ArcEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new HLArcEditPolicy());
	}

	@Override
	protected IFigure createFigure() {
		return new HLArcFigure(getCastedModel().getName());
	}

	@Override
	protected void refreshVisuals() {
		((HLArcFigure) getConnectionFigure()).setName(getCastedModel().getName());
		super.refreshVisuals();
	}

	public void notifyChanged(Notification notification) {
		// Only the name is shown; the ends are refreshed by the node edit parts.
		if (notification.getFeatureID(ZenronorPackage.class) == ZenronorPackage.HL_ARC__NAME) {
			refreshVisuals();
		}
	}

}
