/*
 * Draws a place node: a gradient-filled rounded rectangle, a small orb centred on its top edge
 * holding a one-letter type mark, a bold name label, and a content pane that stacks its children
 * top to bottom. The host figure draws nothing itself. updateLayout turns the current preferred
 * sizes of the name and the content into layout constraints for each child, and both validate and
 * getPreferredSize call it first, so the node grows with its contents. setType picks the mark and
 * the colours, and getGhostFigure builds a gray copy.
 */
package calnolia.gef.figures.ron;

import seltalix.gef.editparts.policies.IGhostFigureProvider;
import seltalix.ui.utils.SWTResourceManager;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

import calnolia.gef.figures.objectnet.NodeFigure;
import calnolia.gef.figures.objectnet.Orb;

import zenronor.HLPlaceType;

public class HLPlaceFigure extends NodeFigure implements IGhostFigureProvider {

	private static final int MINIMUM_WIDTH = 100;

	private static final int RADIUS = 30;

	private static final int MARGIN = 10;

	protected final RectangleFigure contentRectangle;

	protected final ShadedRoundedRectangleFigure backgroundRectangle;

	protected final Orb orb;

	protected final Label typeLabel;

	public HLPlaceFigure() {

		setOutline(false);
		setFill(false);
		setOpaque(false);
		setBackgroundColor(ColorConstants.white);
		setForegroundColor(ColorConstants.black);

		this.backgroundRectangle = new ShadedRoundedRectangleFigure();
		this.backgroundRectangle.setOutline(true);
		this.backgroundRectangle.setOpaque(true);
		this.backgroundRectangle.setFill(true);
		this.backgroundRectangle.setForegroundColor(SWTResourceManager.getColor(255, 255, 255));
		this.backgroundRectangle.setForegroundColor(SWTResourceManager.getColor(200, 200, 200));
		add(this.backgroundRectangle);

		this.contentRectangle = new RectangleFigure();

		// it shall be an invisible object
		this.contentRectangle.setOutline(false);
		this.contentRectangle.setOpaque(false);
		this.contentRectangle.setFill(false);
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHorizontal(false);
		flowLayout.setMinorSpacing(5);
		flowLayout.setMajorAlignment(FlowLayout.ALIGN_LEFTTOP);
		this.contentRectangle.setLayoutManager(flowLayout);
		add(this.contentRectangle);

		this.nameLabel = new Label(" ");
		this.nameLabel.setFont(SWTResourceManager.getFont("Sans", 9, SWT.BOLD));

		add(nameLabel);

		this.orb = new Orb();
		add(orb);

		this.typeLabel = new Label(" ");
		this.typeLabel.setFont(SWTResourceManager.getFont("Sans", 14, SWT.BOLD));
		add(typeLabel);

		// Both anchors use the rounded rectangle rather than the whole figure, so arcs end at its
		// border and not at the orb above it.
		incomingConnectionAnchor = new ChopboxAnchor(backgroundRectangle);
		outgoingConnectionAnchor = new ChopboxAnchor(backgroundRectangle);
	}

	public void setType(HLPlaceType type) {
		Color backgroundColor1, backgroundColor2;
		// Only NET_LITERAL gets the blue O look, and every other type gets the green R look. type
		// must not be null.
		if (type.equals(HLPlaceType.NET_LITERAL)) {

			this.typeLabel.setText("O");
			backgroundColor1 = SWTResourceManager.getColor(183, 226, 250);
			backgroundColor2 = SWTResourceManager.getColor(37, 148, 254);

		} else {
			this.typeLabel.setText("R");
			backgroundColor1 = SWTResourceManager.getColor(198, 250, 183);
			backgroundColor2 = SWTResourceManager.getColor(86, 254, 37);
		}
		backgroundRectangle.setForegroundColor(ColorConstants.gray);
		backgroundRectangle.setGradientColor(backgroundColor1, backgroundColor2);
		// The orb takes the lighter first colour, which is the colour at the top of the
		// rectangle's gradient.
		orb.setBackgroundColor(backgroundColor1);
	}

	private void updateLayout() {
		// Width is the widest of 100, the name and the content, plus a 10 pixel margin on each
		// side. Example: name 80 wide and 15 high, content 60 wide and 40 high. Then w = 100 + 20
		// = 120, the orb sits at x 45, the name at (10, 30), the content at (10, 50) with width
		// 100, and the background at y 20 with height 40 + 20 + 30 - 10 = 80.
		int w = Math.max(MINIMUM_WIDTH, nameLabel.getPreferredSize().width);
		w = Math.max(w, contentRectangle.getPreferredSize().width);
		w += MARGIN * 2;
		getLayoutManager().setConstraint(orb, new Rectangle((w - RADIUS) / 2, 0, RADIUS, RADIUS));
		getLayoutManager().setConstraint(typeLabel, new Rectangle((w - RADIUS) / 2, 0, RADIUS, RADIUS));
		int y = nameLabel.getPreferredSize().height + 5;
		getLayoutManager().setConstraint(nameLabel, new Rectangle(MARGIN, RADIUS, -1, -1));
		getLayoutManager().setConstraint(contentRectangle, new Rectangle(MARGIN, RADIUS + y, w - MARGIN * 2, -1));
		int h = contentRectangle.getPreferredSize().height + y + RADIUS - MARGIN;
		// With y 20 in the example, the rectangle's top edge runs through the orb, which spans 0
		// to 30.
		getLayoutManager().setConstraint(backgroundRectangle, new Rectangle(0, RADIUS / 2 + MARGIN / 2, w, h));
	}

	@Override
	public void validate() {
		updateLayout();
		super.validate();
	}

	public RectangleFigure getContentPane() {
		return this.contentRectangle;
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		updateLayout();
		// Repeats the width formula of updateLayout. The height 30 + 10 + content + name + 5
		// equals the background's bottom edge: 100 in the example above.
		int w = Math.max(MINIMUM_WIDTH, nameLabel.getPreferredSize().width);
		w = Math.max(w, contentRectangle.getPreferredSize().width);
		w += MARGIN * 2;
		int h = RADIUS + MARGIN + contentRectangle.getPreferredSize().height + nameLabel.getPreferredSize().height + 5;
		return new Dimension(w, h);
	}

	public IFigure getGhostFigure() {
		return new HLPlaceGhostFigure(this);
	}

	static class HLPlaceGhostFigure extends HLPlaceFigure {

		/**
		 * The implicit super constructor builds a complete fresh place figure. Only texts and
		 * icons are copied from the original, and setType is not called, so the ghost's rectangle
		 * gets no gradient colours.
		 */
		public HLPlaceGhostFigure(HLPlaceFigure placeFigure) {
			FigureUtilities.makeGhostShape(orb);
			orb.setForegroundColor(ColorConstants.gray);
			nameLabel.setText(placeFigure.nameLabel.getText());
			nameLabel.setForegroundColor(ColorConstants.gray);
			typeLabel.setText(placeFigure.typeLabel.getText());
			typeLabel.setForegroundColor(ColorConstants.gray);
			for (Object childFigure : placeFigure.getContentPane().getChildren()) {
				// Every content child must be a Label, or this cast throws ClassCastException.
				Label childLabel = (Label) childFigure;
				Label ghostLabel = new Label(childLabel.getText());
				ghostLabel.setIcon(childLabel.getIcon());
				ghostLabel.setForegroundColor(ColorConstants.gray);
				getContentPane().add(ghostLabel);
			}
		}
	}

}
