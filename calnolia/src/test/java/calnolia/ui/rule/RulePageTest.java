/*
 * Tests RulePage's tracking of the active NAC and the enablement of SwitchNACAction. Anonymous
 * subclasses override getModel to return a chosen rule, so no editor or viewer is built.
 */
package calnolia.ui.rule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

import calnolia.gef.actions.rule.SwitchNACAction;

import zenronor.NAC;
import zenronor.Rule;
import zenronor.ZenronorFactory;

public class RulePageTest {

	@Test
	public void nextNACCyclesAndARemovedNACIsReplacedByTheFirst() {
		final Rule rule = ZenronorFactory.eINSTANCE.createRule();
		NAC first = ZenronorFactory.eINSTANCE.createNAC();
		NAC second = ZenronorFactory.eINSTANCE.createNAC();
		rule.getNacs().add(first);
		rule.getNacs().add(second);
		// No view and no viewers: the page only reads its rule.
		RulePage page = new RulePage(null) {
			@Override
			public EObject getModel() {
				return rule;
			}
		};

		// With none chosen, first is active. setNextNAC steps through the list in order and wraps
		// from the last back to the first.
		assertSame(first, page.getActiveNAC());
		page.setNextNAC();
		assertSame(second, page.getActiveNAC());
		page.setNextNAC();
		assertSame(first, page.getActiveNAC());

		page.setActiveNAC(second);
		rule.getNacs().remove(second);
		// Removing the active NAC makes the first one left active, and an empty list gives null.
		assertSame(first, page.getActiveNAC());
		rule.getNacs().clear();
		assertSame(null, page.getActiveNAC());
	}

	@Test
	public void switchNACNeedsARuleWithTwoNACs() {
		final Rule rule = ZenronorFactory.eINSTANCE.createRule();
		// A one-element array lets the anonymous page see a model that the test swaps in later.
		final Rule[] shown = { null };
		RulePage page = new RulePage(null) {
			@Override
			public EObject getModel() {
				return shown[0];
			}
		};
		SwitchNACAction action = new SwitchNACAction(page);
		// The action is off with no rule and with one NAC, and on with two.
		assertFalse(action.isEnabled());
		shown[0] = rule;
		rule.getNacs().add(ZenronorFactory.eINSTANCE.createNAC());
		assertFalse(action.isEnabled());
		rule.getNacs().add(ZenronorFactory.eINSTANCE.createNAC());
		assertTrue(action.isEnabled());
	}
}
