package calnolia.gef.editparts.ron;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterGraphicalEditPart;
import seltalix.ui.IDUtil;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.gef.editparts.ron.policies.TokenComponentEditPolicy;
import calnolia.model.properties.ObjectNetPropertySource;
import calnolia.model.properties.RulePropertySource;

import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.Token;
import zenronor.ZenronorPackage;

/**
 * Edit part for a token (object net or rule) of an HL place. Its figure is a {@link Label}, as the
 * place's ghost figure expects of every child of the content pane.
 */
public class TokenEditPart extends AdapterGraphicalEditPart<Token> implements
		IDirectEditPart.IGraphicalDirectEditPart {

	public TokenEditPart(Token token) {
		super(token);
	}

	@Override
	protected IFigure createFigure() {
		return new Label();
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new TokenComponentEditPolicy());
		// Tokens can be selected but not dragged, because their place lays them out.
		NonResizableEditPolicy selectionPolicy = new NonResizableEditPolicy();
		selectionPolicy.setDragAllowed(false);
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, selectionPolicy);
	}

	/**
	 * Opening a token shows it in the view registered for its class, the object net view or the
	 * rule view.
	 */
	protected void performOpen() {
		IDUtil.getHostEditor(getCastedModel()).showView(getCastedModel());
	}

	@Override
	protected void refreshVisuals() {
		Label label = (Label) getFigure();
		label.setText(getCastedModel().getName());
		// Icon attribute 0 is the object net icon, 1 the rule icon.
		label.setIcon(RONIconUtil.getIcon(ZenronorPackage.TOKEN, getCastedModel() instanceof Rule ? 1 : 0, 16));
		super.refreshVisuals();
	}

	public void notifyChanged(Notification notification) {
		if (notification.getFeatureID(ZenronorPackage.class) == ZenronorPackage.TOKEN__NAME) {
			refreshVisuals();
		}
	}

	protected IPropertySource createPropertySource() {
		if (getCastedModel() instanceof ObjectNet) {
			return new ObjectNetPropertySource((ObjectNet) getCastedModel());
		}
		return new RulePropertySource((Rule) getCastedModel());
	}

	public int getDirectEditFeatureID() {
		return ZenronorPackage.TOKEN__NAME;
	}

	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

	public Rectangle getValueLabelTextBounds() {
		return ((Label) getFigure()).getTextBounds();
	}

	public void updateValueDisplay(String value) {
		((Label) getFigure()).setText(value);
	}

}
