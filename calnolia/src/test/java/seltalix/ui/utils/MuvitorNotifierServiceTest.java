/*
 * Tests the static notifier service: after observe on a RON, registered listeners receive model
 * changes, including changes inside object nets added as tokens afterwards, until unobserve.
 * Recorder collects the changed object and feature id of each notification so the test can count
 * and compare them. A second test checks GenericUtils.getRandom on an empty list.
 */
package seltalix.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

import zenronor.HLPlace;
import zenronor.ONPlace;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorFactory;
import zenronor.ZenronorPackage;

public class MuvitorNotifierServiceTest {

	private static class Recorder implements MuvitorNotifierService.IChangeListenerJob {
		final List<EObject> models = new ArrayList<EObject>();
		final List<Integer> features = new ArrayList<Integer>();

		public void notifyChange(EObject model, Notification notification) {
			models.add(model);
			// Feature ids are taken relative to ZenronorPackage so they compare with constants
			// such as ON_PLACE__TOKENS.
			features.add(notification.getFeatureID(ZenronorPackage.class));
		}
	}

	/**
	 * A token put on a place after the model is observed is followed too, down to the token count
	 * of its places; a class filter keeps other changes away, and unobserving ends it all.
	 */
	@Test
	public void tokenCountChangeInsideNetTokenReachesListener() {
		ZenronorFactory factory = ZenronorFactory.eINSTANCE;
		RON ron = factory.createRON();
		HLPlace hlPlace = factory.createHLPlace();
		ron.getNodes().add(hlPlace);
		MuvitorNotifierService.observe(ron);

		Recorder all = new Recorder();
		Recorder hlPlacesOnly = new Recorder();
		// A null class receives every change, while the HL_PLACE filter makes the second listener
		// receive the HLPlace that holds the changed token rather than the ONPlace itself.
		MuvitorNotifierService.addListener(all, null);
		MuvitorNotifierService.addListener(hlPlacesOnly, ZenronorPackage.Literals.HL_PLACE);

		ObjectNet net = factory.createObjectNet();
		ONPlace onPlace = factory.createONPlace();
		net.getNodes().add(onPlace);
		hlPlace.getTokens().add(net);
		// Clears whatever all recorded while the token was built and added, so its counts cover
		// only the token change below.
		all.models.clear();
		all.features.clear();

		onPlace.setTokens(3);
		assertEquals(1, all.models.size());
		assertSame(onPlace, all.models.get(0));
		assertEquals(ZenronorPackage.ON_PLACE__TOKENS, (int) all.features.get(0));
		assertEquals(Collections.singletonList(hlPlace), hlPlacesOnly.models);

		MuvitorNotifierService.unobserve(ron);
		onPlace.setTokens(4);
		// setTokens(4) after unobserve reaches no listener, so all still holds a single entry.
		assertEquals(1, all.models.size());
	}

	@Test
	public void getRandomOfEmptyListIsNull() {
		// An empty list gives null rather than an exception.
		assertNull(GenericUtils.getRandom(new ArrayList<String>()));
	}
}
