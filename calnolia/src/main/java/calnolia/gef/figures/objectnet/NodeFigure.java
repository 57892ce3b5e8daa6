/*
 * Forms the common base for net nodes: a rectangle with an XY layout holding one name label, plus
 * two connection anchors that stay null until a subclass creates them. Here colour maps to the
 * background colour, and setGlow only stores the flag and repaints; subclasses override both.
 */
package calnolia.gef.figures.objectnet;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public abstract class NodeFigure extends RectangleFigure {

    protected Label nameLabel;
    protected ChopboxAnchor incomingConnectionAnchor;
    protected ChopboxAnchor outgoingConnectionAnchor;
    protected boolean glow;
    protected boolean highlight;

    /**
     * Constructor.
     */
    public NodeFigure()
    {
        super();

        setLayoutManager(new XYLayout());

        nameLabel = new Label(" "); //$NON-NLS-1$
        add(nameLabel);

        setBackgroundColor(ColorConstants.white);
        setForegroundColor(ColorConstants.black);
        setOpaque(false);
    }
    
    public void setGlow(boolean glow) {
        this.glow = glow;
        // The repaint makes any subclass that reads glow while painting pick up the change
        // straight away.
        repaint();
    }

    public void updateValueDisplay(String name) {
        nameLabel.setText(name);
    }

    public Rectangle getValueLabelTextBounds() {
        return nameLabel.getTextBounds();
    }

    public ChopboxAnchor getSourceConnectionAnchor() {
        return outgoingConnectionAnchor;
    }

    public ChopboxAnchor getTargetConnectionAnchor() {
        return incomingConnectionAnchor;
    }

    public void setColor(Color c) {
        setBackgroundColor(c);
    }

    public Color getColor() {
        return getBackgroundColor();
    }
}
