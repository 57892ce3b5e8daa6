/*
 * Integer IDs and typed accessors for the zenronor EMF metamodel. Each ID is a position, so
 * inserting a feature shifts every later constant of that class and of any class whose IDs are
 * computed from it. The accessor methods return the EClass, EAttribute, EReference and EEnum
 * objects. The nested Literals interface stores each of those objects once by reading through
 * eINSTANCE, so reading any literal first forces the package to initialize.
 */
package zenronor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import zenronor.impl.ZenronorPackageImpl;

/**
 * Central registry for the zenronor metamodel: a classifier ID per class or enum, and per class a
 * feature ID for each structural feature, in order.
 */
public interface ZenronorPackage extends EPackage {
	/**
	 * eNS_URI below is the key under which EMF registers this package, and saved models use it to
	 * refer back to the package.
	 */
	String eNAME = "zenronor";

	String eNS_URI = "http://zenronor";

	/**
	 * Prefix EMF applies to the namespace when models are written as XML.
	 */
	String eNS_PREFIX = "zenronor";

	/**
	 * Assigned once, from ZenronorPackageImpl.init(), when this interface is first initialized.
	 * Every Literals field reads through this value, so the first literal read triggers this call.
	 */
	ZenronorPackage eINSTANCE = ZenronorPackageImpl.init();

	/**
	 * Classifier IDs run densely from 0 to 19: eighteen class IDs, RON through NODE_COLOR, then
	 * the two enum IDs HL_PLACE_TYPE and HL_TRANSITION_KIND.
	 */
	int RON = 0;

	/**
	 * Slots 0 and 1, eAnnotations and name, lead every class layout here except MAPPING and
	 * NODE_COLOR, which start straight with their own features.
	 */
	int RON__EANNOTATIONS = 0;

	int RON__NAME = 1;

	int RON__NODES = 2;

	int RON__ARCS = 3;

	/**
	 * A FEATURE_COUNT is one past the class's last feature ID; here it is 4, after ARCS at 3.
	 */
	int RON_FEATURE_COUNT = 4;

	int NODE = 1;

	int NODE__EANNOTATIONS = 0;

	int NODE__NAME = 1;

	int NODE__X = 2;

	int NODE__Y = 3;

	int NODE__WIDTH = 4;

	int NODE__HEIGHT = 5;

	int NODE_FEATURE_COUNT = 6;

	int HL_NODE = 2;

	/**
	 * Inherited slots are aliased to NODE's constants rather than written as numbers, so an
	 * HL_NODE uses the same ID for x or name as a plain NODE.
	 */
	int HL_NODE__EANNOTATIONS = NODE__EANNOTATIONS;

	int HL_NODE__NAME = NODE__NAME;

	int HL_NODE__X = NODE__X;

	int HL_NODE__Y = NODE__Y;

	int HL_NODE__WIDTH = NODE__WIDTH;

	int HL_NODE__HEIGHT = NODE__HEIGHT;

	/**
	 * Own features are appended from NODE_FEATURE_COUNT: INCOMING = 6 + 0 = 6, OUTGOING = 7, RON =
	 * 8, giving a count of 9. Editing NODE's constants therefore shifts HL_NODE, HL_PLACE and
	 * HL_TRANSITION together.
	 */
	int HL_NODE__INCOMING = NODE_FEATURE_COUNT + 0;

	int HL_NODE__OUTGOING = NODE_FEATURE_COUNT + 1;

	int HL_NODE__RON = NODE_FEATURE_COUNT + 2;

	int HL_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	int HL_PLACE = 3;

	/**
	 * HL_PLACE aliases all nine HL_NODE IDs before adding its own.
	 */
	int HL_PLACE__EANNOTATIONS = HL_NODE__EANNOTATIONS;

	int HL_PLACE__NAME = HL_NODE__NAME;

	int HL_PLACE__X = HL_NODE__X;

	int HL_PLACE__Y = HL_NODE__Y;

	int HL_PLACE__WIDTH = HL_NODE__WIDTH;

	int HL_PLACE__HEIGHT = HL_NODE__HEIGHT;

	int HL_PLACE__INCOMING = HL_NODE__INCOMING;

	int HL_PLACE__OUTGOING = HL_NODE__OUTGOING;

	int HL_PLACE__RON = HL_NODE__RON;

	/**
	 * TOKENS = HL_NODE_FEATURE_COUNT + 0 = 9 and TYPE = 10, so the count is 11.
	 */
	int HL_PLACE__TOKENS = HL_NODE_FEATURE_COUNT + 0;

