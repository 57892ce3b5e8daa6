/*
 * Checks that a compound of two AnimatingCommands around a plain move command executes, undoes and
 * redoes on a CommandStack with no viewer showing the RON. The first animation is fully specified
 * before execution. The second specifies its steps inside initialize, which also records the
 * token's place at that moment, so the test can see whether the move ran first and how often
 * initialize is called.
 */
package seltalix.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.junit.Test;

import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorFactory;

/**
 * An animation into a transition, a move of the token and an animation out of it in one compound,
 * as the firing commands build them, with no view showing the RON.
 */
public class AnimatingCommandTest
{
	private static final ZenronorFactory F = ZenronorFactory.eINSTANCE;

	@Test
	public void stepsOfInitializeSeeEarlierCommandsAndUndoRestoresTheModel()
	{
		RON ron = F.createRON();
		HLPlace from = F.createHLPlace();
		HLPlace to = F.createHLPlace();
		HLTransition transition = F.createHLTransition();
		ron.getNodes().add(from);
		ron.getNodes().add(transition);
		ron.getNodes().add(to);
		ObjectNet token = F.createObjectNet();
		token.setPlace(from);

		// Two steps over 5000 ms: the token shown at from, then at the transition.
		AnimatingCommand in = new AnimatingCommand();
		in.setCompleteDuration(5000);
		in.initializeAnimatedElement(token, ron);
		in.specifyStep(token, from);
		in.nextStep();
		in.specifyStep(token, transition);

		Command move = new Command()
		{
			public void execute() { token.setPlace(to); }
			public void undo() { token.setPlace(from); }
		};

		List<EObject> placesSeen = new ArrayList<EObject>();
		AnimatingCommand out = new AnimatingCommand()
		{
			public void initialize()
			{
				setCompleteDuration(5000);
				// The move has already run when initialize is called, so the place recorded here
				// is to, and the final step targets that place.
				placesSeen.add(token.getPlace());
				initializeAnimatedElement(token, ron);
				specifyStep(token, transition);
				nextStep();
				specifyStep(token, token.getPlace());
			}
		};
		CompoundCommand compound = new CompoundCommand();
		compound.add(in);
		compound.add(move);
		compound.add(out);
		CommandStack stack = new CommandStack();

		long start = System.currentTimeMillis();
		stack.execute(compound);
		assertSame(to, token.getPlace());
		assertEquals(List.of(to), placesSeen);

		stack.undo();
		assertSame(from, token.getPlace());
		// After undo, the place to holds no tokens, so undoing the move detached the token from
		// it.
		assertTrue(to.getTokens().isEmpty());

		stack.redo();
		assertSame(to, token.getPlace());
		// initialize runs once; without a view nothing waits for the 5 s animations.
		assertEquals(1, placesSeen.size());
		// Finishing in under 2 seconds shows that neither 5000 ms animation was waited for.
		assertTrue(System.currentTimeMillis() - start < 2000);
	}
}
