package pelsaRen.analyzer.dialogs;

import pelsaRen.analyzer.Conflict;

import java.util.ArrayList;
import java.util.List;

import seltalix.actions.GenericGraphLayoutAction;
import seltalix.actions.TrimViewerAction;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.SimpleRootEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import calnolia.model.ONTransitionUtil;

import zenronor.ONTransition;

/**
 * Basic modal dialog which enables the navigation through a list of
 * conflicts.
 * 
 * It resets all objects (ONs, rules) to their former state after
 * closing itself. The typical way to use and extend this class is the
 * following:
 * 
 * 1. initialize objects as necessary in the constructor
 * 2. use createControl to initialize your widgets
 * 3. use init to load your objects into the widgets
 * 4. use applyConflict to display the i'th conflict
 * 5. write a getMainViewer method which returns your main viewer
 * 6. use optionalDispose to reset objects if necessary
 * 
 *
 */
public abstract class AbstractConflictDialog extends Dialog {

	
	/** The dialog's shell. */
    private final Shell dialogShell;
    
	/** Contains all the conflicts. */
    private final List<Conflict> conflicts;
    
    /** Contains all filtered conflicts. */
    private final List<Conflict> filteredConflicts;

    /** The editpart-factory used for the graphical viewers. */
    private final EditPartFactory editPartFactory;
    
    /** The currently selected conflict in <code>conflicts</code>. */
    protected int currentConflict = 0;
    
    /** Button pointing to previous conflict. */
    private Button buttonPrevious;
    
    /** Label that displays which conflict we're currently on. */
    private Label labelCounter;
    
    /** Button pointing to next conflict. */
    private Button buttonNext;

    /** Checkbox for filtering for <em>actual</em> conflicts. */
    private Button buttonFilter;
    
    /**
     * Set to <code>true</code> by checking the filter-checkbox.
     * Will then limit the conflicts to the actual ones.
     */
    private boolean doFilter = false;
    
    /**
     * Set by <code>setDoLayout</code>.
     * Will prompt <code>optionalLayout()</code> to autolayout the
     * main viewer.
     */
    private boolean doLayout = false;


    /**
     * The basic constructor requires a conflict set
     * @param res The conflict set
     */
    public AbstractConflictDialog(List<Conflict> res) {
    	// Without an active shell (e.g. when no window has focus), a fresh top-level shell is
    	// used, so the dialog always has a parent.
    	super(
    			(Display.getDefault().getActiveShell() == null ?
    					new Shell(Display.getDefault()) :
    					Display.getDefault().getActiveShell()
    			)
    	);
    	
    	this.conflicts = res;
    	// Computed once here: canFire is checked against the net's state at construction, and
    	// later changes to the net do not update this list.
    	this.filteredConflicts = computeFilteredConflicts();
    	
    	// The shell exists before createEditPartFactory runs. That call happens inside this
    	// superclass constructor, so subclass fields are not assigned yet and implementations must
    	// not use them.
    	this.dialogShell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
    	
    	// Create a new editPartFactory. This is used by
    	// createGraphicalViewer
    	this.editPartFactory = createEditPartFactory();
    }
    
    
    /**
     * Used by the constructor to create an editPartFactory.
     * This editPartFactory is used to created GraphicalViewers for
     * the main net and the two rules.
     * @return The editPartFactory
     */
    protected abstract EditPartFactory createEditPartFactory();
    
