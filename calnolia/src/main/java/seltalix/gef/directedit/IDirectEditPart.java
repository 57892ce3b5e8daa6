package seltalix.gef.directedit;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * An edit part whose model has one feature that can be edited in place. The seltalix adapter edit
 * parts answer a direct edit request of such a part themselves with a text cell editor, and set
 * the edited text on that feature through an undoable command.
 */
public interface IDirectEditPart {

	/**
	 * @return the id of the edited feature, relative to the model's EClass
	 */
	int getDirectEditFeatureID();

	/**
	 * @return the validator of the edited text, or null if the text is not checked
	 */
	ICellEditorValidator getDirectEditValidator();

	/**
	 * A graphical direct edit part shows the cell editor over the label holding the value, and
	 * shows the text being typed in that label.
	 */
	interface IGraphicalDirectEditPart extends IDirectEditPart {

		/**
		 * @return the bounds of the value label's text, in the coordinates of the edit part's
		 *         figure
		 */
		Rectangle getValueLabelTextBounds();

		/**
		 * Writes the given text into the value label.
		 */
		void updateValueDisplay(String value);
	}
}
