/*
 * Shows a rule as a leaf node in a GEF tree, with its name offered for in-place editing and its
 * properties exposed through a rule property source. It uses the token component policy. No change
 * notification is handled here.
 */
package calnolia.gef.editparts.tree;

import seltalix.gef.directedit.IDirectEditPart;
import seltalix.gef.editparts.AdapterTreeEditPart;

import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

import calnolia.RONIconUtil;
import calnolia.gef.editparts.ron.policies.TokenComponentEditPolicy;
import calnolia.model.properties.RulePropertySource;

import zenronor.Rule;
import zenronor.ZenronorPackage;

public class RuleTreeEditPart extends AdapterTreeEditPart<Rule> implements IDirectEditPart {

	public RuleTreeEditPart(Rule model) {
		super(model);
	}

	@Override
	protected void createEditPolicies() {
		// The same component policy as object-net items is used, so both are removed or edited
		// through the token path.
		this.installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new TokenComponentEditPolicy());
	}

	@Override
	protected Image getImage() {
		return RONIconUtil.getIcon(ZenronorPackage.RULE, 16);
	}
	
	public int getDirectEditFeatureID() {
		return ZenronorPackage.RULE__NAME;
	}

	public ICellEditorValidator getDirectEditValidator() {
		return null;
	}

	@Override
	protected IPropertySource createPropertySource() {
		return new RulePropertySource(this.getCastedModel());
	}
}
