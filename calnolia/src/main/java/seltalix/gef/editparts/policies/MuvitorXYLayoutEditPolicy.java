package seltalix.gef.editparts.policies;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;

/**
 * An XY layout policy for EMF models. Children are moved but not resized (their size comes from
 * their figures), and a child whose figure is an {@link IGhostFigureProvider} is dragged as its
 * ghost. Subclasses give the create and move commands, and with
 * {@link #setConstraint(EObject, Rectangle)} how bounds are written into a model element.
 */
public abstract class MuvitorXYLayoutEditPolicy extends XYLayoutEditPolicy {

	@Override
	protected EditPolicy createChildEditPolicy(EditPart child) {
		return new NonResizableEditPolicy() {
			@Override
			protected IFigure createDragSourceFeedbackFigure() {
				if (getHostFigure() instanceof IGhostFigureProvider) {
					IFigure ghost = ((IGhostFigureProvider) getHostFigure()).getGhostFigure();
					ghost.setBounds(getInitialFeedbackBounds());
					addFeedback(ghost);
					return ghost;
				}
				return super.createDragSourceFeedbackFigure();
			}
		};
	}

	/**
	 * Writes the given bounds into the model element.
	 */
	protected abstract void setConstraint(EObject model, Rectangle constraint);
}
