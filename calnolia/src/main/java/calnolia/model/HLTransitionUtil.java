/*
 * Keeps each high-level transition's cached valid and activated flags current and builds the
 * command that fires it. A listener, registered when the class loads, maps model changes to calls
 * to invalidate. Changed arcs on a transition clear validity, while changes to tokens and nets
 * clear only enablement. invalidate clears the flags and schedules one UI job per transition that
 * calls updateEnablement. updateEnablement revalidates the structure if needed, then computes
 * activation by transition kind. createFireCommand then reads the activated flag.
 */
package calnolia.model;

import pelsaRen.Grammar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import seltalix.ui.MuvitorTreeEditor;
import seltalix.ui.utils.MuvitorNotifierService;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.progress.UIJob;

import calnolia.gef.actions.ron.RunAutoSimulationAction;
import calnolia.gef.commands.ron.HLTransitionApplyRuleCommand;
import calnolia.gef.commands.ron.HLTransitionFireCommand;
import calnolia.gef.commands.ron.HLTransitionSplitCommand;
import calnolia.gef.commands.ron.HLTransitionStandardCommand;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RON;
import zenronor.ZenronorPackage;
import zenronor.Rule;

public class HLTransitionUtil {

	private HLTransitionUtil() {
		super();
	}

	static {
		// Each branch maps one kind of model change to the transitions whose flags it can affect.
		// Features not listed are ignored.
		MuvitorNotifierService.addListener(new MuvitorNotifierService.IChangeListenerJob() {

			@Override
			public void notifyChange(EObject model, Notification notification) {

				// Feature IDs are resolved against ZenronorPackage. Only a change on the
				// transition itself clears validity; the other cases recheck only enablement.
				int featureId = notification.getFeatureID(ZenronorPackage.class);

				if (model instanceof HLTransition) {
					switch (featureId) {
						case ZenronorPackage.HL_TRANSITION__INCOMING:
						case ZenronorPackage.HL_TRANSITION__OUTGOING:
							HLTransitionUtil.invalidate((HLTransition) model, false);
							break;
					}
				} else if (model instanceof HLPlace) {
					switch (featureId) {
						case ZenronorPackage.HL_PLACE__TOKENS:
							HLTransitionUtil.invalidate((HLPlace) model, true);
							break;
					}
				} else if (model instanceof Rule) {
					switch (featureId) {
						case ZenronorPackage.RULE__NACS:
							// A change to the rule's NACS rechecks the transitions around the
							// place that holds the rule.
							HLTransitionUtil.invalidate(((Rule) model).getPlace(), true);
							break;
					}
				}
				else if (model instanceof ObjectNet) {
					switch (featureId) {
					case ZenronorPackage.OBJECT_NET__NODES:
					case ZenronorPackage.OBJECT_NET__ARCS:
					case ZenronorPackage.OBJECT_NET__MAPPINGS:
						HLTransitionUtil.invalidate((ObjectNet) model, true);
						break;
					}
				} else if (model instanceof ONPlace) {
					switch (featureId) {
					case ZenronorPackage.ON_PLACE__NAME:
					case ZenronorPackage.ON_PLACE__TOKENS:
						// Changes inside an object net are reported against the net, which then
						// resolves the place or rule place holding it.
						HLTransitionUtil.invalidate(((ONPlace) model).getObjectNet(), true);
						break;
					}
				} else if (model instanceof ONArc) {
					switch (featureId) {
					case ZenronorPackage.ON_ARC__WEIGHT:
						HLTransitionUtil.invalidate(((ONArc) model).getObjectNet(), true);
						break;
					}
				}

			};

		}, null);
	}

	// **********************************************************************************************************************
	// Validation
	// **********************************************************************************************************************

