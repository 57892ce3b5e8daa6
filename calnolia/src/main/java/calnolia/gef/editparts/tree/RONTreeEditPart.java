/*
 * Acts as the top of the tree for a reference net. Its high-level nodes become child items, and
 * the factory turns each of them into a place or transition item. The root installs no edit
 * policies of its own. It refreshes its children only when the node list changes.
 */
package calnolia.gef.editparts.tree;

import java.util.List;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterTreeEditPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.model.properties.RONPropertySource;

import zenronor.HLNode;
import zenronor.RON;
import zenronor.ZenronorPackage;

public class RONTreeEditPart extends AdapterTreeEditPart<RON> implements IDirectEditPart {

	public RONTreeEditPart(RON model) {
		super(model);
	}
	
	@Override
	protected List<HLNode> getModelChildren() {
		// Each entry is turned into a child edit part by the viewer's factory, so every node type
		// in this list needs a case there.
		return this.getCastedModel().getNodes();
	}
	
	@Override
	protected Image getImage() {
		return RONIconUtil.getIcon(ZenronorPackage.RON, 16);
	}
	
	@Override
	protected IPropertySource createPropertySource() {
		return new RONPropertySource(this.getCastedModel());
	}

	@Override
	public void notifyChanged(Notification notification) {
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		// Only RON__NODES re-syncs the node children. Any other notification is ignored.
		case ZenronorPackage.RON__NODES:
			this.refreshChildren();
			break;
		default:
			break;
		}
	}
	
	@Override
	public int getDirectEditFeatureID() {
		// The name feature id tells the direct-edit support which attribute of the net to write.
		return ZenronorPackage.RON__NAME;
	}

	@Override
	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}
}
