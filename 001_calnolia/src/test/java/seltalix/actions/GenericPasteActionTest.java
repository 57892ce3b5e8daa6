package seltalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.junit.Test;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.Node;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorFactory;
import zenronor.ZenronorPackage;

/**
 * Copy and paste through the GEF clipboard with paste rules registered, as RONTreeEditor does, for
 * the supertypes Token and Node.
 */
public class GenericPasteActionTest
{
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	static
	{
		// GTK must be initialised before SWT's clipboard class loads, as in the running IDE.
		Display.getDefault();
	}

	private final CommandStack stack = new CommandStack();

	/** A part that only hands out the command stack. */
	private final IWorkbenchPart part = (IWorkbenchPart) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IWorkbenchPart.class },
			(proxy, method, args) -> "getAdapter".equals(method.getName()) && args[0] == CommandStack.class ? stack : null);

	private final RON ron = F.createRON();

	private final GenericCopyAction copy = new GenericCopyAction(part);

	private final GenericPasteAction paste = new GenericPasteAction(part);

	private HLPlace place(HLPlaceType type)
	{
		HLPlace place = F.createHLPlace();
		place.setType(type);
		place.setRon(ron);
		return place;
	}

	private static void select(SelectionAction action, EObject model)
	{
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
	public void tokenRuleServesObjectNetAndVetoesRulePlace()
	{
		paste.registerPasteRule(ZenronorPackage.Literals.TOKEN, new GenericPasteAction.PasteRuleAdapter()
		{
			public boolean isValidPaste(EObject element, EObject target)
			{
				return !(element instanceof ObjectNet && ((HLPlace) target).getType() != HLPlaceType.NET_LITERAL);
			}
		});
		HLPlace netPlace = place(HLPlaceType.NET_LITERAL);
		HLPlace rulePlace = place(HLPlaceType.RULE_LITERAL);
		ObjectNet net = F.createObjectNet();
		net.setName("n");
		net.setPlace(netPlace);
		select(copy, net);
		copy.run();

		select(paste, rulePlace);
		assertFalse(paste.isEnabled());
		assertTrue(rulePlace.getTokens().isEmpty());

		select(paste, netPlace);
		paste.run();
		assertEquals(2, netPlace.getTokens().size());
		assertNotSame(net, netPlace.getTokens().get(1));
		assertEquals("n", netPlace.getTokens().get(1).getName());
		stack.undo();
		assertEquals(1, netPlace.getTokens().size());
	}

	@Test
	public void nodeRuleRunsAfterPasteIntoTheFirstContainerThatFits()
	{
		paste.registerPasteRule(ZenronorPackage.Literals.NODE, new GenericPasteAction.PasteRuleAdapter()
		{
			public void afterPaste(EObject element, EObject target)
			{
				((Node) element).setX(((Node) element).getX() + 100);
			}
		});
		HLPlace original = place(HLPlaceType.NET_LITERAL);
		original.setX(20);
		select(copy, original);
		copy.run();
		// The selected place cannot hold a place, so the copy goes into the RON.
		select(paste, original);
		paste.run();
		assertEquals(2, ron.getNodes().size());
		assertEquals(120, ron.getNodes().get(1).getX());
		assertEquals(20, original.getX());
		stack.undo();
		assertEquals(1, ron.getNodes().size());
		stack.redo();
		assertEquals(120, ron.getNodes().get(1).getX());
	}
}
