/*
 * Runs the object net editing commands on a GEF CommandStack and checks the model after each
 * execute, undo and redo. The helpers node, place and arc build elements directly in the shared
 * net field, with no command on the stack. JUnit makes a new instance for each test, so each test
 * gets its own stack and net.
 */
package calnolia.gef.commands.objectnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

import calnolia.gef.commands.SetConstraintCommand;

import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;

public class ObjectNetCommandsTest {
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;
	private final CommandStack stack = new CommandStack();
	private final ObjectNet net = F.createObjectNet();

	/**
	 * This is generic so the caller gets back the concrete place or transition type. It sets the
	 * name, a new NodeColor and the owning net.
	 */
	private <T extends ONNode> T node(T node, String name) {
		node.setName(name);
		node.setColor(F.createNodeColor());
		node.setObjectNet(net);
		return node;
	}

	private ONPlace place(String name, int tokens, int capacity) {
		ONPlace p = node(F.createONPlace(), name);
		p.setTokens(tokens);
		p.setCapacity(capacity);
		return p;
	}

	private ONArc arc(ONNode source, ONNode target, int weight) {
		ONArc arc = F.createONArc();
		arc.setWeight(weight);
		arc.setSource(source);
		arc.setTarget(target);
		arc.setObjectNet(net);
		return arc;
	}

	@Test
	public void fireMovesTokensByWeightWithinCapacityAndUndoes() {
		ONPlace in = place("in", 3, 0);
		ONPlace out = place("out", 0, 2);
		ONTransition t = node(F.createONTransition(), "t");
		arc(in, t, 2);
		arc(t, out, 2);
		FireTransitionCommand fire = new FireTransitionCommand(t);
		// Both arcs have weight 2, so firing takes 2 of in's 3 tokens and puts 2 into out, which
		// leaves 1 and 2.
		stack.execute(fire);
		assertEquals(1, in.getTokens());
		assertEquals(2, out.getTokens());
		// too few tokens and no capacity left: the stack skips it
		assertFalse(new FireTransitionCommand(t).canExecute());
		// A single undo puts back both counts, 3 and 0.
		stack.undo();
		assertEquals(3, in.getTokens());
		assertEquals(0, out.getTokens());
	}

	@Test
	public void createConnectMoveReconnectAndUndoAll() {
		ONPlace p = place("p", 0, 0);
		ONPlace q = place("q", 0, 0);
		ONTransition t = F.createONTransition();
		CreateNodeCommand create = new CreateNodeCommand(t, net);
		// Location and name go to the command before it runs. The y value read back is 7, the
		// second coordinate.
		create.setLocation(5, 7);
		create.setName("t");
		stack.execute(create);
		assertSame(net, t.getObjectNet());
		assertEquals(7, t.getY());
		// The label must be exactly "Create " so that adding the node name gives "Create t".
		assertEquals("Create t", create.getLabel() + t.getName());

		ONArc arc = F.createONArc();
		ConnectONNodesCommand connect = new ConnectONNodesCommand(p, arc);
		assertTrue(connect.isSourcePlace());
		// The command cannot execute without a target. Setting the target still leaves the arc
		// unwired, as the null check shows, until the stack executes the command.
		assertFalse(connect.canExecute());
		connect.setTarget(t);
		assertNull(arc.getTarget());
		stack.execute(connect);
		assertSame(net, arc.getObjectNet());
		assertEquals(Arrays.asList(arc), t.getIncoming());

		// This changes only the source, from p to q, and keeps t as the target.
		stack.execute(new ReconnectCommand(arc, q, t));
		SetConstraintCommand move = new SetConstraintCommand(t);
		move.setNewPosition(new Point(40, 50));
		stack.execute(move);
		assertSame(q, arc.getSource());
		assertEquals(40, t.getX());

		// Undo runs in reverse order: first the move (x back to 5), then the reconnect (source
		// back to p), then the connect, then the create.
		stack.undo();
		stack.undo();
		assertEquals(5, t.getX());
		assertSame(p, arc.getSource());
		stack.undo();
		// Undoing the connect takes the arc out of the net and out of both nodes' arc lists.
		assertNull(arc.getObjectNet());
		assertTrue(p.getOutgoing().isEmpty() && t.getIncoming().isEmpty());
		stack.undo();
		assertNull(t.getObjectNet());
	}

	@Test
	public void deleteNodeTakesArcsAndMappingsAndUndoRestoresOrder() {
		ONPlace first = place("first", 0, 0);
		ONPlace p = place("p", 1, 0);
		ONTransition t = node(F.createONTransition(), "t");
		ONTransition u = node(F.createONTransition(), "u");
		ONArc other = arc(first, t, 1);
		ONArc pt = arc(p, t, 1);
		ONArc up = arc(u, p, 1);
		ObjectNet codomain = F.createObjectNet();
		Mapping mapping = F.createMapping();
		mapping.setSource(first);
		mapping.setTarget(p);
		mapping.setCodomain(codomain);

		stack.execute(new DeleteNodeCommand(p));
		// Deleting p removes pt, up and the mapping whose target is p. It leaves the other arc and
		// the other nodes in their order.
		assertEquals(Arrays.asList(first, t, u), net.getNodes());
		assertEquals(Arrays.asList(other), net.getArcs());
		assertEquals(Arrays.asList(other), t.getIncoming());
		assertTrue(u.getOutgoing().isEmpty());
		assertNull(mapping.getCodomain());
		assertTrue(first.getIsSourceInMappings().isEmpty());

		stack.undo();
		// Undo puts p back at index 1 and the arcs back in creation order. It also rewires t's
		// incoming list, up's target and the mapping's codomain.
		assertEquals(Arrays.asList(first, p, t, u), net.getNodes());
		assertEquals(Arrays.asList(other, pt, up), net.getArcs());
		assertEquals(Arrays.asList(other, pt), t.getIncoming());
		assertSame(p, up.getTarget());
		assertSame(codomain, mapping.getCodomain());
		assertSame(p, mapping.getTarget());

		// Redo deletes p again, so only the arc named other is left for DeleteArcCommand.
		stack.redo();
		stack.execute(new DeleteArcCommand(other));
		assertTrue(t.getIncoming().isEmpty() && net.getArcs().isEmpty());
		stack.undo();
		assertEquals(Arrays.asList(other), first.getOutgoing());
	}
}
