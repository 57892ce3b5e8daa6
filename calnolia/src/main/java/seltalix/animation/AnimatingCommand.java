package seltalix.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

/**
 * Animates model elements in the view that shows their container: each element's figure moves
 * from its location in one step to its location in the next, all steps taking the complete
 * duration together. A location is a model element whose figure the element's figure is centred
 * on. The command changes no model; undo plays the steps backwards and redo forwards again. When
 * no visible view shows the container, nothing is animated and the command returns at once.
 * <p>
 * Steps are specified with {@link #initializeAnimatedElement(EObject, EObject)},
 * {@link #specifyStep(EObject, EObject)} and {@link #nextStep()}, either before execution or in
 * {@link #initialize()}, which runs when the command first executes.
 */
public class AnimatingCommand extends Command
{

	private static final int FRAME_MILLIS = 20;

	private static final int[] INPUT_EVENTS = { SWT.KeyDown, SWT.KeyUp, SWT.MouseDown, SWT.MouseUp,
			SWT.MouseDoubleClick, SWT.MenuDetect };

	private int completeDuration = 1000;

	/**
	 * The container of each animated element, in the order the elements were declared.
	 */
	private final Map<EObject, EObject> containers = new LinkedHashMap<EObject, EObject>();

	/**
	 * For each step, the location of each element specified in it.
	 */
	private final List<Map<EObject, EObject>> steps = new ArrayList<Map<EObject, EObject>>();

	private boolean initialized;

	public AnimatingCommand()
	{
		steps.add(new HashMap<EObject, EObject>());
	}

	public void setCompleteDuration(int millis)
	{
		completeDuration = millis;
	}

	/**
	 * Declares element as animated in the view that shows container.
	 */
	public void initializeAnimatedElement(EObject element, EObject container)
	{
		containers.put(element, container);
	}

	/**
	 * Puts element at location in the current step.
	 */
	public void specifyStep(EObject element, EObject location)
	{
		steps.get(steps.size() - 1).put(element, location);
	}

	/**
	 * Starts the next step; elements not specified in it stay where they were.
	 */
	public void nextStep()
	{
		steps.add(new HashMap<EObject, EObject>());
	}

	/**
	 * Called when the command executes for the first time, before the animation, so subclasses
	 * can specify steps for elements that earlier commands have created. Does nothing by default.
	 */
	public void initialize()
	{
	}

	@Override
	public void execute()
	{
		if (!initialized)
		{
			initialized = true;
			initialize();
		}
		animate(steps);
	}

	@Override
	public void undo()
	{
		List<Map<EObject, EObject>> backwards = new ArrayList<Map<EObject, EObject>>(steps);
		Collections.reverse(backwards);
		animate(backwards);
	}

	@Override
	public void redo()
	{
		animate(steps);
	}

	/**
	 * A figure taken out of its parent for the animation, with the bounds it has in each step.
	 */
	private static class Sprite
	{
		IFigure figure;

		IFigure parent;

		Object constraint;

		int index;

		IFigure layer;

		Rectangle[] bounds;
	}

	private void animate(List<Map<EObject, EObject>> order)
	{
		if (order.size() < 2)
			return;
		List<Sprite> sprites = new ArrayList<Sprite>();
		for (Map.Entry<EObject, EObject> entry : containers.entrySet())
		{
			for (GraphicalViewer viewer : findViewers(entry.getValue()))
			{
				Sprite sprite = createSprite(viewer, entry.getKey(), order);
				if (sprite != null)
					sprites.add(sprite);
			}
		}
		if (sprites.isEmpty())
			return;
		for (Sprite sprite : sprites)
		{
			sprite.parent.remove(sprite.figure);
			sprite.layer.add(sprite.figure);
		}
		// On GTK 3 a frame reaches the screen only through the event loop, so events are pumped
		// between frames. Mouse, key and context menu events and the workbench's key bindings are
		// held off meanwhile, so that no other command runs in the middle of this one; tool bar
		// items still select (e.g. to stop the simulation).
		Display display = Display.getCurrent();
		IBindingService bindings = PlatformUI.getWorkbench().getService(IBindingService.class);
		boolean keyFilterEnabled = bindings.isKeyFilterEnabled();
		bindings.setKeyFilterEnabled(false);
		Listener swallow = new Listener()
		{
			public void handleEvent(Event event)
			{
				event.type = SWT.None;
				event.doit = false;
			}
		};
		for (int type : INPUT_EVENTS)
			display.addFilter(type, swallow);
		try
		{
			long start = System.currentTimeMillis();
			long elapsed = 0;
			while (true)
			{
				double progress = completeDuration <= 0 ? 1 : (double) elapsed / completeDuration;
				for (Sprite sprite : sprites)
					sprite.figure.setBounds(boundsAt(sprite.bounds, progress));
				for (Sprite sprite : sprites)
					sprite.layer.getUpdateManager().performUpdate();
				while (display.readAndDispatch())
				{
				}
				if (progress >= 1)
					break;
				try
				{
					Thread.sleep(FRAME_MILLIS);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					break;
				}
				elapsed = Math.min(System.currentTimeMillis() - start, completeDuration);
			}
		}
		finally
		{
			for (int type : INPUT_EVENTS)
				display.removeFilter(type, swallow);
			bindings.setKeyFilterEnabled(keyFilterEnabled);
			for (Sprite sprite : sprites)
			{
				sprite.layer.remove(sprite.figure);
				sprite.parent.add(sprite.figure, sprite.constraint,
						Math.min(sprite.index, sprite.parent.getChildren().size()));
			}
		}
	}