	int HL_PLACE__TYPE = HL_NODE_FEATURE_COUNT + 1;

	int HL_PLACE_FEATURE_COUNT = HL_NODE_FEATURE_COUNT + 2;

	int HL_TRANSITION = 4;

	int HL_TRANSITION__EANNOTATIONS = HL_NODE__EANNOTATIONS;

	int HL_TRANSITION__NAME = HL_NODE__NAME;

	int HL_TRANSITION__X = HL_NODE__X;

	int HL_TRANSITION__Y = HL_NODE__Y;

	int HL_TRANSITION__WIDTH = HL_NODE__WIDTH;

	int HL_TRANSITION__HEIGHT = HL_NODE__HEIGHT;

	int HL_TRANSITION__INCOMING = HL_NODE__INCOMING;

	int HL_TRANSITION__OUTGOING = HL_NODE__OUTGOING;

	int HL_TRANSITION__RON = HL_NODE__RON;

	/**
	 * HL_TRANSITION also starts at 9: KIND 9, PRIORITY 10, ACTIVATED 11, VALID 12, count 13. ID 9
	 * means TOKENS on HL_PLACE but KIND here, so a feature ID only has meaning together with its
	 * class ID.
	 */
	int HL_TRANSITION__KIND = HL_NODE_FEATURE_COUNT + 0;

	int HL_TRANSITION__PRIORITY = HL_NODE_FEATURE_COUNT + 1;

	int HL_TRANSITION__ACTIVATED = HL_NODE_FEATURE_COUNT + 2;

	int HL_TRANSITION__VALID = HL_NODE_FEATURE_COUNT + 3;

	int HL_TRANSITION_FEATURE_COUNT = HL_NODE_FEATURE_COUNT + 4;

	/**
	 * HL_ARC uses plain literals 0 to 4, not tied to NODE's numbering.
	 */
	int HL_ARC = 5;

	int HL_ARC__EANNOTATIONS = 0;

	int HL_ARC__NAME = 1;

	int HL_ARC__SOURCE = 2;

	int HL_ARC__TARGET = 3;

	int HL_ARC__RON = 4;

	int HL_ARC_FEATURE_COUNT = 5;

	int TOKEN = 6;

	int TOKEN__EANNOTATIONS = 0;

	int TOKEN__NAME = 1;

	/**
	 * PLACE takes slot 2. OBJECT_NET, RULE, LHS, RHS and NAC repeat these three leading slots with
	 * the same numbers.
	 */
	int TOKEN__PLACE = 2;

	int TOKEN_FEATURE_COUNT = 3;

	/**
	 * These IDs are literals, so they stay aligned with TOKEN's prefix only by hand. Adding a
	 * feature to TOKEN would mean updating every class that repeats that prefix.
	 */
	int OBJECT_NET = 7;

	int OBJECT_NET__EANNOTATIONS = 0;

	int OBJECT_NET__NAME = 1;

	int OBJECT_NET__PLACE = 2;

	int OBJECT_NET__NODES = 3;

	int OBJECT_NET__ARCS = 4;

	int OBJECT_NET__MAPPINGS = 5;

	int OBJECT_NET_FEATURE_COUNT = 6;

	/**
	 * ON_NODE's slots 0 to 11 reappear unchanged in ON_PLACE and ON_TRANSITION.
	 */
	int ON_NODE = 8;

	int ON_NODE__EANNOTATIONS = 0;

	int ON_NODE__NAME = 1;

	int ON_NODE__X = 2;

	int ON_NODE__Y = 3;

	int ON_NODE__WIDTH = 4;

	int ON_NODE__HEIGHT = 5;

	int ON_NODE__OUTGOING = 6;

	int ON_NODE__INCOMING = 7;

	int ON_NODE__OBJECT_NET = 8;

	int ON_NODE__IS_SOURCE_IN_MAPPINGS = 9;

	int ON_NODE__IS_TARGET_IN_MAPPINGS = 10;

	int ON_NODE__COLOR = 11;

	int ON_NODE_FEATURE_COUNT = 12;

	int ON_PLACE = 9;

	int ON_PLACE__EANNOTATIONS = 0;

	int ON_PLACE__NAME = 1;

	int ON_PLACE__X = 2;

	int ON_PLACE__Y = 3;

	int ON_PLACE__WIDTH = 4;

	int ON_PLACE__HEIGHT = 5;

	int ON_PLACE__OUTGOING = 6;

	int ON_PLACE__INCOMING = 7;