    /**
     * Main routine, called by client to show dialog.
     */
    public final void open() {
    	
    	SWTResourceManager.registerResourceUser(dialogShell);

    	GridLayout dialogShellLayout = new GridLayout();
    	dialogShellLayout.makeColumnsEqualWidth = true;
    	dialogShell.setLayout(dialogShellLayout);

    	// Call create-method
    	createControl();

    	// Created after createControl so the navigation row sits below the subclass controls in
    	// the shell's grid. It must also come before setCurrentConflict, which writes
    	// labelCounter.
    	createButtons();

    	// Call init-method
    	init();
    	
    	// Show the first conflict
    	setCurrentConflict(0);
    	
    	// If there is nothing to navigate, disable buttons
    	if (this.getConflicts().size() < 2) {
    		// With fewer than two conflicts, stepping would land on the same entry again. This is
    		// only decided once, from the unfiltered list, since doFilter is still false here.
    		this.buttonNext.setEnabled(false);
    		this.buttonPrevious.setEnabled(false);
    	}

    	// Finally, open shell
    	dialogShell.open();
    	
    	// Do some layouting
    	optionalLayout();
    	
    	// Layout and pack happen after optionalLayout and the trim, so the shell is sized to the
    	// viewer's final content.
    	dialogShell.layout();
    	dialogShell.pack();

    	// Show the shell
    	Display display = getDialogShell().getDisplay();

    	// This local event loop keeps open() from returning until the shell is disposed (Done or
    	// window close). optionalDispose therefore runs only after the dialog is gone.
    	while (!getDialogShell().isDisposed())
    	{
    		if (!display.readAndDispatch())
    			display.sleep();
    	}

    	// Optional dispose. Do what you have to do here.
    	optionalDispose();

    	// A parent shell made by the constructor was never shown; it goes with the dialog.
    	if (!getParent().isVisible()) {
    		getParent().dispose();
    	}
    }
    
    /**
     * Method that is called by open().
     * Should be used to create the dialog's controls.
     */
    protected abstract void createControl();

    /**
     * Method that is called by open().
     * Should enable the user to write init code.
     */
    protected abstract void init();


    /**
     * Automatically layouts the main viewer.
     */
    protected void optionalLayout() {
    	// Auto-layout runs only when setDoLayout(true) was called before open(). The trim below
    	// always runs.
    	if (doLayout) {
			// Layout the net graph
			GenericGraphLayoutAction layoutAction = new GenericGraphLayoutAction(null);
			layoutAction.setViewer(getMainViewer());

			// Flushes pending figure updates so the trim below measures the laid-out positions
			// rather than the old ones.
			layoutAction.run();
			((SimpleRootEditPart)getMainViewer().getRootEditPart()).getFigure()
				.getUpdateManager().performUpdate();
    	}
    	
		// Trim the canvas
		TrimViewerAction trimAction = new TrimViewerAction(null);
		trimAction.setViewer(getMainViewer());
		
		trimAction.run();
    }
    
    /**
     * @return The currently focused main graphical viewer.
     */
    protected abstract GraphicalViewer getMainViewer();
    
    /**
     * Method that is called when the dialog is closed.
     * Should be used to reset all altered resources to their former
     * state.
     */
    protected abstract void optionalDispose();
    
    /**
     * Initializes a graphical viewer, used to visualise an object.
     * The viewer works with the factory <code>editPartFactory</code>
     * Can be called by init() when creating the graphical viewers 
     * for the object net and the two rules.
     * 
     * @param parent a widget which will be the parent of the new
     * instance (cannot be null)
     * @param contents The object to be visualised
     */
    protected GraphicalViewer createGraphicalViewer(Composite parent, EObject contents) {
    	// A null background keeps the figure's own color.
    	return createGraphicalViewer(parent, contents, null);
    }

	/**
	 * Initializes a graphical viewer, used to visualise an object.
	 * The viewer works with the factory <code>editPartFactory</code>
	 * Can be called by init() when creating the graphical viewers 
	 * for the object net and the two rules.
	 * 
	 * @param parent a widget which will be the parent of the new
	 * instance (cannot be null)
	 * @param contents The object to be visualised
	 * @param backgroundColor A custom background color. If null (default), use figure's color.
	 */
    protected GraphicalViewer createGraphicalViewer(Composite parent, EObject contents, Color backgroundColor){
		GraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(parent);

		ScalableFreeformRootEditPart rootEditPart = new ScalableFreeformRootEditPart();

		viewer.setRootEditPart(rootEditPart);
		viewer.setEditPartFactory(editPartFactory);

		//Allow the use of anti-aliasing
		((ConnectionLayer)rootEditPart.getLayer(LayerConstants.CONNECTION_LAYER)).setAntialias(SWT.ON);

		// Requires a running workbench, unlike the constructor, which only uses
		// Display.getDefault().
		Display display = PlatformUI.getWorkbench().getDisplay();

		viewer.getControl().setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		viewer.getControl().setForeground(display.getSystemColor(SWT.COLOR_LIST_FOREGROUND));

		viewer.setContents(contents);
		
		// Applied after setContents, because the contents edit part and its figure exist only from
		// then on.
		if (backgroundColor != null) {
			((GraphicalEditPart)viewer.getContents()).getFigure().setBackgroundColor(backgroundColor);
		}

		return viewer;
    }
    
