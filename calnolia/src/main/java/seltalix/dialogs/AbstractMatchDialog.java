/*
 * A modal SWT dialog where the user picks a rule, an object net and a match from the rule's LHS
 * into that net, and the caller then reads that choice back. The constructor checks the inputs.
 * open() builds the widgets, and init() creates three GEF viewers that share one edit domain,
 * selects the first net and rule, and computes match completions right away. The user can browse
 * rules, nets or completions, or draw mappings, which arrive through notifyChanged. Apply or
 * Cancel closes the shell, which ends the blocking open(), and the caller then reads isCanceled,
 * getMatchToApply, getCurrentRule and getCurrentObjectNet. Subclasses supply the edit part
 * factory, the mapping creation factory and the context menu provider.
 */
package seltalix.dialogs;

import pelsaRen.Grammar;
import pelsaRen.NetMorphism;

import java.util.ArrayList;
import java.util.List;

import seltalix.gef.palette.MappingCreationTool;
import seltalix.ui.ContextMenuProviderWithActionRegistry;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.model.RuleUtil;

import zenronor.Mapping;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.ZenronorPackage;

/**
 * Implements the EMF Adapter so it can be registered on the currently shown object net, where it
 * hears mappings being added.
 */
public abstract class AbstractMatchDialog extends org.eclipse.swt.widgets.Dialog implements Adapter {

	/**
	 * Starts true, so any close other than Apply, including the window's close control, leaves the
	 * dialog cancelled.
	 */
	private boolean canceled = true;

	/**
	 * Stored as passed and never empty, which the constructor asserts; the rule buttons step
	 * through it by index.
	 */
	private final ArrayList<Rule> rules;

	private final ArrayList<ObjectNet> objectNets;

	private EditDomain editDomain;

	private GraphicalViewer lhsViewer;

	private GraphicalViewer rhsViewer;

	private GraphicalViewer netViewer;

	/**
	 * The match that Apply hands to the caller. It is either a completion picked from
	 * matchCompletions or a set of mappings built up one at a time in notifyChanged.
	 */
	private NetMorphism currentMatch;

	private Rule currentRule;

	private ObjectNet currentObjectNet;

	/**
	 * Null until completions are computed, and null again after every reset;
	 * buttonCalculateAndResetUp uses that null to decide between computing and resetting.
	 */
	private List<NetMorphism> matchCompletions;

	/**
	 * Index into matchCompletions of the completion shown, or -1 when none is shown.
	 */
	private int currentCompletionPos;

	private Shell dialogShell;

	private Text textMessage;

	private Button buttonAllCompletions;

	private Button buttonCancel;

	private Button buttonCalculateAndReset;

	private Button buttonApplyRule;

	private Composite compositeApplyLower;

	private Button buttonNextMatch;

	private Button buttonPreviousMatch;

	private Composite compositeMatchMiddle;

	private Button buttonNextNet;

	private Button buttonPreviousNet;

	private Composite compositeNetMiddle;

	private Composite compositeMiddle;

	private SashForm mainSashForm;

	private SashForm ruleSashForm;

	private Button buttonNextRule;

	private Button buttonPreviousRule;

	private Composite compositeRulesUpper;

	private EditPartFactory editPartFactory;

	private final Grammar grammar;

	public AbstractMatchDialog(ArrayList<Rule> rules, ArrayList<ObjectNet> objectNets) {
		// The dialog gets its own new top-level shell as parent, which open() disposes once the
		// dialog shell has gone.
		super(new Shell(Display.getDefault()), SWT.NONE);
		Assert.isTrue(rules != null && !rules.isEmpty(), "MatchDialog requires at least one rule!"); //$NON-NLS-1$
		Assert.isTrue(objectNets != null && !objectNets.isEmpty(), "MatchDialog requires at least one object net!"); //$NON-NLS-1$
		this.rules = rules;
		this.objectNets = objectNets;
		this.grammar = new Grammar();
	}

