/*
 * Builds a RON with two net places, netIn and netOut, that every test shares through instance
 * fields. The transition helper always ends with an arc to netOut, so each fired transition leaves
 * its resulting nets there. The fire helper recomputes activation with HLTransitionUtil, asks for
 * the fire command, executes it on the stack and requires that it can be undone. Each test then
 * checks the outputs, undoes the firing, and checks that the original inputs are back.
 */
package calnolia.gef.commands.ron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.model.HLTransitionUtil;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.Token;
import zenronor.ZenronorFactory;

/**
 * Fires each HL transition kind through HLTransitionUtil.createFireCommand, as the fire action
 * and the simulation do, on a net place (and a rule place) in and out.
 */
public class HLTransitionFiringTest {
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;
	private final CommandStack stack = new CommandStack();
	private final RON ron = F.createRON();
	/**
	 * These initializers call place, which reads ron. ron must stay declared above them so it is
	 * already set when they run.
	 */
	private final HLPlace netIn = place(HLPlaceType.NET_LITERAL);
	private final HLPlace netOut = place(HLPlaceType.NET_LITERAL);

	private HLPlace place(HLPlaceType type) {
		HLPlace place = F.createHLPlace();
		place.setType(type);
		place.setRon(ron);
		return place;
	}

	/**
	 * Input arcs are created in argument order, then one arc to netOut. Callers add any other
	 * outputs, such as rulesOut, afterwards.
	 */
	private HLTransition transition(HLTransitionKind kind, HLPlace... in) {
		HLTransition t = F.createHLTransition();
		t.setKind(kind);
		t.setRon(ron);
		for (HLPlace p : in) {
			arc(p, t);
		}
		arc(t, netOut);
		return t;
	}

	private void arc(HLNode source, HLNode target) {
		HLArc arc = F.createHLArc();
		arc.setSource(source);
		arc.setTarget(target);
		arc.setRon(ron);
	}

	private static ONPlace onPlace(ObjectNet net, String name, int tokens) {
		ONPlace p = F.createONPlace();
		p.setName(name);
		p.setTokens(tokens);
		p.setColor(F.createNodeColor());
		p.setObjectNet(net);
		return p;
	}

	private static void onArc(ONNode source, ONNode target) {
		ONArc arc = F.createONArc();
		arc.setWeight(1);
		arc.setSource(source);
		arc.setTarget(target);
		// The arc is put into the source node's net, so the source must already belong to a net.
		arc.setObjectNet(source.getObjectNet());
	}

	private ObjectNet net(HLPlace place) {
		ObjectNet net = F.createObjectNet();
		net.setName("a");
		net.setPlace(place);
		return net;
	}

	private Command fire(HLTransition t) {
		// Clearing the stored activation makes updateEnablement compute it again from the current
		// tokens. If the setup does not enable t, the assertion fails here, before any command is
		// built.
		t.unsetActivated();
		HLTransitionUtil.updateEnablement(t);
		assertTrue(t.isActivated());
		Command command = HLTransitionUtil.createFireCommand(t);
		stack.execute(command);
		assertTrue(stack.canUndo());
		return command;
	}

	private ObjectNet out(int index) {
		// The token is cast to ObjectNet, so pass only indices that hold nets.
		return (ObjectNet) netOut.getTokens().get(index);
	}

	@Test
	public void standardCopiesTheNetAndTheRuleOnAndUndoes() {
		HLPlace rulesIn = place(HLPlaceType.RULE_LITERAL);
		HLPlace rulesOut = place(HLPlaceType.RULE_LITERAL);
		ObjectNet net = net(netIn);
		onPlace(net, "p", 1);
		Rule rule = F.createRule();
		rule.setPlace(rulesIn);
		HLTransition t = transition(HLTransitionKind.STANDARD_LITERAL, netIn, rulesIn);
		arc(t, rulesOut);

		fire(t);
		// Standard firing takes the tokens from both input places.
		assertTrue(netIn.getTokens().isEmpty() && rulesIn.getTokens().isEmpty());
		assertEquals("p", out(0).getNodes().get(0).getName());
		assertEquals(1, rulesOut.getTokens().size());
		stack.undo();
		// After undo, netIn holds the original net object again, not a copy.
		assertEquals(Arrays.asList(net), netIn.getTokens());
		assertEquals(Arrays.<Token> asList(rule), rulesIn.getTokens());
		assertTrue(netOut.getTokens().isEmpty() && rulesOut.getTokens().isEmpty());
	}

