package seltalix.ui.utils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Hands out shared colours and fonts, one instance per value. Callers never dispose them. Figures
 * keep them in static fields long after the dialog that first asked for them is closed, so they
 * are freed only together with their display, never with a single user.
 */
public final class SWTResourceManager {

	private static final Map<RGB, Color> colors = new HashMap<RGB, Color>();

	private static final Map<String, Font> fonts = new HashMap<String, Font>();

	/**
	 * The display whose disposal frees the resources, once hooked.
	 */
	private static Display hookedDisplay;

	private SWTResourceManager() {
	}

	/**
	 * Declares that the control uses shared resources. Disposing the control frees nothing, since
	 * other users may hold the same instances; they live until the control's display is disposed.
	 */
	public static void registerResourceUser(Control control) {
		hookDisplay(control.getDisplay());
	}

	public static Color getColor(int r, int g, int b) {
		return getColor(new RGB(r, g, b));
	}

	public static Color getColor(RGB rgb) {
		Color color = colors.get(rgb);
		if (color == null) {
			Display display = Display.getDefault();
			hookDisplay(display);
			color = new Color(display, rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	public static Font getFont(String name, int size, int style) {
		String key = name + '|' + size + '|' + style;
		Font font = fonts.get(key);
		if (font == null) {
			Display display = Display.getDefault();
			hookDisplay(display);
			font = new Font(display, name, size, style);
			fonts.put(key, font);
		}
		return font;
	}

	private static void hookDisplay(Display display) {
		if (display == hookedDisplay) {
			return;
		}
		hookedDisplay = display;
		display.disposeExec(new Runnable() {
			public void run() {
				dispose();
			}
		});
	}

	/**
	 * Frees every cached resource; called when the display goes away.
	 */
	private static void dispose() {
		for (Color color : colors.values()) {
			color.dispose();
		}
		for (Font font : fonts.values()) {
			font.dispose();
		}
		colors.clear();
		fonts.clear();
		hookedDisplay = null;
	}
}
