/*
 * Tests rule matching and rule application in Grammar on small object nets built in memory through
 * the model factory. Static helpers create named places, transitions, weighted arcs and mappings
 * and attach them to a given net. replaceRule and replaceNet fill shared fields that the tests
 * then change and check. The tests cover negative application conditions, refusal to delete a node
 * that still has arcs, enumeration of complete matches with and without a partial match, and
 * applying a rule that changes the net but leaves the rule as it was.
 */
package pelsaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import zenronor.Mapping;
import zenronor.NAC;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.Rule;
import zenronor.ZenronorFactory;

public class GrammarTest {

	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	/**
	 * Each helper node gets its own fresh NodeColor; the node u that applyRule creates is later
	 * expected to carry a non-null colour.
	 */
	static ONPlace place(ObjectNet net, String name, int tokens) {
		ONPlace p = F.createONPlace();
		p.setName(name);
		p.setTokens(tokens);
		p.setColor(F.createNodeColor());
		net.getNodes().add(p);
		return p;
	}

	static ONTransition trans(ObjectNet net, String name) {
		ONTransition t = F.createONTransition();
		t.setName(name);
		t.setColor(F.createNodeColor());
		net.getNodes().add(t);
		return t;
	}

	static ONArc arc(ObjectNet net, ONNode source, ONNode target, int weight) {
		ONArc a = F.createONArc();
		a.setSource(source);
		a.setTarget(target);
		a.setWeight(weight);
		net.getArcs().add(a);
		return a;
	}

	/**
	 * The mapping is not added to any list here; it is linked only through its source, target and
	 * codomain, yet the first test expects the source's getIsSourceInMappings to list it.
	 */
	static void map(ObjectNet codomain, ONNode source, ONNode target) {
		Mapping m = F.createMapping();
		m.setSource(source);
		m.setTarget(target);
		m.setCodomain(codomain);
	}

	/** A new rule with one empty NAC, as CreateTokenAction makes it. */
	static Rule rule() {
		// Both sides start empty, and the single NAC has no nodes, so on its own it forbids
		// nothing.
		Rule r = F.createRule();
		r.setLhs(F.createLHS());
		r.setRhs(F.createRHS());
		r.getNacs().add(F.createNAC());
		return r;
	}

	/** LHS a(1) -> t; RHS a(0) <-3- u: t is deleted, u is created, a loses its token. */
	private Rule rule;
	private ONPlace lhsA;

	/**
	 * Only a is mapped, so applying the rule deletes t and its weight-1 arc, creates u with a
	 * weight-3 arc into a, and sets a to 0 tokens; u's x of 40 is later checked on the created
	 * node.
	 */
	private Rule replaceRule() {
		rule = rule();
		lhsA = place(rule.getLhs(), "a", 1);
		arc(rule.getLhs(), lhsA, trans(rule.getLhs(), "t"), 1);
		ONPlace rhsA = place(rule.getRhs(), "a", 0);
		ONTransition u = trans(rule.getRhs(), "u");
		u.setX(40);
		arc(rule.getRhs(), u, rhsA, 3);
		map(rule.getRhs(), lhsA, rhsA);
		return rule;
	}

	private ObjectNet net;
	private ONPlace netA;
	private ONPlace netC;

	/**
	 * Matches replaceRule exactly at a and t, plus a place c with 0 tokens that no rule node needs
	 * and that the unnamed NAC place in the first test can land on.
	 */
	private ObjectNet replaceNet() {
		net = F.createObjectNet();
		netA = place(net, "a", 1);
		arc(net, netA, trans(net, "t"), 1);
		netC = place(net, "c", 0);
		return net;
	}

	@Test
	public void matchesWithoutNacAndWithUnnamedNacNode() {
		replaceRule();
		replaceNet();
		Grammar grammar = new Grammar();
		assertTrue("an empty NAC forbids nothing", grammar.isApplicable(rule, net));
		// Checking applicability must leave no extra match mapping attached to lhsA.
		assertEquals("only the rule's own mapping", 1, lhsA.getIsSourceInMappings().size());

		netA.setTokens(2);
		// Token counts must agree exactly: net a with 2 tokens does not match LHS a with 1.
		assertFalse("tokens must be equal", grammar.isApplicable(rule, net));
		netA.setTokens(1);
		arc(net, trans(net, "x"), netA, 1);
		assertTrue("extra arcs at a matched place are allowed", grammar.isApplicable(rule, net));

		// forbidden context: an unnamed empty place anywhere (c)
		NAC nac = F.createNAC();
		rule.getNacs().add(nac);
		// This NAC place has no mapping from the LHS and 0 tokens, so it finds c and blocks the
		// rule; once c holds 5 tokens no place fits and the rule applies again.
		place(nac, "", 0);
		assertFalse(grammar.isApplicable(rule, net));
		// With a null partial match, completeMatches returns an empty list whenever isApplicable
		// is false.
		assertTrue(grammar.completeMatches(null, rule, net).isEmpty());
		netC.setTokens(5);
		assertTrue(grammar.isApplicable(rule, net));
	}

