package seltalix.ui;

import java.net.URL;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the plug-in. It holds the plug-in's image registry, loads the images found in
 * the plug-in (e.g. "icons/x.png") and logs errors.
 */
public class MuvitorActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "CalnoLia"; //$NON-NLS-1$

	private static MuvitorActivator plugin;

	/**
	 * The platform creates the single instance when the bundle starts; it is the default one
	 * from then on.
	 */
	public MuvitorActivator() {
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static MuvitorActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns a descriptor for the image at the plug-in relative path, or null if there is no
	 * such file.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		if (plugin != null && plugin.getBundle() != null) {
			return imageDescriptorFromPlugin(plugin.getBundle().getSymbolicName(), path);
		}
		// Without a running platform the plug-in's files are found on the class path.
		URL url = MuvitorActivator.class.getClassLoader().getResource(path);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}

	/**
	 * Writes the message and the optional exception to the plug-in's log.
	 */
	public static void logError(String message, Throwable exception) {
		if (plugin != null && plugin.getBundle() != null) {
			plugin.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, exception));
			return;
		}
		System.err.println(message);
		if (exception != null) {
			exception.printStackTrace();
		}
	}
}
