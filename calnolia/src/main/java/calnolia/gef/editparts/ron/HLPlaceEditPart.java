/*
 * Shows an HL place with its tokens as child edit parts inside the figure's content pane, and with
 * its type on the figure. Notifications pass first through the base class, which handles name,
 * position and arcs; after that, a tokens change rebuilds the children and a type change redraws
 * the place.
 */
package calnolia.gef.editparts.ron;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.figures.ron.HLPlaceFigure;
import calnolia.model.properties.HLPlacePropertySource;

import zenronor.HLPlace;
import zenronor.Token;
import zenronor.ZenronorPackage;

/**
 * Edit part for an HL place. Its tokens are its children, shown as labels in the content pane of
 * the {@link HLPlaceFigure}.
 */
public class HLPlaceEditPart extends HLNodeEditPart<HLPlace> {

	public HLPlaceEditPart(HLPlace place) {
		super(place);
	}

	@Override
	protected IFigure createFigure() {
		return new HLPlaceFigure();
	}

	@Override
	public IFigure getContentPane() {
		// Returning the inner pane makes GEF add the token figures there rather than directly into
		// the place figure.
		return ((HLPlaceFigure) getFigure()).getContentPane();
	}

	@Override
	protected List<Token> getModelChildren() {
		return getCastedModel().getTokens();
	}

	@Override
	protected void refreshVisuals() {
		((HLPlaceFigure) getFigure()).setType(getCastedModel().getType());
		// Sets the type before the base refresh, so the base's validate lays out the figure with
		// the new type shown.
		super.refreshVisuals();
	}

	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);

		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.HL_PLACE__TOKENS:
			refreshChildren();
			break;
		case ZenronorPackage.HL_PLACE__TYPE:
			refreshVisuals();
			break;
		}
	}

	protected IPropertySource createPropertySource() {
		return new HLPlacePropertySource(getCastedModel());
	}

}
