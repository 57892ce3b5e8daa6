package zenronor.impl;

import org.eclipse.emf.ecore.EClass;

import zenronor.ONTransition;
import zenronor.ZenronorPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Net Transition</b></em>'. <!-- end-user-doc -->
 */
public class ONTransitionImpl extends ONNodeImpl implements ONTransition {
   protected ONTransitionImpl() {
      super();
   }

   /**
    * Overrides ONNodeImpl so reflective calls report this object's class as ON_TRANSITION, not
    * ON_NODE.
    */
   @Override
   protected EClass eStaticClass() {
      return ZenronorPackage.Literals.ON_TRANSITION;
   }

} //ONTransitionImpl
