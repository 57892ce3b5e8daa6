/*
 * Paints an ellipse as a shaded sphere. Concentric filled circles darken toward the rim, then a
 * white highlight fades downward from above the centre. In XOR mode the plain fill is used
 * instead, and the outline is drawn antialiased in the figure's own foreground colour.
 */
package calnolia.gef.figures.objectnet;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class Orb extends Ellipse {

    /**
     * Draws a shaded ellipse.
     * @param g the graphics object used to paint
     */
    protected void fillShape(Graphics g) {
        if (g.getXORMode()) {
            super.fillShape(g);
            return;
        }

        g.setAntialias(SWT.OFF);
        Rectangle r = getBounds();
        int xMiddle = r.x + r.width / 2;
        int yMiddle = r.y + r.width / 2;

        float[] hsv = g.getBackgroundColor().getRGB().getHSB();

        int width = r.width;

        // concentric circles, growing darker towards the rim
        for (int i = width; i > 1; i--) {
            // The largest circle is drawn first so the smaller, brighter ones cover it. Brightness
            // is v minus v·i/(4·width), so with v 1.0 and width 40 the rim circle gets 0.75 and
            // the i=20 circle gets 0.875.
            Color color = SWTResourceManager.getColor(new RGB(hsv[0], hsv[1], hsv[2]
                                                          - hsv[2] * i / (width * 4.0f)));
            g.setForegroundColor(color);
            g.setBackgroundColor(color);
            g.fillOval(xMiddle - i / 2, yMiddle - i / 2, i, i);
        }

        // white highlight, drawn line by line with decreasing opacity
        int radius = 2 * width / 5;
        int mM = yMiddle - width / 6;
        int xMiddle2 = xMiddle;
        int maxP = 255;
        int alpha = maxP;
        g.setForegroundColor(SWTResourceManager.getColor(255, 255, 255));
        g.setBackgroundColor(SWTResourceManager.getColor(255, 255, 255));
        for (int i = mM - radius; i <= mM + radius; i++) {
            // The step is the integer 255/(2·radius). For width 50, radius is 20 and the step is
            // 6, so alpha falls from 249 on the first of 41 rows to 9 on the last.
            alpha -= maxP / (2 * radius);
            final int W = radius * radius;
            // The rounded half-widths of the highlight circle at rows i and i+1 give the two edges
            // of a trapezoid one pixel high.
            int offset1 = (int) (Math.sqrt(W - (i - mM) * (i - mM)) + 0.5);
            int offset2 = (int) (Math.sqrt(W - (i + 1 - mM) * (i + 1 - mM)) + 0.5);

            g.setAlpha(alpha);
            g.fillPolygon(new int[]{xMiddle2 - offset1, i, xMiddle2 + offset1, i, xMiddle2 + offset2, i + 1, xMiddle2 - offset2, i + 1});
        }
        // Resetting alpha keeps the outline and later painting opaque.
        g.setAlpha(255);
    }

    /**
     * Draws the antialiased outline in the foreground color.
     * @param g Graphics
     */
    protected void outlineShape(org.eclipse.draw2d.Graphics g) {
        g.setAntialias(SWT.ON);
        g.setForegroundColor(getForegroundColor());
        super.outlineShape(g);
    }

}
