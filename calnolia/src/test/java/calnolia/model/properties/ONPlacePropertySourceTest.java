/*
 * Checks that ONPlacePropertySource sets an ONPlace's tokens and capacity from string values and
 * reads them back as strings. It also checks that NUMBER_VALIDATOR accepts "0" and rejects text
 * and a negative number.
 */
package calnolia.model.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.Test;

import zenronor.ONPlace;
import zenronor.ZenronorFactory;

public class ONPlacePropertySourceTest {

	@Test
	public void tokensAndCapacityAreSetAsNumbersAndNonNumbersRefused() {
		ONPlace place = ZenronorFactory.eINSTANCE.createONPlace();
		ONPlacePropertySource source = new ONPlacePropertySource(place);
		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();
		// Descriptors are picked by index, tokens at 1 and capacity at 2. The display name check
		// makes sure the index is right.
		IPropertyDescriptor tokens = descriptors[1];
		assertEquals("Tokens", tokens.getDisplayName());

		source.setPropertyValue(tokens.getId(), "4");
		source.setPropertyValue(descriptors[2].getId(), "5");
		assertEquals(4, place.getTokens());
		assertEquals(5, place.getCapacity());
		assertEquals("4", source.getPropertyValue(tokens.getId()));

		// A null result means the value is accepted, and any non-null result means it is refused.
		assertNull(ONPlacePropertySource.NUMBER_VALIDATOR.isValid("0"));
		assertNotNull(ONPlacePropertySource.NUMBER_VALIDATOR.isValid("x"));
		assertNotNull(ONPlacePropertySource.NUMBER_VALIDATOR.isValid("-1"));
	}
}
