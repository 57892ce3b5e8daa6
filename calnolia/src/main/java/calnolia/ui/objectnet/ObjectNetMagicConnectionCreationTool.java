package calnolia.ui.objectnet;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.swt.graphics.Cursor;

import calnolia.gef.commands.objectnet.ConnectONNodesCommand;
import calnolia.gef.commands.objectnet.CreateNodeCommand;
import calnolia.model.ModelCreationFactory;

import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;

/**
 * This tool creates an arc starting at an existing node. If the arc ends on an existing node, it
 * is connected to that node. If it ends on the empty canvas, a new node of the opposite type
 * (transition for a place, place for a transition) is created there as its target.
 * 
 */
public class ObjectNetMagicConnectionCreationTool extends ConnectionCreationTool {
    
    /** counter used to name created places */
    private static int placeno = 0;
    
    /** counter used to name created transitions */
    private static int transno = 0;

    /** {@inheritDoc} */
    @Override
    protected boolean handleCreateConnection() {
        // Every arc made by this tool starts with weight 1, whether its target exists or is
        // created below.
        CreateConnectionRequest connectionRequest = (CreateConnectionRequest) getSourceRequest();
        ((ONArc) connectionRequest.getNewObject()).setWeight(1);

        // A target edit part means the pointer is over an existing node, so no node has to be
        // created.
        if (connectionRequest.getTargetEditPart() != null) {
            // no new node creation needed, simply trigger the super implementation
            return super.handleCreateConnection();
        }

        // get the startcommand to later set the target
        Command startcommand = connectionRequest.getStartCommand();

        // create command for creating a node and set it to the point of the current mouse position
        CreateRequest createrequest = new CreateRequest();
        // The new node is placed at the current pointer location.
        createrequest.setLocation(getLocation());
        
        // Stays "Node" when the start command is not a ConnectONNodesCommand.
        String name = "Node";

        // The new node's type is the opposite of the source's: a transition after a place, a place
        // after a transition.
        if (startcommand instanceof ConnectONNodesCommand) {
            ConnectONNodesCommand command = (ConnectONNodesCommand) startcommand;
            if (command.isSourcePlace()) {
                // choose a ModelCreationFactory
                createrequest.setFactory(new ModelCreationFactory(ONTransition.class));
                command.setTarget((ONTransition) createrequest.getNewObject());
                // The counters are static, so they are shared by every tool instance; the first
                // transition is "Transition0", the next "Transition1".
                name = "Transition" + transno++;
                
            } else {
                // choose another ModelCreationFactory
                createrequest.setFactory(new ModelCreationFactory(ONPlace.class));
                command.setTarget((ONPlace) createrequest.getNewObject());
                name = "Place" + placeno++;
            }
        }
        

        // retrieve a create command by adding the created node instance as request to the current root
        // edit part which holds a contents.
        CreateNodeCommand createNodeCommand = (CreateNodeCommand) getCurrentViewer().getRootEditPart().getContents()
                .getCommand(createrequest);

        // The node command runs before the arc command, so the arc's target already exists in the
        // net when it is connected.
        createNodeCommand.setName(name);
        // add the command to create a node to the command stack
        getDomain().getCommandStack().execute(createNodeCommand);

        // add the startcommand as the current command and trigger the execution
        setCurrentCommand(startcommand);
        // Runs the start command, whose target was set to the new node above.
        executeCurrentCommand();

        // call the super class method to perform further necessary steps
        return super.handleCreateConnection();
    }
    
    /** the current viewer of this tool */
    private EditPartViewer viewer = null;

    /** {@inheritDoc} */
    @Override
    protected void setState(int state) {
        // Remembers the viewer in which the connection was started, for the comparison in
        // calculateCursor.
        if (state == STATE_CONNECTION_STARTED) {
            viewer = getCurrentViewer();
        }
        super.setState(state);
    }

    /** {@inheritDoc} */
    @Override
    protected Cursor calculateCursor() {    
        // The add cursor appears only after the connection was started, in the remembered viewer,
        // and with no target under the pointer, i.e. where a new node would be created.
        if (isInState(STATE_CONNECTION_STARTED)) {
            if (viewer == getCurrentViewer()) {
                if (getTargetEditPart()== null) {
                    return SharedCursors.CURSOR_TREE_ADD;
                }
            }
        }
        return super.calculateCursor();
    }

}