	public static synchronized void updateEnablement(final HLTransition transition) {

		// A structurally invalid transition is marked not activated. That sets the flag, so the
		// kind check below is skipped, and the canFire methods only ever see valid transitions.
		if (!validate(transition)) {
			transition.setActivated(false);
		}

		// A flag that is already set counts as current, and only invalidate clears it. A kind
		// outside the four listed leaves the flag unset.
		if (!transition.isSetActivated()) {
			switch (transition.getKind().getValue()) {
				case HLTransitionKind.STANDARD:
					transition.setActivated(canFireStandard(transition));
					break;
				case HLTransitionKind.APPLYRULE:
					transition.setActivated(canFireApplyRule(transition));
					break;
				case HLTransitionKind.FIRE:
					transition.setActivated(canFireFire(transition));
					break;
				case HLTransitionKind.SPLIT:
					transition.setActivated(canFireSplit(transition));
					break;
			}
		}
	}

	static void invalidate(HLTransition transition, boolean onlyEnablement) {
		if (transition == null) {
			return;
		}

		// While auto simulation runs, enablement is recomputed at once on the calling thread
		// instead of in a job, and validity is kept.
		if (RunAutoSimulationAction.isRunning()) {
			transition.unsetActivated();
			updateEnablement(transition);
			return;
		}

		// find returns the jobs whose belongsTo matches this transition, so at most one check per
		// transition is pending. While one is pending, further calls do nothing, not even clear
		// the flags.
		if (Job.getJobManager().find(transition).length == 0) {

			if (!onlyEnablement) {
				transition.unsetValid();
			}
			transition.unsetActivated();
			UIJob checkJob = new UIJob("Check '" + transition.getName() + "'") {

				@Override
				public IStatus runInUIThread(final IProgressMonitor monitor) {
					monitor.setTaskName("Checking transition '" + transition.getName() + "'");
					updateEnablement(transition);
					monitor.done();
					return Status.OK_STATUS;
				}

				@Override
				public boolean belongsTo(Object family) {
					if (family == transition) {
						return true;
					}
					return false;
				}
			};
			checkJob.setPriority(Job.BUILD);
			checkJob.schedule();
		}

	}

	public static void invalidate(RON ron) {
		for (HLNode node : ron.getNodes()) {
			if (node instanceof HLTransition) {
				HLTransition trans = (HLTransition) node;
				// Transitions whose validity is already computed keep it and only recheck
				// enablement. The others are rechecked fully when their job runs.
				invalidate(trans, trans.isSetValid());
			}
		}
	}

	static void invalidate(ObjectNet objectNet, boolean onlyEnablement) {
		if (objectNet == null) {
			return;
		}

		// A net inside a rule invalidates the transitions around the place that holds that rule.
		// Any other net uses the place that holds the net itself.
		Rule rule = RuleUtil.getContainingRule(objectNet);
		if (rule != null) {
			invalidate(rule.getPlace(), onlyEnablement);
		} else {
			invalidate(objectNet.getPlace(), onlyEnablement);
		}
	}

	static void invalidate(final HLPlace place, boolean onlyEnablement) {
		if (place == null) {
			return;
		}

		for (HLTransition transition : getEnvironment(place)) {
			invalidate(transition, onlyEnablement);
		}
	}

	/**
	 * Computes validity only while the flag is unset and caches it on the transition. Later calls
	 * just read the cached value.
	 */
	private static boolean validate(HLTransition transition) {
		if (!transition.isSetValid()) {
			switch (transition.getKind().getValue()) {
			case HLTransitionKind.STANDARD:
				transition.setValid(isValidStandard(transition));
				break;
			case HLTransitionKind.APPLYRULE:
				transition.setValid(isValidApplyRule(transition));
				break;
			case HLTransitionKind.FIRE:
				transition.setValid(isValidFire(transition));
				break;
			case HLTransitionKind.SPLIT:
				transition.setValid(isValidSplit(transition));
				break;
			}
		}
		return transition.isValid();
	}

	public static List<HLPlace> getIncomingNetPlaces(HLTransition transition) {
		return getAdjacentPlaces(transition, HLPlaceType.NET, true);
	}

