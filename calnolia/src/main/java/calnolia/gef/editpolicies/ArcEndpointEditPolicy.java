/*
 * Makes a selected arc stand out by drawing its line at width 2 while its handles are shown, and
 * back at width 1 once they are removed. The cast assumes the connection figure is a
 * PolylineConnection.
 */
package calnolia.gef.editpolicies;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

public class ArcEndpointEditPolicy extends ConnectionEndpointEditPolicy {

	@Override
	protected void addSelectionHandles() {
		super.addSelectionHandles();
		((PolylineConnection) getConnection()).setLineWidth(2);
	}

	@Override
	protected void removeSelectionHandles() {
		super.removeSelectionHandles();
		((PolylineConnection) getConnection()).setLineWidth(1);
	}
	
}
