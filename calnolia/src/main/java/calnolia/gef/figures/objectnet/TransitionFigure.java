package calnolia.gef.figures.objectnet;

import seltalix.gef.editparts.policies.IGhostFigureProvider;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Simple figure for a Transition.
 */
public class TransitionFigure extends NodeFigure
  implements IGhostFigureProvider {
  /**
   * Constructor
   */
  public TransitionFigure() {
    super();
    incomingConnectionAnchor = new ChopboxAnchor(this);
    outgoingConnectionAnchor = new ChopboxAnchor(this);
    // Must run after super(): setColor writes to nameLabel, which the NodeFigure constructor
    // creates.
    setFireColor(false);
  }

  /**
   * Just calls <code>Graphics.fillRectangle()</code> or
   * <code>Graphics.fillGradient()</code>.
   * @param graphics the graphics
   */
  protected void fillShape(Graphics graphics) {
    if (graphics.getXORMode()){
      graphics.fillRectangle(getBounds());
    } else {
      // Vertical gradient from foreground to background. setColor makes the background a darker
      // version of the foreground, so the shape shades darker towards the bottom.
      graphics.fillGradient(getBounds(), true);
    }
  }

  /***************************************************************************
   * Draws the outline in red when glowing, otherwise in black.
   *
   * @see org.eclipse.draw2d.Shape#outlineShape(
   *      org.eclipse.draw2d.Graphics)
   */
  protected void outlineShape(Graphics graphics) {
    if (glow) {
      graphics.setForegroundColor(ColorConstants.red);
    } else {
      graphics.setForegroundColor(ColorConstants.black);
    }
    super.outlineShape(graphics);
  }

  /***************************************************************************
   * Sets the given icon on the label.
   * 
   * @param image
   *                   The icon.
   */
  public void setIcon(Image image) {
    nameLabel.setIcon(image);
  }

  /***************************************************************************
   * Overridden to avoid that the label and the icon are overlapped. The position
   * of the label is fixed to the top left corner of the TransitionFigure.
   */
  public void validate() {

    Insets bIns = IFigure.NO_INSETS;

    if (getBorder() != null)
      bIns = getBorder().getInsets(this);

    // XYLayout offsets constraints by the border insets. Subtracting them keeps the label 5 px
    // from the outer edge whatever the border is.
    getLayoutManager().setConstraint(nameLabel,
      new Rectangle(5 - bIns.left, 5 - bIns.top, -1, -1));
    super.validate();
  }

  public void setFireColor(boolean fireColor) {
      if (fireColor) {
          setColor(SWTResourceManager.getColor(225, 255, 220));
      } else {
          setColor(SWTResourceManager.getColor(255, 170, 170));
      }
  }

  public Color getColor() {
      // The foreground holds the colour that was passed to setColor; the background is the
      // darkened copy.
      return getForegroundColor();
  }

  @Override
  public void setColor(Color c) {
      float hsv[] = c.getRGB().getHSB();
      float h = hsv[0];
      float s = hsv[1];
      float v = hsv[2];
      Color fg;
      // getHSB gives hue in degrees (0–360) and s, v in 0–1. Hues above 180 get white text; others
      // get black.
      if (h > 180) {
          fg = SWTResourceManager.getColor(255, 255, 255);
      } else {
          fg = SWTResourceManager.getColor(0, 0, 0);
      }
      nameLabel.setForegroundColor(fg);
      // highlight is read only here, so a change takes effect at the next setColor. Example:
      // (255,170,170) has v = 1, which becomes 0.8, giving a (204,136,136) background.
      if (highlight) {
          v *= 0.9;
      } else {
          v *= 0.8;
      }
      setForegroundColor(c);
      setBackgroundColor(SWTResourceManager.getColor(new RGB(h, s, v)));
  }

  /***************************************************************************
   *
   * @see org.eclipse.draw2d.Figure#getMinimumSize(
   *      int, int)
   */
  public Dimension getMinimumSize(int wHint, int hHint) {
    return getPreferredSize();
  }

  /***************************************************************************
   *
   * @see org.eclipse.draw2d.Figure#getPreferredSize(
   *      int, int)
   */
  public Dimension getPreferredSize(int wHint, int hHint) {
    // 10 px padding around the label's current size; the height is always 22.
    int diam = Math.max(nameLabel.getSize().width, nameLabel.getSize().height)+10;
	return new Dimension(diam, 22);
  }

  /***************************************************************************
   * Ghost figure for the Transition.
   */
  static class TransitionGhostFigure extends TransitionFigure {

    /***************************************************************************
     * Constructor.
     * @param transitionFigure The figure for which this is a ghost
     */
    public TransitionGhostFigure(TransitionFigure transitionFigure) {
      super();
      updateValueDisplay(transitionFigure.nameLabel.getText());
      nameLabel.setForegroundColor(ColorConstants.gray);
      setIcon(transitionFigure.nameLabel.getIcon());
      // Runs last, because setFireColor in the constructor sets the background that this replaces
      // with the ghost fill.
      FigureUtilities.makeGhostShape(this);
    }
  }

  /***************************************************************************
   *
   * @see IGhostFigureProvider#getGhostFigure()
   */
  public IFigure getGhostFigure() {
    return new TransitionGhostFigure(this);
  }

}