	public static List<HLPlace> getIncomingRulePlaces(HLTransition transition) {
		return getAdjacentPlaces(transition, HLPlaceType.RULE, true);
	}

	public static List<HLPlace> getOutgoingNetPlaces(HLTransition transition) {
		return getAdjacentPlaces(transition, HLPlaceType.NET, false);
	}

	public static List<HLPlace> getOutgoingRulePlaces(HLTransition transition) {
		return getAdjacentPlaces(transition, HLPlaceType.RULE, false);
	}

	/**
	 * placeType is compared with the HLPlaceType value. Arcs with a null end are skipped.
	 */
	private static List<HLPlace> getAdjacentPlaces(final HLTransition transition, int placeType, boolean isIncoming) {
		List<HLArc> adjacentArcs;

		if (isIncoming) {
			adjacentArcs = transition.getIncoming();
		} else {
			adjacentArcs = transition.getOutgoing();
		}

		List<HLPlace> adjacentPlaces = new ArrayList<HLPlace>();

		for (HLArc arc : adjacentArcs) {

			HLPlace adjacentPlace;

			if (isIncoming) {
				adjacentPlace = (HLPlace) arc.getSource();
			} else {
				adjacentPlace = (HLPlace) arc.getTarget();
			}

			if (adjacentPlace != null) {
				if (adjacentPlace.getType().getValue() == placeType) {
					adjacentPlaces.add(adjacentPlace);
				}
			}
		}

		return adjacentPlaces;
	}

	/**
	 * Collects transitions on both sides of the place. The set drops duplicates, so a transition
	 * linked by arcs in both directions appears once. Every arc end is cast to HLTransition.
	 */
	public static Set<HLTransition> getEnvironment(HLPlace place) {
		Set<HLTransition> transitions = new HashSet<>();

		for (HLArc arc : place.getIncoming()) {
			transitions.add((HLTransition) arc.getSource());
		}
		for (HLArc arc : place.getOutgoing()) {
			transitions.add((HLTransition) arc.getTarget());
		}

		return transitions;
	}

	public static List<ObjectNet> collectSourceNetTokens(HLTransition transition) {
		List<ObjectNet> tokens = new ArrayList<ObjectNet>();

		// Only the first token of each non-empty incoming net place is taken, and empty places add
		// nothing.
		for (HLPlace p : getIncomingNetPlaces(transition)) {
			if (!p.getTokens().isEmpty()) {
				tokens.add((ObjectNet) p.getTokens().get(0));
			}
		}

		return tokens;
	}

	public static void closeViewsForConsumedObjectNets(HLTransition transition) {
		for (ObjectNet objectnet : collectSourceNetTokens(transition)) {
			MuvitorTreeEditor.closeViewShowing(objectnet);
		}
	}

	private static boolean canFireStandard(HLTransition transition) {
			return allIncomingPlacesNotEmpty(transition);
	}

	private static boolean allIncomingPlacesNotEmpty(HLTransition transition) {
		for (HLArc arc : transition.getIncoming()) {
			HLPlace place = (HLPlace) arc.getSource();
			if (place == null || place.getTokens().isEmpty()) {
				return false;
			}
		}
		// The loop passes trivially when there are no incoming arcs, so this line makes a
		// transition with no inputs not fireable.
		return !transition.getIncoming().isEmpty();
	}

	private static boolean canFireSplit(HLTransition transition) {
		return allIncomingPlacesNotEmpty(transition);
	}

	private static boolean canFireApplyRule(HLTransition transition) {
		if (!allIncomingPlacesNotEmpty(transition)) {
			return false;
		}

		// This is reached only for valid transitions, so there is exactly one incoming rule place,
		// and the check above ensures it holds a token. The tokens of all net inputs are merged
		// into one net before the rule is tested.
		List<ObjectNet> tokens = collectSourceNetTokens(transition);
		ObjectNet unionObjectNet = ObjectNetUtil.unionIntoObjectNet(tokens);
		Rule rule = (Rule) getIncomingRulePlaces(transition).get(0).getTokens().get(0);
		return new Grammar().isApplicable(rule, unionObjectNet);

	}

