/*
 * Creation factory that returns a new model object of the class fixed at construction, made by
 * ZenronorFactory.eINSTANCE. Object-net places and transitions also get a fresh NodeColor.
 * getObjectType reports that class.
 */
package calnolia.model;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.requests.CreationFactory;

import zenronor.HLArc;
import zenronor.HLPlace;
import zenronor.HLTransition;
import zenronor.Mapping;
import zenronor.ONArc;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ZenronorFactory;
import zenronor.Token;

public class ModelCreationFactory implements CreationFactory {

	private final Class<?> targetClass;

	public ModelCreationFactory(Class<?> targetClass) {
		this.targetClass = targetClass;
	}

	@Override
	public Object getNewObject() {

		Object o = null;

		ZenronorFactory factory = ZenronorFactory.eINSTANCE;

		if (targetClass.equals(ONTransition.class)) {
			o = factory.createONTransition();
			((ONTransition) o).setColor(factory.createNodeColor());
		} else if (targetClass.equals(ONPlace.class)) {
			o = factory.createONPlace();
			((ONPlace) o).setColor(factory.createNodeColor());
		} else if (targetClass.equals(ONArc.class)) {
			o = factory.createONArc();
		} else if (targetClass.equals(Mapping.class)) {
			o = factory.createMapping();
		} else if (targetClass.equals(HLPlace.class)) {
			o = factory.createHLPlace();
		} else if (targetClass.equals(HLArc.class)) {
			o = factory.createHLArc();
		} else if (targetClass.equals(HLTransition.class)) {
			o = factory.createHLTransition();
		} else if (targetClass.equals(Token.class)) {
			// Returns before the assertion, so a Token request yields null instead of failing.
			return null; // Tokens are not created here
		}

		// Any class not listed above leaves o null, and the assertion then throws an
		// AssertionFailedException with this message.
		Assert.isNotNull(o, "ModelCreationFactory could not create a model!");

		return o;
	};

	@Override
	public Object getObjectType() {
		return targetClass;
	}

}
