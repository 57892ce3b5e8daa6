/*
 * Stops a running automatic simulation by clearing RunAutoSimulationAction's shared static running
 * flag. The run loop notices this after its next event dispatch and finishes. The action is
 * enabled only while that flag is set.
 */
package calnolia.gef.actions.ron;

import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class StopAutoSimulationAction extends EditorPartAction { 

	private static final String DESC = "Stop simulation";
	
	public static final String ID = "StopSimulationAction";

	private static final String ICON_PATH = "$nl$/icons/";
	private static final String RUNNING_ICON = "org.eclipse.jdt.debug.ui.icons.full.etool16/term_sbook.gif";
	
	private static final ImageDescriptor image = AbstractUIPlugin.imageDescriptorFromPlugin("CalnoLia", ICON_PATH + RUNNING_ICON);

	/**
	 * Creates a new StopAutoSimulationAction.
	 * 
	 * @param editor
	 *            the editor, which is the context for this action
	 */
	public StopAutoSimulationAction(IEditorPart editor) {
		super(editor, IAction.AS_PUSH_BUTTON);

		setDescription(DESC);
		setToolTipText(DESC);
		setId(ID);
		setImageDescriptor(image);
	}

	@Override
	public void run() {
		// The step already firing completes; the loop checks the flag only before its next
		// iteration.
		RunAutoSimulationAction.setRunning(false);	
	}

	@Override
	protected boolean calculateEnabled() {
		// Reads the same static flag, so enablement follows a simulation started from any instance
		// of the run action.
		return RunAutoSimulationAction.isRunning();
	}

}
