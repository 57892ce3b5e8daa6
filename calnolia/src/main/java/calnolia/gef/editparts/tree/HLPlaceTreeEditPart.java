/*
 * Shows one high-level place as a node in a GEF tree, with the place's tokens as its child items.
 * It installs a component policy for the place itself and a tree-container policy that accepts
 * tokens dragged onto it. The icon depends on the place's type value. The name is the feature
 * offered for in-place editing. A change to the token list is what makes the children get rebuilt
 * from getModelChildren.
 */
package calnolia.gef.editparts.tree;

import java.util.List;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterTreeEditPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.gef.editparts.ron.policies.HLNodeComponentEditPolicy;
import calnolia.gef.editpolicies.HLPlaceTreeContainerEditPolicy;
import calnolia.model.properties.HLPlacePropertySource;

import zenronor.HLPlace;
import zenronor.ZenronorPackage;
import zenronor.Token;

public class HLPlaceTreeEditPart extends AdapterTreeEditPart<HLPlace>
		implements IDirectEditPart {

	public HLPlaceTreeEditPart(HLPlace model) {
		super(model);
	}

	protected void createEditPolicies() {
		this.installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new HLNodeComponentEditPolicy());
		this.installEditPolicy(EditPolicy.TREE_CONTAINER_ROLE,
				new HLPlaceTreeContainerEditPolicy());
	}

	@Override
	protected List<Token> getModelChildren() {
		// The token list is read again on each refresh of the children, so the tree shows the
		// tokens in the model's list order.
		return this.getCastedModel().getTokens();
	}
	
	@Override
	protected Image getImage() {
		// The icon is looked up from the place class id together with the place's type value, so
		// places of different types can show different icons.
		return RONIconUtil.getIcon(ZenronorPackage.HL_PLACE, getCastedModel()
				.getType().getValue(), 16);
	}

	public int getDirectEditFeatureID() {
		return ZenronorPackage.HL_PLACE__NAME;
	}

	/**
	 * No validator is supplied, so the entered name is not checked here.
	 */
	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}
	
	@Override
	protected IPropertySource createPropertySource() {
		return new HLPlacePropertySource(this.getCastedModel());
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Only HL_PLACE__TOKENS rebuilds the token children. Other notifications are ignored here
		// because super is not called.
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.HL_PLACE__TOKENS:
			this.refreshChildren();
			break;
		default:
			break;
		}
	}

}
