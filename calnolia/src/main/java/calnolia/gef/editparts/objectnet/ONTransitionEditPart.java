/*
 * Edit part for an object-net transition. It colours its figure by whether the transition can
 * fire, and fires it through the editor's command stack so that a firing can be undone.
 */
package calnolia.gef.editparts.objectnet;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.commands.objectnet.FireTransitionCommand;
import calnolia.gef.editparts.objectnet.policies.ONTransitionEditPolicy;
import calnolia.gef.figures.objectnet.TransitionFigure;
import calnolia.model.ONTransitionUtil;
import calnolia.model.RuleUtil;
import calnolia.model.properties.ONTransitionPropertySource;

import zenronor.ONTransition;

public class ONTransitionEditPart extends ONNodeEditPart<ONTransition> {

	public ONTransitionEditPart(ONTransition transition) {
		super(transition);
	}

	protected void performOpen() {
		// Going through the command stack rather than executing the command directly is what puts
		// the firing into undo history.
		getRoot().getViewer().getEditDomain().getCommandStack().execute(
				new FireTransitionCommand(getCastedModel()));
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ONTransitionEditPolicy());
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		// The fire colour is set only when no mappings are incident to the transition. Otherwise
		// the figure keeps whatever colour the base refresh left.
		if (RuleUtil.getIncidentMappings(getCastedModel()).isEmpty())
			((TransitionFigure) getFigure()).setFireColor(canFire());
	}

	/**
	 * A firing-state update is a full visual refresh, which also re-checks canFire.
	 */
	public void updateFireEnabled() {
		refreshVisuals();
	}

	public boolean canFire() {
		return ONTransitionUtil.canFire(getCastedModel());
	}

	@Override
	protected IFigure createFigure() {
		return new TransitionFigure();
	}

	protected IPropertySource createPropertySource() {
		return new ONTransitionPropertySource(getCastedModel());
	}
}
