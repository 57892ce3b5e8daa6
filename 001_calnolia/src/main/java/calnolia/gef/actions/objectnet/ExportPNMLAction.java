package calnolia.gef.actions.objectnet;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchPart;

import zenronor.ObjectNet;

public class ExportPNMLAction extends SelectionAction {

	public static final String ID = "calnolia.gef.actions.objectnet.ExportPNMLAction";
	/**
	 * This is set as a side effect of calculateEnabled, and run reads it. So run depends on the
	 * last enablement check having seen exactly one selected ObjectNet.
	 */
	private ObjectNet objectNet;
	
	
	public ExportPNMLAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Export to PNML");
		setDescription("Export an object net as PNML");
		setToolTipText("Export an object net as PNML");
	}

	@Override
	public void run() {
		FileDialog dialog = new FileDialog(getWorkbenchPart().getSite().getShell(), SWT.SAVE);
		String[] filterNames = new String[] { "Image Files", "All Files (*)" };
        String[] filterExtensions = new String[] { "*.pnml" };
        dialog.setFilterNames(filterNames);
        dialog.setFilterExtensions(filterExtensions);
        dialog.setFilterPath("/");
        // The suggested file name is "net_" plus the net's name. For example, a net named "A"
        // gives "net_A".
        dialog.setFileName("net_"+objectNet.getName());
	}

	@Override
	protected boolean calculateEnabled() {
		StructuredSelection sel = (StructuredSelection) getSelection();
		if (sel != null && sel.size() == 1) {
			Object obj = sel.getFirstElement();
			if (obj instanceof EditPart) {
				EditPart ep = (EditPart) obj;
				Object model = ep.getModel();
				if (model instanceof ObjectNet) {
					this.objectNet  = (ObjectNet) model;
					return true;
				}
			}
		}
		return false;
	}

}
