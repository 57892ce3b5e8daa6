/*
 * Opens an SWT shell and a GEF ScrollingGraphicalViewer with RONEditPartFactory over a RON. Tests
 * send GEF requests to edit parts found in the viewer's registry and run the returned commands on
 * the domain's stack, as the palette tools would. Where a test needs existing nodes, it creates
 * them before show, so the viewer builds their parts when setContents runs. After each command or
 * undo, registry lookups show whether parts were added or removed. tearDown disposes the shell
 * after each test.
 */
package calnolia.ui.ron;

import static org.junit.Assert.*;

import seltalix.gef.editparts.policies.IGhostFigureProvider;
import seltalix.ui.MuvitorActivator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Test;

import calnolia.gef.editparts.ron.RONEditPartFactory;
import calnolia.gef.figures.ron.HLPlaceFigure;
import calnolia.model.HLTransitionUtil;
import calnolia.model.ModelCreationFactory;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorFactory;

/**
 * Drives the RON view's edit parts and policies with GEF requests, as its tools do, on a viewer
 * with the RON page's factory and palette.
 */
public class RONPageTest {
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;
	private final Shell shell = new Shell();
	private final EditDomain domain = new EditDomain();
	/**
	 * This is the domain's stack, so commands from the edit parts and the test's undo and redo
	 * calls share one history.
	 */
	private final CommandStack stack = domain.getCommandStack();
	private final RON ron = F.createRON();
	private GraphicalViewer viewer;

	@After
	public void tearDown() {
		shell.dispose();
	}

	private <T extends HLNode> T node(T node, int x) {
		node.setX(x);
		node.setRon(ron);
		return node;
	}

	private void show() {
		// A MuvitorActivator is created only when no default instance exists.
		if (MuvitorActivator.getDefault() == null) {
			new MuvitorActivator();
		}
		viewer = new ScrollingGraphicalViewer();
		viewer.createControl(shell);
		viewer.getControl().setBounds(0, 0, 600, 400);
		viewer.setEditDomain(domain);
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		viewer.setEditPartFactory(new RONEditPartFactory());
		viewer.setContents(ron);
		viewer.flush();
	}

	private EditPart part(Object model) {
		// Returns null once a model object has no part, which is how the tests see delete and undo
		// reach the view.
		return (EditPart) viewer.getEditPartRegistry().get(model);
	}

	private void execute(Object model, Request request) {
		Command command = part(model).getCommand(request);
		// A refused request gives no executable command and fails the test here.
		assertTrue(command != null && command.canExecute());
		stack.execute(command);
	}

	@Test
	public void paletteCreatesPlacesOfBothTypesAndTransitionsOfEachKind() {
		show();
		// The palette root's child at index 1 holds the symbol entries. Each entry's creation
		// factory is put in a request at 30,40.
		PaletteContainer symbols = (PaletteContainer) new RONPaletteRoot().getChildren().get(1);
		for (Object entry : symbols.getChildren()) {
			CreateRequest request = new CreateRequest();
			request.setFactory((CreationFactory) ((ToolEntry) entry)
					.getToolProperty(CreationTool.PROPERTY_CREATION_FACTORY));
			request.setLocation(new Point(30, 40));
			// The arc entry is skipped because arcs are made by connection requests.
			if (request.getNewObjectType() != HLArc.class) {
				execute(ron, request);
			}
		}
		// The result is six nodes: a net place, a rule place, and four transitions whose kind
		// values 0 to 3 follow palette order.
		assertEquals(6, ron.getNodes().size());
		assertEquals(HLPlaceType.NET_LITERAL, ((HLPlace) ron.getNodes().get(0)).getType());
		assertEquals(HLPlaceType.RULE_LITERAL, ((HLPlace) ron.getNodes().get(1)).getType());
		for (int kind = 0; kind < 4; kind++) {
			assertEquals(kind, ((HLTransition) ron.getNodes().get(2 + kind)).getKind().getValue());
		}
		// The last transition created is at index 5. One undo removes it and its part.
		HLNode split = ron.getNodes().get(5);
		assertEquals(30, split.getX());
		assertNotNull(part(split));
		stack.undo();
		assertEquals(5, ron.getNodes().size());
		assertNull(part(split));
	}