	@Test
	public void nacMappedFromLhs() {
		replaceRule();
		replaceNet();
		// forbidden: a second transition consuming from a (the NAC is LHS plus that transition)
		NAC nac = F.createNAC();
		rule.getNacs().add(nac);
		ONPlace nacA = place(nac, "a", 1);
		ONTransition nacT = trans(nac, "t");
		map(nac, lhsA, nacA);
		// Node index 1 of the LHS is t, because replaceRule adds a first and then t.
		map(nac, rule.getLhs().getNodes().get(1), nacT);
		arc(nac, nacA, nacT, 1);
		// This transition is unmapped, so it must be found as a net node other than the one
		// matched to t; until t2 is added the net has no such second consumer of a.
		arc(nac, nacA, trans(nac, ""), 1);
		assertTrue("the NAC's extra transition may not be the match's t", new Grammar().isApplicable(rule, net));
		arc(net, netA, trans(net, "t2"), 1);
		assertFalse(new Grammar().isApplicable(rule, net));
	}

	@Test
	public void danglingArcBlocksDeletion() {
		Rule deleteD = rule();
		place(deleteD.getLhs(), "d", 0);
		ObjectNet n = F.createObjectNet();
		ONPlace d = place(n, "d", 0);
		ONTransition x = trans(n, "x");
		ONArc a = arc(n, x, d, 1);
		Grammar grammar = new Grammar();
		assertFalse(grammar.isApplicable(deleteD, n));
		assertTrue(grammar.completeMatches(null, deleteD, n).isEmpty());

		// The arc at d is what blocked deletion; once it is detached from both ends and removed, d
		// has no arc left and exactly one match appears.
		a.setSource(null);
		a.setTarget(null);
		n.getArcs().remove(a);
		List<NetMorphism> matches = grammar.completeMatches(null, deleteD, n);
		assertEquals(1, matches.size());
		assertTrue(grammar.applyRule(matches.get(0), deleteD, n));
		// Only x remains, because deleteD's RHS is empty and the matched d is deleted.
		assertEquals(1, n.getNodes().size());
		assertTrue(n.getNodes().contains(x));
	}

	@Test
	public void applyRuleTransformsNetAndKeepsRule() {
		replaceRule();
		replaceNet();
		Grammar grammar = new Grammar();
		List<NetMorphism> matches = grammar.completeMatches(null, rule, net);
		assertEquals(1, matches.size());
		NetMorphism match = matches.get(0);
		assertTrue(match.containsAll(rule.getLhs().getNodes()));
		// isApplicable also takes a given match and checks that one instead of searching.
		assertTrue(grammar.isApplicable(match, rule, net));

		assertTrue(grammar.applyRule(match, rule, net));
		// a(0), c(0), u; t and its arc are gone
		assertEquals(3, net.getNodes().size());
		assertEquals(0, netA.getTokens());
		assertTrue(net.getNodes().contains(netC));
		assertEquals(1, net.getArcs().size());
		ONArc arc = net.getArcs().get(0);
		assertEquals(netA, arc.getTarget());
		assertEquals(3, arc.getWeight());
		ONNode u = arc.getSource();
		assertEquals("u", u.getName());
		assertEquals(40, u.getX());
		assertNotNull(u.getColor());
		// The created arc must appear among a's incoming arcs, and a must have no outgoing arc
		// once t's arc is removed.
		assertEquals(netA.getIncoming(), net.getArcs());
		assertTrue(netA.getOutgoing().isEmpty());

		// the rule is unchanged
		assertEquals(2, rule.getLhs().getNodes().size());
		assertEquals(1, rule.getLhs().getArcs().size());
		assertEquals(1, lhsA.getTokens());
		assertEquals(2, rule.getRhs().getNodes().size());
		// With a at 0 tokens and t gone, the LHS a(1) -> t no longer finds a match.
		assertFalse("the net no longer matches", grammar.isApplicable(rule, net));
	}

	@Test
	public void completeMatchesFindsBothMatchesAndFiltersByPartial() {
		Rule deleteD = rule();
		ONPlace lhsD = place(deleteD.getLhs(), "d", 0);
		ObjectNet n = F.createObjectNet();
		ONPlace d1 = place(n, "d", 0);
		ONPlace d2 = place(n, "d", 0);
		place(n, "e", 0);
		Grammar grammar = new Grammar();
		List<NetMorphism> matches = grammar.completeMatches(null, deleteD, n);
		assertEquals(2, matches.size());
		// Two d places give two matches that send the single LHS node to different net places.
		assertNotSame(matches.get(0).get(0).getTarget(), matches.get(1).get(0).getTarget());

		// A partial morphism that fixes LHS d to d2 cuts the completions down to the one through
		// d2.
		NetMorphism partial = new NetMorphism();
		Mapping m = F.createMapping();
		m.setSource(lhsD);
		m.setTarget(d2);
		partial.add(m);
		List<NetMorphism> completions = grammar.completeMatches(partial, deleteD, n);
		assertEquals(1, completions.size());
		assertTrue(completions.get(0).contains(partial));
		// The index picks the match that targets d1 whatever order completeMatches returned, and
		// that match must not contain the partial mapping.
		assertFalse(matches.get(matches.get(0).get(0).getTarget() == d1 ? 0 : 1).contains(partial));
	}
}
