/*
 * Tests for the zenronor EMF model: a saved-and-reloaded model, opposite references and
 * containment moves, unsettable transition flags with their notifications, and colour value
 * equality. All elements come from the shared factory `F`. The `place`, `arc` and `map` helpers
 * wire object-net elements so that each test only states what differs. Every test builds its own
 * model, and the round-trip test uses two separate resource sets, so nothing is shared between
 * tests.
 */
package zenronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;

import zenronor.impl.NodeColorImpl;

public class RONModelTest {
   /**
    * The registered singleton factory, used by every helper and test to create model objects.
    */
   private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

   /**
    * Builds a fresh resource set that maps the `ron` extension to XMI and registers the package
    * under its namespace URI, so `.ron` files can be written and read back.
    */
   private static ResourceSet resourceSet() {
      final ResourceSet set = new ResourceSetImpl();
      set.getResourceFactoryRegistry().getExtensionToFactoryMap()
         .put("ron", new XMIResourceFactoryImpl());
      set.getPackageRegistry().put(ZenronorPackage.eNS_URI, ZenronorPackage.eINSTANCE);
      return set;
   }

   /**
    * Creates a named place with the given token count and a fresh default colour, and adds it to
    * `net`. Rule parts such as LHS, RHS and NAC are passed here as well.
    */
   private static ONPlace place(final ObjectNet net, final String name, final int tokens) {
      final ONPlace p = F.createONPlace();
      p.setName(name);
      p.setTokens(tokens);
      p.setColor(F.createNodeColor());
      net.getNodes().add(p);
      return p;
   }

   /**
    * Connects `s` to `t` with weight `w`. The arc joins the net through `setObjectNet` rather than
    * by adding it to a list from the net side.
    */
   private static ONArc arc(final ObjectNet net, final ONNode s, final ONNode t, final int w) {
      final ONArc a = F.createONArc();
      a.setSource(s);
      a.setTarget(t);
      a.setWeight(w);
      a.setObjectNet(net);
      return a;
   }

   /**
    * Maps `s` to `t`. Setting the codomain makes the mapping one of that net's mappings, as the
    * second test checks.
    */
   private static Mapping map(final ObjectNet codomain, final ONNode s, final ONNode t) {
      final Mapping m = F.createMapping();
      m.setSource(s);
      m.setTarget(t);
      m.setCodomain(codomain);
      return m;
   }

