/*
 * Shows one high-level transition as a leaf node in a GEF tree. Its label marks invalid
 * transitions, and a change to the valid flag refreshes that label. It installs only a component
 * policy, adds no children, and offers the name for in-place editing.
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
import calnolia.gef.editparts.ron.policies.HLNodeComponentEditPolicy;
import calnolia.model.properties.HLTransitionPropertySource;

import zenronor.HLTransition;
import zenronor.ZenronorPackage;

public class HLTransitionTreeEditPart extends AdapterTreeEditPart<HLTransition> implements IDirectEditPart {

	public HLTransitionTreeEditPart(HLTransition model) {
		super(model);
	}

	@Override
	protected void createEditPolicies() {
		this.installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new HLNodeComponentEditPolicy());
	}
	
	@Override
	protected String getText() {
		// Both conditions must hold for the plain label, so an unset valid flag counts as invalid
		// too. For example, if the base text is t1 and valid was never set, the label reads t1
		// (invalid).
		if (this.getCastedModel().isSetValid() && this.getCastedModel().isValid()){
			return super.getText();
		}
		else{
			return super.getText() + " (invalid)";
		}
	}

	@Override
	protected void notifyChanged(Notification notification) {
		// Only the valid flag triggers refreshVisuals, which updates the label and its invalid
		// suffix. All other changes are ignored here.
		switch (notification.getFeatureID(ZenronorPackage.class)) {
		case ZenronorPackage.HL_TRANSITION__VALID:
			refreshVisuals();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected Image getImage() {
		// The icon depends on the transition's kind value rather than on its validity, so an
		// invalid transition keeps its kind icon.
		return RONIconUtil.getIcon(ZenronorPackage.HL_TRANSITION, getCastedModel()
				.getKind().getValue(), 16);
	}
	
	@Override
	protected IPropertySource createPropertySource() {
		return new HLTransitionPropertySource(this.getCastedModel());
	}

	@Override
	public int getDirectEditFeatureID() {
		// The name feature id tells the direct-edit support which attribute the typed text is
		// written to.
		return ZenronorPackage.HL_TRANSITION__NAME;
	}

	@Override
	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

}