	@Test
	public void applyRuleTransformsTheUnionAtAMatchAndHandsOnTheRule() {
		HLPlace rulesIn = place(HLPlaceType.RULE_LITERAL);
		HLPlace rulesOut = place(HLPlaceType.RULE_LITERAL);
		Rule rule = F.createRule();
		rule.setLhs(F.createLHS());
		rule.setRhs(F.createRHS());
		Mapping keep = F.createMapping();
		// keep maps an LHS place p with 1 token to an RHS place p with 2 tokens. The net's own
		// place p is what the match finds, and renaming it to q at the end leaves no match.
		keep.setSource(onPlace(rule.getLhs(), "p", 1));
		keep.setTarget(onPlace(rule.getRhs(), "p", 2));
		keep.setCodomain(rule.getRhs());
		rule.setPlace(rulesIn);
		ObjectNet net = net(netIn);
		onPlace(net, "p", 1);
		HLTransition t = transition(HLTransitionKind.APPLYRULE_LITERAL, netIn, rulesIn);
		arc(t, rulesOut);

		fire(t);
		// The output net's place has the RHS value of 2 tokens, while the input net object still
		// has 1.
		assertEquals(2, ((ONPlace) out(0).getNodes().get(0)).getTokens());
		assertEquals(1, ((ONPlace) net.getNodes().get(0)).getTokens());
		assertTrue(rulesIn.getTokens().isEmpty() && netIn.getTokens().isEmpty());
		assertEquals(1, rulesOut.getTokens().size());
		// the match's mappings are not left behind on the rule's LHS node
		assertEquals(Arrays.asList(keep), rule.getLhs().getNodes().get(0).getIsSourceInMappings());
		stack.undo();
		assertSame(rule, rulesIn.getTokens().get(0));
		assertSame(net, netIn.getTokens().get(0));
		assertTrue(rulesOut.getTokens().isEmpty() && netOut.getTokens().isEmpty());

		// no match: the command cannot execute
		((ONPlace) net.getNodes().get(0)).setName("q");
		// Here only matching is tested: after undo, with the place renamed, the command reports
		// that it cannot execute.
		assertFalse(new HLTransitionApplyRuleCommand(t).canExecute());
	}

	@Test
	public void fireFiresOneObjectNetTransitionWithoutDialogAndMovesTheNet() {
		// Turns semi-auto mode off so the single object net transition fires without asking the
		// user.
		RunAutoSimulationAction.setSemiAuto(false);
		ObjectNet net = net(netIn);
		ONPlace p = onPlace(net, "p", 1);
		ONPlace q = onPlace(net, "q", 0);
		ONTransition move = F.createONTransition();
		move.setColor(F.createNodeColor());
		move.setObjectNet(net);
		onArc(p, move);
		onArc(move, q);
		HLTransition t = transition(HLTransitionKind.FIRE_LITERAL, netIn);

		fire(t);
		ObjectNet fired = out(0);
		// p was added before q, so index 0 is p and index 1 is q: the one token moved from p to q.
		assertEquals(1, ((ONPlace) fired.getNodes().get(1)).getTokens());
		assertEquals(0, ((ONPlace) fired.getNodes().get(0)).getTokens());
		assertTrue(netIn.getTokens().isEmpty());
		stack.undo();
		assertSame(net, netIn.getTokens().get(0));
		// After undo, the original net is back in netIn with p at 1 token and q at 0.
		assertEquals(1, p.getTokens());
		assertEquals(0, q.getTokens());
		assertTrue(netOut.getTokens().isEmpty());
		stack.redo();
		// Redo puts back the same net object that the first firing produced.
		assertSame(fired, out(0));
	}

	@Test
	public void splitPutsEachConnectedComponentIntoTheOutgoingPlace() {
		// The net has two components: p joined to u by an arc, and the place alone.
		ObjectNet net = net(netIn);
		ONPlace p = onPlace(net, "p", 0);
		ONTransition u = F.createONTransition();
		u.setColor(F.createNodeColor());
		u.setObjectNet(net);
		onArc(p, u);
		onPlace(net, "alone", 0);
		HLTransition t = transition(HLTransitionKind.SPLIT_LITERAL, netIn);

		fire(t);
		assertEquals(2, netOut.getTokens().size());
		// The first output holds p, u and their arc. The second holds only alone and keeps the
		// source net's name "a".
		assertEquals(2, out(0).getNodes().size());
		assertEquals(1, out(0).getArcs().size());
		assertEquals("alone", out(1).getNodes().get(0).getName());
		assertEquals("a", out(1).getName());
		// The input net still has all 3 nodes, so split fills new nets and does not move nodes out
		// of the original.
		assertEquals(3, net.getNodes().size());
		stack.undo();
		assertSame(net, netIn.getTokens().get(0));
		assertTrue(netOut.getTokens().isEmpty());
	}
}