	/**
	 * Interpolates linearly between the bounds of the two steps that progress (0 to 1 over all
	 * steps) lies between.
	 */
	private static Rectangle boundsAt(Rectangle[] bounds, double progress)
	{
		double position = Math.min(1, progress) * (bounds.length - 1);
		int from = Math.min((int) position, bounds.length - 2);
		double fraction = position - from;
		Rectangle a = bounds[from];
		Rectangle b = bounds[from + 1];
		return new Rectangle((int) Math.round(a.x + (b.x - a.x) * fraction),
				(int) Math.round(a.y + (b.y - a.y) * fraction), a.width, a.height);
	}

	/**
	 * Null when the element or its layer is not shown in viewer. The bounds are computed before
	 * any figure is moved, in the coordinates of the feedback layer.
	 */
	private static Sprite createSprite(GraphicalViewer viewer, EObject element,
			List<Map<EObject, EObject>> order)
	{
		Object part = viewer.getEditPartRegistry().get(element);
		LayerManager layerManager = (LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID);
		if (!(part instanceof GraphicalEditPart) || layerManager == null)
			return null;
		Sprite sprite = new Sprite();
		sprite.figure = ((GraphicalEditPart) part).getFigure();
		sprite.parent = sprite.figure.getParent();
		sprite.layer = layerManager.getLayer(LayerConstants.FEEDBACK_LAYER);
		if (sprite.parent == null || sprite.layer == null)
			return null;
		sprite.layer.getUpdateManager().performValidation();
		sprite.constraint = sprite.parent.getLayoutManager() == null ? null : sprite.parent
				.getLayoutManager().getConstraint(sprite.figure);
		sprite.index = sprite.parent.getChildren().indexOf(sprite.figure);

		Rectangle current = absoluteBounds(sprite.figure);
		sprite.bounds = new Rectangle[order.size()];
		for (int i = 0; i < order.size(); i++)
		{
			Rectangle bounds = i == 0 ? current : sprite.bounds[i - 1];
			EObject location = order.get(i).get(element);
			Object locationPart = location == null ? null : viewer.getEditPartRegistry().get(location);
			if (locationPart instanceof GraphicalEditPart)
			{
				Point center = absoluteBounds(((GraphicalEditPart) locationPart).getFigure()).getCenter();
				bounds = new Rectangle(center.x - current.width / 2, center.y - current.height / 2,
						current.width, current.height);
			}
			sprite.bounds[i] = bounds;
		}
		for (Rectangle bounds : sprite.bounds)
			sprite.layer.translateToRelative(bounds);
		return sprite;
	}

	private static Rectangle absoluteBounds(IFigure figure)
	{
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		return bounds;
	}

	/**
	 * The graphical viewers of the visible views in the workbench that show container. A view's
	 * viewer is found through the edit parts its site selects: a GEF viewer selects at least its
	 * contents.
	 */
	private static List<GraphicalViewer> findViewers(EObject container)
	{
		List<GraphicalViewer> viewers = new ArrayList<GraphicalViewer>();
		// Outside a running platform there is no workbench to look in.
		if (!Platform.isRunning() || !PlatformUI.isWorkbenchRunning())
			return viewers;
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows())
		{
			for (IWorkbenchPage page : window.getPages())
			{
				for (IViewReference reference : page.getViewReferences())
				{
					IViewPart view = reference.getView(false);
					ISelectionProvider provider = view == null ? null : view.getSite().getSelectionProvider();
					ISelection selection = provider == null ? null : provider.getSelection();
					if (!(selection instanceof IStructuredSelection))
						continue;
					for (Object selected : ((IStructuredSelection) selection).toList())
					{
						EditPartViewer viewer = selected instanceof EditPart ? ((EditPart) selected).getViewer() : null;
						if (viewer instanceof GraphicalViewer && viewer.getControl() != null
								&& viewer.getControl().isVisible() && viewer.getEditPartRegistry().get(container) != null
								&& !viewers.contains(viewer))
							viewers.add((GraphicalViewer) viewer);
					}
				}
			}
		}
		return viewers;
	}

}