   @Test
   public void ronSavedAsRonFileLoadsBackEqual() throws Exception {
      final RON ron = F.createRON();
      ron.setName("system");
      final HLPlace netPlace = F.createHLPlace();
      netPlace.setName("nets");
      final HLPlace rulePlace = F.createHLPlace();
      rulePlace.setType(HLPlaceType.RULE_LITERAL);
      final HLTransition apply = F.createHLTransition();
      apply.setKind(HLTransitionKind.APPLYRULE_LITERAL);
      apply.setPriority(2);
      apply.setActivated(false);
      apply.setX(40);
      ron.getNodes().add(netPlace);
      ron.getNodes().add(rulePlace);
      ron.getNodes().add(apply);
      // Both places feed the same apply-rule transition, which gives the reloaded model two arcs
      // that share one target.
      for (final HLPlace from : new HLPlace[] {netPlace, rulePlace}) {
         final HLArc a = F.createHLArc();
         a.setSource(from);
         a.setTarget(apply);
         ron.getArcs().add(a);
      }

      // two places of the same name; the first keeps the default weight 1 on its arc
      final ObjectNet net = F.createObjectNet();
      net.setName("n");
      final ONPlace p1 = place(net, "p", 2);
      final ONPlace p2 = place(net, "p", 0);
      p2.setCapacity(3);
      p2.setColor(new NodeColorImpl(200, 0.7f, 1.0f));
      final ONTransition t = F.createONTransition();
      t.setName("t");
      t.setColor(F.createNodeColor());
      net.getNodes().add(t);
      arc(net, p1, t, 1);
      arc(net, t, p2, 4);
      // Adding the object net to the place's tokens contains the net in that place.
      netPlace.getTokens().add(net);

      final Rule rule = F.createRule();
      rule.setName("r");
      rule.setLhs(F.createLHS());
      rule.setRhs(F.createRHS());
      final NAC nac = F.createNAC();
      rule.getNacs().add(nac);
      final ONPlace l = place(rule.getLhs(), "a", 1);
      final ONPlace r = place(rule.getRhs(), "a", 0);
      // A null name checks that a missing attribute value survives the XMI round trip.
      final ONPlace n = place(nac, null, 1);
      map(rule.getRhs(), l, r);
      map(nac, l, n);
      rulePlace.getTokens().add(rule);

      // The `.ron` suffix matters, because the resource set only chooses the XMI factory by that
      // extension.
      final File file = File.createTempFile("model", ".ron");
      file.deleteOnExit();
      final URI uri = URI.createFileURI(file.getAbsolutePath());
      final Resource out = resourceSet().createResource(uri);
      out.getContents().add(ron);
      out.save(null);

      // A second resource set forces the model to be read from the file rather than returned from
      // the first set's cache.
      final Resource in = resourceSet().getResource(uri, true);
      final RON loaded = (RON) in.getContents().get(0);
      assertNotSame(ron, loaded);
      // Structural comparison: a different object graph with equal attributes and references.
      assertTrue(EcoreUtil.equals(ron, loaded));
      final HLTransition loadedApply = (HLTransition) loaded.getNodes().get(2);
      // `activated` was explicitly set to `false`, its value when unset, yet it still reads as set
      // after loading; `valid` was never set and stays unset.
      assertTrue(loadedApply.isSetActivated());
      assertFalse(loadedApply.isSetValid());
      final Rule loadedRule = (Rule) ((HLPlace) loaded.getNodes().get(1)).getTokens().get(0);
      final Mapping loadedMap = loadedRule.getNacs().get(0).getMappings().get(0);
      // The mapping's cross-reference must resolve to the reloaded LHS node, not to the original
      // object.
      assertSame(loadedRule.getLhs().getNodes().get(0), loadedMap.getSource());
   }

   @Test
   public void settingOneEndUpdatesTheOtherAndContainmentsMove() {
      final ObjectNet net = F.createObjectNet();
      final ONPlace p = place(net, "p", 0);
      final ONPlace q = place(net, "q", 0);
      final ONArc a = arc(net, p, q, 1);
      assertEquals(List.of(a), p.getOutgoing());
      // Changing the source moves the arc from `p`'s outgoing list to `q`'s, because the two ends
      // are opposites.
      a.setSource(q);
      assertTrue(p.getOutgoing().isEmpty());
      assertEquals(List.of(a), q.getOutgoing());
      // Adding to `p`'s incoming list sets the arc's target from the other side and removes it
      // from `q`'s incoming list.
      p.getIncoming().add(a);
      assertSame(p, a.getTarget());
      assertTrue(q.getIncoming().isEmpty());

      // a colour moved to another node leaves the first
      final NodeColor c = p.getColor();
      q.setColor(c);
      assertNull(p.getColor());
      assertSame(q, c.getNode());

      final Rule rule = F.createRule();
      rule.setLhs(F.createLHS());
      rule.setRhs(F.createRHS());
      final NAC nac = F.createNAC();
      nac.setRule(rule);
      assertEquals(List.of(nac), rule.getNacs());
      final ONPlace l = place(rule.getLhs(), "a", 0);
      final Mapping m = map(rule.getRhs(), l, place(rule.getRhs(), "a", 0));
      assertEquals(List.of(m), l.getIsSourceInMappings());
      // Changing the codomain moves the mapping out of the RHS's mappings into the NAC's.
      m.setCodomain(nac);
      assertTrue(rule.getRhs().getMappings().isEmpty());
      assertEquals(List.of(m), nac.getMappings());
      // A null codomain leaves the mapping with no container.
      m.setCodomain(null);
      assertNull(m.eContainer());
      assertTrue(nac.getMappings().isEmpty());

      // an LHS taken by another rule leaves the first; a part of a rule is no place token
      final LHS lhs = rule.getLhs();
      final Rule other = F.createRule();
      other.setLhs(lhs);
      assertNull(rule.getLhs());
      assertSame(other, lhs.getRule());
      assertNull(lhs.getPlace());

      // tokens and nodes move between containers
      final RON ron = F.createRON();
      final HLPlace h1 = F.createHLPlace();
      final HLPlace h2 = F.createHLPlace();
      // Setting the container from the child side appends the child, so `h1` comes before `h2`.
      h1.setRon(ron);
      ron.getNodes().add(h2);
      assertEquals(List.of(h1, h2), ron.getNodes());
      net.setPlace(h1);
      // Adding the net to `h2`'s tokens takes it out of `h1`, because a net has a single
      // containing place.
      h2.getTokens().add(net);
      assertTrue(h1.getTokens().isEmpty());
      assertSame(h2, net.getPlace());
      net.setPlace(null);
      assertTrue(h2.getTokens().isEmpty());
   }

