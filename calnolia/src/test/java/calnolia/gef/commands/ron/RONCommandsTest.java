/*
 * Runs RON node, arc, token and NAC commands on a CommandStack and checks list contents and order
 * after each execute, undo and redo. The connect helper wires an arc only by executing a
 * CreateHLArcCommand, so each arc it returns adds one step to the undo history. Other checks cover
 * copies of nets and rules: each copy is a new object whose mappings point to nodes inside the
 * copy.
 */
package calnolia.gef.commands.ron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.ONPlace;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.Token;
import zenronor.ZenronorFactory;

public class RONCommandsTest {
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;
	private final CommandStack stack = new CommandStack();
	private final RON ron = F.createRON();

	private HLArc connect(zenronor.HLNode source, zenronor.HLNode target) {
		HLArc arc = F.createHLArc();
		// The command gets the source when it is made and the target later, like a connection
		// drawn from one node to another.
		CreateHLArcCommand command = new CreateHLArcCommand(source, arc);
		command.setTarget(target);
		stack.execute(command);
		return arc;
	}

	@Test
	public void createConnectAndDeleteHLNodesUndoRestoresArcsAndTokens() {
		HLPlace place = F.createHLPlace();
		CreateHLPlaceCommand createPlace = new CreateHLPlaceCommand(ron, place);
		createPlace.setName("rules");
		createPlace.setType(HLPlaceType.RULE_LITERAL);
		createPlace.setLocation(3, 4);
		stack.execute(createPlace);
		HLTransition t = F.createHLTransition();
		stack.execute(new CreateHLTransitionCommand(ron, t));
		HLPlace other = F.createHLPlace();
		stack.execute(new CreateHLPlaceCommand(ron, other));
		// ron.getNodes() keeps creation order: place, t, other.
		assertEquals(Arrays.asList(place, t, other), ron.getNodes());
		assertEquals(HLPlaceType.RULE_LITERAL, place.getType());
		assertEquals(4, place.getY());

		CreateHLArcCommand placeToPlace = new CreateHLArcCommand(place, F.createHLArc());
		placeToPlace.setTarget(other);
		// An arc from a place to a place is refused.
		assertFalse(placeToPlace.canExecute());
		HLArc in = connect(place, t);
		HLArc out = connect(t, other);
		assertSame(ron, in.getRon());
		Token token = F.createRule();
		// The token is attached directly, not by a command, so it adds no step to the undo
		// history.
		token.setPlace(place);

		stack.execute(new DeleteHLNodeCommand(place));
		assertEquals(Arrays.asList(t, other), ron.getNodes());
		assertEquals(Arrays.asList(out), ron.getArcs());
		assertTrue(t.getIncoming().isEmpty());
		// Deleting the place removes it and its arc from the RON, but the token still refers to
		// the place.
		assertSame(place, token.getPlace());
		stack.undo();
		assertEquals(Arrays.asList(place, t, other), ron.getNodes());
		// Undo puts the arcs back in their old order, both in the RON and in t's incoming list.
		assertEquals(Arrays.asList(in, out), ron.getArcs());
		assertEquals(Arrays.asList(in), t.getIncoming());

		stack.execute(new DeleteHLArcCommand(out));
		// Deleting an arc clears its target.
		assertNull(out.getTarget());
		stack.undo();
		assertEquals(Arrays.asList(out), other.getIncoming());
		// Five steps are left: three node creations and two connects. Undoing them all empties the
		// RON.
		while (stack.canUndo()) {
			stack.undo();
		}
		assertTrue(ron.getNodes().isEmpty() && ron.getArcs().isEmpty());
	}

	@Test
	public void addCopyAndDeleteTokensUndoRestoresPositions() {
		HLPlace place = F.createHLPlace();
		HLPlace target = F.createHLPlace();
		ObjectNet first = F.createObjectNet();
		// The name is given to the command, and the test then finds it on the net once the command
		// has run.
		AddTokenCommand add = new AddTokenCommand(place, first);
		add.setName("n");
		stack.execute(add);
		ObjectNet second = F.createObjectNet();
		// second and p are attached directly, so place holds first then second, and first has one
		// node to copy.
		second.setPlace(place);
		ONPlace p = F.createONPlace();
		p.setObjectNet(first);
		assertEquals("n", first.getName());

		CopyTokenToHLPlaceCommand copy = new CopyTokenToHLPlaceCommand(first, target, false);
		stack.execute(copy);
		ObjectNet copied = (ObjectNet) target.getTokens().get(0);
		assertNotSame(first, copied);
		assertEquals("n", copied.getName());
		assertEquals(1, copied.getNodes().size());
		stack.undo();
		assertTrue(target.getTokens().isEmpty());
		stack.redo();
		// Redo puts back the same copy object; it does not copy again.
		assertSame(copied, target.getTokens().get(0));

		stack.execute(new DeleteTokenCommand(first));
		assertEquals(Arrays.asList(second), place.getTokens());
		stack.undo();
		// Undo puts first back at index 0, ahead of second.
		assertEquals(Arrays.asList(first, second), place.getTokens());
		// These undo the copy and the add. Undoing the add clears both the place and the name that
		// were set.
		stack.undo();
		stack.undo();
		assertNull(first.getPlace());
		assertNull(first.getName());
	}

	@Test
	public void ruleCopyKeepsItsMappingsAndNACsAreCreatedAndDeletedInOrder() {
		Rule rule = F.createRule();
		rule.setLhs(F.createLHS());
		rule.setRhs(F.createRHS());
		ONPlace l = F.createONPlace();
		l.setObjectNet(rule.getLhs());
		ONPlace r = F.createONPlace();
		r.setObjectNet(rule.getRhs());
		Mapping m = F.createMapping();
		m.setSource(l);
		m.setTarget(r);
		m.setCodomain(rule.getRhs());
		HLPlace place = F.createHLPlace();
		stack.execute(new CopyTokenToHLPlaceCommand(rule, place, false));
		Rule copy = (Rule) place.getTokens().get(0);
		Mapping copiedMapping = copy.getRhs().getMappings().get(0);
		// The copied mapping points to nodes of the copy's own LHS and RHS, not to l and r.
		assertSame(copy.getLhs().getNodes().get(0), copiedMapping.getSource());
		assertSame(copy.getRhs().getNodes().get(0), copiedMapping.getTarget());

		CreateNACCommand create = new CreateNACCommand(rule);
		stack.execute(create);
		NAC nac = create.getNac();
		stack.execute(new CreateNACCommand(rule));
		stack.execute(new DeleteNACCommand(nac));
		assertEquals(1, rule.getNacs().size());
		stack.undo();
		// Undoing the delete puts nac back at index 0.
		assertSame(nac, rule.getNacs().get(0));
		stack.undo();
		stack.undo();
		// The next two undos remove both created NACs, and redo brings back only the first one.
		assertTrue(rule.getNacs().isEmpty());
		stack.redo();
		assertEquals(Arrays.asList(nac), rule.getNacs());
	}
}
