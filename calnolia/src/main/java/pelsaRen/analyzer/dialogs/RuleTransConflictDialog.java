package pelsaRen.analyzer.dialogs;

import pelsaRen.analyzer.Conflict;

import java.util.ArrayList;
import java.util.List;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Group;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.RuleUtil;

import zenronor.Mapping;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.Rule;

/**
 * Dialog window for displaying a rule, an object net and, one at a time, a match of the rule
 * (attached and coloured like in the match dialog) together with a transition it conflicts
 * with (selected in the net viewer).
 */
public class RuleTransConflictDialog extends AbstractConflictDialog {

	/** The net the rule is matched into. */
	private final ObjectNet objectNet;

	/** The rule. */
	private final Rule rule;

	/** Basic layout, used to split the net and the rule. */
	private SashForm topSashForm;
	/** Layout used to split the rule's lhs and rhs. */
	private SashForm ruleSashForm;

	/** The main viewer, used to display the net. */
	private GraphicalViewer viewerON;

	/** The rule's background color; from SWTResourceManager, not disposed here. */
	private final Color ruleColor = SWTResourceManager.getColor(230, 255, 230); // Greenish

	/**
	 * @param conflicts conflicts with a match of rule into objectNet (List of Mapping) on one side
	 * and an ONTransition of objectNet on the other
	 */
	public RuleTransConflictDialog(ObjectNet objectNet, Rule rule, List<Conflict> conflicts) {
		super(conflicts);

		this.objectNet = objectNet;
		this.rule = rule;
	}

	/** {@inheritDoc} */
	@Override
	protected void createControl() {
		getDialogShell().setText("Found " + getConflicts().size() + " Rule/Transition conflicts");

		topSashForm = new SashForm(getDialogShell(), SWT.VERTICAL);
		topSashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		Group ruleGroup = new Group(topSashForm, SWT.NONE);
		ruleGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		ruleGroup.setText("Rule '" + rule.getName() + "'");

		ruleSashForm = new SashForm(ruleGroup, SWT.HORIZONTAL);
	}

	/**
	 * The net viewer is added after the rule group, so it appears below the rule.
	 */
	@Override
	protected void init() {
		viewerON = createGraphicalViewer(topSashForm, objectNet);

		createGraphicalViewer(ruleSashForm, rule.getLhs(), ruleColor);
		createGraphicalViewer(ruleSashForm, rule.getRhs(), ruleColor);
	}

	/**
	 * Unchecked: the side that is no ONTransition must be a List of Mapping.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void applyConflict(int which) {
		// Restore previous values
		for (Mapping curMapping : new ArrayList<Mapping>(objectNet.getMappings())) {
			curMapping.setCodomain(null);
		}
		RuleUtil.resetColors(objectNet);
		RuleUtil.resetColors(rule);
		viewerON.setSelection(StructuredSelection.EMPTY);

		if (which == -1) {
			return;
		}

		Conflict conflict = getConflicts().get(which);
		for (Object side : new Object[] { conflict.getFirst(), conflict.getSecond() }) {
			if (side instanceof ONTransition) {
				Object editPart = viewerON.getEditPartRegistry().get(side);
				if (editPart != null) {
					viewerON.setSelection(new StructuredSelection(editPart));
				}
			} else {
				for (Mapping curMapping : (List<Mapping>) side) {
					curMapping.setCodomain(objectNet);
				}
			}
		}

		RuleUtil.updateColors(objectNet);
		RuleUtil.updateColors(rule);
	}

	@Override
	protected EditPartFactory createEditPartFactory() {
		// Runs inside the superclass constructor, before objectNet and rule are assigned.
		return new ObjectNetEditPartFactory();
	}

	@Override
	protected void optionalDispose() {
		for (Mapping curMapping : new ArrayList<Mapping>(objectNet.getMappings())) {
			curMapping.setCodomain(null);
		}
		RuleUtil.resetColors(rule);
		RuleUtil.resetColors(objectNet);
	}

	@Override
	protected GraphicalViewer getMainViewer() {
		return viewerON;
	}
}
