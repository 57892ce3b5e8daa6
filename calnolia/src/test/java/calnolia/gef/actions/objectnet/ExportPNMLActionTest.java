/*
 * Builds an object net with one place, one transition and a weighted arc from the place to the
 * transition. It exports the net with ExportPNMLAction.writePNML to a temporary file, then parses
 * the file back with the JDK DOM parser to check the place, transition and arc elements that were
 * written.
 */
package calnolia.gef.actions.objectnet;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;

public class ExportPNMLActionTest {

	@Test
	public void writesPlacesTransitionsAndWeightedArcs() throws Exception {
		ZenronorFactory f = ZenronorFactory.eINSTANCE;
		ObjectNet net = f.createObjectNet();
		net.setName("N");
		ONTransition t = f.createONTransition();
		t.setName("T");
		t.setObjectNet(net);
		ONPlace p = f.createONPlace();
		// The name holds XML special characters, so the equality check below passes only if they
		// survive the write and the parse unchanged.
		p.setName("P<&>");
		p.setTokens(3);
		p.setObjectNet(net);
		ONArc arc = f.createONArc();
		arc.setWeight(2);
		arc.setSource(p);
		arc.setTarget(t);
		arc.setObjectNet(net);

		File file = File.createTempFile("net", ".pnml");
		file.deleteOnExit();
		ExportPNMLAction.writePNML(net, file.getPath());

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		Element place = (Element) doc.getElementsByTagName("place").item(0);
		Element trans = (Element) doc.getElementsByTagName("transition").item(0);
		Element a = (Element) doc.getElementsByTagName("arc").item(0);
		assertEquals("P<&>", place.getElementsByTagName("name").item(0).getTextContent());
		assertEquals("3", place.getElementsByTagName("initialMarking").item(0).getTextContent());
		// This compares the transition element's whole text content, so the name must be its only
		// text.
		assertEquals("T", trans.getTextContent());
		// The arc must point at the id attributes written on the place and the transition, so
		// source and target are compared with those ids.
		assertEquals(place.getAttribute("id"), a.getAttribute("source"));
		assertEquals(trans.getAttribute("id"), a.getAttribute("target"));
		assertEquals("2", a.getTextContent());
	}
}