    /**
     * Method that creates the buttons and adds them to the shell.
     */
    private void createButtons() {
    	// Create composite which includes all
    	// buttons for navigating the list of conflicts
    	Composite compositeButtonsLower = new Composite(getDialogShell(), SWT.NONE);
    	RowLayout compositeButtonsLowerLayout = new RowLayout(org.eclipse.swt.SWT.HORIZONTAL);
    	compositeButtonsLower.setLayout(compositeButtonsLowerLayout);
    	GridData compositeButtonsLowerLData = new GridData();
    	compositeButtonsLowerLData.verticalAlignment = GridData.FILL;
    	compositeButtonsLowerLData.horizontalAlignment = GridData.CENTER;
    	compositeButtonsLower.setLayoutData(compositeButtonsLowerLData);

    	// Create checkbox for filtering the conflict list to
    	// <em>actual</em> conflicts (i.e. those which are still valid)
    	Composite compositeFilter = new Composite(compositeButtonsLower, SWT.NONE);
    	GridLayout compositeFilterLayout = new GridLayout();
    	compositeFilterLayout.makeColumnsEqualWidth = true;
    	compositeFilter.setLayout(compositeFilterLayout);
    	this.buttonFilter = new Button(compositeFilter, SWT.CHECK | SWT.CENTER);
    	this.buttonFilter.setText("Show actual conflicts only");
    	this.buttonFilter.setToolTipText("When selected, only those conflicts with currently enabled transitions are shown.");
    	this.buttonFilter.addMouseListener(new MouseAdapter() {
    		public void mouseUp(MouseEvent evt) {
    			buttonFilterMouseUp(evt);
    		}
    	});
    	// Disable checkbox if it has no effect
    	if (conflicts.size() == filteredConflicts.size()) {
    		buttonFilter.setSelection(true);
    		buttonFilter.setEnabled(false);
    	}


    	// Create previous button
    	this.buttonPrevious = new Button(compositeButtonsLower, SWT.PUSH | SWT.CENTER);
    	this.buttonPrevious.setText("-");
    	this.buttonPrevious.addMouseListener(new MouseAdapter() {
    		public void mouseUp(MouseEvent evt) {
    			buttonPreviousMouseUp(evt);
    		}
    	});

    	// Create label
    	Composite compositeLabel = new Composite(compositeButtonsLower, SWT.NONE);
    	GridLayout compositeLabelLayout = new GridLayout();
    	compositeLabelLayout.makeColumnsEqualWidth = true;
    	compositeLabel.setLayout(compositeLabelLayout);
    	this.labelCounter = new Label(compositeLabel, SWT.NONE);
    	// Placeholder only; setCurrentConflict(0) in open() replaces it before the shell is shown.
    	this.labelCounter.setText("None");

    	// Create next button
    	this.buttonNext = new Button(compositeButtonsLower, SWT.PUSH | SWT.CENTER);
    	this.buttonNext.setText("+");
    	this.buttonNext.addMouseListener(new MouseAdapter() {
    		public void mouseUp(MouseEvent evt) {
    			buttonNextMouseUp(evt);
    		}
    	});

    	// Add done button
    	Button buttonDone = new Button(compositeButtonsLower, SWT.PUSH | SWT.CENTER);
    	buttonDone.setText("Done");
    	buttonDone.addMouseListener(new MouseAdapter() {
    		public void mouseUp(MouseEvent evt) {
    			buttonDoneMouseUp();
    		}
    	});    	
    }
    
	
	/**
	 * Event for when done button is hit.
	 */
	final void buttonDoneMouseUp() {
		getDialogShell().close();
	}	
	/**
	 * Event for when previous button is hit.
	 */
	final void buttonPreviousMouseUp(MouseEvent evt) {
		// Guards the modulo below against division by zero on an empty list.
		if (getConflicts().isEmpty()) {
			return;
		}
		// Adding size before the modulo keeps the result non-negative and wraps around, e.g. index
		// 0 of 5 becomes (0 - 1 + 5) % 5 = 4.
		setCurrentConflict( (currentConflict - 1 + getConflicts().size()) % getConflicts().size() );
	}	
	/**
	 * Event for when next button is hit.
	 */
	final void buttonNextMouseUp(MouseEvent evt) {
		if (getConflicts().isEmpty()) {
			return;
		}
		// Wraps to the start, e.g. index 4 of 5 becomes (4 + 1) % 5 = 0.
		setCurrentConflict( (currentConflict + 1) % getConflicts().size() );
	}
	/**
	 * Event for when filter checkbox is checked/unchecked.
	 */
	final void buttonFilterMouseUp(MouseEvent evt) {
		// Resets to the first entry because the old index may be out of range in the newly
		// selected list. An empty list gives -1, shown as "0/0".
		doFilter = buttonFilter.getSelection();
		if (getConflicts().size() > 0) {
			setCurrentConflict(0);
		} else {
			setCurrentConflict(-1);
		}
	}

