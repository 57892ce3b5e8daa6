/*
 * Checks that MuvitorTreeEditor.save, called on a RONTreeEditor whose resource field is set by
 * reflection, writes the RON model through a proxy IFile into a byte buffer. A match built outside
 * any net must not show up in the written XMI. Its source and target ends must stay the same after
 * a successful save and after a save whose file rejects setContents.
 */
package calnolia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

import zenronor.HLPlace;
import zenronor.Mapping;
import zenronor.ONPlace;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.Rule;
import zenronor.ZenronorFactory;

public class RONTreeEditorTest {
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	private final RON ron = F.createRON();

	private final ByteArrayOutputStream written = new ByteArrayOutputStream();

	/** The file of the editor: setContents writes, or fails as on a read-only file. */
	private IFile file(boolean writable) {
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> {
					// Answering exists with true makes save take its setContents branch instead of
					// create; every other method returns null.
					if (method.getName().equals("exists"))
						return true;
					// CoreException with CANCEL_STATUS acts as a read-only file, and save passes
					// it on to the caller.
					if (method.getName().equals("setContents") && !writable)
						throw new CoreException(Status.CANCEL_STATUS);
					if (method.getName().equals("setContents"))
						((InputStream) args[0]).transferTo(written);
					return null;
				});
	}

	/**
	 * Builds a named, coloured place that belongs to net; the match's two ends are such places.
	 */
	private ONPlace place(ObjectNet net) {
		ONPlace p = F.createONPlace();
		p.setName("p");
		p.setColor(F.createNodeColor());
		p.setObjectNet(net);
		return p;
	}

	@Test
	public void saveLeavesAMatchOutOfTheFileAndKeepsItsEndsEvenWhenItFails() throws Exception {
		HLPlace place = F.createHLPlace();
		place.setRon(ron);
		Rule rule = F.createRule();
		rule.setLhs(F.createLHS());
		rule.setPlace(place);
		ObjectNet net = F.createObjectNet();
		net.setPlace(place);
		// a match as the match dialog leaves it: its ends are set, it lies in no net
		Mapping match = F.createMapping();
		match.setSource(place(rule.getLhs()));
		match.setTarget(place(net));
		ONPlace source = (ONPlace) match.getSource(), target = (ONPlace) match.getTarget();
		Resource resource = new XMIResourceImpl(URI.createURI("test.ron"));
		resource.getContents().add(ron);
		RONTreeEditor editor = new RONTreeEditor() {
			@Override
			public EObject getPrimaryModelRoot() {
				return ron;
			}
		};
		// The resource is private to MuvitorTreeEditor and is normally filled by init through
		// loadModel, so reflection sets it without a site or file.
		Field field = MuvitorTreeEditor.class.getDeclaredField("resource");
		field.setAccessible(true);
		field.set(editor, resource);

		editor.save(file(true), null);
		// The rule's LHS is contained below ron and is written, while the match is contained
		// nowhere under it and leaves no trace.
		assertTrue(written.toString().contains("<lhs>"));
		assertFalse(written.toString().contains("Mapping"));
		assertSame(source, match.getSource());
		assertSame(target, match.getTarget());

		try {
			editor.save(file(false), null);
			fail("a read-only file is not saved");
		} catch (CoreException expected) {
			// the failure reaches the user as the editor's error dialog
		}
		assertSame(source, match.getSource());
		assertSame(target, match.getTarget());
		// The source still lists the match among its mappings, so neither save detached it.
		assertTrue(source.getIsSourceInMappings().contains(match));
	}
}