	@Test
	public void arcsJoinPlacesAndTransitionsAndGoWithTheirNode() {
		HLPlace p = node(F.createHLPlace(), 10), q = node(F.createHLPlace(), 200);
		HLTransition t = node(F.createHLTransition(), 400), u = node(F.createHLTransition(), 400);
		show();

		ChangeBoundsRequest move = new ChangeBoundsRequest(RequestConstants.REQ_MOVE);
		move.setEditParts(part(p));
		// A delta of 5,7 from x 10 and y 0 gives 15 and 7.
		move.setMoveDelta(new Point(5, 7));
		execute(p, move);
		assertEquals(15, p.getX());
		assertEquals(7, p.getY());

		CreateConnectionRequest connect = new CreateConnectionRequest();
		connect.setFactory(new ModelCreationFactory(HLArc.class));
		// One request object serves both phases: first as the start on the source part, then, with
		// its type changed, as the end on each target.
		connect.setType(RequestConstants.REQ_CONNECTION_START);
		connect.setTargetEditPart(part(p));
		assertNotNull(part(p).getCommand(connect));
		connect.setType(RequestConstants.REQ_CONNECTION_END);
		connect.setTargetEditPart(part(q));
		assertNull("place to place", part(q).getCommand(connect));
		connect.setTargetEditPart(part(t));
		execute(t, connect);
		HLArc arc = ron.getArcs().get(0);
		assertSame(p, arc.getSource());
		assertSame(t, arc.getTarget());
		assertNotNull(part(arc));
		// The name is set after the arc's part exists, and it must then appear as a Label inside
		// the arc's figure.
		arc.setName("in");
		assertTrue("the arc shows its name", ((GraphicalEditPart) part(arc)).getFigure().getChildren().stream()
				.anyMatch(c -> c instanceof Label && ((Label) c).getText().equals("in")));

		ReconnectRequest reconnect = new ReconnectRequest(RequestConstants.REQ_RECONNECT_TARGET);
		reconnect.setConnectionEditPart((org.eclipse.gef.ConnectionEditPart) part(arc));
		reconnect.setTargetEditPart(part(q));
		assertNull("place to place", part(q).getCommand(reconnect));
		reconnect.setTargetEditPart(part(u));
		// Reconnects the arc's target from t to u.
		execute(u, reconnect);
		assertSame(u, arc.getTarget());

		// Deleting p also removes its arc and the arc's part, and undo brings both back.
		execute(p, new GroupRequest(RequestConstants.REQ_DELETE));
		assertFalse(ron.getNodes().contains(p));
		assertTrue(ron.getArcs().isEmpty());
		assertNull(part(arc));
		stack.undo();
		assertSame(p, arc.getSource());
		assertNotNull(part(arc));

		execute(arc, new GroupRequest(RequestConstants.REQ_DELETE));
		assertTrue(p.getOutgoing().isEmpty() && ron.getArcs().isEmpty());
		stack.undo();
		// These two undos revert the arc delete and then the reconnect, so the target is t again.
		stack.undo();
		assertSame(t, arc.getTarget());
	}

	@Test
	public void tokensAreLabelsOfTheirPlaceCopiedByItsGhostAndDeletable() {
		HLPlace p = node(F.createHLPlace(), 10);
		ObjectNet net = F.createObjectNet();
		net.setName("net");
		net.setPlace(p);
		show();
		// The ghost of the place figure shows the token's name as the first label in its content
		// pane.
		IFigure ghost = ((IGhostFigureProvider) ((GraphicalEditPart) part(p)).getFigure()).getGhostFigure();
		assertEquals("net", ((Label) ((HLPlaceFigure) ghost).getContentPane().getChildren().get(0)).getText());

		// The token has its own edit part, so the delete request goes to that part.
		execute(net, new GroupRequest(RequestConstants.REQ_DELETE));
		assertTrue(p.getTokens().isEmpty());
		assertNull(part(net));
		stack.undo();
		assertSame(p, net.getPlace());
		assertNotNull(part(net));
	}

	@Test
	public void doubleClickFiresAnActivatedTransitionUndoably() {
		HLPlace in = node(F.createHLPlace(), 10), out = node(F.createHLPlace(), 300);
		HLTransition t = node(F.createHLTransition(), 150);
		F.createObjectNet().setPlace(in);
		for (HLNode[] ends : new HLNode[][] { { in, t }, { t, out } }) {
			HLArc arc = F.createHLArc();
			arc.setSource(ends[0]);
			arc.setTarget(ends[1]);
			arc.setRon(ron);
		}
		show();
		// activation has not been computed yet, so opening the transition fires nothing and in
		// keeps its token.
		part(t).performRequest(new Request(RequestConstants.REQ_OPEN));
		assertEquals("not activated yet", 1, in.getTokens().size());

		t.unsetActivated();
		HLTransitionUtil.updateEnablement(t);
		part(t).performRequest(new Request(RequestConstants.REQ_OPEN));
		assertTrue(in.getTokens().isEmpty());
		assertEquals(1, out.getTokens().size());
		// The moved net gets its own edit part under out.
		assertNotNull(part(out.getTokens().get(0)));
		stack.undo();
		assertEquals(1, in.getTokens().size());
	}
}
