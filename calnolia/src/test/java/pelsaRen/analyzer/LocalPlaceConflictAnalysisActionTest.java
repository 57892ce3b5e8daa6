/*
 * Tests the static conflict computations of LocalPlaceConflictAnalysisAction on small object nets:
 * transition against transition, rule match against transition, and rule match against rule match.
 * Matches come from Grammar.completeMatches with no partial match. Each Conflict is read as an
 * ordered pair through getFirst and getSecond.
 */
package pelsaRen.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import pelsaRen.Grammar;
import pelsaRen.NetMorphism;

import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.ZenronorFactory;

public class LocalPlaceConflictAnalysisActionTest {

	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	/**
	 * Takes an already created place or transition, names it and gives it a fresh colour, so one
	 * helper serves both kinds; callers cast the result back when they need place setters.
	 */
	private static ONNode add(ObjectNet net, ONNode node, String name) {
		node.setName(name);
		node.setColor(F.createNodeColor());
		net.getNodes().add(node);
		return node;
	}

	/**
	 * Every arc in these tests has weight 1.
	 */
	private static void arc(ObjectNet net, ONNode source, ONNode target) {
		ONArc a = F.createONArc();
		a.setSource(source);
		a.setTarget(target);
		a.setWeight(1);
		net.getArcs().add(a);
	}

	@Test
	public void transitionsSharingAnInputPlaceConflict() {
		ObjectNet net = F.createObjectNet();
		ONPlace p = (ONPlace) add(net, F.createONPlace(), "p");
		ONPlace q = (ONPlace) add(net, F.createONPlace(), "q");
		ONNode t1 = add(net, F.createONTransition(), "t1");
		ONNode t2 = add(net, F.createONTransition(), "t2");
		ONNode t3 = add(net, F.createONTransition(), "t3");
		arc(net, p, t1);
		arc(net, p, t2);
		// t3 only shares the unlimited output place q with t1
		arc(net, t1, q);
		arc(net, t3, q);

		List<Conflict> conflicts = LocalPlaceConflictAnalysisAction.computeTransTransConflicts(net);
		assertEquals(1, conflicts.size());
		assertSame(t1, conflicts.get(0).getFirst());
		assertSame(t2, conflicts.get(0).getSecond());

		// Limiting q to capacity 1 makes the output place shared by t1 and t3 a second conflict,
		// next to the shared input place p.
		q.setCapacity(1);
		assertEquals("a limited shared output place conflicts too", 2,
				LocalPlaceConflictAnalysisAction.computeTransTransConflicts(net).size());
	}

	/** LHS d(0), RHS d(tokens) mapped from it. */
	private static Rule markD(int tokens) {
		Rule rule = F.createRule();
		rule.setLhs(F.createLHS());
		rule.setRhs(F.createRHS());
		Mapping m = F.createMapping();
		m.setSource(add(rule.getLhs(), F.createONPlace(), "d"));
		ONPlace rhsD = (ONPlace) add(rule.getRhs(), F.createONPlace(), "d");
		rhsD.setTokens(tokens);
		m.setTarget(rhsD);
		m.setCodomain(rule.getRhs());
		return rule;
	}

	@Test
	public void matchConflictsWithTransitionsAtItsImageAndWithChangingMatches() {
		ObjectNet net = F.createObjectNet();
		add(net, F.createONPlace(), "d");
		ONNode d2 = add(net, F.createONPlace(), "d");
		ONNode t = add(net, F.createONTransition(), "t");
		arc(net, d2, t);
		add(net, F.createONTransition(), "unrelated");
		// produce raises d from 0 to 1 token, while keep and keep2 map d to d with 0 tokens and so
		// leave it unchanged.
		Rule produce = markD(1);
		Rule keep = markD(0);
		Rule keep2 = markD(0);
		Grammar grammar = new Grammar();
		List<NetMorphism> produceMatches = grammar.completeMatches(null, produce, net);
		List<NetMorphism> keepMatches = grammar.completeMatches(null, keep, net);
		// One match per d place in the net.
		assertEquals(2, produceMatches.size());

		List<Conflict> ruleTrans = LocalPlaceConflictAnalysisAction.computeRuleTransConflicts(net, produceMatches);
		assertEquals(1, ruleTrans.size());
		// Only the match at d2 conflicts, with t, which consumes from d2; the match at the other d
		// and the unrelated transition give no conflict.
		assertSame(d2, ((NetMorphism) ruleTrans.get(0).getFirst()).get(0).getTarget());
		assertSame(t, ruleTrans.get(0).getSecond());

		assertEquals("disjoint matches are independent", 0, LocalPlaceConflictAnalysisAction
				.computeRuleRuleConflicts(produce, produceMatches, produce, produceMatches).size());
		assertEquals("preserving overlaps are independent", 0, LocalPlaceConflictAnalysisAction
				.computeRuleRuleConflicts(keep, keepMatches, keep2, grammar.completeMatches(null, keep2, net)).size());
		// Each produce match shares its d place with one keep match and changes that place's
		// tokens, giving one conflict per shared place, two in all.
		assertEquals("changing tokens of a shared place conflicts", 2, LocalPlaceConflictAnalysisAction
				.computeRuleRuleConflicts(produce, produceMatches, keep, keepMatches).size());
	}
}
