package seltalix.ui.utils;

import java.util.List;
import java.util.Random;

/**
 * Small static helpers that do not belong to any model.
 */
public final class GenericUtils {

	private static final Random random = new Random();

	private GenericUtils() {
	}

	/**
	 * Returns a uniformly chosen element of the list, or null if the list is empty.
	 */
	public static <T> T getRandom(List<T> list) {
		if (list.isEmpty()) {
			return null;
		}
		return list.get(random.nextInt(list.size()));
	}
}
