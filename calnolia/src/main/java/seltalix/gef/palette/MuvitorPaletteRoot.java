package seltalix.gef.palette;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.CreationToolEntry;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.AbstractConnectionCreationTool;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A palette root that starts with a group holding the selection tool, which is the default tool,
 * and the marquee tool. Subclasses add their creation tools with
 * {@link #addToolEntry(PaletteContainer, String, String, CreationFactory, ImageDescriptor, ImageDescriptor, Class)}.
 */
public class MuvitorPaletteRoot extends PaletteRoot {

	public MuvitorPaletteRoot() {
		PaletteGroup toolsGroup = new PaletteGroup("Tools");
		add(toolsGroup);
		ToolEntry selectionEntry = new SelectionToolEntry();
		toolsGroup.add(selectionEntry);
		toolsGroup.add(new MarqueeToolEntry());
		setDefaultEntry(selectionEntry);
	}

	/**
	 * Adds an entry to the container whose tool is a new instance of the tool class, creating
	 * objects of the factory. Connection creation tools get a connection entry, other tools a
	 * creation entry.
	 * 
	 * @return the added entry
	 */
	protected ToolEntry addToolEntry(PaletteContainer container, String label,
			String description, CreationFactory factory, ImageDescriptor smallIcon,
			ImageDescriptor largeIcon, Class<? extends Tool> toolClass) {
		ToolEntry entry;
		if (AbstractConnectionCreationTool.class.isAssignableFrom(toolClass)) {
			entry = new ConnectionCreationToolEntry(label, description, factory, smallIcon,
					largeIcon);
		} else {
			entry = new CreationToolEntry(label, description, factory, smallIcon, largeIcon);
		}
		entry.setToolClass(toolClass);
		container.add(entry);
		return entry;
	}
}
