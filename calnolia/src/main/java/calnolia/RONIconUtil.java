package calnolia;

import seltalix.ui.MuvitorActivator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

import zenronor.HLPlaceType;
import zenronor.HLTransitionKind;
import zenronor.ZenronorPackage;

/**
 * Util class to provide images for the actions, commands and others
 */
public class RONIconUtil
{
	/**
	 * The ID start of proprietary icon ids
	 */
	private static final int ID_START = 1024;

	private static final String imagePath = "icons/"; //$NON-NLS-1$
	
	/**
	 * Resolved when the class loads, so MuvitorActivator must already have a default instance by
	 * then.
	 */
	private static final ImageRegistry reg = MuvitorActivator.getDefault().getImageRegistry();
	
	/**
	 * Icon for the magic arc
	 */
	public static final int MAGIC_ARC = ID_START;

	/**
	 * Icon for fire actions in tree
	 */
	public static final int FIRE_TRANSITION = ID_START + 1;

	/**
	 * Icon for graph layout action
	 */
	public static final int GRAPH_LAYOUT = ID_START + 2;

	public static final int HL_TRANSITION = ID_START + 3;

	public static final int TOKEN = ID_START + 4;

	/**
	 * Private constructor
	 */
	private RONIconUtil()
	{}

	/**
	 * Uses attribute 0; for example, HL_TRANSITION with size 16 gives "standard16.png".
	 */
	public static Image getIcon(int modelType, int size)
	{
		return getIcon(modelType, 0, size);
	}

	/**
	 * Get an Image
	 * @param modelType the type of the gef model, e.g. HLPLACE, FIRE_TRANSITION
	 * @param attribute the additional attribute for a more specific type, e.g. fire-attribute for apply/split/standard/fire
	 * @return an Image
	 */
	public static Image getIcon(int modelType, int attribute, int size)
	{
		String fileName = getFileName(modelType, attribute, size) + ".png";
		
		Image icon;
		// On a miss, getDescriptor registers a descriptor under the same key, and reg.get then
		// builds the image from it. If no descriptor is found, nothing is registered and null is
		// returned.
		if ((icon = reg.get(fileName)) != null)
			return icon;
		getDescriptor(modelType, attribute, size);
		return reg.get(fileName);
	}

	/**
	 * Get an ImageDescriptor
	 * @param modeltype the type of the gef model, e.g. HLPLACE, FIRE_TRANSITION
	 */
	public static ImageDescriptor getDescriptor(int modeltype, int size)
	{
		return getDescriptor(modeltype, 0, size);
	}

	/**
	 * Get an ImageDescriptor
	 * @param modeltype the type of the gef model, e.g. HLPLACE, FIRE_TRANSITION
	 * @param attribute the additional attribute for a more specific type, e.g. fire-attribute for apply/split/standard/fire
	 * @return an ImageDescriptor
	 */
	public static ImageDescriptor getDescriptor(int modeltype, int attribute, int size)
	{
		String fileName = getFileName(modeltype, attribute, size) + ".png";
		ImageDescriptor result = null;

		if ((result = reg.getDescriptor(fileName)) != null)
			return result;

		// For example, FIRE_TRANSITION with size 16 loads "icons/fireicon16.png". It is registered
		// only when a descriptor comes back.
		result = MuvitorActivator.getImageDescriptor(imagePath + fileName);
		if (result != null)
			reg.put(fileName, result);
		return result;
	}

	/**
	 * Translates the modelType and attribute into a filename, base path is the icon folder.
	 * Unmatched attributes fall through to the next case.
	 */
	private static String getFileName(int modelType, int attribute, int size)
	{
		// Unmatched attributes fall into the following cases. For example, ZenronorPackage.HL_TRANSITION
		// with attribute 7 passes through the HL_TRANSITION switch and gives "fireicon16" for size 16.
		// ZenronorPackage.HL_PLACE with attribute 2 passes through the ZenronorPackage.TOKEN case and
		// gives "onarc16".
		switch (modelType)
		{
			case ZenronorPackage.RON:
				return "ron" + size;
			case ZenronorPackage.HL_TRANSITION:
				switch (attribute)
				{
					case HLTransitionKind.STANDARD:
						return "transition-standard" + size;
					case HLTransitionKind.APPLYRULE:
						return "transition-apply" + size;
					case HLTransitionKind.FIRE:
						return "transition-fire" + size;
					case HLTransitionKind.SPLIT:
						return "transition-split" + size;
				}
				// fall through
			case HL_TRANSITION:
				switch (attribute)
				{
					case HLTransitionKind.STANDARD:
						return "standard" + size;
					case HLTransitionKind.APPLYRULE:
						return "apply" + size;
					case HLTransitionKind.FIRE:
						return "fire" + size;
					case HLTransitionKind.SPLIT:
						return "split" + size;
				}
				// fall through
			case FIRE_TRANSITION:
				return "fireicon" + size;
			case ZenronorPackage.HL_PLACE:
				switch (attribute)
				{
					case HLPlaceType.NET:
						return "hlplaceobjectnet" + size;

					case HLPlaceType.RULE:
						return "hlplacerule" + size;
				}
				// fall through
			case ZenronorPackage.TOKEN:
				switch (attribute)
				{
					case 0:
						return "objectnet" + size;

					case 1:
						return "ruleedit" + size;
				}
				// fall through
			case ZenronorPackage.HL_ARC:
			case ZenronorPackage.ON_ARC:
				return "onarc" + size;
			case ZenronorPackage.OBJECT_NET:
				return "objectnet" + size;
			case ZenronorPackage.ON_PLACE:
				return "onplace" + size;
			case ZenronorPackage.ON_TRANSITION:
				return "ontransition" + size;
			case ZenronorPackage.RULE:
				return "ruleedit" + size;
			case ZenronorPackage.MAPPING:
				return "mapping" + size;

			// The named ids start at 1024, so they never clash with the ZenronorPackage class ids 0 to 13.
			case MAGIC_ARC:
				return "magicarc" + size;
		}
		// Unknown types always map to the 16 name, whatever size was asked for.
		return "unknown16";
	}

}
