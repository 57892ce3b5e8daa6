package pelsaRen;

import java.util.ArrayList;
import java.util.Collection;

import zenronor.Mapping;
import zenronor.ONNode;

/**
 * A match of a rule's LHS into an object net: a list of {@link Mapping}s, each from an LHS node
 * (source) to a node of the matched net (target). The mappings are free (no codomain) until a
 * dialog attaches them with <code>setCodomain</code>.
 * 
 * <code>contains</code> and <code>containsAll</code> compare node pairs, not Mapping objects,
 * because different morphisms hold different Mapping objects for the same pair.
 */
public class NetMorphism extends ArrayList<Mapping> {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the empty morphism.
	 */
	public NetMorphism() {
		super();
	}

	/**
	 * An {@link ONNode} is contained if it is the source of one of the mappings, a
	 * {@link Mapping} if a mapping with the same source and target exists, and a
	 * {@link NetMorphism} if all of its pairs are contained. Anything else is not contained.
	 */
	@Override
	public boolean contains(Object o) {
		if (o instanceof ONNode) {
			for (Mapping mapping : this) {
				if (mapping.getSource() == o) {
					return true;
				}
			}
			return false;
		}
		if (o instanceof Mapping) {
			Mapping other = (Mapping) o;
			for (Mapping mapping : this) {
				if (mapping.getSource() == other.getSource() && mapping.getTarget() == other.getTarget()) {
					return true;
				}
			}
			return false;
		}
		if (o instanceof NetMorphism) {
			return containsAll((NetMorphism) o);
		}
		return false;
	}

	/**
	 * Element-wise {@link #contains(Object)}; e.g. for the LHS nodes it tells whether every one
	 * of them is mapped.
	 */
	@Override
	public boolean containsAll(Collection<?> c) {
		for (Object o : c) {
			if (!contains(o)) {
				return false;
			}
		}
		return true;
	}
}
