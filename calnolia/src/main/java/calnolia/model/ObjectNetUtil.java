package calnolia.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.ZenronorFactory;
import zenronor.Token;

public class ObjectNetUtil {

private ObjectNetUtil() {
}

/**
 * Depth-first walk over arcs in both directions, collecting the connected component of node. The
 * contains check stops revisits on cycles. Recursion depth grows with component size.
 */
static private void visitNode(Collection<ONNode> list,
		ONNode node) {
	list.add(node);

	for (ONArc arc : node.getOutgoing()) {
		ONNode target = arc.getTarget();
		if (!list.contains(target)) {
			visitNode(list, target);
		}
	}
	for (ONArc arc : node.getIncoming()) {
		ONNode source = arc.getSource();
		if (!list.contains(source)) {
			visitNode(list, source);
		}
	}
}

static private ObjectNet splitFirst(ObjectNet objectNet) {

	ObjectNet result = zenronor.ZenronorFactory.eINSTANCE
			.createObjectNet();

	EList<ONNode> nodes = objectNet.getNodes();

	// Precondition: the net has at least one node; split only calls this while nodes remain.
	ONNode firstNode = nodes.get(0);
	HashSet<ONNode> list = new HashSet<ONNode>();
	visitNode(list, firstNode);
	// Moving the component's nodes out of objectNet shrinks its node list, which is what ends the
	// loop in split.
	moveConnectedComponent(list, result);
	result.setName(objectNet.getName());
	return result;
}

public static Collection<ObjectNet> split(ObjectNet objectNet) {
	List<ObjectNet> result = new ArrayList<>();
	if (objectNet.getNodes() == null) {
		return result;
	}
	// Each round peels off the component of the first remaining node, so objectNet is left with no
	// nodes.
	while (objectNet.getNodes().size() > 0) {
		result.add(splitFirst(objectNet));
	}
	return result;
}

public static void moveConnectedComponent(
		Collection<ONNode> nodes, ObjectNet target) {

	// Iterate over copies, so reassigning containers cannot change a list while it is being
	// iterated.
	List<ONNode> nodesCopy = new ArrayList<ONNode>(nodes);
	for (ONNode node : nodesCopy) {

		node.setObjectNet(target);

		List<ONArc> outgoing = new ArrayList<ONArc>(
				node.getOutgoing());
		// Only outgoing arcs are moved. Every arc inside a component is outgoing from one of its
		// nodes, so each arc moves exactly once.
		for (ONArc arc : outgoing) {
			arc.setObjectNet(target);
		}
	}
}

/**
 * Takes parameter tokens and makes union of it. Creates new ObjectNet with
 * property name created from tokens names
 * 
 * @param tokens the nets whose contents are copied into the union
 * @return the new ObjectNet containing copies of all nodes and arcs
 */
public static ObjectNet unionIntoObjectNet(
		List<ObjectNet> tokens) {

	StringBuilder targetName = new StringBuilder();

	Collection<EObject> allTokenContent = new ArrayList<EObject>();

	for (Token net : tokens) {

		// A "+" goes before every net but the first. Example: nets "a" and "b" give "a+b".
		if (net == tokens.get(0)) {
			// Each net is copied in one copyAll call, so arcs in the copy refer to the copied
			// nodes of that same net.
			allTokenContent.addAll(EcoreUtil
					.copyAll(net.eContents()));
			targetName.append(net.getName());
		} else {
			allTokenContent.addAll(EcoreUtil
					.copyAll(net.eContents()));
			targetName.append("+");
			targetName.append(net.getName());
		}
	}

	ObjectNet target = ZenronorFactory.eINSTANCE.createObjectNet();
	target.setName(targetName.toString());
	target.setPlace(null);

	// Setting the object net moves each copy into target. Content that is neither node nor arc
	// stays out of the union.
	for (EObject object : allTokenContent) {
		if (object instanceof ONNode) {
			((ONNode) object).setObjectNet(target);
		} else if (object instanceof ONArc) {
			((ONArc) object).setObjectNet(target);
		}
		// ignore other objects
	}

	return target;
}
}
