package calnolia.model;

import java.util.ArrayList;
import java.util.List;

import seltalix.ui.utils.GenericUtils;

import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;

/**
 * Static helpers for the firing rule of object-net transitions; not meant to be instantiated.
 */
public class ONTransitionUtil {

	private ONTransitionUtil() {
	}
	
	/**
	 * Checks if the given <b>ONTransition</b> can fire. The transition can fire,
	 * if for every incoming <b>ONArc</b>, the <b>ONPlace</b> has at least enough
	 * <b>Token</b>. Also, for every outgoing <b>ONArc</b>, the <b>ONPlace</b>
	 * that is aimed by the arc has at least enough space (capacity) for the
	 * weight Token.
	 * 
	 * @param transition
	 *            the <b>ONTransition</b> whose activation is determined.
	 * @return <b>true</b> if the given <b>ONTransition</b> has enough <b>Token</b>
	 *         on its incoming <b>ONPlace</b>s, and if the targeted
	 *         <b>ONPlace</b>s of its outgoing <b>ONArc</b>s have enough capacity to
	 *         hold the targeting <b>ONArc</b> weight amount of Token. Otherwise,
	 *         <b>false</b>.
	 */
	public static boolean canFire(ONTransition transition) {
		// A null arc or an arc without a source blocks firing. A transition with no arcs at all
		// can always fire. Arc sources are cast to ONPlace, so a source of another node type
		// throws ClassCastException.
		for (ONArc incomingArc : transition.getIncoming()) {
			if (incomingArc == null) {
				return false;
			}

			ONPlace sourcePlace = (ONPlace) incomingArc.getSource();
			if (sourcePlace == null) {
				return false;
			}

			// check if there is enough Token
			if (sourcePlace.getTokens() < incomingArc.getWeight()) {
				return false;
			}
		}

		for (ONArc outgoingArc : transition.getOutgoing()) {
			if (outgoingArc == null) {
				return false;
			}

			ONPlace targetPlace = (ONPlace) outgoingArc.getTarget();
			if (targetPlace == null) {
				return false;
			}

			// check if the capacity of the targeted place is at least
			// tokens + weight (a capacity of 0 means unlimited)
			int newCapacity = targetPlace.getTokens() + outgoingArc.getWeight();
			// Capacity 0 means unlimited. Example: 3 tokens, weight 2, capacity 4 gives 5 > 4, so
			// blocked; capacity 5 or 0 allows firing.
			if (targetPlace.getCapacity() != 0 && targetPlace.getCapacity() < newCapacity) {
				return false;
			}
		}

		return true;
	} // end method canFire

	/**
	 * Returns a random active <b>ONTransition</b> in a list of <b>ONNode</b>s. The
	 * returned <b>ONTransition</b> is chosen among the active ones. Here, active
	 * means that it fulfills the firing condition as defined in the canFire(...)
	 * method.
	 * 
	 * @param nodes
	 *            the <b>ONNode</b>s in which to search for an active
	 *            <b>ONTransition</b>.
	 * @return a randomly chosen active <b>ONTransition</b>.
	 */
	public static ONTransition getRandomActivated(List<ONNode> nodes) {
		// Draws only from the transitions that getActivated finds fireable.
		return GenericUtils.getRandom(getActivated(nodes));
	}

	/**
	 * Returns a <b>List</b> of active <b>ONTransition</b>s in a list of
	 * <b>ONNode</b>s.
	 * 
	 * @see ONTransitionUtil#getRandomActivated
	 * @param nodes the <b>ONNode</b>s in which to search for active transitions.
	 * @return a list of active <b>ONTransition</b>s in <b>ONNode</b>s.
	 */
	public static List<ONTransition> getActivated(List<ONNode> nodes) {
		List<ONTransition> activated = new ArrayList<ONTransition>();
		// Nodes that are not transitions are skipped; fireable transitions keep their order in the
		// input.
		for (ONNode node : nodes) {
			if (node instanceof ONTransition) {
				if (canFire((ONTransition) node)) {
					activated.add((ONTransition) node);
				}
			}
		}
		return activated;
	}

}
