/*
 * Shows an object net as a node in a GEF tree, with its name offered for in-place editing and its
 * properties exposed through a dedicated property source. A change to its node list triggers a
 * rebuild of its children. It shares its component policy with rule items.
 */
package calnolia.gef.editparts.tree;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterTreeEditPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.gef.editparts.ron.policies.TokenComponentEditPolicy;
import calnolia.model.properties.ObjectNetPropertySource;

import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

public class ObjectNetTreeEditPart extends AdapterTreeEditPart<ObjectNet>
		implements IDirectEditPart {

	public ObjectNetTreeEditPart(ObjectNet model) {
		super(model);
	}

	@Override
	protected void createEditPolicies() {
		// The token component policy is installed here rather than the high-level node one, so
		// delete and similar component requests are handled as for a token.
		this.installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new TokenComponentEditPolicy());
	}

	@Override
	protected Image getImage() {
		// The icon depends only on the object net class id, so every object net shows the same
		// icon.
		return RONIconUtil.getIcon(ZenronorPackage.OBJECT_NET, 16);
	}
	
	public int getDirectEditFeatureID() {
		return ZenronorPackage.OBJECT_NET__NAME;
	}

	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}
	
	@Override
	protected IPropertySource createPropertySource() {
		return new ObjectNetPropertySource(this.getCastedModel());
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		// Only OBJECT_NET__NODES rebuilds the children. getModelChildren is not overridden here, so the
		// child list comes from the base class.
		case ZenronorPackage.OBJECT_NET__NODES:
			this.refreshChildren();
			break;
		default:
			break;
		}
	}
}
