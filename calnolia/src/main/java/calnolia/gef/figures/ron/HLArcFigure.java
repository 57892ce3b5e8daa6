/*
 * Draws a gray connection line that ends in an arrowhead at its target. A text label sits near the
 * source end, and setName changes its text after creation.
 */
package calnolia.gef.figures.ron;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ConnectionEndpointLocator;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.swt.SWT;

public class HLArcFigure extends PolylineConnection {

	private final Label relationshipLabel;

	public HLArcFigure(String name) {
		setForegroundColor(SWTResourceManager.getColor(128, 128, 128));
		// The false argument ties the locator to the source end. The label sits 5 pixels along the
		// line and 10 pixels off to its side.
		ConnectionEndpointLocator relationshipLocator = new ConnectionEndpointLocator(this, false);
		relationshipLocator.setUDistance(5);
		relationshipLocator.setVDistance(10);
		relationshipLabel = new Label(name);
		add(relationshipLabel, relationshipLocator);
		setTargetDecoration(new PolygonDecoration());
	}

	@Override
	public void paint(Graphics graphics) {
		graphics.setAntialias(SWT.ON);
		super.paint(graphics);
	}

	public void setName(String name) {
		relationshipLabel.setText(name);
	}

}
