/*
 * Tree editor for RON models. It creates a RON named "<default>" as its default model, links the
 * RON, Rule and ObjectNet model classes to page-book view IDs, and registers copy, cut, paste,
 * create, export and simulation actions with paste rules for tokens and nodes. Opening or
 * reverting a model invalidates its HL transitions through HLTransitionUtil and shows its view.
 * Saving detaches mappings that belong to no resource from their object-net nodes, lets the
 * superclass write the file, then restores each detached source and target.
 */
package calnolia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import seltalix.actions.DNPTBAction;
import seltalix.actions.GenericCopyAction;
import seltalix.actions.GenericCutAction;
import seltalix.actions.GenericPasteAction;
import seltalix.ui.ContextMenuProviderWithActionRegistry;
import seltalix.ui.MuvitorTreeEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;

import calnolia.gef.actions.objectnet.ExportPNMLAction;
import calnolia.gef.actions.ron.CreateHLPlaceAction;
import calnolia.gef.actions.ron.CreateTokenAction;
import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.gef.actions.ron.StopAutoSimulationAction;
import calnolia.gef.editparts.tree.RONTreeEditPartFactory;
import calnolia.model.HLTransitionUtil;
import calnolia.ui.ron.CalnoLiaContextMenuProvider;

import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.Mapping;
import zenronor.Node;
import zenronor.ONNode;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorFactory;
import zenronor.ZenronorPackage;
import zenronor.Rule;

public class RONTreeEditor extends MuvitorTreeEditor
{
	
	public static final String objectNetViewID = "calnolia.ui.views.ObjectNetPageBookView";
	public static final String ruleViewID = "calnolia.ui.views.RulePageBookView";
	public static final String ronViewID = "calnolia.ui.views.RONPageBookView";

	/**
	 * Runs once when the class loads, so every editor instance shares the same three
	 * model-class-to-view registrations.
	 */
	static
	{
		registerViewID(ZenronorPackage.Literals.RON, ronViewID);
		registerViewID(ZenronorPackage.Literals.RULE, ruleViewID);
		registerViewID(ZenronorPackage.Literals.OBJECT_NET, objectNetViewID);
	}

	protected EObject createDefaultModel()
	{
		RON newRon = ZenronorFactory.eINSTANCE.createRON();
		newRon.setName("<default>");
		return newRon;
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
	{
		super.init(site, input);
		
		// Both a model root and a workbench page are required, because the queued task casts the
		// root to RON and shows a view for it.
		if (getPrimaryModelRoot() != null && getSite().getPage() != null)
		{
			// asyncExec queues the work on the display thread to run after init has returned, not
			// during editor initialisation.
			Display.getDefault().asyncExec(new Runnable()
			{
				
				public void run()
				{
					HLTransitionUtil.invalidate((RON) getPrimaryModelRoot());
					showView(getPrimaryModelRoot());
				}
			});
		}
	}
	
	@Override
	public void revertToLastSaved()
	{
		super.revertToLastSaved();
		
		// The same two steps as in init, but run immediately instead of being queued.
		if (getPrimaryModelRoot() != null && getSite().getPage() != null)
		{
			HLTransitionUtil.invalidate((RON) getPrimaryModelRoot());
			showView(getPrimaryModelRoot());
		}
	}
	
	protected EditPartFactory createTreeEditPartFactory()
	{
		return new RONTreeEditPartFactory();
	}

	@Override
	protected ContextMenuProviderWithActionRegistry createContextMenuProvider(TreeViewer viewer)
	{
		return new CalnoLiaContextMenuProvider(viewer);
	}

	@Override
	protected void createCustomActions()
	{
		registerAction(new GenericCopyAction(this));
		registerAction(new GenericCutAction(this));

		GenericPasteAction pasteAction = new GenericPasteAction(this);

		/*
		 * PasteRuleAdapter for Token: Allow only NetToken to NetPlace, RuleToken to RulePlace
		 */
		pasteAction.registerPasteRule(ZenronorPackage.Literals.TOKEN, new GenericPasteAction.PasteRuleAdapter()
		{
			// Returns false only for an ObjectNet pasted onto a place whose type is not
			// NET_LITERAL, or a Rule pasted onto a place whose type is not RULE_LITERAL. For
			// example, an ObjectNet pasted onto a RULE_LITERAL place is refused, and pasted onto a
			// NET_LITERAL place is accepted.
			public boolean isValidPaste(EObject element, EObject target)
			{
				// Only places are ruled on; any other target (a rule taking a NAC) is left to the containment.
				if (!(target instanceof HLPlace))
					return true;
				HLPlaceType placeType = ((HLPlace) target).getType();

				if (element instanceof ObjectNet)
				{
					if (placeType != HLPlaceType.NET_LITERAL)
						return false;
				}

				if (element instanceof Rule)
				{
					if (placeType != HLPlaceType.RULE_LITERAL)
						return false;
				}
				return true;
			}

		});

		/*
		 * PasteRuleAdapter for Node: Move pasted nodes a bit
		 */
		pasteAction.registerPasteRule(ZenronorPackage.Literals.NODE, new GenericPasteAction.PasteRuleAdapter()
		{
			// Each pasted node is moved 100 units right and down. A copy of a node at (40, 60)
			// lands at (140, 160) instead of covering its source.
			public void afterPaste(EObject element, EObject target)
			{
				Node node = (Node) element;
				node.setX(node.getX() + 100);
				node.setY(node.getY() + 100);
			}
		});

		registerAction(pasteAction);
		registerAction(new CreateHLPlaceAction(this));
		registerAction(new CreateTokenAction(this));
		registerAction(new ExportPNMLAction(this));
		// Whenever a property of the run action changes, updateActions refreshes the state of the
		// editor's actions.
		registerActionOnToolBar(new RunAutoSimulationAction(this)).addPropertyChangeListener(new IPropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent event)
			{
				updateActions();
			} 
		});
		registerActionOnToolBar(new StopAutoSimulationAction(this));

