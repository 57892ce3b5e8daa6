/*
 * Shows a place as a shaded circle with its token count centred inside and its name below, all
 * positioned by the base node's XY layout. updateLayout recomputes all three constraints from the
 * radius and the name label's preferred width. It runs on each validate, each token change and
 * each resize. Connections attach to the circle, colour and glow are applied to it, and a grey
 * ghost copy can be produced from the current figure.
 */
package calnolia.gef.figures.objectnet;

import seltalix.gef.editparts.policies.IGhostFigureProvider;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * A simple Figure for the Place.
 */
public class PlaceFigure extends NodeFigure implements IGhostFigureProvider {

    protected final Label tokenLabel;

    protected final Ellipse placeEllipse;

    protected int tokens;

    /**
     * Circle diameter in pixels. getDiameter and all three bounds depend on it, and setSize
     * replaces it.
     */
    private int radius = 30;

    private final static Color defaultColor = SWTResourceManager.getColor(224, 229, 255);

    /**
     * Constructor.
     */
    public PlaceFigure() {
        super();

        // Figure appearence
        setOutline(false);
        setFill(false);

        tokens = 0;

        // Place's ellipse
        placeEllipse = new Orb();
        placeEllipse.setBackgroundColor(defaultColor);
        placeEllipse.setFill(true);

        add(placeEllipse);

        // Token count label
        tokenLabel = new Label(" "); //$NON-NLS-1$
        add(tokenLabel);

        // Anchor for connections
        incomingConnectionAnchor = new ChopboxAnchor(placeEllipse);
        outgoingConnectionAnchor = new ChopboxAnchor(placeEllipse);
    }

    public void setGlow(boolean glow) {
        if (glow) {
            placeEllipse.setForegroundColor(ColorConstants.red);
        } else {
            placeEllipse.setForegroundColor(ColorConstants.black);
        }
        super.setGlow(glow);
    }

    /**
     * The ellipse's bounds.
     * 
     * @return results.
     */
    private Rectangle getEllipseBounds() {
        // Centres the circle horizontally across the node width: with diameter 60 and radius 30,
        // the circle spans x 15 to 45.
        return new Rectangle(getDiameter() / 2 - radius / 2, 0, radius, radius);
    }

    /**
     * The label's bounds.
     * 
     * @return results.
     */
    private Rectangle getLabelBounds() {
        Dimension d = nameLabel.getPreferredSize();
        // A width and height of -1 let the XY layout use the label's preferred size. Setting y to
        // radius + 4 places the name just under the circle.
        return new Rectangle((getDiameter() - d.width) / 2, radius + 4, -1, -1);
    }

    /**
     * The token label's bounds.
     * 
     * @return results.
     */
    private Rectangle getTokenLabelBounds() {
        Dimension d = tokenLabel.getPreferredSize();
        // Centres the count vertically in the circle: with radius 30 and label height 15, y is 1 +
        // 7 = 8.
        return new Rectangle((getDiameter() - d.width) / 2, 1
                + (radius - d.height) / 2, -1, -1);
    }

    /**
     * Set the number of token.
     * 
     * @param tokens
     */
    public void setTokens(int tokens) {
        this.tokens = tokens;
        // A zero or negative count leaves the label empty, so the circle shows no number.
        if (tokens > 0) {
            tokenLabel.setText(String.valueOf(tokens));
        } else {
            tokenLabel.setText(""); //$NON-NLS-1$
        }
        updateLayout();
    }

    /**
     * Get the size of the ellipse.
     * 
     * @return diameter.
     */
    private int getDiameter() {
        // The node is as wide as the wider of the name and the circle; for example, a 60-pixel
        // name with radius 30 gives 60.
        return Math.max(nameLabel.getPreferredSize().width, radius);
    }

    /**
     * Adjust's the label's positions.
     */
    private void updateLayout() {
        getLayoutManager().setConstraint(nameLabel, getLabelBounds());
        getLayoutManager().setConstraint(placeEllipse, getEllipseBounds());
        getLayoutManager().setConstraint(tokenLabel, getTokenLabelBounds());
    }

    /**
     * @see org.eclipse.draw2d.Figure#validate()
     */
    public void validate() {
        // Constraints are refreshed before the layout runs, so labels changed since the last pass
        // are placed from their current sizes.
        updateLayout();
        super.validate();
    }

    public Dimension getMinimumSize(int wHint, int hHint) {
        return getPreferredSize();
    }

    /**
     * @see org.eclipse.draw2d.Figure#setSize(int, int)
     */
    public void setSize(int width, int height) {
        // The radius becomes the length of the diagonal of the requested size; for example, 30 by
        // 40 gives 50.
        radius = Math.round((float) Math.sqrt(width * width + height * height));
        updateLayout();
    }

    public Dimension getPreferredSize(int wHint, int hHint) {
        // Width is the name label's current width with a minimum of 40, and height is a fixed 50,
        // whatever the hints or the radius.
        int diam = Math.max(nameLabel.getSize().width, 40);
        return new Dimension(diam, 50);
    }

    public void setColor(Color c) {
        placeEllipse.setBackgroundColor(c);
    }

    public Color getColor() {
        return placeEllipse.getBackgroundColor();
    }

    public IFigure getContentPane() {
        return placeEllipse;
    }

    /**
     * Companion ghost figure class
     */
    private static class PlaceGhostFigure extends PlaceFigure {
        /**
         * Constructor.
         */
        PlaceGhostFigure(PlaceFigure placeFigure) {
            super();
            FigureUtilities.makeGhostShape(placeEllipse);
            placeEllipse.setForegroundColor(ColorConstants.gray);
            // Copies the token count and name text from the original, then greys the labels and
            // the circle.
            tokens = placeFigure.tokens;
            if (tokens > 0) {
                tokenLabel.setText(String.valueOf(tokens));
            } else {
                tokenLabel.setText(""); //$NON-NLS-1$
            }
            tokenLabel.setForegroundColor(ColorConstants.gray);
            nameLabel.setText(placeFigure.nameLabel.getText());
            nameLabel.setForegroundColor(ColorConstants.gray);
        }
    }

    public IFigure getGhostFigure() {
        return new PlaceGhostFigure(this);
    }
}