   @Test
   public void activatedAndValidAreUnsettable() {
      final HLTransition t = F.createHLTransition();
      final List<Notification> seen = new ArrayList<>();
      t.eAdapters().add(new EContentAdapter() {
         @Override
         public void notifyChanged(final Notification notification) {
            seen.add(notification);
         }
      });
      assertFalse(t.isSetValid());
      // Setting a value, even `false`, marks the attribute as set.
      t.setValid(false);
      assertTrue(t.isSetValid());
      assertTrue(t.eIsSet(ZenronorPackage.Literals.HL_TRANSITION__VALID));
      t.unsetValid();
      assertFalse(t.isSetValid());
      assertFalse(t.eIsSet(ZenronorPackage.Literals.HL_TRANSITION__VALID));
      // Unsetting sends its own notification, of type `UNSET`, which the adapter records last.
      final Notification unset = seen.get(seen.size() - 1);
      assertEquals(Notification.UNSET, unset.getEventType());
      assertEquals(ZenronorPackage.HL_TRANSITION__VALID, unset.getFeatureID(ZenronorPackage.class));

      t.setActivated(true);
      assertTrue(t.isActivated() && t.isSetActivated());
      // The generic `eUnset` both clears the flag and restores `activated` to `false`.
      t.eUnset(ZenronorPackage.Literals.HL_TRANSITION__ACTIVATED);
      assertFalse(t.isActivated() || t.isSetActivated());
      assertEquals(ZenronorPackage.HL_TRANSITION__ACTIVATED,
         seen.get(seen.size() - 1).getFeatureID(ZenronorPackage.class));
   }

   @Test
   public void hsbColoursCompareByValueWithTheDefaultWhite() {
      final NodeColor white = F.createNodeColor();
      // A factory-made colour equals hue 0, saturation 0, brightness 1, which is white.
      assertEquals(white, new NodeColorImpl(0, 0f, 1.0f));
      final NodeColor green = new NodeColorImpl(120, 1.0f, 1.0f);
      assertEquals(List.of(0, 255, 0),
         List.of(green.getRed(), green.getGreen(), green.getBlue()));
      final NodeColor c = new NodeColorImpl(200, 0.7f, 1.0f);
      // For hue 200, saturation 0.7 and brightness 1, red is 255*0.3=76.5 and green is
      // 255*(1-0.7/3)≈195.5; the test expects 77 and 196, and blue is full at 255.
      assertEquals(List.of(77, 196, 255), List.of(c.getRed(), c.getGreen(), c.getBlue()));
      assertNotEquals(white, c);
      // `contains` relies on `equals`, so a separately built colour with the same values counts as
      // found.
      assertTrue(List.of(white, green).contains(new NodeColorImpl(120, 1.0f, 1.0f)));
   }
}