	public void open() {
		try {
			Shell parent = getParent();
			// Application modal, so the rest of the application takes no input while a match is
			// being chosen.
			dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
			SWTResourceManager.registerResourceUser(dialogShell);
			GridLayout dialogShellLayout = new GridLayout();
			dialogShell.setLayout(dialogShellLayout);
			dialogShell.setText("Specify match for rule application");
			// Runs on every close, including the shell.close() issued by closeDialog, so it has to
			// tell a user close apart from a programmatic one.
			dialogShell.addListener(SWT.Close, new Listener() {
				public void handleEvent(Event event) {
					// The window's close control cancels too; closeDialog() has removed the adapter.
					if (currentObjectNet.eAdapters().contains(AbstractMatchDialog.this)) {
						buttonCancelMouseUp();
					}
				}
			});
			{
				GridData compositeUpperLData = new GridData();
				compositeUpperLData.grabExcessHorizontalSpace = true;
				compositeRulesUpper = new Composite(dialogShell, SWT.NONE);
				GridLayout compositeUpperLayout = new GridLayout();
				compositeUpperLayout.numColumns = 2;
				compositeUpperLayout.makeColumnsEqualWidth = true;
				compositeRulesUpper.setLayout(compositeUpperLayout);
				compositeRulesUpper.setLayoutData(compositeUpperLData);
				{
					buttonPreviousRule = new Button(compositeRulesUpper, SWT.PUSH | SWT.CENTER);
					GridData buttonPreviousRuleLData = new GridData();
					buttonPreviousRuleLData.horizontalAlignment = GridData.CENTER;
					buttonPreviousRule.setLayoutData(buttonPreviousRuleLData);
					buttonPreviousRule.setText("Previous Rule");
					buttonPreviousRule.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonPreviousRuleMouseUp(evt);
						}
					});
				}
				{
					buttonNextRule = new Button(compositeRulesUpper, SWT.PUSH | SWT.CENTER);
					GridData buttonNextRuleLData = new GridData();
					buttonNextRuleLData.horizontalAlignment = GridData.CENTER;
					buttonNextRule.setLayoutData(buttonNextRuleLData);
					buttonNextRule.setText("Next Rule");
					buttonNextRule.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonNextRuleMouseUp(evt);
						}
					});
				}
			}
			{
				// Vertical split: the rule sash form created next sits on top, and the net viewer
				// that init adds later sits below it, because children of a SashForm are placed in
				// creation order.
				mainSashForm = new SashForm(dialogShell, SWT.VERTICAL | SWT.BORDER);
				Layout mainSashFormLayout = new RowLayout(org.eclipse.swt.SWT.VERTICAL);
				mainSashForm.setLayout(mainSashFormLayout);
				mainSashForm.setBackground(getParent().getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
				GridData mainSashFormLData = new GridData();
				mainSashFormLData.verticalAlignment = GridData.FILL;
				mainSashFormLData.horizontalAlignment = GridData.FILL;
				mainSashFormLData.grabExcessHorizontalSpace = true;
				mainSashFormLData.grabExcessVerticalSpace = true;
				mainSashForm.setLayoutData(mainSashFormLData);
				mainSashForm.setForeground(getParent().getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
			}
			{
				// Horizontal split that receives the LHS viewer and then the RHS viewer, side by
				// side.
				ruleSashForm = new SashForm(mainSashForm, SWT.HORIZONTAL | SWT.BORDER);
				FillLayout ruleSashFormLayout = new FillLayout(org.eclipse.swt.SWT.VERTICAL);
				ruleSashForm.setLayout(ruleSashFormLayout);
				ruleSashForm.setBackground(getParent().getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
				GridData ruleSashFormLData = new GridData();
				ruleSashFormLData.verticalAlignment = GridData.FILL;
				ruleSashFormLData.horizontalAlignment = GridData.FILL;
				ruleSashFormLData.grabExcessHorizontalSpace = true;
				ruleSashFormLData.grabExcessVerticalSpace = true;
				ruleSashForm.setLayoutData(ruleSashFormLData);
				ruleSashForm.setForeground(getParent().getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
			}
			{
				GridData compositeMiddleLData = new GridData();
				compositeMiddleLData.horizontalAlignment = GridData.FILL;
				compositeMiddleLData.grabExcessHorizontalSpace = true;
				compositeMiddle = new Composite(dialogShell, SWT.NONE);
				GridLayout compositeMiddleLayout = new GridLayout();
				compositeMiddleLayout.numColumns = 2;
				compositeMiddle.setLayout(compositeMiddleLayout);
				compositeMiddle.setLayoutData(compositeMiddleLData);
			}
			{
				GridData compositeNetMiddleLData = new GridData();
				compositeNetMiddleLData.grabExcessHorizontalSpace = true;
				compositeNetMiddle = new Composite(compositeMiddle, SWT.NONE);
				GridLayout compositeNetMiddleLayout = new GridLayout();
				compositeNetMiddleLayout.numColumns = 2;
				compositeNetMiddleLayout.makeColumnsEqualWidth = true;
				compositeNetMiddle.setLayout(compositeNetMiddleLayout);
				compositeNetMiddle.setLayoutData(compositeNetMiddleLData);
				{
					buttonPreviousNet = new Button(compositeNetMiddle, SWT.PUSH | SWT.CENTER);
					GridData buttonPreviousNetLData = new GridData();
					buttonPreviousNetLData.horizontalAlignment = GridData.CENTER;
					buttonPreviousNet.setLayoutData(buttonPreviousNetLData);
					buttonPreviousNet.setText("Previous Object Net");
					buttonPreviousNet.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonPreviousNetMouseUp(evt);
						}
					});
				}
				{
					buttonNextNet = new Button(compositeNetMiddle, SWT.PUSH | SWT.CENTER);
					GridData buttonNextNetLData = new GridData();
					buttonNextNetLData.horizontalAlignment = GridData.CENTER;
					buttonNextNet.setLayoutData(buttonNextNetLData);
					buttonNextNet.setText("Next Object Net");
					buttonNextNet.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonNextNetMouseUp(evt);
						}
					});
				}
			}
			{
				GridData compositeMatchMiddleLData = new GridData();
				compositeMatchMiddleLData.horizontalAlignment = GridData.END;
				compositeMatchMiddle = new Composite(compositeMiddle, SWT.NONE);
				GridLayout compositeMatchMiddleLayout = new GridLayout();
				compositeMatchMiddleLayout.numColumns = 3;
				compositeMatchMiddle.setLayout(compositeMatchMiddleLayout);
				compositeMatchMiddle.setLayoutData(compositeMatchMiddleLData);
				{
					buttonPreviousMatch = new Button(compositeMatchMiddle, SWT.PUSH | SWT.CENTER);
					GridData buttonPreviousMatchLData = new GridData();
					buttonPreviousMatchLData.horizontalAlignment = GridData.CENTER;
					buttonPreviousMatch.setLayoutData(buttonPreviousMatchLData);
					buttonPreviousMatch.setText("Previous completion");
					// Both completion buttons stay disabled until setMatchCompletionAsCurrent
					// enables them for a computed completion list.
					buttonPreviousMatch.setEnabled(false);
					buttonPreviousMatch.setToolTipText("Show previous match found by AGG");
					buttonPreviousMatch.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonPreviousMatchMouseUp();
						}
					});
				}
				{
					buttonNextMatch = new Button(compositeMatchMiddle, SWT.PUSH | SWT.CENTER);
					GridData buttonNextMatchLData = new GridData();
					buttonNextMatchLData.horizontalAlignment = GridData.CENTER;
					buttonNextMatch.setLayoutData(buttonNextMatchLData);
					buttonNextMatch.setText("Next completion");
					buttonNextMatch.setEnabled(false);
					buttonNextMatch.setToolTipText("Show next match found by AGG");
					buttonNextMatch.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonNextMatchMouseUp();
						}
					});
				}
			}
			{
				GridData compositeLData = new GridData();
				compositeLData.verticalAlignment = GridData.END;
				compositeLData.horizontalAlignment = GridData.CENTER;
				compositeLData.grabExcessHorizontalSpace = true;
				compositeApplyLower = new Composite(dialogShell, SWT.NONE);
				GridLayout compositeLayout = new GridLayout();
				compositeLayout.numColumns = 4;
				compositeLayout.makeColumnsEqualWidth = true;
				compositeApplyLower.setLayout(compositeLayout);
				compositeApplyLower.setLayoutData(compositeLData);
				{
					buttonApplyRule = new Button(compositeApplyLower, SWT.PUSH | SWT.CENTER);
					GridData buttonApplyRuleLData = new GridData();
					buttonApplyRuleLData.horizontalAlignment = GridData.CENTER;
					buttonApplyRule.setLayoutData(buttonApplyRuleLData);
					buttonApplyRule.setText("Apply Rule");
					buttonApplyRule.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonApplyRuleMouseUp();
						}
					});
				}
				{
					buttonCancel = new Button(compositeApplyLower, SWT.PUSH | SWT.CENTER);
					GridData buttonCancelLData = new GridData();
					buttonCancelLData.horizontalAlignment = GridData.CENTER;
					buttonCancel.setLayoutData(buttonCancelLData);
					buttonCancel.setText("Cancel");
					buttonCancel.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonCancelMouseUp();
						}
					});
				}
				{
					buttonCalculateAndReset = new Button(compositeApplyLower, SWT.PUSH | SWT.CENTER);
					buttonCalculateAndReset.setEnabled(false);
					GridData buttonCalculateAndResetLData = new GridData();
					buttonCalculateAndResetLData.horizontalAlignment = GridData.CENTER;
					buttonCalculateAndReset.setLayoutData(buttonCalculateAndResetLData);
					buttonCalculateAndReset.setText("Calculate Completions");
					buttonCalculateAndReset.setEnabled(true);
					buttonCalculateAndReset.setToolTipText("Calculate all match completions with AGG");
					buttonCalculateAndReset.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							buttonCalculateAndResetUp();
						}
					});
				}
				{
					buttonAllCompletions = new Button(compositeApplyLower, SWT.CHECK | SWT.LEFT);
					GridData buttonAllCompletionsLData = new GridData();
					buttonAllCompletionsLData.horizontalAlignment = GridData.CENTER;
					// The checkbox is disabled at creation, but resetMatchCompletions enables it
					// during init, before the shell is shown. When checked, every completion is
					// kept; when unchecked, only completions containing the partial match are
					// kept.
					buttonAllCompletions.setEnabled(false);
					buttonAllCompletions.setLayoutData(buttonAllCompletionsLData);
					buttonAllCompletions.setText("All Completions");
					buttonAllCompletions.setToolTipText("Unset this if a partial match should be considered when computing match completions.");
					buttonAllCompletions.setSelection(true);
				}
			}
			{
				textMessage = new Text(dialogShell, SWT.MULTI | SWT.WRAP);
				GridData textMessageLData = new GridData();
				textMessageLData.verticalAlignment = GridData.END;
				textMessageLData.horizontalAlignment = GridData.CENTER;
				textMessageLData.grabExcessHorizontalSpace = true;
				textMessage.setLayoutData(textMessageLData);
				textMessage.setEditable(false);
				textMessage.setBackground(SWTResourceManager.getColor(236, 233, 216));
				textMessage.setForeground(SWTResourceManager.getColor(255, 0, 0));
			}
			
			// Has to run after every widget exists, because switching net and rule writes to the
			// buttons, the message text and the shell layout.
			init();

			dialogShell.layout();
			dialogShell.pack();
			dialogShell.open();
			Display display = dialogShell.getDisplay();
			// A local event loop, so open() does not return until the dialog shell is disposed;
			// only then are the result getters meaningful.
			while (!dialogShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
			// Disposes the hidden parent shell created in the constructor.
			parent.dispose();
		} catch (Exception e) {
			// Any exception is printed and open() returns normally, so the caller sees whatever
			// canceled held at that moment.
			e.printStackTrace();
		}
	}

	/**
	 * Sets up the viewers and the initial selection once the widgets exist.
	 */
	private void init() {
		currentMatch = new NetMorphism();
		
		lhsViewer = createGraphicalViewer(ruleSashForm);
		rhsViewer = createGraphicalViewer(ruleSashForm);
		netViewer = createGraphicalViewer(mainSashForm);
		
		// The net must be set before the rule, because setCurrentRule registers the adapter on
		// currentObjectNet without a null check. On this first call no rule is set yet, so
		// deleteCurrentMatch detaches nothing and checkCurrentMatch returns false.
		setCurrentNet(0);
		setCurrentRule(0);

		// activate or deactivate rule and net browsing buttons
		buttonNextRule.setEnabled(rules.size() > 1);
		buttonPreviousRule.setEnabled(rules.size() > 1);
		buttonNextNet.setEnabled(objectNets.size() > 1);
		buttonPreviousNet.setEnabled(objectNets.size() > 1);

		// The completions are still null here, so this computes them and shows the first one at
		// once. The button is then disabled until a rule or net switch resets the completions.
		buttonCalculateAndResetUp();
		buttonCalculateAndReset.setEnabled(false);
	}

	/**
	 * Apply is allowed only when the match covers the whole LHS and the grammar confirms that the
	 * rule is applicable at that match in the current net. An incomplete match is rejected before
	 * the grammar is asked.
	 */
	private boolean checkCurrentMatch() {
		if (isMatchToApplyComplete())
			return grammar.isApplicable(currentMatch, currentRule, currentObjectNet);
		else
			return false;
	}

	/**
	 * Returns false while no rule is selected, which is the state during the first setCurrentNet
	 * call in init.
	 */
	private boolean isMatchToApplyComplete() {
		if (currentRule == null)
			return false;
		return currentMatch.containsAll(currentRule.getLhs().getNodes());
	}

	/**
	 * Creates a scrolling viewer inside the given composite and attaches it to the shared edit
	 * domain and edit part factory, so all three viewers use the same active tool.
	 */
	private GraphicalViewer createGraphicalViewer(Composite parentComposite) {
		GraphicalViewer viewer = new ScrollingGraphicalViewer();

		viewer.createControl(parentComposite);
		viewer.setEditDomain(getEditDomain());
		getEditDomain().addViewer(viewer);

		ScalableFreeformRootEditPart rootEditPart = new ScalableFreeformRootEditPart();
		viewer.setRootEditPart(rootEditPart);
		viewer.setEditPartFactory(getEditPartFactory());

		((ConnectionLayer) rootEditPart.getLayer(LayerConstants.CONNECTION_LAYER)).setAntialias(SWT.ON);

		viewer.getControl().setBackground(PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		viewer.getControl().setForeground(PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));

		return viewer;
	}

	/**
	 * Subclasses build the context menu provider for a given viewer.
	 */
	abstract protected ContextMenuProviderWithActionRegistry createContextMenuProvider(GraphicalViewer viewer);

	/**
	 * Created lazily on the first call, which comes from the first createGraphicalViewer in init.
	 * By then the subclass constructor has finished, so createMappingCreationFactory can rely on
	 * subclass state.
	 */
	protected EditDomain getEditDomain() {
		if (editDomain == null) {
			editDomain = new EditDomain();
			MappingCreationTool mappingTool = new MappingCreationTool() {
				@Override
				protected Request createTargetRequest() {
					// Marks every connection request from this tool with the extended-data key
					// "MatchDialogMode", so edit policies can tell that a mapping is being drawn
					// inside this dialog.
					CreateConnectionRequest request = (CreateConnectionRequest) super.createTargetRequest();
					request.getExtendedData().put("MatchDialogMode", Boolean.TRUE);
					return request;
				}
			};
			mappingTool.setFactory(createMappingCreationFactory());
			editDomain.setDefaultTool(mappingTool);
			editDomain.loadDefaultTool();
		}

		return editDomain;
	}

	abstract protected CreationFactory createMappingCreationFactory();

	/**
	 * Created once and shared by the LHS, RHS and net viewers.
	 */
	private EditPartFactory getEditPartFactory() {
		if (editPartFactory == null) {
			editPartFactory = createEditPartFactory();
		}
		return editPartFactory;
	}

	abstract protected EditPartFactory createEditPartFactory();

	/**
	 * The adapter comes off the net and the old match is detached before currentRule changes.
	 * deleteCurrentMatch selects mappings by the current rule's LHS, so detaching after the switch
	 * would leave the old rule's mappings attached.
	 */
	private void setCurrentRule(int rulePos) {
		// remove adapters
		if (currentObjectNet != null) {
			currentObjectNet.eAdapters().remove(this);
			deleteCurrentMatch();
		}

		// set new rule
		currentRule = rules.get(rulePos);
		currentObjectNet.eAdapters().add(this);
		// Copies the rule's name onto its LHS net; this changes the model object, not just the
		// view.
		currentRule.getLhs().setName(currentRule.getName());
		lhsViewer.setContents(currentRule.getLhs());
		lhsViewer.getContents().refresh();
		rhsViewer.setContents(currentRule.getRhs());
		rhsViewer.getContents().refresh();

		// Packs the shell again so it fits the newly loaded diagrams.
		dialogShell.layout();
		dialogShell.pack();

		// A new rule makes any earlier completions meaningless, so they are dropped and Calculate
		// is enabled again.
		resetMatchCompletions();
	}

	/**
	 * Same order as setCurrentRule: the mappings in the old net are detached while
	 * currentObjectNet still points at it, and then the adapter moves to the new net.
	 */
	private void setCurrentNet(int objectNetPos) {
		// remove adapters
		if (currentObjectNet != null) {
			currentObjectNet.eAdapters().remove(this);
			deleteCurrentMatch();
		}

		// set new object net
		currentObjectNet = objectNets.get(objectNetPos);
		currentObjectNet.eAdapters().add(this);
		netViewer.setContents(currentObjectNet);
		netViewer.getContents().refresh();

		dialogShell.layout();
		dialogShell.pack();

		resetMatchCompletions();
	}

	/**
	 * Only mappings that run from the current rule's LHS into the current net have their codomain
	 * cleared; other mappings on the net are left alone. A copy is iterated because clearing a
	 * codomain may change the live mapping list.
	 */
	private void deleteCurrentMatch() {
		// detach match morphism
		for (Mapping mapping : new ArrayList<Mapping>(currentObjectNet.getMappings())) {
			ObjectNet sourceNet = mapping.getSource().getObjectNet();
			ObjectNet targetNet = mapping.getTarget().getObjectNet();
			if (currentRule != null && sourceNet == currentRule.getLhs() && targetNet == currentObjectNet) {
				mapping.setCodomain(null);
			}
		}
		// Restores the net's colouring once the match mappings have been detached.
		RuleUtil.resetColors(currentObjectNet);
	}

	/**
	 * Discards the current match and all computed completions and resets the match buttons.
	 */
	private void resetMatchCompletions() {
		buttonNextMatch.setText("Next completion");
		buttonNextMatch.setEnabled(false);
		buttonPreviousMatch.setText("Previous completion");
		buttonPreviousMatch.setEnabled(false);
		deleteCurrentMatch();
		buttonCalculateAndReset.setText("Calculate completions");
		buttonCalculateAndReset.setToolTipText("Calculate all match completions with AGG");
		buttonCalculateAndReset.setEnabled(true);
		buttonAllCompletions.setEnabled(true);
		textMessage.setText(""); //$NON-NLS-1$
		// The Apply state is worked out again from currentMatch and the current rule, not simply
		// switched off.
		buttonApplyRule.setEnabled(checkCurrentMatch());

		compositeMatchMiddle.layout(true);
		compositeMatchMiddle.pack();
		// Clearing the list makes the next Calculate click compute again rather than reset.
		matchCompletions = null;
		currentCompletionPos = -1;
	}

	/**
	 * The button's enabled state keeps currentCompletionPos - 1 at 0 or above.
	 */
	void buttonPreviousMatchMouseUp() {
		setMatchCompletionAsCurrent(currentCompletionPos - 1);
	}

	/**
	 * The button's enabled state keeps currentCompletionPos + 1 below the list size.
	 */
	void buttonNextMatchMouseUp() {
		setMatchCompletionAsCurrent(currentCompletionPos + 1);
	}

	/**
	 * The grammar is given a null partial match, so it always searches for completions from
	 * scratch. When "All Completions" is unchecked, the results are filtered to those containing
	 * currentMatch; for example, one mapping drawn by hand keeps only the completions that include
	 * that mapping.
	 */
	private List<NetMorphism> computeMatchCompletions() {

			List<NetMorphism> allCompletions = grammar.completeMatches(null, currentRule, currentObjectNet);
			if (buttonAllCompletions.getSelection())
				return allCompletions;
			
			List<NetMorphism> filtered = new ArrayList<NetMorphism>();
			for (NetMorphism completion : allCompletions) {
				if (completion.contains(currentMatch))
					filtered.add(completion);
			}
			return filtered;
	}

	/**
	 * Precondition: newCompletionPos is between 0 and size - 1. The old completion is detached
	 * first, and then each mapping of the new one gets the current net as its codomain.
	 */
	private void setMatchCompletionAsCurrent(final int newCompletionPos) {
		deleteCurrentMatch();
		currentCompletionPos = newCompletionPos;
		currentMatch = matchCompletions.get(currentCompletionPos);

		// attach new match morphism
		for (Mapping mapping : currentMatch)
			mapping.setCodomain(currentObjectNet);
		RuleUtil.updateColors(currentObjectNet);

		// A completion comes from the grammar, so Apply is enabled without calling
		// checkCurrentMatch.
		buttonApplyRule.setEnabled(true);
		if (currentCompletionPos > 0)
			buttonPreviousMatch.setEnabled(true);
		else
			buttonPreviousMatch.setEnabled(false);
		// The labels show counts on each side. With 5 completions at position 1, they read
		// "Previous completion(1)" and "Next completion(3)", and both buttons are enabled.
		buttonPreviousMatch.setText("Previous completion(" + currentCompletionPos + ")");
		if (currentCompletionPos < matchCompletions.size() - 1)
			buttonNextMatch.setEnabled(true);
		else
			buttonNextMatch.setEnabled(false);
		buttonNextMatch.setText("Next completion(" + (matchCompletions.size() - 1 - currentCompletionPos) + ")");

		compositeMatchMiddle.layout(true);
		compositeMatchMiddle.pack();
	}

	void buttonPreviousRuleMouseUp(MouseEvent evt) {
		// Browsing wraps around: with 3 rules, Previous from index 0 goes to index 2. indexOf
		// finds the first equal entry, so a rule listed twice always resolves to its first
		// position.
		int currentRulePos = rules.indexOf(currentRule);
		if (currentRulePos == 0) {
			setCurrentRule(rules.size() - 1);
		} else {
			setCurrentRule(currentRulePos - 1);
		}
	}

	void buttonNextRuleMouseUp(MouseEvent evt) {
		// With 3 rules, Next from index 2 wraps back to index 0.
		int currentRulePos = rules.indexOf(currentRule);
		if (currentRulePos == rules.size() - 1) {
			setCurrentRule(0);
		} else {
			setCurrentRule(currentRulePos + 1);
		}

	}

	void buttonPreviousNetMouseUp(MouseEvent evt) {
		// Net browsing wraps the same way as rule browsing; for example, with 4 nets, Previous
		// from index 0 goes to index 3.
		int currentObjectNetPos = objectNets.indexOf(currentObjectNet);
		if (currentObjectNetPos == 0) {
			setCurrentNet(objectNets.size() - 1);
		} else {
			setCurrentNet(currentObjectNetPos - 1);
		}
	}

	void buttonNextNetMouseUp(MouseEvent evt) {
		// With 4 nets, Next from index 3 wraps back to index 0.
		int currentObjectNetPos = objectNets.indexOf(currentObjectNet);
		if (currentObjectNetPos == objectNets.size() - 1) {
			setCurrentNet(0);
		} else {
			setCurrentNet(currentObjectNetPos + 1);
		}
	}

	void buttonCancelMouseUp() {
		canceled = true;
		// Cancelling also switches RunAutoSimulationAction's running flag off.
		RunAutoSimulationAction.setRunning(false);
		closeDialog();
	}

	void buttonApplyRuleMouseUp() {
		// canceled is set before closing, so the caller reads false after open() returns.
		canceled = false;
		closeDialog();
	}

	private void closeDialog() {
		// The adapter has to come off before shell.close(); otherwise the close listener would
		// call buttonCancelMouseUp and turn an Apply into a cancel. currentMatch itself is kept,
		// so getMatchToApply still returns it after the dialog has closed.
		currentObjectNet.eAdapters().remove(this);
		deleteCurrentMatch();
		dialogShell.close();
	}

	/**
	 * A single button toggles its action: while matchCompletions is null it computes and shows the
	 * first completion or a "No matches found!" message; otherwise it resets everything through
	 * resetMatchCompletions.
	 */
	void buttonCalculateAndResetUp() {
		if (matchCompletions == null) {
			matchCompletions = computeMatchCompletions();
			if (matchCompletions.isEmpty()) {
				deleteCurrentMatch();
				textMessage.setText("No matches found!");
			} else {
				setMatchCompletionAsCurrent(0);
			}
			// The label changes whether or not completions were found, so even an empty result can
			// be reset.
			buttonCalculateAndReset.setText("Reset matches");
			buttonCalculateAndReset.setToolTipText("Discard the current match and all completions");
		} else {
			resetMatchCompletions();
		}
	}

	/**
	 * Meant to be read after open() returns. The mappings no longer have the net as codomain at
	 * that point, because closeDialog detached them.
	 */
	public NetMorphism getMatchToApply() {
		return currentMatch;
	}

	public ObjectNet getCurrentObjectNet() {
		return currentObjectNet;
	}

	public Rule getCurrentRule() {
		return currentRule;
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * A mapping drawn into the current net from the current rule's LHS joins the current match.
	 * It replaces the match's mapping of the same LHS node, mappings the drawing has cleared, and
	 * mappings left from a rule shown before.
	 * Apply is then enabled only if the match applies. Detaching is not followed, so a detached
	 * match stays current.
	 */
	public void notifyChanged(Notification notification) {
		// Reacts only to an ADD on the net's mappings feature; removals, and changes to any other
		// feature, are ignored.
		if (notification.getEventType() != Notification.ADD
				|| notification.getFeatureID(ObjectNet.class) != ZenronorPackage.OBJECT_NET__MAPPINGS) {
			return;
		}
		Mapping mapping = (Mapping) notification.getNewValue();
		// Mappings that do not start in the current rule's LHS, and mappings already in the match,
		// are ignored.
		if (currentRule == null || mapping.getSource() == null
				|| mapping.getSource().getObjectNet() != currentRule.getLhs() || currentMatch.contains(mapping)) {
			return;
		}
		// Iterates a copy while removing. For example, if the match holds a→x and the user draws
		// a→y, then a→x is dropped and a→y takes its place.
		for (Mapping old : new ArrayList<Mapping>(currentMatch)) {
			if (old.getSource() == null || old.getSource() == mapping.getSource()
					|| old.getSource().getObjectNet() != currentRule.getLhs()) {
				currentMatch.remove(old);
			}
		}
		currentMatch.add(mapping);
		buttonApplyRule.setEnabled(checkCurrentMatch());
	}

	/**
	 * The observed net is held in currentObjectNet, so no target is tracked here.
	 */
	public Notifier getTarget() {
		return null;
	}

	public void setTarget(Notifier newTarget) {
		// the dialog observes one net at a time and knows it
	}

	/**
	 * Returning false means lookups of an adapter by type never return this dialog.
	 */
	public boolean isAdapterForType(Object type) {
		return false;
	}
}
