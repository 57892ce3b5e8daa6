/*
 * Fills a rounded rectangle with a vertical gradient, from the start colour at the top to the end
 * colour at the bottom. The straight middle is one gradient band. Each rounded end is built from 1
 * pixel wide gradient columns whose heights follow a circle of radius 25. The 50 by 50 corner is
 * kept for the outline and for the XOR-mode fallback.
 */
package calnolia.gef.figures.ron;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class ShadedRoundedRectangleFigure extends RoundedRectangle {

	private static final int RADIUS = 25;

	private Color gradientColorStart, gradientColorEnd;

	public ShadedRoundedRectangleFigure() {
		this.corner = new Dimension(RADIUS * 2, RADIUS * 2);
	}

	public void setGradientColor(Color gradientColorStart, Color gradientColorEnd) {
		this.gradientColorStart = gradientColorStart;
		this.gradientColorEnd = gradientColorEnd;
	}

	@Override
	protected void fillShape(Graphics graphics) {

		Color oldForegroundColor = getForegroundColor();
		Color oldBackgroundColor = getBackgroundColor();

		// A colour left null leaves the graphics colour unchanged for the fill.
		if (this.gradientColorStart != null)
			graphics.setForegroundColor(this.gradientColorStart);
		if (this.gradientColorEnd != null)
			graphics.setBackgroundColor(this.gradientColorEnd);

		if (!graphics.getXORMode()) {
			Rectangle rect = getBounds().getCopy();
			rect.x = rect.x + RADIUS;
			rect.width = rect.width - RADIUS * 2;
			graphics.fillGradient(rect, true);
			rect.width = 1;
			for (int i = 1; i <= RADIUS; i++) {
				// 'pitagora'
				int circleHeight = (int) Math.round(Math.sqrt(Math.pow(RADIUS, 2) - Math.pow(i, 2)));
				rect.height = circleHeight * 2 + getBounds().height - RADIUS * 2;

				rect.x = getBounds().x + RADIUS - i;
				rect.y = getBounds().y + (getBounds().height - rect.height) / 2;
				graphics.fillGradient(rect, true);

				// Mirrors the left column: i = 1 is the first column right of the middle band, at
				// x + width - 25.
				rect.x = getBounds().x + getBounds().width - RADIUS + i - 1;
				rect.y = getBounds().y + (getBounds().height - rect.height) / 2;
				graphics.fillGradient(rect, true);
			}
		} else {
			graphics.fillRoundRectangle(getBounds(), corner.width, corner.height);
		}

		// Resets the graphics to the figure's own colours, so the outline drawn after the fill
		// does not use the gradient colours.
		graphics.setForegroundColor(oldForegroundColor);
		graphics.setBackgroundColor(oldBackgroundColor);
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		super.outlineShape(graphics);
	}

}
