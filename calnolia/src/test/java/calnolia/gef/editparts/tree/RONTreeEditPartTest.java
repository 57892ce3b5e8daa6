package calnolia.gef.editparts.tree;

import static org.junit.Assert.*;

import seltalix.ui.MuvitorActivator;

import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Test;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.RON;
import zenronor.ZenronorFactory;

public class RONTreeEditPartTest {

	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	/**
	 * The tree parts of places and transitions ignore most notifications, yet their labels must
	 * follow a rename, e.g. of a node named in the RON view after its creation.
	 */
	@Test
	public void treeLabelsFollowRenames() {
		if (MuvitorActivator.getDefault() == null) {
			new MuvitorActivator();
		}
		Shell shell = new Shell();
		try {
			RON ron = F.createRON();
			HLPlace place = F.createHLPlace();
			HLTransition transition = F.createHLTransition();
			ron.getNodes().add(place);
			ron.getNodes().add(transition);
			TreeViewer viewer = new TreeViewer();
			viewer.createControl(shell);
			viewer.setEditPartFactory(new RONTreeEditPartFactory());
			viewer.setContents(ron);
			TreeItem[] items = ((Tree) viewer.getControl()).getItems();
			assertEquals(" (invalid)", items[1].getText());

			place.setName("P");
			transition.setName("T");
			assertEquals("P", items[0].getText());
			assertEquals("T (invalid)", items[1].getText());
		} finally {
			shell.dispose();
		}
	}
}
