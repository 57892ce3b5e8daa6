/*
 * Exercises the object-net edit parts in real GEF viewers that sit on one shell and share a single
 * EditDomain and its command stack. viewer builds a laid-out viewer for a net at a given
 * horizontal offset, and directEdit and mouse feed requests and synthetic SWT events to it. The
 * tests cover direct editing of an arc weight, creating a mapping by clicking a node in one viewer
 * and then one in another, and the colouring of mapped nodes as mappings are added and removed.
 */
package seltalix.gef;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import seltalix.gef.palette.MappingCreationTool;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Test;

import calnolia.gef.editparts.objectnet.ObjectNetEditPartFactory;
import calnolia.model.ModelCreationFactory;

import zenronor.Mapping;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;

public class AdapterEditPartTest {

	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	/**
	 * Hosts every viewer of a test and is disposed after each test.
	 */
	private final Shell shell = new Shell();

	/**
	 * Shared by all viewers, so a tool started in one viewer carries on in the next and every
	 * command goes to one stack.
	 */
	private final EditDomain domain = new EditDomain();

	@After
	public void tearDown() {
		shell.dispose();
	}

	/**
	 * Each node is named n plus its x, sits at y 20 and joins the net through setObjectNet.
	 */
	private ONNode node(ObjectNet net, ONNode node, int x) {
		node.setName("n" + x);
		node.setColor(F.createNodeColor());
		node.setX(x);
		node.setY(20);
		node.setObjectNet(net);
		return node;
	}

	private GraphicalViewer viewer(ObjectNet net, int x) {
		GraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(shell);
		viewer.getControl().setBounds(x, 0, 300, 300);
		viewer.setEditDomain(domain);
		domain.addViewer(viewer);
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		viewer.setEditPartFactory(new ObjectNetEditPartFactory());
		viewer.setContents(net);
		// Flushing and validating builds the edit parts and lays out the figures at once, before
		// any request or mouse event arrives.
		viewer.flush();
		((ScalableFreeformRootEditPart) viewer.getRootEditPart()).getFigure()
				.getUpdateManager().performValidation();
		return viewer;
	}

	/**
	 * Opens the cell editor with a direct edit request, then finds the first live Text child of
	 * the viewer control, sets the value and fires DefaultSelection, the event SWT sends for
	 * Enter, to commit it; the test fails if no such Text exists.
	 */
	private void directEdit(GraphicalViewer viewer, Object model, String value) {
		((EditPart) viewer.getEditPartRegistry().get(model))
				.performRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
		for (Control c : ((Composite) viewer.getControl()).getChildren()) {
			if (c instanceof Text && !c.isDisposed()) {
				((Text) c).setText(value);
				c.notifyListeners(SWT.DefaultSelection, new Event());
				return;
			}
		}
		fail("no cell editor");
	}

	@Test
	public void directEditOfArcWeightIsUndoableAndRejectsNonNumbers() {
		ObjectNet net = F.createObjectNet();
		ONArc arc = F.createONArc();
		arc.setWeight(1);
		arc.setSource(node(net, F.createONPlace(), 20));
		arc.setTarget(node(net, F.createONTransition(), 150));
		arc.setObjectNet(net);
		GraphicalViewer viewer = viewer(net, 0);

		directEdit(viewer, arc, "3");
		assertEquals(3, arc.getWeight());
		domain.getCommandStack().undo();
		assertEquals(1, arc.getWeight());

		// A non-number leaves the weight at 1 and puts no command on the stack, which was empty
		// after the undo above.
		directEdit(viewer, arc, "x");
		assertEquals(1, arc.getWeight());
		assertFalse(domain.getCommandStack().canUndo());
	}

	/**
	 * A left-button event at viewer coordinates; the point 30,30 used below lies 10 pixels right
	 * of and below each test node's corner at 20,20.
	 */
	private MouseEvent mouse(GraphicalViewer viewer, int x, int y) {
		Event e = new Event();
		e.widget = viewer.getControl();
		e.x = x;
		e.y = y;
		e.button = 1;
		return new MouseEvent(e);
	}

	@Test
	public void mappingToolConnectsNodesOfTwoViewers() {
		ObjectNet lhs = F.createLHS();
		ObjectNet rhs = F.createRHS();
		ONNode source = node(lhs, F.createONPlace(), 20);
		ONNode target = node(rhs, F.createONPlace(), 20);
		GraphicalViewer lhsViewer = viewer(lhs, 0);
		GraphicalViewer rhsViewer = viewer(rhs, 300);
		MappingCreationTool tool = new MappingCreationTool();
		tool.setFactory(new ModelCreationFactory(Mapping.class));
		domain.setDefaultTool(tool);
		domain.loadDefaultTool();

		// The first click picks the LHS node as the mapping's source; the focus loss and viewer
		// exit stand for moving the pointer over to the RHS viewer, where the next press picks the
		// target.
		domain.viewerEntered(mouse(lhsViewer, 30, 30), lhsViewer);
		domain.mouseMove(mouse(lhsViewer, 30, 30), lhsViewer);
		domain.mouseDown(mouse(lhsViewer, 30, 30), lhsViewer);
		domain.mouseUp(mouse(lhsViewer, 30, 30), lhsViewer);
		Event focus = new Event();
		focus.widget = lhsViewer.getControl();
		domain.focusLost(new FocusEvent(focus), lhsViewer);
		domain.viewerExited(mouse(lhsViewer, 299, 30), lhsViewer);
		domain.viewerEntered(mouse(rhsViewer, 1, 30), rhsViewer);
		domain.mouseMove(mouse(rhsViewer, 30, 30), rhsViewer);
		domain.mouseDown(mouse(rhsViewer, 30, 30), rhsViewer);

		// The finished mapping is stored in the RHS net and runs from the LHS node to the RHS
		// node.
		assertEquals(1, rhs.getMappings().size());
		assertSame(source, rhs.getMappings().get(0).getSource());
		assertSame(target, rhs.getMappings().get(0).getTarget());
	}

	@Test
	public void mappingsAddedOrRemovedTogetherColourTheirEnds() {
		ObjectNet lhs = F.createLHS();
		ObjectNet rhs = F.createRHS();
		List<Mapping> mappings = Arrays.asList(F.createMapping(), F.createMapping());
		for (Mapping mapping : mappings) {
			// The two mappings' nodes sit at x 20 and x 120 in both nets.
			mapping.setSource(node(lhs, F.createONPlace(), 20 + 100 * mappings.indexOf(mapping)));
			mapping.setTarget(node(rhs, F.createONPlace(), 20 + 100 * mappings.indexOf(mapping)));
		}
		// Only the RHS net gets a viewer.
		viewer(rhs, 0);
		// A new NodeColor serves as the uncoloured reference; the assertions compare colours with
		// equals, not by identity.
		NodeColor plain = F.createNodeColor();

		rhs.getMappings().addAll(mappings);
		for (Mapping mapping : mappings) {
			// Adding both mappings in one call still gives each source a colour other than plain,
			// equal to its target's.
			assertNotEquals(plain, mapping.getSource().getColor());
			assertEquals(mapping.getSource().getColor(), mapping.getTarget().getColor());
		}
		rhs.getMappings().removeAll(mappings);
		for (Mapping mapping : mappings) {
			// Removing both at once resets all four nodes to the plain colour.
			assertEquals(plain, mapping.getSource().getColor());
			assertEquals(plain, mapping.getTarget().getColor());
		}
	}
}
