package calnolia.gef.editparts.ron;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.gef.actions.ron.FireHLTransitionAction;
import calnolia.gef.figures.objectnet.TransitionFigure;
import calnolia.model.properties.HLTransitionPropertySource;

import zenronor.HLTransition;
import zenronor.ZenronorPackage;

/**
 * Edit part for an HL transition, drawn as a {@link TransitionFigure} with the icon of its kind.
 * The colour shows whether it is activated.
 */
public class HLTransitionEditPart extends HLNodeEditPart<HLTransition> {

	public HLTransitionEditPart(HLTransition transition) {
		super(transition);
	}

	@Override
	protected IFigure createFigure() {
		return new TransitionFigure();
	}

	/**
	 * Opening the transition fires it through the viewer's command stack, as the toolbar action
	 * does, so a firing can be undone. Nothing happens unless it is activated.
	 */
	protected void performOpen() {
		FireHLTransitionAction action = new FireHLTransitionAction(null);
		action.setTransitionPart(this);
		action.run();
	}

	@Override
	protected void refreshVisuals() {
		TransitionFigure figure = (TransitionFigure) getFigure();
		figure.setIcon(RONIconUtil.getIcon(RONIconUtil.HL_TRANSITION, getCastedModel().getKind().getValue(), 16));
		figure.setFireColor(getCastedModel().isActivated());
		super.refreshVisuals();
	}

	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);

		// The kind sets the icon, activated the colour; activation is set asynchronously.
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.HL_TRANSITION__KIND:
		case ZenronorPackage.HL_TRANSITION__ACTIVATED:
			refreshVisuals();
			break;
		}
	}

	protected IPropertySource createPropertySource() {
		return new HLTransitionPropertySource(getCastedModel());
	}

}