	private static boolean canFireFire(HLTransition transition) {
		if (!allIncomingPlacesNotEmpty(transition)) {
			return false;
		}

		// Enabled as soon as any object net token in the first incoming arc's place has an ON
		// transition that can fire. Place nodes are skipped, and every other node is cast to
		// ONTransition.
		HLPlace p = (HLPlace) transition.getIncoming().get(0).getSource();

		for (Object net : p.getTokens()) {
			for (ONNode on : ((ObjectNet)net).getNodes()) {
				if (on instanceof ONPlace) continue;
				if (ONTransitionUtil.canFire((ONTransition)on)) return true;
			}
		}

		return false;
	}

	private static boolean isValidStandard(HLTransition transition) {
		if (transition.getIncoming().isEmpty()) {
			return false;
		}

		// Outputs of a kind need an input of the same kind. A transition fed only by a rule place
		// but writing to a net place is invalid.
		if (!getOutgoingNetPlaces(transition).isEmpty() && getIncomingNetPlaces(transition).isEmpty()) {
			return false;
		}

		if (!getOutgoingRulePlaces(transition).isEmpty() && getIncomingRulePlaces(transition).isEmpty()) {
			return false;
		}

		return true;
	}

	private static boolean isValidApplyRule(HLTransition transition) {
		// Exactly one rule place and at least one net place must feed the transition. Outgoing
		// places are not checked.
		if (getIncomingRulePlaces(transition).size() != 1) {
			return false;
		}

		if (getIncomingNetPlaces(transition).isEmpty()) {
			return false;
		}

		return true;
	}

	private static boolean isValidFire(HLTransition transition) {
		// Needs exactly one net place in and one net place out, and no rule place on either side.
		if (getIncomingNetPlaces(transition).size() != 1) {
			return false;
		}

		if (getOutgoingNetPlaces(transition).size() != 1) {
			return false;
		}

		if (!getIncomingRulePlaces(transition).isEmpty()) {
			return false;
		}

		if (!getOutgoingRulePlaces(transition).isEmpty()) {
			return false;
		}

		return true;
	}

	private static boolean isValidSplit(HLTransition transition) {
		// Split uses the same structural rules as fire.
		if (getIncomingNetPlaces(transition).size() != 1) {
			return false;
		}

		if (getOutgoingNetPlaces(transition).size() != 1) {
			return false;
		}

		if (!getIncomingRulePlaces(transition).isEmpty()) {
			return false;
		}

		if (!getOutgoingRulePlaces(transition).isEmpty()) {
			return false;
		}

		return true;
	}

	// **********************************************************************************************************************
	// Create Commands
	// **********************************************************************************************************************

	public static Command createFireCommand(HLTransition transition) {

		// Relies on the cached flag and returns null when the transition is not known to be
		// activated, so callers must handle null.
		if (!transition.isActivated()) {
			return null;
		}

		switch (transition.getKind().getValue()) {
			case HLTransitionKind.STANDARD:
				return new HLTransitionStandardCommand(transition);
			case HLTransitionKind.APPLYRULE:
				HLTransitionApplyRuleCommand applyCommand = new HLTransitionApplyRuleCommand(transition);
				// The error dialog is shown when the rule cannot be applied, but the command is
				// still returned.
				if (!applyCommand.canExecute()) {
					Status status = new Status(IStatus.ERROR, "CalnoLia", 0, "Could not apply the rule.", null);
					ErrorDialog.openError(null, "APPLYRULE", "Could not apply the rule", status);
				}
				return applyCommand;
			case HLTransitionKind.FIRE:
				return new HLTransitionFireCommand(transition, false);
			case HLTransitionKind.SPLIT:
				return new HLTransitionSplitCommand(transition);
		}
		// Reached only for a kind outside the four handled.
		return null;
	}

}
