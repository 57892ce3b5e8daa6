/*
 * Draws a weighted arc as a grey polyline connection that ends in an arrowhead at its target. An
 * opaque white label holding the weight text sits on the line. setWeight and updateValueDisplay
 * both rewrite that one label, and getValueLabelTextBounds reports where its text lies.
 */
package calnolia.gef.figures.objectnet;

import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ConnectionEndpointLocator;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MidpointLocator;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class ArcFigure extends PolylineConnection {

    private final Label weightLabel;

    public ArcFigure(String name, int weight)
    {
        setForegroundColor(SWTResourceManager.getColor(128, 128, 128));
        ConnectionEndpointLocator relationshipLocator = new ConnectionEndpointLocator(this, false);
        // Index 0 places the label at the middle of the first segment, so on a bent arc the label
        // follows that segment rather than the middle of the whole path.
        MidpointLocator midpointLocator = new MidpointLocator(this, 0);
        relationshipLocator.setUDistance(5);
        relationshipLocator.setVDistance(10);
        weightLabel = new Label(String.valueOf(weight));
        weightLabel.setBackgroundColor(SWTResourceManager.getColor(255, 255, 255));
        weightLabel.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
        weightLabel.setOpaque(true);
        add(weightLabel, midpointLocator);


        setTargetDecoration(new PolygonDecoration());

    }

    @Override
    public void paint(Graphics graphics) {
        graphics.setAntialias(SWT.ON);
        super.paint(graphics);
    }

    public void setWeight(int weight) {
        weightLabel.setText(String.valueOf(weight));
    }

    public void updateValueDisplay(String name) {
        weightLabel.setText(name);
    }

    public Rectangle getValueLabelTextBounds() {
        return weightLabel.getTextBounds();
    }

}