	int ON_PLACE__OBJECT_NET = 8;

	int ON_PLACE__IS_SOURCE_IN_MAPPINGS = 9;

	int ON_PLACE__IS_TARGET_IN_MAPPINGS = 10;

	int ON_PLACE__COLOR = 11;

	/**
	 * After the twelve shared slots, ON_PLACE appends TOKENS at 12 and CAPACITY at 13, for a count
	 * of 14.
	 */
	int ON_PLACE__TOKENS = 12;

	int ON_PLACE__CAPACITY = 13;

	int ON_PLACE_FEATURE_COUNT = 14;

	int ON_TRANSITION = 10;

	int ON_TRANSITION__EANNOTATIONS = 0;

	int ON_TRANSITION__NAME = 1;

	int ON_TRANSITION__X = 2;

	int ON_TRANSITION__Y = 3;

	int ON_TRANSITION__WIDTH = 4;

	int ON_TRANSITION__HEIGHT = 5;

	int ON_TRANSITION__OUTGOING = 6;

	int ON_TRANSITION__INCOMING = 7;

	int ON_TRANSITION__OBJECT_NET = 8;

	int ON_TRANSITION__IS_SOURCE_IN_MAPPINGS = 9;

	int ON_TRANSITION__IS_TARGET_IN_MAPPINGS = 10;

	int ON_TRANSITION__COLOR = 11;

	/**
	 * ON_TRANSITION declares no features of its own, so its count equals ON_NODE's 12.
	 */
	int ON_TRANSITION_FEATURE_COUNT = 12;

	/**
	 * ON_ARC matches HL_ARC for slots 0 to 3, then places OBJECT_NET at 4 and WEIGHT at 5.
	 */
	int ON_ARC = 11;

	int ON_ARC__EANNOTATIONS = 0;

	int ON_ARC__NAME = 1;

	int ON_ARC__SOURCE = 2;

	int ON_ARC__TARGET = 3;

	int ON_ARC__OBJECT_NET = 4;

	int ON_ARC__WEIGHT = 5;

	int ON_ARC_FEATURE_COUNT = 6;

	int RULE = 12;

	int RULE__EANNOTATIONS = 0;

	int RULE__NAME = 1;

	int RULE__PLACE = 2;

	/**
	 * After TOKEN's three slots, RULE adds LHS 3, RHS 4 and NACS 5. These line up with the getLhs,
	 * getRhs and getNacs accessors of the Rule interface.
	 */
	int RULE__LHS = 3;

	int RULE__RHS = 4;

	int RULE__NACS = 5;

	int RULE_FEATURE_COUNT = 6;

	int MAPPING = 13;

	/**
	 * MAPPING has neither eAnnotations nor name, so SOURCE is slot 0.
	 */
	int MAPPING__SOURCE = 0;

	int MAPPING__TARGET = 1;

	int MAPPING__CODOMAIN = 2;

	int MAPPING_FEATURE_COUNT = 3;

	/**
	 * LHS, RHS and NAC share one layout: OBJECT_NET's six slots followed by RULE at 6, for a count
	 * of 7.
	 */
	int LHS = 14;

	int LHS__EANNOTATIONS = 0;

	int LHS__NAME = 1;

	int LHS__PLACE = 2;

	int LHS__NODES = 3;

	int LHS__ARCS = 4;

	int LHS__MAPPINGS = 5;

	int LHS__RULE = 6;

	int LHS_FEATURE_COUNT = 7;

	int RHS = 15;

	int RHS__EANNOTATIONS = 0;

	int RHS__NAME = 1;

	int RHS__PLACE = 2;

	int RHS__NODES = 3;

	int RHS__ARCS = 4;

	int RHS__MAPPINGS = 5;

	int RHS__RULE = 6;

	int RHS_FEATURE_COUNT = 7;

	int NAC = 16;

	int NAC__EANNOTATIONS = 0;

	int NAC__NAME = 1;

	int NAC__PLACE = 2;

	int NAC__NODES = 3;

	int NAC__ARCS = 4;

	int NAC__MAPPINGS = 5;

	int NAC__RULE = 6;

	int NAC_FEATURE_COUNT = 7;

	int NODE_COLOR = 17;

	/**
	 * NODE_COLOR also starts at 0 with no name slot: three attributes, then the NODE reference at
	 * 3.
	 */
	int NODE_COLOR__RED = 0;

	int NODE_COLOR__BLUE = 1;

	int NODE_COLOR__GREEN = 2;

	int NODE_COLOR__NODE = 3;

