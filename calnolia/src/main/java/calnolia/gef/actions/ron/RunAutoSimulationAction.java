/*
 * Drives an automatic simulation of the editor's RON model. It repeatedly fires a randomly chosen
 * activated transition until none is activated or the shared running flag is cleared. run() loops
 * on the UI thread and executes each firing as a command. Between steps it pumps pending SWT
 * events, so StopAutoSimulationAction can reset the static flag mid-loop. A warning dialog reports
 * when the loop ended because nothing could fire.
 */
package calnolia.gef.actions.ron;

import java.util.ArrayList;
import java.util.List;

import seltalix.ui.utils.GenericUtils;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.plugin.AbstractUIPlugin;

import calnolia.RONTreeEditor;
import calnolia.model.HLTransitionUtil;

import zenronor.HLNode;
import zenronor.HLTransition;
import zenronor.RON;

/**
 * Runs the simulation until the model gets stuck in a deadlock.
 * The simulation can be stopped earlier using the {@link StopAutoSimulationAction}, which also provides 
 * access to {@link RunAutoSimulationAction#isRunning}.
 */
public class RunAutoSimulationAction extends EditorPartAction {

	private static final String DESC = "Run automatic simulation of the model";
	
	public static final String ID = "RunAutoSimulationAction";
	/**
	 * Property name fired when a run starts and when it ends, so listeners can react to the change
	 * of isRunning.
	 */
	private static final String RUNNING_PROPERTY = "isRunningProperty";

	private static final String ICON_PATH = "$nl$/icons/";
	private static final String INITIAL_ICON = "org.eclipse.jdt.debug.ui.icons.full.etool16/run_exc.gif";
	
	private static final ImageDescriptor image = AbstractUIPlugin.imageDescriptorFromPlugin("CalnoLia", (ICON_PATH + INITIAL_ICON));
	private boolean deadlock;
	/**
	 * Static, so this flag is shared by every instance and by StopAutoSimulationAction, which
	 * clears it to end the loop.
	 */
	private static boolean isRunning;
	private static boolean isSemiAuto;

	/**
	 * Creates a new RunAutoSimulationAction.
	 * 
	 * @param editor
	 *            the editor, which is the context for this action
	 */
	public RunAutoSimulationAction(IEditorPart editor) {
		super(editor, IAction.AS_PUSH_BUTTON);

		// Writes the shared static flag, so constructing any instance sets it to false for all of
		// them.
		setRunning(false);
		setSemiAuto(true);
		deadlock=false;
		setDescription(DESC);
		setToolTipText(DESC);
		setId(ID);
		setImageDescriptor(image);
	}

	@Override
	public void run() {
		// A second call to run() while a simulation is active does nothing.
		if(!isRunning()) {
			setRunning(true);
			firePropertyChange(RUNNING_PROPERTY, Boolean.FALSE, Boolean.TRUE);
			
			setChecked(true);
			Display display = Workbench.getInstance().getDisplay();
			
			// The loop exits when Stop clears isRunning during event dispatch, or when a step
			// finds no activated transition.
			while(isRunning() && !deadlock) {
				// After each fired step, all queued UI events are processed so the view repaints
				// and a Stop click can take effect; otherwise the UI thread stays busy until
				// deadlock.
				if(runSimulationStep()) {
					while (display.readAndDispatch());
				}
				else {
					deadlock=true;
					setRunning(false);
				}
			}
			
			firePropertyChange(RUNNING_PROPERTY, Boolean.TRUE, Boolean.FALSE);
			setSemiAuto(true);
			setChecked(false);
			
			// A user stop leaves deadlock false and shows no dialog; after a deadlock the flag is
			// reset so the next run() enters its loop again.
			if(deadlock) {
				//show dialog
				MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), "Deadlock", null, 
						"Simulation stopped due to a deadlock configuration.", MessageDialog.WARNING, new String[] { "OK" }, 0);
				dialog.open();
				deadlock = false;
			}
		}
	}

	@Override
	protected boolean calculateEnabled() {
		// Enabled only while no simulation runs; StopAutoSimulationAction uses the inverse
		// condition.
		return !isRunning();
	}

	/**
	 * Returns true after firing one transition, false when no activated transition was found,
	 * which run() treats as deadlock.
	 */
	protected boolean runSimulationStep() {
		HLTransition trans = getRandomActivatedTransition();

		if(null != trans) {
			Command command = HLTransitionUtil.createFireCommand(trans);
			// Goes through the editor's command stack, so each firing becomes its own command
			// entry.
			execute(command);
			return true;
		}
		else {
			return false;
		}
	}
	
	private HLTransition getRandomActivatedTransition() {
		// Requires the editor part to be a RONTreeEditor whose primary model root is a RON;
		// otherwise the casts throw ClassCastException.
		RON ron = ((RON)((RONTreeEditor)this.getEditorPart()).getPrimaryModelRoot());
		List<HLTransition> transitions = new ArrayList<HLTransition>();
		
		for (HLNode node : ron.getNodes()) {
			if (node instanceof HLTransition) {
				HLTransition trans = (HLTransition) node;

				if (trans.isActivated()) {
					transitions.add(trans);
				}
			}
		}

		// runSimulationStep treats a null result as no transition to fire.
		return GenericUtils.getRandom(transitions);
	}
	
	public static boolean isRunning() {
		return isRunning;
	}

	public static void setRunning(boolean isRunning) {
		RunAutoSimulationAction.isRunning = isRunning;
	}
	
	public static void setSemiAuto(boolean isSemiAuto) {
		RunAutoSimulationAction.isSemiAuto = isSemiAuto;	
	}
	
	public static boolean isSemiAuto() {
		return isSemiAuto;
	}
}
