/*
 * Builds one modal summary window for a high-level place, with one group per object net, that
 * shows how many transition/transition conflicts, rule/transition combinations and rule/rule
 * combinations were found. Each non-empty entry has a Show button that opens the matching detail
 * dialog on that net's conflict list. Nets are taken from the transition/transition map, and the
 * two rule maps are looked up with the same net key, so every net in the first map is expected as
 * a key in both others. The constructor stores the three maps and calls open, which runs its own
 * event loop, so constructing the dialog blocks until the window is closed.
 */
package pelsaRen.analyzer.dialogs;

import pelsaRen.analyzer.Conflict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import zenronor.ObjectNet;
import zenronor.Rule;

/**
 * Displays the conflict detection results by using more refined dialogs.
 *
 */

public class LocalPlaceConflictAnalysisDialog extends Dialog {

	/** The dialog's shell. */
	private Shell dialogShell;

	/** The computed conflicts, mapped by net */
	private final HashMap<ObjectNet, ArrayList<Conflict>> net2transTransConflicts;
	/** The computed rule/transition conflicts, mapped by net */
	private final HashMap<ObjectNet, HashMap<Rule, List<Conflict>>> net2ruleTransConflictsMap;
	/** The computed rule/rule conflicts, mapped by net */
	private final HashMap<ObjectNet, HashMap<Rule, HashMap<Rule, List<Conflict>>>> net2ruleRuleConflictsMap;
	/** The highlevel place name */
	private final String hlPlaceName;

	/**
	 * The main constructor.
	 * 
	 * @param hlPlaceName The highlevel place name
	 * @param net2transTransConflicts The computed conflicts, mapped by net
	 * @param net2ruleTransConflictsMap The computed rule/transition conflicts, mapped by net
	 * @param net2ruleRuleConflictsMap The computed rule/rule conflicts, mapped by net
	 */
	public LocalPlaceConflictAnalysisDialog(String hlPlaceName,
			HashMap<ObjectNet, ArrayList<Conflict>> net2transTransConflicts,
			HashMap<ObjectNet, HashMap<Rule, List<Conflict>>> net2ruleTransConflictsMap,
			HashMap<ObjectNet, HashMap<Rule, HashMap<Rule, List<Conflict>>>> net2ruleRuleConflictsMap) {
		// The parent is always a new top-level shell, never the active one; open() disposes it.
		super(new Shell(Display.getDefault()), SWT.NONE);

		this.hlPlaceName = hlPlaceName;
		this.net2transTransConflicts = net2transTransConflicts;
		this.net2ruleTransConflictsMap = net2ruleTransConflictsMap;
		this.net2ruleRuleConflictsMap = net2ruleRuleConflictsMap;
		// open runs last so that every field it reads is already set; the constructor returns only
		// after the user closes the window and the parent shell has been disposed.
		open();
	}

