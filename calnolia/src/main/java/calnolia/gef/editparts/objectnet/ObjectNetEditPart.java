package calnolia.gef.editparts.objectnet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seltalix.gef.editparts.AdapterGraphicalEditPart;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.ShortestPathConnectionRouter;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartListener;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.gef.editpolicies.RONXYLayoutEditPolicy;
import calnolia.model.RuleUtil;
import calnolia.model.properties.ObjectNetPropertySource;

import zenronor.Mapping;
import zenronor.ObjectNet;
import zenronor.ZenronorPackage;

/**
 * Edit Part for ObjectNet model objects (instances of
 * <code>ObjectNet</code>).
 */
public class ObjectNetEditPart extends
		AdapterGraphicalEditPart<ObjectNet> {
	/**
	 * Label which displays the name of this object net
	 */
	private Label nameLabel;

	/**
	 * Creates a new ObjectNetEditPart
	 * @param eModel
	 */
	public ObjectNetEditPart(ObjectNet eModel) {
		// The model must not be null: createFigure() reads its name and the other methods cast and
		// query it.
		super(eModel);
	}
	
	/**
	 * An ObjectNet is drawn as a white area with a border and the object net's 
	 * name drawn in its top left corner. The border depends on whether the area is selected.
	 * Basically the ObjectNet is a FreeformLayer containing the Label.
	 * Whenever notifyChanged() reports a name change, the label is refreshed.
	 */
	@Override
	protected IFigure createFigure() {

		FreeformLayer layer = new FreeformLayer();
		layer.setLayoutManager(new FreeformLayout());
		
		// The connection layer belongs to the viewer, so the router set here applies to every
		// connection drawn in it, not only to this net's arcs.
		ConnectionLayer cLayer = (ConnectionLayer) getLayer(LayerConstants.CONNECTION_LAYER);
		cLayer.setAntialias(SWT.ON);
		
		FanRouter frouter = new FanRouter();
		// The shortest-path router routes around the children of this layer and keeps them 20
		// pixels away from each connection.
		ShortestPathConnectionRouter router = new ShortestPathConnectionRouter(layer);
		frouter.setSeparation(20);
		router.setSpacing(20);
		// The fan router delegates to the shortest-path router and then spreads connections that
		// overlap by 20 pixels, so parallel arcs stay distinguishable.
		frouter.setNextRouter(router);
		cLayer.setConnectionRouter(frouter);
		
		// create default label displaying the object net's name
		nameLabel = new Label();
		nameLabel.setFont( SWTResourceManager.getFont("Sans", 14, SWT.BOLD) ); 
		nameLabel.setForegroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		nameLabel.setText(this.getCastedModel().getName());
		// A size of -1 by -1 makes FreeformLayout use the label's preferred size, so longer names
		// are not clipped.
		layer.add(nameLabel , new Rectangle(new org.eclipse.draw2d.geometry.Point(
				10 , 10 ) , new org.eclipse.draw2d.geometry.Dimension( -1 , -1 )) );
		
		return layer;
	}
	
	/**
	 * Installs the edit policies of this edit part.
	 */
	@Override
	protected void createEditPolicies() {
		installEditPolicy(LayoutEditPolicy.LAYOUT_ROLE, new RONXYLayoutEditPolicy());
		// Installing null for these roles leaves the net area without node, connection or
		// selection-feedback behaviour; only layout and the root component policy act on it.
		installEditPolicy(EditPolicy.NODE_ROLE, null);
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, null);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE , null);
		// RootComponentEditPolicy refuses delete requests, so the net itself cannot be deleted
		// from the diagram.
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}
	
	/**
	 * Children of this ObjectNetEditPart are the nodes hold by the ObjectNet instance supplied by the <code>eModel</code>
	 */
	@Override
	protected List<EObject> getModelChildren() {
		// A copy is returned so that GEF works on a snapshot rather than the live model list while
		// children are added or removed.
		List<EObject> nodes = new ArrayList<EObject>();
		nodes.addAll(this.getCastedModel().getNodes());
		return nodes;
	}
	
	/**
	 * Listener refreshing the visuals whenever the selection state changes.
	 */	
	private final EditPartListener editPartListener = new EditPartListener.Stub() {
		public void selectedStateChanged(EditPart part) {
			refreshVisuals();
		}
	};
	
	/**
	 * Activate the editPartListener and refresh the visuals of this graphical EditPart.
	 */
	@Override
	public void activate() {
		// The listener is registered and the border drawn before super.activate(), so the border
		// is already right when children and refreshes start.
		this.addEditPartListener(editPartListener);
		refreshVisuals();		
		super.activate();
		
		// Colors are updated only after super.activate(), when the child edit parts exist.
		RuleUtil.updateColors(getCastedModel());
	};
	
	/**
	 * Update the visual clues of this object net. 
	 * Depending whether this item is selected or not the border color and width of the figure
	 * is changed.
	 */
	@Override
	protected void refreshVisuals() {
		FreeformLayer layer = (FreeformLayer) this.getFigure();
		this.getFigure().setBackgroundColor(ColorConstants.white);
		
		//default border color and width
		if (this.getSelected() == SELECTED_NONE) {
			// SELECTED_NONE
			layer.setBorder(new LineBorder(1));
			layer.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		}
		else {
			//SELECTED_PRIMARY || SELECTED || SELECTED_TARGET
			layer.setBorder(new LineBorder(2));
			layer.setForegroundColor(SWTResourceManager.getColor(0x96 , 0, 0));
		}
		
		getFigure().repaint();
	}

	/**
	 * Remove the editPartListener when this gets deactivated.
	 */
	@Override
	public void deactivate() {
		this.removeEditPartListener(editPartListener);
		super.deactivate();
	};	
	
	/**
	 * When asked for a property source, this edit part returns an {@link ObjectNetPropertySource}
	 * for <code>getCastedModel()</code>.
	 */
	@Override
	protected IPropertySource createPropertySource() {
		return new ObjectNetPropertySource(this.getCastedModel());
	}
	
	/**
	 * Called whenever notifications regarding the casted model of this editpart are captured.
	 * The EditPart refreshes its visuals and / or children according to the model changes.
	 */
	public void notifyChanged(Notification notification) {
		int featureID = notification.getFeatureID(ZenronorPackage.class);
		
		// only changes of the object net itself are handled
		if (notification.getNotifier() instanceof ObjectNet) {
			switch (featureID) {
			case ZenronorPackage.OBJECT_NET__NAME:
				// the name changed: update the label
				nameLabel.setText(getCastedModel().getName());
				refreshVisuals();
				break; 
			case ZenronorPackage.OBJECT_NET__NODES:
			case ZenronorPackage.OBJECT_NET__ARCS:
				refreshChildren();
				break;
			case ZenronorPackage.OBJECT_NET__MAPPINGS:
				// a mapping was added or removed: recolor its ends. Several added or removed at once
				// come as a list, and the new value of a removal of several holds their positions.
				Object mappings = notification.getEventType() == Notification.REMOVE_MANY ? null : notification.getNewValue();
				if (mappings == null) {
					mappings = notification.getOldValue();
				}
				for (Object mapping : mappings instanceof List ? (List<?>) mappings : Collections.singletonList(mappings)) {
					if (mapping != null) {
						RuleUtil.updateColor(((Mapping) mapping).getSource());
						RuleUtil.updateColor(((Mapping) mapping).getTarget());
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
