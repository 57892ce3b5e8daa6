package pelsaRen.analyzer.dialogs;

import pelsaRen.analyzer.Conflict;

import java.util.ArrayList;
import java.util.List;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Group;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.RuleUtil;

import zenronor.Mapping;
import zenronor.ObjectNet;
import zenronor.Rule;

/**
 * Dialog window for displaying two rule/rules and their
 * conflicting mappings.
 * 
 *
 */
public class RuleRuleConflictDialog extends AbstractConflictDialog {

	/** The net that contains rule1 and rule2. */
	private final ObjectNet objectNet;

	/** The two rules to be compared. */
	private final Rule rule1;
	private final Rule rule2;

	/** Basic layout, used to split the net and the two rules. */
	private SashForm topSashForm;
	/** Layout used to split the two rules. */
	private SashForm rulesSashForm;
	/** Layout used to split the two rules' lhs and rhs. */
	private SashForm rule1SashForm;
	/** Layout used to split the two rules' lhs and rhs. */
	private SashForm rule2SashForm;
	
	/* Viewers for net and rule */
	/** The main viewer, used to display the net. */
	private GraphicalViewer viewerON;

	/** The two rules' background colors */
	private final Color rule1Color = SWTResourceManager.getColor(230, 255, 230); // Greenish
	/**
	 * Both colors come from SWTResourceManager and are not disposed in this class.
	 */
	private final Color rule2Color = SWTResourceManager.getColor(230, 230, 255);  // Blueish
	
	/**
	 * The basic constructor, requires the nets on which the conflicts will be detected.
	 */
	public RuleRuleConflictDialog(ObjectNet objectNet, Rule rule1, Rule rule2, List<Conflict> res) {
		super(res);

		this.objectNet = objectNet;
		
		this.rule1 = rule1;
		this.rule2 = rule2;
	}
	
	/** {@inheritDoc} */
	@Override
	protected void createControl() {
		getDialogShell().setText("Found " + getConflicts().size() + " Rule/Rule conflicts");

		// Create the basic layout, which will contain rule1 and rule2
		topSashForm = new SashForm(getDialogShell(), org.eclipse.swt.SWT.VERTICAL);
		GridData topSashFormLData = new GridData();
		topSashFormLData.grabExcessHorizontalSpace = true;
		topSashFormLData.grabExcessVerticalSpace = true;
		topSashFormLData.horizontalAlignment = GridData.FILL;
		topSashFormLData.verticalAlignment = GridData.FILL;
		topSashForm.setLayoutData(topSashFormLData);

		// Create a layout for the two rules
		this.rulesSashForm = new SashForm(topSashForm, SWT.HORIZONTAL);

		// Create rule1's Fill layout
		Group rule1Group = new Group(this.rulesSashForm, SWT.NONE);
		// A single FillLayout instance is shared by both rule groups.
		FillLayout groupLayout = new FillLayout(org.eclipse.swt.SWT.HORIZONTAL);
		rule1Group.setLayout(groupLayout);
		
		// Set text to rule1's name
		rule1Group.setText("Rule '" + rule1.getName() + "'");
		
		// Create a layout for rule1's lhs and rhs
		this.rule1SashForm = new SashForm(rule1Group, SWT.HORIZONTAL);

		// Create rule2's Fill layout
		Group rule2Group = new Group(this.rulesSashForm, SWT.NONE);
		rule2Group.setLayout(groupLayout);
		
		// Set text to rule2's name
		rule2Group.setText("Rule '" + rule2.getName() + "'");

		// Create a layout for rule2's lhs and rhs
		this.rule2SashForm = new SashForm(rule2Group, SWT.HORIZONTAL);
	}
	
	/**
	 * The net viewer is added to topSashForm after rulesSashForm, so in the vertical sash it
	 * appears below the two rules.
	 */
	@Override
	protected void init() {
		// Add the net
		viewerON = createGraphicalViewer(topSashForm, objectNet);

		// Add the rule's lhs and rhs
		createGraphicalViewer(rule1SashForm, rule1.getLhs(), rule1Color);
		// Creation order fixes the placement: lhs on the left, rhs on the right in the horizontal
		// sash.
		createGraphicalViewer(rule1SashForm, rule1.getRhs(), rule1Color);

		// Add the rule2's lhs and rhs
		createGraphicalViewer(rule2SashForm, rule2.getLhs(), rule2Color);
		createGraphicalViewer(rule2SashForm, rule2.getRhs(), rule2Color);		
	}
	
	/**
	 * Unchecked: for this dialog each conflict's first and second must be a List of Mapping,
	 * otherwise the loops below fail with ClassCastException.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void applyConflict(int which) {
		// Restore previous values
		for (Mapping curMapping : new ArrayList<Mapping>(objectNet.getMappings())) {
			curMapping.setCodomain(null);
		}
		RuleUtil.resetColors(objectNet);

		// For -1 only the net is reset; the rules keep the colors of the previously shown
		// conflict.
		if (which == -1) {
			return;
		}
		
		RuleUtil.resetColors(rule1);
		RuleUtil.resetColors(rule2);

		// Add all mappings of first rule
		for (Mapping curMapping : (List<Mapping>) getConflicts().get(which).getFirst()) {
			curMapping.setCodomain(objectNet);			
		}
		
		// Add all mappings of second rule
		for (Mapping curMapping : (List<Mapping>) getConflicts().get(which).getSecond()) {
			curMapping.setCodomain(objectNet);			
		}

		// Update colors
		RuleUtil.updateColors(objectNet);
		RuleUtil.updateColors(rule1);
		RuleUtil.updateColors(rule2);
	}
	
	@Override
	protected EditPartFactory createEditPartFactory() {
		// Runs inside the superclass constructor, before objectNet and the rules are assigned, so
		// it must not use them.
		return new ObjectNetEditPartFactory();
	}
	
	@Override
	protected void optionalDispose() {
		// Restore previous values
		for (Mapping curMapping : new ArrayList<Mapping>(objectNet.getMappings())) {
			// Same reset as in applyConflict, and the rule colors are reset too, leaving net and
			// rules without conflict highlighting.
			curMapping.setCodomain(null);
		}
		RuleUtil.resetColors(rule1);
		RuleUtil.resetColors(rule2);
		RuleUtil.resetColors(objectNet);
	}

	@Override
	protected GraphicalViewer getMainViewer() {
		return viewerON;
	}
}