	/**
	 * Main routine, called by client to show dialog.
	 */
	public void open() {
		try {
			Shell parent = getParent();
			// The window is a child of the parent shell made in the constructor; APPLICATION_MODAL
			// blocks input to the application's other windows while it is open.
			dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);

			RowLayout dialogShellLayout = new RowLayout(org.eclipse.swt.SWT.HORIZONTAL);
			dialogShellLayout.fill = true;
			dialogShell.setLayout(dialogShellLayout);

			Iterator<Entry<ObjectNet, ArrayList<Conflict>>> it = net2transTransConflicts.entrySet().iterator();

			while (it.hasNext()) {
				Entry<ObjectNet, ArrayList<Conflict>> curEntry = it.next();

				// The title is the same on every pass; if the transition/transition map is empty,
				// the loop never runs and the title stays unset.
				this.dialogShell.setText("Local place conflicts on '" + hlPlaceName + "'");
				// Get all conflicts belonging to current object net
				final ArrayList<Conflict> transTransConflicts = curEntry.getValue();
				final ObjectNet objectNet = curEntry.getKey();

				// A net with no entry in either rule map gives null here, and the size calls below
				// then throw.
				final HashMap<Rule, List<Conflict>> ruleTransConflictsMap = net2ruleTransConflictsMap.get(objectNet);
				final HashMap<Rule, HashMap<Rule, List<Conflict>>> ruleRuleConflictsMap = net2ruleRuleConflictsMap.get(objectNet);


				Group netGroup = new Group(dialogShell, SWT.NONE);
				RowLayout netGroupLayout = new RowLayout(org.eclipse.swt.SWT.VERTICAL);
				netGroupLayout.fill = true;
				netGroup.setLayout(netGroupLayout);
				netGroup.setText("Object net: " + objectNet.getName());

				Group compositeTransTransConflicts = new Group(netGroup, SWT.NONE);
				RowLayout compositeTransTransConflictsLayout = new RowLayout(org.eclipse.swt.SWT.HORIZONTAL);
				compositeTransTransConflicts.setLayout(compositeTransTransConflictsLayout);
				Label labelTTC = new Label(compositeTransTransConflicts, SWT.NONE);
				labelTTC.setText("Transition/transition conflicts: " + transTransConflicts.size());

				Button buttonTTC = new Button(compositeTransTransConflicts, SWT.PUSH | SWT.CENTER);
				buttonTTC.setText("Show");
				buttonTTC.addMouseListener(new MouseAdapter() {
					public void mouseUp(MouseEvent evt) {
						// Each click builds a new detail dialog; its open runs a nested event
						// loop, so this handler returns only after that dialog closes.
						TransTransConflictDialog diag = new TransTransConflictDialog(objectNet, transTransConflicts);
						// Automatic graph layout is asked for only when the net has no EMF
						// container.
						diag.setDoLayout(objectNet.eContainer() == null);
						diag.open();
					}
				});
				// A Show button with nothing to show stays disabled, so a detail dialog is never
				// opened on an empty list from here.
				buttonTTC.setEnabled(!transTransConflicts.isEmpty());

				Group compositeRuleTransConflicts = new Group(netGroup, SWT.NONE);
				RowLayout compositeRuleTransConflictsLayout = new RowLayout(org.eclipse.swt.SWT.VERTICAL);
				compositeRuleTransConflicts.setLayout(compositeRuleTransConflictsLayout);


				// This counts map entries, that is rules, not conflicts: two rules with 5 and 0
				// conflicts give 2.
				compositeRuleTransConflicts.setText("Rule/Transitions combinations: " + ruleTransConflictsMap.size());

				Group compositeRuleRuleConflicts = new Group(netGroup, SWT.NONE);
				RowLayout compositeRuleRuleConflictsLayout = new RowLayout(org.eclipse.swt.SWT.VERTICAL);
				compositeRuleRuleConflicts.setLayout(compositeRuleRuleConflictsLayout);

				// Like the rule/transition heading, this counts rule pairs, not conflicts: pairs
				// with 3 and 4 conflicts show 2.
				int counter = 0;

				// The total adds the size of each inner map, one per rule pair: rule A with
				// entries for B and C, plus rule B with an entry for C, gives 3.
				for (Entry<Rule, HashMap<Rule, List<Conflict>>> ruleRuleEntry : ruleRuleConflictsMap.entrySet()) {
					counter += ruleRuleEntry.getValue().size();
				}

				compositeRuleRuleConflicts.setText("Rule/Rule combinations: " + counter);

				// This single RowLayout object is set on every row composite created in both loops
				// below.
				RowLayout tempLayout = new RowLayout(org.eclipse.swt.SWT.HORIZONTAL);

				// Iterate over each rule
				for (Entry<Rule, List<Conflict>> ruleTransEntry : ruleTransConflictsMap.entrySet()) {
					final Rule rule1 = ruleTransEntry.getKey();
					final List<Conflict> conflicts = ruleTransEntry.getValue();

					Composite tempComposite = new Composite(compositeRuleTransConflicts, SWT.NONE);
					tempComposite.setLayout(tempLayout);

					Label tempLabel = new Label(tempComposite, SWT.NONE);
					tempLabel.setText("Rule " + rule1.getName() + " vs. Transitions conflicts: " + conflicts.size());

					Button tempButton = new Button(tempComposite, SWT.PUSH | SWT.CENTER);
					tempButton.setText("Show");
					tempButton.addMouseListener(new MouseAdapter() {
						public void mouseUp(MouseEvent evt) {
							// rule1 and conflicts are final per pass, so each button's handler
							// keeps the rule and list of its own row.
							RuleTransConflictDialog diag = new RuleTransConflictDialog(objectNet, rule1, conflicts);
							diag.setDoLayout(objectNet.eContainer() == null);
							diag.open();
						}
					});
					tempButton.setEnabled(!conflicts.isEmpty());
				}

				// iterate over each rule combination
				for (Entry<Rule, HashMap<Rule, List<Conflict>>> ruleRuleEntry : ruleRuleConflictsMap.entrySet()) {
					final Rule rule1 = ruleRuleEntry.getKey();
					HashMap<Rule, List<Conflict>> ruleRuleConflictsSubMap = ruleRuleEntry.getValue();
					// Iterate over each pair
					for (Entry<Rule, List<Conflict>> innerRuleRuleEntry : ruleRuleConflictsSubMap.entrySet()) {
						final Rule rule2 = innerRuleRuleEntry.getKey();
						final List<Conflict> conflicts = innerRuleRuleEntry.getValue();

						Composite tempComposite = new Composite(compositeRuleRuleConflicts, SWT.NONE);
						tempComposite.setLayout(tempLayout);

						Label tempLabel = new Label(tempComposite, SWT.NONE);
						tempLabel.setText("Rule " + rule1.getName() + " vs. Rule " + rule2.getName() + " conflicts: " + conflicts.size());

						Button tempButton = new Button(tempComposite, SWT.PUSH | SWT.CENTER);
						tempButton.setText("Show");
						tempButton.addMouseListener(new MouseAdapter() {
							public void mouseUp(MouseEvent evt) {
								RuleRuleConflictDialog diag = new RuleRuleConflictDialog(objectNet, rule1, rule2, conflicts);
								diag.setDoLayout(objectNet.eContainer() == null);
								diag.open();
							}
						});
						tempButton.setEnabled(!conflicts.isEmpty());
					}
				}
			}

			dialogShell.layout();
			// The point 100,100 is taken in the parent's coordinates and turned into screen
			// coordinates by toDisplay.
			dialogShell.setLocation(getParent().toDisplay(100, 100));
			dialogShell.open();
			// pack after open resizes the shell to the preferred size of the groups that were just
			// built.
			dialogShell.pack();

			Display display = dialogShell.getDisplay();

			// This loop keeps dispatching events until the user closes the shell, which disposes
			// it and ends the loop.
			while (!dialogShell.isDisposed())
			{
				if (!display.readAndDispatch())
					display.sleep();
			}
			// Disposing the parent shell made in the constructor removes the last window this
			// dialog created.
			parent.dispose();
		} catch(Exception e) {
			// Any exception thrown while the window is built or during the event loop is printed
			// here and is not passed on to the caller; in that case the parent.dispose call above
			// does not run.
			e.printStackTrace();
		} 
	}
}
