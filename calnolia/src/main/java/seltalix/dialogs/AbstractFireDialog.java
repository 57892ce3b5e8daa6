/*
 * Shows an object net in a modal SWT dialog and lets the user fire one selected activated
 * transition, fire a randomly chosen activated one, or cancel. The constructor picks the random
 * candidate once. open() builds the widgets, calls init() to create a GEF viewer that uses the
 * subclass's edit part factory and selection tool, and then runs its own event loop until the
 * shell is disposed. Viewer selection changes enable Fire only for a single transition that the
 * subclass's isActivated accepts. Callers read isCanceled() and getTransitionToFire() after open()
 * returns.
 */
package seltalix.dialogs;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.model.ONTransitionUtil;

import zenronor.ONTransition;
import zenronor.ObjectNet;

public abstract class AbstractFireDialog extends Dialog
		implements ISelectionChangedListener {
	private EditDomain editDomain;
	private ScrollingGraphicalViewer viewer;

	private final ObjectNet objectNet;
	/**
	 * Starts true, so closing the window any other way than Fire counts as a cancel.
	 */
	private boolean canceled = true;
	private Button checkBoxRandom;

	/**
	 * Set by selectionChanged or by the random-fire button. It stays null if neither ever sets it.
	 */
	private ONTransition transitionToFire;
	/**
	 * Chosen once, when the dialog is constructed. When it is null, the random-fire button is
	 * disabled and gets no listener.
	 */
	private final ONTransition randomActivatedTransition;

	private Shell dialogShell;
	private Composite compositeApplyLower;
	private Button buttonFireRandom;
	private Button buttonCancel;
	private Button buttonFire;
	private Composite compositeViewer;
	private Composite compositeNetUpper;

	/**
	 * A new top-level Shell on the default display becomes the parent, so the dialog does not
	 * depend on any open workbench window. open() disposes it.
	 */
	public AbstractFireDialog(ObjectNet objectNet) {
		super(new Shell(Display.getDefault()), SWT.NONE);

		this.objectNet = objectNet;
		
		this.randomActivatedTransition = ONTransitionUtil
				.getRandomActivated(objectNet.getNodes());
	}

	/**
	 * Blocks the caller until the dialog shell is disposed. Any exception is printed and
	 * swallowed, and in that case the parent shell is not disposed. After a normal return the
	 * parent is gone, so a second open() on the same instance would try to build on a disposed
	 * shell.
	 */
	public void open() {
		try {
			Shell parent = getParent();
			dialogShell = new Shell(parent, SWT.APPLICATION_MODAL
				| SWT.DIALOG_TRIM | SWT.RESIZE);
			{
				SWTResourceManager.registerResourceUser(dialogShell);
				GridLayout dialogShellLayout = new GridLayout();
				dialogShellLayout.makeColumnsEqualWidth = true;
				dialogShell.setLayout(dialogShellLayout);
				dialogShell.setText("Select transition to fire");
				{
					GridData compositeNetUpperLData = new GridData();
					compositeNetUpperLData.horizontalAlignment = GridData.CENTER;
					compositeNetUpperLData.grabExcessHorizontalSpace = true;
					compositeNetUpper = new Composite(dialogShell, SWT.NONE);
					GridLayout compositeNetUpperLayout = new GridLayout();
					compositeNetUpperLayout.numColumns = 2;
					compositeNetUpperLayout.makeColumnsEqualWidth = true;
					compositeNetUpper.setLayout(compositeNetUpperLayout);
					compositeNetUpper.setLayoutData(compositeNetUpperLData);	
				}
				{
					GridData compositeViewerLData = new GridData();
					compositeViewerLData.horizontalAlignment = GridData.FILL;
					compositeViewerLData.verticalAlignment = GridData.FILL;
					compositeViewerLData.grabExcessHorizontalSpace = true;
					compositeViewerLData.grabExcessVerticalSpace = true;
					compositeViewer = new Composite(dialogShell, SWT.NONE);
					FillLayout compositeViewerLayout = new FillLayout(
							SWT.HORIZONTAL);
					compositeViewer.setLayout(compositeViewerLayout);
					compositeViewer.setLayoutData(compositeViewerLData);
				}
				{
					compositeApplyLower = new Composite(dialogShell, SWT.NONE);
					GridLayout compositeAppLayout = new GridLayout();
					compositeAppLayout
							.makeColumnsEqualWidth = false;
							compositeAppLayout.numColumns = 4;
					GridData compositeApplyLowerLData = new GridData();
					compositeApplyLowerLData.horizontalAlignment = GridData.CENTER;
					compositeApplyLower
							.setLayoutData(compositeApplyLowerLData);
					compositeApplyLower.setLayout(compositeAppLayout);
					{
						buttonFire = new Button(compositeApplyLower, SWT.PUSH
								| SWT.CENTER);
						buttonFire.setText("Fire!");
						// A mouseUp listener reacts to a release of any mouse button. Keyboard
						// activation of the button sends a selection event instead, so it does not
						// reach buttonFireMouseUp.
						buttonFire.addMouseListener(new MouseAdapter() {
							public void mouseUp(MouseEvent evt) {
								buttonFireMouseUp();
							}
						});
					}
					{
						buttonFireRandom = new Button(compositeApplyLower, SWT.PUSH
								| SWT.CENTER);
						buttonFireRandom.setText("Fire randomly!");
						if (randomActivatedTransition == null) {
							buttonFireRandom.setEnabled(false);
						} else {
							buttonFireRandom.addMouseListener(new MouseAdapter() {
								public void mouseUp(MouseEvent evt) {
									buttonFireRandomMouseUp(evt);
								}
							});
						}
					}
					{
						checkBoxRandom = new Button(compositeApplyLower, SWT.CHECK
								| SWT.LEFT);
						checkBoxRandom.setText("Fire randomly from now on");
						// The checkbox is usable only while the auto simulation is running. Its
						// state is read when the dialog opens.
						checkBoxRandom.setEnabled(RunAutoSimulationAction.isRunning());
						checkBoxRandom.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent evt) {
								checkBoxRandomWidgetSelected(evt);
							}
						});						
					}
					{
						buttonCancel = new Button(compositeApplyLower, SWT.PUSH
								| SWT.CENTER);
						GridData buttonCancelLData = new GridData();
						buttonCancel.setLayoutData(buttonCancelLData);
						buttonCancel.setText("Cancel");
						buttonCancel.addMouseListener(new MouseAdapter() {
							public void mouseUp(MouseEvent evt) {
								buttonCancelMouseUp();
							}
						});
					}
				}
			}

			// This must run after compositeViewer exists, because the viewer control is created
			// inside it. Fire starts disabled until selectionChanged sees a valid transition.
			init();
			dialogShell.layout();
			dialogShell.pack();
			dialogShell.open();

			Display display = dialogShell.getDisplay();
			// A nested event loop keeps open() synchronous. It ends when closeDialog() or the
			// window's close control disposes the shell.
			while (!dialogShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
			// A cancel by the window's close control stops the auto simulation too.
			if (canceled) {
				RunAutoSimulationAction.setRunning(false);
			}
			// This disposes the throwaway parent shell made in the constructor, which also covers
			// the dialog shell.
			parent.dispose();
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void init() {
		createGraphicalViewer();
		viewer.setContents(objectNet);
		buttonFire.setEnabled(false);			
	}

	/**
	 * The edit domain gets the viewer before the root edit part and factory are set. setContents
	 * in init() then builds edit parts through the subclass's factory.
	 */
	private void createGraphicalViewer() {
		viewer = new ScrollingGraphicalViewer();
		viewer.createControl(compositeViewer);
		viewer.setEditDomain(getEditDomain());

		getEditDomain().addViewer(viewer);
		ScalableFreeformRootEditPart rootEditPart = new ScalableFreeformRootEditPart();
		viewer.setRootEditPart(rootEditPart);
		viewer.setEditPartFactory(createEditPartFactory());
		((ConnectionLayer) rootEditPart.getLayer(ScalableFreeformRootEditPart.CONNECTION_LAYER)).setAntialias(SWT.ON);
		viewer.getControl().setBackground(
				PlatformUI.getWorkbench().getDisplay().getSystemColor(
						SWT.COLOR_LIST_BACKGROUND));
		viewer.getControl().setForeground(
				PlatformUI.getWorkbench().getDisplay().getSystemColor(
						SWT.COLOR_LIST_FOREGROUND));
		// Registering the dialog as a listener routes every viewer selection change to
		// selectionChanged.
		viewer.addSelectionChangedListener(this);
	}

	protected abstract EditPartFactory createEditPartFactory();
	
	/**
	 * Created lazily, and only once, so the viewer and later calls share one domain. The
	 * subclass's tool is loaded as the active tool, so clicks in the viewer go through it.
	 */
	private EditDomain getEditDomain() {
		if (editDomain == null) {
			editDomain = new EditDomain();
			editDomain.setDefaultTool(createTransitionSelectionTool());
			editDomain.loadDefaultTool();
		}
		return editDomain;
	}

	protected abstract Tool createTransitionSelectionTool();

	void buttonFireMouseUp() {
		canceled = false;
		closeDialog();
	}

	/**
	 * Cancel stops the auto simulation directly. Closing through the window control reaches the
	 * same result through the canceled check in open().
	 */
	void buttonCancelMouseUp() {
		RunAutoSimulationAction.setRunning(false);
		canceled = true;
		closeDialog();
	}

	private void closeDialog() {
		dialogShell.close();
	}

	public ONTransition getTransitionToFire() {
		return transitionToFire;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void selectionChanged(SelectionChangedEvent event) {
		// The cast assumes the viewer always delivers a StructuredSelection of edit parts. Empty
		// or multiple selections fall to the outer else branch.
		StructuredSelection sel = (StructuredSelection) event.getSelection();
		if (sel.size() == 1) {
			Object model = ((EditPart) sel.getFirstElement()).getModel();
			if (model instanceof ONTransition && isActivated((ONTransition)model)) {				
				buttonFire.setEnabled(true);
				// Not cleared in the else branches, so this keeps the last activated transition
				// selected; the disabled Fire button keeps it from being used, and closing the
				// window otherwise counts as a cancel.
				transitionToFire = (ONTransition) model;
			} else {
				buttonFire.setEnabled(false);
			}
		} else {
			buttonFire.setEnabled(false);
		}	
	}

	protected abstract boolean isActivated(ONTransition transition);

	/**
	 * This fires the transition picked at construction, not one drawn at click time. The click's
	 * event is unused.
	 */
	void buttonFireRandomMouseUp(MouseEvent evt) {
		transitionToFire = randomActivatedTransition;
		canceled = false;
		closeDialog();
		
	}

	void checkBoxRandomWidgetSelected(SelectionEvent evt) {
		// The box and the flag are inverted: ticking the box sets semi-auto to false, and
		// unticking it sets semi-auto to true.
		RunAutoSimulationAction.setSemiAuto(!checkBoxRandom.getSelection());
	}
}