	/**
	 * Apply the i'th conflict in conflicts.
	 * 
	 * @param which Which conflict to apply. Must be &gt;= <code>0</code>
	 * and &lt; <code>conflicts.size()</code>, or <code>-1</code> for none.
	 */
	private void setCurrentConflict(int which) {
		// applyConflict runs before currentConflict is updated, so during the call currentConflict
		// still holds the previous index.
		this.applyConflict(which);

		// Set new counter
		currentConflict = which;
		// The counter is one-based: index 2 of 5 shows "3/5" and -1 shows "0/n".
		labelCounter.setText((which + 1) + "/" + getConflicts().size());

		// Layout button composite
		labelCounter.getParent().getParent().layout();
		// The label's parent is its own composite, whose parent is the button row. That row is
		// re-laid out because the counter text can change width.
		labelCounter.getParent().getParent().pack();		
	}
	
	/**
	 * Apply the i'th conflict in conflicts.
	 * 
	 * @param which which conflict to apply. Must be &gt;= <code>0</code>
	 * and &lt; <code>conflicts.size()</code>, or <code>-1</code> for none.
	 */
	protected abstract void applyConflict(int which);
	
	/**
	 * @return the current Shell instance.
	 */
	protected final Shell getDialogShell() {
		return dialogShell;
	}
	
	/**
	 * @return The computed (list of) conflicts.
	 * Returns the filtered version if filtering is enabled,
	 * the unfiltered one otherwise.
	 * Some conflict detection methods yield false positives.
	 * The filtered set excludes them according to analysis.
	 */
	protected final List<Conflict> getConflicts() {
		// currentConflict always indexes into whichever list this returns, so switching lists must
		// reset the index.
		if (doFilter) {
			return filteredConflicts;
		} else {
			return conflicts;
		}
	}
	

	/**
	 * Returns the intersection of <code>conflicts</code> with 
	 * the set of all current conflicts.
	 * Some conflict detection methods yield false positives.
	 * This method filters them according to analysis.
	 * @return A list of potential conflicts
	 */
	private List<Conflict> computeFilteredConflicts() {
		List<Conflict> res = new ArrayList<Conflict>();
		// Keeps the original order. A conflict is dropped if either side is an ONTransition that
		// cannot fire; sides of any other type never cause removal.
		for (Conflict curConflict : conflicts) {
			Object fst = curConflict.getFirst();
			Object snd = curConflict.getSecond();

				// The firing of a place transition is a conflict if both
				// involved transitions are enabled
				if (fst instanceof ONTransition && !ONTransitionUtil.canFire((ONTransition)fst)) {
					continue;
				}
				if (snd instanceof ONTransition && !ONTransitionUtil.canFire((ONTransition)snd)) {
					continue;
				}

			res.add(curConflict);
		}

		return res;
	}
	
	/**
	 * Will prompt <code>optionalLayout()</code> to autolayout the
	 * main viewer.
	 */
	public void setDoLayout(boolean doLayout) {
		// Read only once, by optionalLayout during open(), so it must be set before open().
		this.doLayout = doLayout;
	}
}
