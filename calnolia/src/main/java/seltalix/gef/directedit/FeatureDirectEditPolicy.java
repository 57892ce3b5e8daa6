package seltalix.gef.directedit;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;

/**
 * The direct edit policy the seltalix adapter edit parts install for an {@link IDirectEditPart}.
 * Its command sets the text of the cell editor on the host model's feature
 * {@link IDirectEditPart#getDirectEditFeatureID()}, converted to the feature's data type.
 */
public class FeatureDirectEditPolicy extends DirectEditPolicy {

	/**
	 * Returns the feature the host part edits.
	 */
	public static EStructuralFeature getFeature(EObject model, IDirectEditPart part) {
		return model.eClass().getEStructuralFeature(part.getDirectEditFeatureID());
	}

	/**
	 * Returns the value of the edited feature as the text the cell editor starts with; an unset
	 * value gives the empty text.
	 */
	public static String getValueText(EObject model, IDirectEditPart part) {
		EStructuralFeature feature = getFeature(model, part);
		Object value = model.eGet(feature);
		if (value == null) {
			return "";
		}
		if (feature.getEType() instanceof EDataType) {
			return EcoreUtil.convertToString((EDataType) feature.getEType(), value);
		}
		return value.toString();
	}

	/**
	 * Returns null, so nothing changes, when the text is invalid for the validator or cannot be
	 * converted to the feature's type (e.g. a weight that is not a number).
	 */
	@Override
	protected Command getDirectEditCommand(DirectEditRequest request) {
		CellEditor cellEditor = request.getCellEditor();
		if (cellEditor == null || !cellEditor.isValueValid()) {
			return null;
		}
		EObject model = (EObject) getHost().getModel();
		EStructuralFeature feature = getFeature(model, (IDirectEditPart) getHost());
		String text = (String) cellEditor.getValue();
		Object value;
		try {
			value = EcoreUtil.createFromString((EDataType) feature.getEType(), text);
		} catch (RuntimeException e) {
			return null;
		}
		return new SetFeatureCommand(model, feature, value);
	}

	@Override
	protected void showCurrentEditValue(DirectEditRequest request) {
		if (getHost() instanceof IDirectEditPart.IGraphicalDirectEditPart) {
			((IDirectEditPart.IGraphicalDirectEditPart) getHost())
					.updateValueDisplay((String) request.getCellEditor().getValue());
		}
	}

	/**
	 * Sets a feature of a model object; undo restores the value it had before.
	 */
	public static class SetFeatureCommand extends Command {
		private final EObject model;
		private final EStructuralFeature feature;
		private final Object newValue;
		private Object oldValue;

		public SetFeatureCommand(EObject model, EStructuralFeature feature, Object newValue) {
			super("Set " + feature.getName());
			this.model = model;
			this.feature = feature;
			this.newValue = newValue;
		}

		@Override
		public void execute() {
			oldValue = model.eGet(feature);
			model.eSet(feature, newValue);
		}

		@Override
		public void undo() {
			model.eSet(feature, oldValue);
		}
	}
}
