/*
 * GEF selection tool whose targets can only be transition edit parts that report they can fire.
 * While such a part is the target, its NodeFigure glows, and the glow is cleared when target
 * feedback is erased. Dragging, double-click and hover tool tips are turned off, and a mouse
 * release goes straight to button-up handling.
 */
package seltalix.dialogs;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.events.MouseEvent;

import calnolia.gef.editparts.objectnet.ONTransitionEditPart;
import calnolia.gef.figures.objectnet.NodeFigure;
import calnolia.ui.dialogs.FireDialog;

public class TransitionSelectionTool extends SelectionTool
{

	public TransitionSelectionTool(FireDialog fireDialog)
	{	}

	@Override
	protected void showHoverFeedback()
	{
		// Hover feedback is shown only when both a target part and a hover request exist, so the
		// superclass is never asked to show it without them.
		if (getTargetEditPart() == null)
			return;
		if (getTargetHoverRequest() == null)
			return;
		
		super.showHoverFeedback();
	}
	
	@Override
	protected void showTargetFeedback()
	{
		super.showTargetFeedback();
		if (getTargetEditPart() == null)
			return;
		if (getTargetEditPart() instanceof ONTransitionEditPart)
		{
			NodeFigure nf = (NodeFigure) ((ONTransitionEditPart) getTargetEditPart()).getFigure();
			nf.setGlow(true);
		}
		
	}
	
	@Override
	protected void eraseHoverFeedback()
	{
		super.eraseHoverFeedback();
	}
	
	@Override
	protected void eraseTargetFeedback()
	{
		// The superclass erases its feedback first. The glow is then turned off on the part that
		// is still the target, matching the one turned on in showTargetFeedback.
		super.eraseTargetFeedback();
		if (getTargetEditPart() == null)
			return;
		if (getTargetEditPart() instanceof ONTransitionEditPart)
		{
			NodeFigure nf = (NodeFigure) ((ONTransitionEditPart) getTargetEditPart()).getFigure();
			nf.setGlow(false);
		}
		
	}
	
	@Override
	public void mouseDrag(MouseEvent e, EditPartViewer viewer)
	{
		// No drag tracker
	}
	
	@Override
	public void mouseDoubleClick(MouseEvent e, EditPartViewer viewer)
	{
		// No double-click activation
	}
	
	@Override
	public void mouseHover(MouseEvent me, EditPartViewer viewer)
	{
		// no ToolTips
	}
	
	@Override
	public void mouseUp(MouseEvent me, EditPartViewer viewer)
	{
		// Releases in viewers the tool does not treat as important are ignored. Otherwise the
		// input state takes the event and marks the button as up before handleButtonUp runs.
		if (!isViewerImportant(viewer))
		{
			return;
		}
		setViewer(viewer);
		getCurrentInput().setInput(me);
		getCurrentInput().setMouseButton(me.button, false);
		handleButtonUp(me.button);
	}
	
	protected EditPartViewer.Conditional getTargetingConditional()
	{
		return new EditPartViewer.Conditional()
		{
			
			public boolean evaluate(EditPart editpart)
			{
				// Parts that fail this test are skipped when the tool looks for the target under
				// the mouse.
				if (editpart instanceof ONTransitionEditPart && ((ONTransitionEditPart) editpart).canFire())
				{
					return true;
				}
				else
					return false;
			}
		};
	}

}
