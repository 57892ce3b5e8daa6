/*
 * Exports the object net selected in a GEF editor as a PNML place/transition net file.
 * calculateEnabled accepts only a single selected edit part whose model is an ObjectNet and stores
 * that net in a field, and run later reads that field, so run depends on enablement having been
 * computed for the current selection. run asks for a target file in a save dialog, hands the net
 * to writePNML and shows any IOException message in an error dialog.
 */
package calnolia.gef.actions.objectnet;

import java.io.IOException;
import java.io.PrintWriter;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchPart;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ObjectNet;

public class ExportPNMLAction extends SelectionAction {

	public static final String ID = "calnolia.gef.actions.objectnet.ExportPNMLAction";
	/**
	 * Set by calculateEnabled; it keeps the last accepted net when a later selection does not
	 * match.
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
        // The suggested name is "net_" plus the net's name, e.g. a net named "A" gives "net_A".
        dialog.setFileName("net_"+objectNet.getName());
        // open returns null when the dialog is cancelled; then nothing is written.
        String fileName = dialog.open();
        if (fileName != null) {
        	try {
        		writePNML(objectNet, fileName);
        	} catch (IOException e) {
        		MessageDialog.openError(getWorkbenchPart().getSite().getShell(), getText(), e.getMessage());
        	}
        }
	}

	/**
	 * Writes the net as a PNML place/transition net. Node ids are the nodes' indices in the net,
	 * e.g. "n0"; arc weights become inscriptions and place tokens initial markings.
	 */
	public static void writePNML(ObjectNet net, String fileName) throws IOException {
		// try-with-resources closes the writer also when writing throws; a path that cannot be
		// opened makes the constructor throw FileNotFoundException, which run reports as an
		// IOException.
		try (PrintWriter out = new PrintWriter(fileName, "UTF-8")) {
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.println("<pnml xmlns=\"http://www.pnml.org/version-2009/grammar/pnml\">");
			out.println("<net id=\"net\" type=\"http://www.pnml.org/version-2009/grammar/ptnet\">");
			out.println("<name><text>" + escape(net.getName()) + "</text></name><page id=\"page\">");
			for (ONNode node : net.getNodes()) {
				boolean place = node instanceof ONPlace;
				// Ids come from the node's position in getNodes(), e.g. a third node becomes "n2";
				// the arcs below use the same indexOf lookup, so their source and target match
				// these ids.
				out.print((place ? "<place" : "<transition") + " id=\"n" + net.getNodes().indexOf(node)
						+ "\"><name><text>" + escape(node.getName()) + "</text></name>");
				if (place) {
					out.print("<initialMarking><text>" + ((ONPlace) node).getTokens() + "</text></initialMarking>");
				}
				out.println(place ? "</place>" : "</transition>");
			}
			for (ONArc arc : net.getArcs()) {
				// Arcs are numbered in their own list with an "a" prefix, so the first arc "a0"
				// does not clash with node "n0".
				out.println("<arc id=\"a" + net.getArcs().indexOf(arc) + "\" source=\"n"
						+ net.getNodes().indexOf(arc.getSource()) + "\" target=\"n" + net.getNodes().indexOf(arc.getTarget())
						+ "\"><inscription><text>" + arc.getWeight() + "</text></inscription></arc>");
			}
			out.println("</page></net></pnml>");
		}
	}

	/** Escapes the XML markup characters of a name; null becomes the empty string. */
	private static String escape(String text) {
		// Ampersands must be replaced first; doing it after "<" would turn the produced "&lt;"
		// into "&amp;lt;".
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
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