	int NODE_COLOR_FEATURE_COUNT = 4;

	/**
	 * The enum classifiers get an ID but no feature constants.
	 */
	int HL_PLACE_TYPE = 18;

	int HL_TRANSITION_KIND = 19;

	/**
	 * Accessors cover only the features a class declares itself. None exist for eAnnotations or
	 * name, and inherited slots are reached through the declaring class's getter, for example
	 * HL_PLACE's incoming through getHLNode_Incoming.
	 */
	EClass getRON();

	EReference getRON_Nodes();

	EReference getRON_Arcs();

	EClass getNode();

	EAttribute getNode_X();

	EAttribute getNode_Y();

	EAttribute getNode_Width();

	EAttribute getNode_Height();

	EClass getHLNode();

	EReference getHLNode_Incoming();

	EReference getHLNode_Outgoing();

	EReference getHLNode_Ron();

	EClass getHLPlace();

	EReference getHLPlace_Tokens();

	EAttribute getHLPlace_Type();

	EClass getHLTransition();

	EAttribute getHLTransition_Kind();

	EAttribute getHLTransition_Priority();

	EAttribute getHLTransition_Activated();

	EAttribute getHLTransition_Valid();

	EClass getHLArc();

	EReference getHLArc_Source();

	EReference getHLArc_Target();

	EReference getHLArc_Ron();

	EClass getToken();

	EReference getToken_Place();

	EClass getObjectNet();

	EReference getObjectNet_Nodes();

	EReference getObjectNet_Arcs();

	EReference getObjectNet_Mappings();

	EClass getONNode();

	EReference getONNode_Outgoing();

	EReference getONNode_Incoming();

	EReference getONNode_ObjectNet();

	EReference getONNode_IsSourceInMappings();

	EReference getONNode_IsTargetInMappings();

	EReference getONNode_Color();

	EClass getONPlace();

	EAttribute getONPlace_Tokens();

	EAttribute getONPlace_Capacity();

	/**
	 * ON_TRANSITION has only a class getter, since it declares no features.
	 */
	EClass getONTransition();

	EClass getONArc();

	EReference getONArc_Source();

	EReference getONArc_Target();

	EReference getONArc_ObjectNet();

	EAttribute getONArc_Weight();

	EClass getRule();

	EReference getRule_Lhs();

	EReference getRule_Rhs();

	EReference getRule_Nacs();

	EClass getMapping();

	EReference getMapping_Source();

	EReference getMapping_Target();

	EReference getMapping_Codomain();

	EClass getLHS();

	EReference getLHS_Rule();

	EClass getRHS();

	EReference getRHS_Rule();

	EClass getNAC();

	EReference getNAC_Rule();

	EClass getNodeColor();

	EAttribute getNodeColor_Red();

	EAttribute getNodeColor_Blue();

	EAttribute getNodeColor_Green();

	EReference getNodeColor_Node();

	EEnum getHLPlaceType();

	EEnum getHLTransitionKind();

	ZenronorFactory getZenronorFactory();

	/**
	 * Each field is assigned once, when Literals is first touched, by calling the matching
	 * accessor on eINSTANCE. Names mirror the int constants above but hold objects: Literals.RON
	 * is an EClass, while ZenronorPackage.RON is the int 0.
	 */
	public interface Literals {
		EClass RON = eINSTANCE.getRON();

		EReference RON__NODES = eINSTANCE.getRON_Nodes();

		EReference RON__ARCS = eINSTANCE.getRON_Arcs();

		EClass NODE = eINSTANCE.getNode();

		EAttribute NODE__X = eINSTANCE.getNode_X();

		EAttribute NODE__Y = eINSTANCE.getNode_Y();

		EAttribute NODE__WIDTH = eINSTANCE.getNode_Width();

		EAttribute NODE__HEIGHT = eINSTANCE.getNode_Height();

		EClass HL_NODE = eINSTANCE.getHLNode();

		EReference HL_NODE__INCOMING = eINSTANCE.getHLNode_Incoming();

		EReference HL_NODE__OUTGOING = eINSTANCE.getHLNode_Outgoing();

		EReference HL_NODE__RON = eINSTANCE.getHLNode_Ron();

		EClass HL_PLACE = eINSTANCE.getHLPlace();

		EReference HL_PLACE__TOKENS = eINSTANCE.getHLPlace_Tokens();

		EAttribute HL_PLACE__TYPE = eINSTANCE.getHLPlace_Type();

		EClass HL_TRANSITION = eINSTANCE.getHLTransition();

