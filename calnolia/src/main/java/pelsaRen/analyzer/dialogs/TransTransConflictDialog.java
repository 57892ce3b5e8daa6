package pelsaRen.analyzer.dialogs;

import pelsaRen.analyzer.Conflict;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;

import zenronor.ONTransition;
import zenronor.ObjectNet;

/**
 * Dialog window for displaying an object net and, one at a time, two of its transitions that
 * are in conflict; both are selected in the net viewer.
 */
public class TransTransConflictDialog extends AbstractConflictDialog {

	/** The net that contains the transitions. */
	private final ObjectNet objectNet;

	/** Holds the net viewer. */
	private Group netGroup;

	/** Names the two transitions of the current conflict. */
	private Label labelConflict;

	/** The main viewer, used to display the net. */
	private GraphicalViewer viewerON;

	/**
	 * @param conflicts conflicts whose sides are both ONTransitions of objectNet
	 */
	public TransTransConflictDialog(ObjectNet objectNet, List<Conflict> conflicts) {
		super(conflicts);

		this.objectNet = objectNet;
	}

	/** {@inheritDoc} */
	@Override
	protected void createControl() {
		getDialogShell().setText("Found " + getConflicts().size() + " Transition/Transition conflicts");

		labelConflict = new Label(getDialogShell(), SWT.NONE);
		labelConflict.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		netGroup = new Group(getDialogShell(), SWT.NONE);
		netGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		netGroup.setText("Object net '" + objectNet.getName() + "'");
		netGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	/** {@inheritDoc} */
	@Override
	protected void init() {
		viewerON = createGraphicalViewer(netGroup, objectNet);
	}

	/**
	 * Selects the conflict's two transitions in the net viewer; -1 clears the selection.
	 */
	@Override
	protected void applyConflict(int which) {
		if (which == -1) {
			viewerON.setSelection(StructuredSelection.EMPTY);
			labelConflict.setText("");
			return;
		}
		ONTransition first = (ONTransition) getConflicts().get(which).getFirst();
		ONTransition second = (ONTransition) getConflicts().get(which).getSecond();

		List<Object> editParts = new ArrayList<Object>();
		for (ONTransition transition : new ONTransition[] { first, second }) {
			Object editPart = viewerON.getEditPartRegistry().get(transition);
			if (editPart != null) {
				editParts.add(editPart);
			}
		}
		viewerON.setSelection(new StructuredSelection(editParts));
		labelConflict.setText("Transition '" + first.getName() + "' vs. transition '" + second.getName() + "'");
	}

	@Override
	protected EditPartFactory createEditPartFactory() {
		// Runs inside the superclass constructor, before objectNet is assigned.
		return new ObjectNetEditPartFactory();
	}

	@Override
	protected void optionalDispose() {
		// nothing was changed in the model
	}

	@Override
	protected GraphicalViewer getMainViewer() {
		return viewerON;
	}
}
