package seltalix.ui;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the editor of a model object and the fragment that identifies the object in its file.
 */
public final class IDUtil {

	private IDUtil() {
	}

	/**
	 * Returns the open editor whose model contains model (or is it), or null if there is none.
	 */
	public static MuvitorTreeEditor getHostEditor(EObject model) {
		for (MuvitorTreeEditor editor : MuvitorTreeEditor.getOpenEditors()) {
			EObject root = editor.getPrimaryModelRoot();
			if (root != null && EcoreUtil.isAncestor(root, model)) {
				return editor;
			}
		}
		return null;
	}

	/**
	 * Returns the URI fragment of model within its resource (its containment path when it is in
	 * none), or null for null.
	 */
	public static String getRealURIFragment(EObject model) {
		if (model == null) {
			return null;
		}
		if (model.eResource() != null) {
			return model.eResource().getURIFragment(model);
		}
		return EcoreUtil.getURI(model).fragment();
	}
}
