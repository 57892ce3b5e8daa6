package calnolia.ui.rule;

import static org.junit.Assert.assertSame;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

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

		assertSame(first, page.getActiveNAC());
		page.setNextNAC();
		assertSame(second, page.getActiveNAC());
		page.setNextNAC();
		assertSame(first, page.getActiveNAC());

		page.setActiveNAC(second);
		rule.getNacs().remove(second);
		assertSame(first, page.getActiveNAC());
		rule.getNacs().clear();
		assertSame(null, page.getActiveNAC());
	}
}
