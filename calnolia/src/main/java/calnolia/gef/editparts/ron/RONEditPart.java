package calnolia.gef.editparts.ron;

import java.util.ArrayList;
import java.util.List;

import seltalix.gef.editparts.AdapterGraphicalEditPart;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;
import org.eclipse.swt.SWT;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.editpolicies.RONXYLayoutEditPolicy;
import calnolia.model.properties.RONPropertySource;

import zenronor.HLNode;
import zenronor.RON;
import zenronor.ZenronorPackage;

/**
 * Edit part for the diagram of a {@link RON}. Its children are the HL places and HL transitions;
 * the HL arcs are connections between them.
 */
public class RONEditPart extends AdapterGraphicalEditPart<RON> {

	public RONEditPart(RON ron) {
		super(ron);
	}

	@Override
	protected IFigure createFigure() {
		FreeformLayer layer = new FreeformLayer();
		layer.setLayoutManager(new FreeformLayout());
		((ConnectionLayer) getLayer(LayerConstants.CONNECTION_LAYER)).setAntialias(SWT.ON);
		return layer;
	}

	@Override
	protected void createEditPolicies() {
		// The layout policy creates and moves HL nodes; the RON itself cannot be deleted.
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new RONXYLayoutEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}

	@Override
	protected List<HLNode> getModelChildren() {
		// A copy, so that GEF works on a snapshot rather than the live model list.
		return new ArrayList<HLNode>(getCastedModel().getNodes());
	}

	@Override
	protected IPropertySource createPropertySource() {
		return new RONPropertySource(getCastedModel());
	}

	public void notifyChanged(Notification notification) {
		// Only the nodes change the diagram; arcs are refreshed by their end nodes.
		if (notification.getNotifier() instanceof RON
				&& notification.getFeatureID(ZenronorPackage.class) == ZenronorPackage.RON__NODES) {
			refreshChildren();
		}
	}

}
