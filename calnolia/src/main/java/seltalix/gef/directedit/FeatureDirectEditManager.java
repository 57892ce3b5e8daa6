package seltalix.gef.directedit;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a text cell editor over the value label of an
 * {@link IDirectEditPart.IGraphicalDirectEditPart}, starting with the current value of its
 * feature. On commit GEF asks the part for the command of the direct edit request, which its
 * {@link FeatureDirectEditPolicy} gives.
 */
public class FeatureDirectEditManager extends DirectEditManager {

	public FeatureDirectEditManager(final GraphicalEditPart part) {
		super(part, TextCellEditor.class, new CellEditorLocator() {
			public void relocate(CellEditor cellEditor) {
				Text text = (Text) cellEditor.getControl();
				Rectangle bounds = ((IDirectEditPart.IGraphicalDirectEditPart) part)
						.getValueLabelTextBounds().getCopy();
				part.getFigure().translateToAbsolute(bounds);
				// The text is at least as wide as what it holds, so short or empty labels stay
				// editable.
				Point size = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				text.setBounds(bounds.x - 1, bounds.y - 1, Math.max(size.x, bounds.width + 2),
						Math.max(size.y, bounds.height + 2));
			}
		});
	}

	@Override
	protected void initCellEditor() {
		IDirectEditPart part = (IDirectEditPart) getEditPart();
		// A part created just now has no laid-out label yet; validating first places the editor
		// on it.
		getEditPart().getFigure().getUpdateManager().performValidation();
		getCellEditor().setValue(
				FeatureDirectEditPolicy.getValueText((EObject) getEditPart().getModel(), part));
		getCellEditor().setValidator(part.getDirectEditValidator());
	}
}