		registerActionOnToolBar(new DNPTBAction());
	}

	/**
	 * Overridden with an empty body, so no key bindings are added to the handler here.
	 */
	@Override
	protected void setupKeyHandler(KeyHandler kh)
	{
	}
	
	@Override
	protected void save(IFile file, IProgressMonitor monitor) throws CoreException
	{
		// Each map pairs a detached mapping with the node it pointed to, so the finally block can
		// restore it.
		Map<Mapping, ONNode> mapping2Source = new HashMap<Mapping, ONNode>();
		Map<Mapping, ONNode> mapping2Target = new HashMap<Mapping, ONNode>();
		
		// Detaching happens before super.save, so the file is written without node links to
		// mappings that are in no resource.
		removeUnparentedMappings(getPrimaryModelRoot(), mapping2Source, mapping2Target);
		
		try {
			super.save(file, monitor);
		} finally {
			// The nodes are reattached whether or not the save succeeds.
			for (Map.Entry<Mapping, ONNode> entry : mapping2Source.entrySet())
				entry.getKey().setSource(entry.getValue());
			
			for (Map.Entry<Mapping, ONNode> entry : mapping2Target.entrySet())
				entry.getKey().setTarget(entry.getValue());
		}
	}

	/**
	 * Detaches mappings that are not contained in a resource from their nodes,
	 * remembering the nodes so the mappings can be reattached after saving.
	 */
	private static void removeUnparentedMappings(EObject emfModel, Map<Mapping, ONNode> mapping2Source, Map<Mapping, ONNode> mapping2Target)
	{
		// On a non-ONNode child the walk recurses, but it does not descend into an ONNode.
		// Mappings are therefore checked only on the first ONNode met on each containment path.
		for (EObject child : emfModel.eContents())
		{
			if ( ! ( child instanceof ONNode ) )
			{
				removeUnparentedMappings(child, mapping2Source, mapping2Target);
				continue;
			}
			
			ONNode node = (ONNode)child;
			// The loop runs over a copy, so iteration stays valid if clearing a mapping's source
			// also removes it from the node's list.
			for (Mapping mapping : new ArrayList<Mapping>(node.getIsSourceInMappings()))
			{
				// Mappings held in a resource stay attached.
				if (mapping.eResource() == null)
				{
					mapping2Source.put(mapping, node);
					mapping.setSource(null);
				}
			}
			for (Mapping mapping : new ArrayList<Mapping>(node.getIsTargetInMappings()))
			{
				if (mapping.eResource() == null)
				{
					mapping2Target.put(mapping, node);
					mapping.setTarget(null);
				}
			}
		}
	}
	
}