		EAttribute HL_TRANSITION__KIND = eINSTANCE.getHLTransition_Kind();

		EAttribute HL_TRANSITION__PRIORITY = eINSTANCE.getHLTransition_Priority();

		EAttribute HL_TRANSITION__ACTIVATED = eINSTANCE.getHLTransition_Activated();

		EAttribute HL_TRANSITION__VALID = eINSTANCE.getHLTransition_Valid();

		EClass HL_ARC = eINSTANCE.getHLArc();

		EReference HL_ARC__SOURCE = eINSTANCE.getHLArc_Source();

		EReference HL_ARC__TARGET = eINSTANCE.getHLArc_Target();

		EReference HL_ARC__RON = eINSTANCE.getHLArc_Ron();

		EClass TOKEN = eINSTANCE.getToken();

		EReference TOKEN__PLACE = eINSTANCE.getToken_Place();

		EClass OBJECT_NET = eINSTANCE.getObjectNet();

		EReference OBJECT_NET__NODES = eINSTANCE.getObjectNet_Nodes();

		EReference OBJECT_NET__ARCS = eINSTANCE.getObjectNet_Arcs();

		EReference OBJECT_NET__MAPPINGS = eINSTANCE.getObjectNet_Mappings();

		EClass ON_NODE = eINSTANCE.getONNode();

		EReference ON_NODE__OUTGOING = eINSTANCE.getONNode_Outgoing();

		EReference ON_NODE__INCOMING = eINSTANCE.getONNode_Incoming();

		EReference ON_NODE__OBJECT_NET = eINSTANCE.getONNode_ObjectNet();

		EReference ON_NODE__IS_SOURCE_IN_MAPPINGS = eINSTANCE.getONNode_IsSourceInMappings();

		EReference ON_NODE__IS_TARGET_IN_MAPPINGS = eINSTANCE.getONNode_IsTargetInMappings();

		EReference ON_NODE__COLOR = eINSTANCE.getONNode_Color();

		EClass ON_PLACE = eINSTANCE.getONPlace();

		EAttribute ON_PLACE__TOKENS = eINSTANCE.getONPlace_Tokens();

		EAttribute ON_PLACE__CAPACITY = eINSTANCE.getONPlace_Capacity();

		EClass ON_TRANSITION = eINSTANCE.getONTransition();

		EClass ON_ARC = eINSTANCE.getONArc();

		EReference ON_ARC__SOURCE = eINSTANCE.getONArc_Source();

		EReference ON_ARC__TARGET = eINSTANCE.getONArc_Target();

		EReference ON_ARC__OBJECT_NET = eINSTANCE.getONArc_ObjectNet();

		EAttribute ON_ARC__WEIGHT = eINSTANCE.getONArc_Weight();

		EClass RULE = eINSTANCE.getRule();

		EReference RULE__LHS = eINSTANCE.getRule_Lhs();

		EReference RULE__RHS = eINSTANCE.getRule_Rhs();

		EReference RULE__NACS = eINSTANCE.getRule_Nacs();

		EClass MAPPING = eINSTANCE.getMapping();

		EReference MAPPING__SOURCE = eINSTANCE.getMapping_Source();

		EReference MAPPING__TARGET = eINSTANCE.getMapping_Target();

		EReference MAPPING__CODOMAIN = eINSTANCE.getMapping_Codomain();

		EClass LHS = eINSTANCE.getLHS();

		EReference LHS__RULE = eINSTANCE.getLHS_Rule();

		EClass RHS = eINSTANCE.getRHS();

		EReference RHS__RULE = eINSTANCE.getRHS_Rule();

		EClass NAC = eINSTANCE.getNAC();

		EReference NAC__RULE = eINSTANCE.getNAC_Rule();

		EClass NODE_COLOR = eINSTANCE.getNodeColor();

		EAttribute NODE_COLOR__RED = eINSTANCE.getNodeColor_Red();

		EAttribute NODE_COLOR__BLUE = eINSTANCE.getNodeColor_Blue();

		EAttribute NODE_COLOR__GREEN = eINSTANCE.getNodeColor_Green();

		EReference NODE_COLOR__NODE = eINSTANCE.getNodeColor_Node();

		/**
		 * The two enum entries close the table, matching classifier IDs 18 and 19.
		 */
		EEnum HL_PLACE_TYPE = eINSTANCE.getHLPlaceType();

		EEnum HL_TRANSITION_KIND = eINSTANCE.getHLTransitionKind();

	}

}
