package pelsaRen.analyzer;

/**
 * A pair of things that may disable each other in one object net: two
 * {@link zenronor.ONTransition}s, a match (a {@link pelsaRen.NetMorphism}) and an
 * ONTransition, or two matches.
 */
public class Conflict {

	/** The first side. */
	private final Object first;

	/** The second side. */
	private final Object second;

	public Conflict(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}
}
