/*
 * Tests copy and paste of model elements through the actions of an anonymous tree editor whose
 * command stack is the test's own, so pastes can be undone and redone directly. Each test points
 * copy and paste at one model element at a time through select, runs copy, then checks whether
 * paste is enabled for the target and where the pasted copy lands. JUnit makes a new instance for
 * each test, so every test starts with a fresh RON, stack, editor and actions.
 */
package seltalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.actions.ActionFactory;
import org.junit.Test;

import calnolia.RONTreeEditor;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.NAC;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.ZenronorFactory;

/**
 * Copy and paste through the GEF clipboard with the actions and paste rules that RONTreeEditor
 * registers for the supertypes Token and Node.
 */
public class GenericPasteActionTest
{
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	static
	{
		// GTK must be initialised before SWT's clipboard class loads, as in the running IDE.
		Display.getDefault();
	}

	/**
	 * Every paste executes on this stack, which the tests then undo and redo.
	 */
	private final CommandStack stack = new CommandStack();

	/** The tree editor with its own actions, handing out this command stack. */
	private final ActionRegistry actions = new RONTreeEditor()
	{
		{
			// Runs in the anonymous editor's initializer, so the copy and paste actions are in its
			// registry before the registry is fetched below.
			createCustomActions();
		}

		@Override
		public <T> T getAdapter(Class<T> type)
		{
			// Only the command stack is redirected; every other adapter, including the
			// ActionRegistry, comes from the editor itself.
			return type == CommandStack.class ? type.cast(stack) : super.getAdapter(type);
		}
	}.getAdapter(ActionRegistry.class);

	private final RON ron = F.createRON();

	private final SelectionAction copy = (SelectionAction) actions.getAction(ActionFactory.COPY.getId());

	private final SelectionAction paste = (SelectionAction) actions.getAction(ActionFactory.PASTE.getId());

	/**
	 * Every place is attached to the shared RON, which gives a pasted place a container to fall
	 * back to.
	 */
	private HLPlace place(HLPlaceType type)
	{
		HLPlace place = F.createHLPlace();
		place.setType(type);
		place.setRon(ron);
		return place;
	}

	private static void select(SelectionAction action, EObject model)
	{
		// Wraps the model in a bare tree edit part so the action sees it as the selected element;
		// the provider always returns that selection and ignores listeners, and update makes the
		// action recompute whether it is enabled.
		ISelection selection = new StructuredSelection(new AbstractTreeEditPart(model) {});
		action.setSelectionProvider(new ISelectionProvider()
		{
			public ISelection getSelection() { return selection; }
			public void setSelection(ISelection s) {}
			public void addSelectionChangedListener(ISelectionChangedListener l) {}
			public void removeSelectionChangedListener(ISelectionChangedListener l) {}
		});
		action.update();
	}

	@Test
	public void tokenRuleKeepsNetsAndRulesOnTheirPlaces()
	{
		HLPlace netPlace = place(HLPlaceType.NET_LITERAL);
		HLPlace rulePlace = place(HLPlaceType.RULE_LITERAL);
		ObjectNet net = F.createObjectNet();
		net.setName("n");
		net.setPlace(netPlace);
		select(copy, net);
		copy.run();

		select(paste, rulePlace);
		// A copied net may not go onto a RULE place, so paste stays disabled and nothing is added.
		assertFalse(paste.isEnabled());
		assertTrue(rulePlace.getTokens().isEmpty());

		select(paste, netPlace);
		paste.run();
		assertEquals(2, netPlace.getTokens().size());
		// The pasted token is a new object with the copied name, added after the original at index
		// 1.
		assertNotSame(net, netPlace.getTokens().get(1));
		assertEquals("n", netPlace.getTokens().get(1).getName());
		stack.undo();
		assertEquals(1, netPlace.getTokens().size());

		Rule rule = F.createRule();
		rule.setPlace(rulePlace);
		select(copy, rule);
		copy.run();
		select(paste, netPlace);
		// A copied rule cannot be pasted onto a NET place.
		assertFalse(paste.isEnabled());
	}

	@Test
	public void aCopiedNACPastedInItsRuleBecomesOneMoreNAC()
	{
		Rule rule = F.createRule();
		rule.setPlace(place(HLPlaceType.RULE_LITERAL));
		NAC nac = F.createNAC();
		rule.getNacs().add(nac);
		select(copy, nac);
		copy.run();
		// The NAC cannot hold a NAC, so the rule takes it; the token rule leaves a rule target alone.
		select(paste, nac);
		paste.run();
		// Pasting the NAC onto itself adds a second NAC to its rule; undo removes it again.
		assertEquals(2, rule.getNacs().size());
		stack.undo();
		assertEquals(1, rule.getNacs().size());
	}

	@Test
	public void nodeRuleRunsAfterPasteIntoTheFirstContainerThatFits()
	{
		HLPlace original = place(HLPlaceType.NET_LITERAL);
		original.setX(20);
		select(copy, original);
		copy.run();
		// The selected place cannot hold a place, so the copy goes into the RON.
		select(paste, original);
		paste.run();
		assertEquals(2, ron.getNodes().size());
		// The copy lands at x 120 and y 100 while the original stays at x 20, and redo puts it
		// back at the same offset position.
		assertEquals(120, ron.getNodes().get(1).getX());
		assertEquals(100, ron.getNodes().get(1).getY());
		assertEquals(20, original.getX());
		stack.undo();
		assertEquals(1, ron.getNodes().size());
		stack.redo();
		assertEquals(120, ron.getNodes().get(1).getX());
	}
}
