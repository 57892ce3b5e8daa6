/*
 * Builds the Ecore metamodel of a net model at runtime and hands its classifiers and features to
 * the rest of the EMF code. The static init method creates a single package instance and then runs
 * two phases. First, createPackageContents makes empty EClass, EEnum, EReference and EAttribute
 * objects and stores the classes in fields. Then initializePackageContents fills in names,
 * supertypes, types, bounds, opposites and enum literals. The package is then frozen and stored in
 * the global EPackage registry under its namespace URI. The accessor methods read the fields and
 * find each feature by its position in the owning class's feature list, so the order of the
 * creation calls fixes what each accessor returns.
 */
package zenronor.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import zenronor.HLArc;
import zenronor.HLNode;
import zenronor.HLPlace;
import zenronor.HLPlaceType;
import zenronor.HLTransition;
import zenronor.HLTransitionKind;
import zenronor.LHS;
import zenronor.Mapping;
import zenronor.NAC;
import zenronor.Node;
import zenronor.NodeColor;
import zenronor.ONArc;
import zenronor.ONNode;
import zenronor.ONPlace;
import zenronor.ONTransition;
import zenronor.ObjectNet;
import zenronor.RHS;
import zenronor.RON;
import zenronor.ZenronorFactory;
import zenronor.ZenronorPackage;
import zenronor.Rule;
import zenronor.Token;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ZenronorPackageImpl extends EPackageImpl implements ZenronorPackage {
	/**
	 * The classifier fields stay null until createPackageContents assigns them. Before that phase,
	 * a class accessor below returns null and a feature accessor throws NullPointerException; init
	 * always runs that phase first.
	 */
	private EClass ronEClass = null;

	private EClass nodeEClass = null;

	private EClass hlNodeEClass = null;

	private EClass hlPlaceEClass = null;

	private EClass hlTransitionEClass = null;

	private EClass hlArcEClass = null;

	private EClass tokenEClass = null;

	private EClass objectNetEClass = null;

	private EClass onNodeEClass = null;

	private EClass onPlaceEClass = null;

	private EClass onTransitionEClass = null;

	private EClass onArcEClass = null;

	private EClass ruleEClass = null;

	private EClass mappingEClass = null;

	private EClass lhsEClass = null;

	private EClass rhsEClass = null;

	private EClass nacEClass = null;

	private EClass nodeColorEClass = null;

	/**
	 * The two enum classifiers get their literals only in initializePackageContents, not when they
	 * are created.
	 */
	private EEnum hlPlaceTypeEEnum = null;

	private EEnum hlTransitionKindEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private ZenronorPackageImpl() {
		// Passes the namespace URI and the shared factory instance to EPackageImpl; the
		// constructor is private, so instances come only through init.
		super(eNS_URI, ZenronorFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every call within the class loader: once it is true, init stops
	 * building and only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if it has already been
	 * initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ZenronorPackage init() {
		// On a repeated call the registry is asked for the package by its URI, so the caller gets
		// the instance stored by the put at the end of the first call.
		if (isInited)
			return (ZenronorPackage) EPackage.Registry.INSTANCE.getEPackage(ZenronorPackage.eNS_URI);

		// Obtain or create and register package
		ZenronorPackageImpl theZenronorPackage = (ZenronorPackageImpl) (EPackage.Registry.INSTANCE.get(ZenronorPackage.eNS_URI) instanceof ZenronorPackageImpl ? EPackage.Registry.INSTANCE
				.get(ZenronorPackage.eNS_URI) : new ZenronorPackageImpl());

		// The ternary above reuses the registry entry only when it already is a
		// ZenronorPackageImpl, since the registry may hold some other object, such as a
		// descriptor, under the same URI. The flag is raised before the build steps, so a nested
		// init call made during the build does not start a second build and goes to the registry
		// lookup instead.
		isInited = true;

		// Create package meta-data objects
		theZenronorPackage.createPackageContents();

		// Initialize created meta-data
		theZenronorPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theZenronorPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ZenronorPackage.eNS_URI, theZenronorPackage);
		// Returned typed as the interface, already frozen and registered.
		return theZenronorPackage;
	}

	@Override
	public EClass getRON() {
		return ronEClass;
	}

	@Override
	public EReference getRON_Nodes() {
		// Index 0 is the first feature created on RON, nodes. The index counts only features
		// declared on RON itself; inherited ones such as name from ENamedElement are not in this
		// list.
		return (EReference) ronEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRON_Arcs() {
		return (EReference) ronEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public EAttribute getNode_X() {
		// Node's own features are x, y, width and height at indexes 0 to 3, matching the order of
		// the createEAttribute calls. Reordering those calls would silently change what these
		// accessors return.
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNode_Y() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNode_Width() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNode_Height() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getHLNode() {
		return hlNodeEClass;
	}

	@Override
	public EReference getHLNode_Incoming() {
		// HLNode's local list starts again at 0 even though HLNode extends Node, so incoming is
		// index 0 here while x is index 0 in Node's list.
		return (EReference) hlNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHLNode_Outgoing() {
		return (EReference) hlNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHLNode_Ron() {
		return (EReference) hlNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getHLPlace() {
		return hlPlaceEClass;
	}

	@Override
	public EReference getHLPlace_Tokens() {
		// Index 0 holds a reference and index 1 an attribute in the same list, so each cast must
		// match the kind of create call made at that position, or a ClassCastException follows.
		return (EReference) hlPlaceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHLPlace_Type() {
		return (EAttribute) hlPlaceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getHLTransition() {
		return hlTransitionEClass;
	}

	@Override
	public EAttribute getHLTransition_Kind() {
		// The four HLTransition attributes sit at 0 to 3 in the order kind, priority, activated,
		// valid.
		return (EAttribute) hlTransitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHLTransition_Priority() {
		return (EAttribute) hlTransitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHLTransition_Activated() {
		return (EAttribute) hlTransitionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHLTransition_Valid() {
		return (EAttribute) hlTransitionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getHLArc() {
		return hlArcEClass;
	}

	@Override
	public EReference getHLArc_Source() {
		// Source, target and ron are created in that order, giving indexes 0, 1 and 2.
		return (EReference) hlArcEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHLArc_Target() {
		return (EReference) hlArcEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHLArc_Ron() {
		return (EReference) hlArcEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getToken() {
		return tokenEClass;
	}

	@Override
	public EReference getToken_Place() {
		// Token declares a single feature, so place is always index 0.
		return (EReference) tokenEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getObjectNet() {
		return objectNetEClass;
	}

	@Override
	public EReference getObjectNet_Nodes() {
		// Nodes, arcs and mappings of ObjectNet occupy indexes 0 to 2; LHS, RHS and NAC inherit
		// them but do not repeat them in their own lists.
		return (EReference) objectNetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getObjectNet_Arcs() {
		return (EReference) objectNetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getObjectNet_Mappings() {
		return (EReference) objectNetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getONNode() {
		return onNodeEClass;
	}

	@Override
	public EReference getONNode_Outgoing() {
		// For ONNode, outgoing comes before incoming, the reverse of HLNode, because its
		// createEReference calls were made in that order.
		return (EReference) onNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getONNode_Incoming() {
		return (EReference) onNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getONNode_ObjectNet() {
		return (EReference) onNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getONNode_IsSourceInMappings() {
		return (EReference) onNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getONNode_IsTargetInMappings() {
		return (EReference) onNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getONNode_Color() {
		// Color is the sixth ONNode feature created, hence index 5.
		return (EReference) onNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getONPlace() {
		return onPlaceEClass;
	}

	@Override
	public EAttribute getONPlace_Tokens() {
		// Unlike HLPlace's token reference list, ONPlace tokens is an int attribute, so the cast
		// here is to EAttribute.
		return (EAttribute) onPlaceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getONPlace_Capacity() {
		return (EAttribute) onPlaceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getONTransition() {
		// ONTransition declares no features of its own, so no accessor reads its feature list.
		return onTransitionEClass;
	}

	@Override
	public EClass getONArc() {
		return onArcEClass;
	}

	@Override
	public EReference getONArc_Source() {
		return (EReference) onArcEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getONArc_Target() {
		return (EReference) onArcEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getONArc_ObjectNet() {
		return (EReference) onArcEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getONArc_Weight() {
		// Weight is created after the three references, which places it at index 3.
		return (EAttribute) onArcEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRule() {
		return ruleEClass;
	}

	@Override
	public EReference getRule_Lhs() {
		// Lhs, rhs and nacs are at 0, 1 and 2 in Rule's own list.
		return (EReference) ruleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRule_Rhs() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRule_Nacs() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMapping() {
		return mappingEClass;
	}

	@Override
	public EReference getMapping_Source() {
		return (EReference) mappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMapping_Target() {
		return (EReference) mappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMapping_Codomain() {
		// Codomain is the third Mapping feature created, after source and target.
		return (EReference) mappingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLHS() {
		return lhsEClass;
	}

	@Override
	public EReference getLHS_Rule() {
		// LHS, RHS and NAC each declare one local feature, rule, at index 0; the nodes, arcs and
		// mappings they inherit stay in ObjectNet's list.
		return (EReference) lhsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRHS() {
		return rhsEClass;
	}

	@Override
	public EReference getRHS_Rule() {
		return (EReference) rhsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNAC() {
		return nacEClass;
	}

	@Override
	public EReference getNAC_Rule() {
		return (EReference) nacEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNodeColor() {
		return nodeColorEClass;
	}

	@Override
	public EAttribute getNodeColor_Red() {
		return (EAttribute) nodeColorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNodeColor_Blue() {
		return (EAttribute) nodeColorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNodeColor_Green() {
		return (EAttribute) nodeColorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getNodeColor_Node() {
		// The NodeColor order is red, blue, green, node, so blue is index 1 and green index 2.
		return (EReference) nodeColorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getHLPlaceType() {
		// Filled with its literals only during initializePackageContents.
		return hlPlaceTypeEEnum;
	}

	@Override
	public EEnum getHLTransitionKind() {
		return hlTransitionKindEEnum;
	}

	@Override
	public ZenronorFactory getZenronorFactory() {
		// The cast holds because the constructor passes ZenronorFactory.eINSTANCE as this
		// package's factory.
		return (ZenronorFactory) getEFactoryInstance();
	}

	/**
	 * Per instance, unlike the static isInited; it stops a second call from replacing the class
	 * fields with new, empty classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		ronEClass = createEClass(RON);
		// createEClass adds the new class to this package's classifier list, and createEReference
		// appends a new feature to the owner's list and records the passed constant as its feature
		// ID. The append order here is what the accessors' indexes depend on.
		createEReference(ronEClass, RON__NODES);
		createEReference(ronEClass, RON__ARCS);

		// The features are still nameless and untyped here; initializePackageContents gives them
		// names, types and bounds.
		nodeEClass = createEClass(NODE);
		createEAttribute(nodeEClass, NODE__X);
		createEAttribute(nodeEClass, NODE__Y);
		createEAttribute(nodeEClass, NODE__WIDTH);
		createEAttribute(nodeEClass, NODE__HEIGHT);

		// No supertypes are set yet, so each class's list holds only the features created right
		// after its createEClass call.
		hlNodeEClass = createEClass(HL_NODE);
		createEReference(hlNodeEClass, HL_NODE__INCOMING);
		createEReference(hlNodeEClass, HL_NODE__OUTGOING);
		createEReference(hlNodeEClass, HL_NODE__RON);

		hlPlaceEClass = createEClass(HL_PLACE);
		createEReference(hlPlaceEClass, HL_PLACE__TOKENS);
		createEAttribute(hlPlaceEClass, HL_PLACE__TYPE);

		// Four attributes, all typed and bounded later.
		hlTransitionEClass = createEClass(HL_TRANSITION);
		createEAttribute(hlTransitionEClass, HL_TRANSITION__KIND);
		createEAttribute(hlTransitionEClass, HL_TRANSITION__PRIORITY);
		createEAttribute(hlTransitionEClass, HL_TRANSITION__ACTIVATED);
		createEAttribute(hlTransitionEClass, HL_TRANSITION__VALID);

		hlArcEClass = createEClass(HL_ARC);
		createEReference(hlArcEClass, HL_ARC__SOURCE);
		createEReference(hlArcEClass, HL_ARC__TARGET);
		createEReference(hlArcEClass, HL_ARC__RON);

		tokenEClass = createEClass(TOKEN);
		createEReference(tokenEClass, TOKEN__PLACE);

		objectNetEClass = createEClass(OBJECT_NET);
		createEReference(objectNetEClass, OBJECT_NET__NODES);
		createEReference(objectNetEClass, OBJECT_NET__ARCS);
		createEReference(objectNetEClass, OBJECT_NET__MAPPINGS);

		// Six references, all of them made here before any opposite is linked; linking waits until
		// every class exists.
		onNodeEClass = createEClass(ON_NODE);
		createEReference(onNodeEClass, ON_NODE__OUTGOING);
		createEReference(onNodeEClass, ON_NODE__INCOMING);
		createEReference(onNodeEClass, ON_NODE__OBJECT_NET);
		createEReference(onNodeEClass, ON_NODE__IS_SOURCE_IN_MAPPINGS);
		createEReference(onNodeEClass, ON_NODE__IS_TARGET_IN_MAPPINGS);
		createEReference(onNodeEClass, ON_NODE__COLOR);

		// Both ONPlace features are attributes.
		onPlaceEClass = createEClass(ON_PLACE);
		createEAttribute(onPlaceEClass, ON_PLACE__TOKENS);
		createEAttribute(onPlaceEClass, ON_PLACE__CAPACITY);

		// Created with no features; its members come from the ONNode supertype set during
		// initialization.
		onTransitionEClass = createEClass(ON_TRANSITION);

		onArcEClass = createEClass(ON_ARC);
		createEReference(onArcEClass, ON_ARC__SOURCE);
		createEReference(onArcEClass, ON_ARC__TARGET);
		createEReference(onArcEClass, ON_ARC__OBJECT_NET);
		// Made after the three references, so getONArc_Weight reads index 3.
		createEAttribute(onArcEClass, ON_ARC__WEIGHT);

		ruleEClass = createEClass(RULE);
		createEReference(ruleEClass, RULE__LHS);
		createEReference(ruleEClass, RULE__RHS);
		createEReference(ruleEClass, RULE__NACS);

		mappingEClass = createEClass(MAPPING);
		createEReference(mappingEClass, MAPPING__SOURCE);
		createEReference(mappingEClass, MAPPING__TARGET);
		createEReference(mappingEClass, MAPPING__CODOMAIN);

		lhsEClass = createEClass(LHS);
		createEReference(lhsEClass, LHS__RULE);

		rhsEClass = createEClass(RHS);
		createEReference(rhsEClass, RHS__RULE);

		nacEClass = createEClass(NAC);
		createEReference(nacEClass, NAC__RULE);

		// Created in the order red, blue, green, node; the accessors' indexes follow this order.
		nodeColorEClass = createEClass(NODE_COLOR);
		createEAttribute(nodeColorEClass, NODE_COLOR__RED);
		createEAttribute(nodeColorEClass, NODE_COLOR__BLUE);
		createEAttribute(nodeColorEClass, NODE_COLOR__GREEN);
		createEReference(nodeColorEClass, NODE_COLOR__NODE);

		// Create enums
		hlPlaceTypeEEnum = createEEnum(HL_PLACE_TYPE);
		// Enums are created last and empty; their literals are added in initializePackageContents.
		hlTransitionKindEEnum = createEEnum(HL_TRANSITION_KIND);
	}

	/**
	 * Per instance; it stops the supertypes and enum literals from being added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI come from the ZenronorPackage constants, so the URI set here is
		// the same key init uses in the registry.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		ronEClass.getESuperTypes().add(ecorePackage.getENamedElement());
		// ENamedElement from the Ecore package gives RON, Node, HLArc, Token and ONArc a name
		// attribute, and their subclasses inherit it. Mapping and NodeColor get no supertype here,
		// so they carry no inherited name.
		nodeEClass.getESuperTypes().add(ecorePackage.getENamedElement());
		// Node is the common base of both node hierarchies: HLNode, then HLPlace and HLTransition,
		// and ONNode, then ONPlace and ONTransition.
		hlNodeEClass.getESuperTypes().add(getNode());
		hlPlaceEClass.getESuperTypes().add(getHLNode());
		hlTransitionEClass.getESuperTypes().add(getHLNode());
		hlArcEClass.getESuperTypes().add(ecorePackage.getENamedElement());
		tokenEClass.getESuperTypes().add(ecorePackage.getENamedElement());
		// ObjectNet and Rule both extend Token, so either can sit in an HLPlace's tokens list.
		// LHS, RHS and NAC extend ObjectNet and so carry nodes, arcs and mappings.
		objectNetEClass.getESuperTypes().add(getToken());
		onNodeEClass.getESuperTypes().add(getNode());
		onPlaceEClass.getESuperTypes().add(getONNode());
		onTransitionEClass.getESuperTypes().add(getONNode());
		onArcEClass.getESuperTypes().add(ecorePackage.getENamedElement());
		ruleEClass.getESuperTypes().add(getToken());
		lhsEClass.getESuperTypes().add(getObjectNet());
		rhsEClass.getESuperTypes().add(getObjectNet());
		nacEClass.getESuperTypes().add(getObjectNet());

		// Initialize classes and features; add operations and parameters
		initEClass(ronEClass, RON.class, "RON", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEReference call names the target class and the opposite reference. With an
		// opposite set, EMF keeps both ends in step: adding a node here sets that node's ron, and
		// setting a node's ron adds it here. An upper bound of -1 means unbounded, and
		// IS_COMPOSITE makes RON the container, so a node belongs to at most one RON.
		initEReference(
				getRON_Nodes(),
				this.getHLNode(),
				this.getHLNode_Ron(),
				"nodes", null, 0, -1, RON.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Arcs are contained the same way, paired with HLArc.ron.
		initEReference(
				getRON_Arcs(),
				this.getHLArc(),
				this.getHLArc_Ron(),
				"arcs", null, 0, -1, RON.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Node is not abstract, so plain Node objects can exist apart from the HL and ON
		// subclasses.
		initEClass(nodeEClass, Node.class, "Node", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1..1 make x required and single-valued; with no default literal, the int starts
		// at EInt's default of 0.
		initEAttribute(getNode_X(), ecorePackage.getEInt(), "x", null, 1, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Y(), ecorePackage.getEInt(), "y", null, 1, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Width(), ecorePackage.getEInt(), "width", null, 1, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Height(), ecorePackage.getEInt(), "height", null, 1, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT stops the factory from making HLNode objects, so only HLPlace and
		// HLTransition objects fill this role.
		initEClass(hlNodeEClass, HLNode.class, "HLNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Incoming pairs with HLArc.target and outgoing with HLArc.source. Neither end is a
		// container, and IS_RESOLVE_PROXIES lets these cross-links point into other resources and
		// be resolved on access.
		initEReference(
				getHLNode_Incoming(),
				this.getHLArc(),
				this.getHLArc_Target(),
				"incoming", null, 0, -1, HLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getHLNode_Outgoing(),
				this.getHLArc(),
				this.getHLArc_Source(),
				"outgoing", null, 0, -1, HLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Ron is the non-composite end of RON.nodes. It is set by adding the node to a RON and
		// cleared on removal, and its upper bound is 1 because a contained object has one
		// container.
		initEReference(
				getHLNode_Ron(),
				this.getRON(),
				this.getRON_Nodes(),
				"ron", null, 0, 1, HLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hlPlaceEClass, HLPlace.class, "HLPlace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A place owns its tokens: adding a token to another place's list takes it out of the
		// first, since a contained object has only one container.
		initEReference(
				getHLPlace_Tokens(),
				this.getToken(),
				this.getToken_Place(),
				"tokens", null, 0, -1, HLPlace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the HLPlaceType enum with bounds 1..1; with no default literal, the enum's
		// first literal, NET_LITERAL, serves as the default.
		initEAttribute(getHLPlace_Type(), this.getHLPlaceType(), "type", null, 1, 1, HLPlace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hlTransitionEClass, HLTransition.class, "HLTransition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHLTransition_Kind(), this.getHLTransitionKind(), "kind", null, 1, 1, HLTransition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional, and the literal "0" sets the default priority.
		initEAttribute(getHLTransition_Priority(), ecorePackage.getEInt(), "priority", "0", 0, 1, HLTransition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Activated and valid are unsettable, so the model can tell never set apart from false:
		// isSet stays false until a value is assigned, and unset restores that state.
		initEAttribute(getHLTransition_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1,
				HLTransition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getHLTransition_Valid(), ecorePackage.getEBoolean(), "valid", null, 0, 1, HLTransition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// HLArc is not abstract and links two HLNode objects.
		initEClass(hlArcEClass, HLArc.class, "HLArc", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Source and target are the opposites of HLNode.outgoing and HLNode.incoming, so setting
		// an arc's source adds the arc to that node's outgoing list.
		initEReference(
				getHLArc_Source(),
				this.getHLNode(),
				this.getHLNode_Outgoing(),
				"source", null, 0, 1, HLArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getHLArc_Target(),
				this.getHLNode(),
				this.getHLNode_Incoming(),
				"target", null, 0, 1, HLArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container end of RON.arcs, so it does not resolve proxies.
		initEReference(
				getHLArc_Ron(),
				this.getRON(),
				this.getRON_Arcs(),
				"ron", null, 0, 1, HLArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract: tokens exist only as ObjectNet, Rule or their subclasses.
		initEClass(tokenEClass, Token.class, "Token", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Container end of HLPlace.tokens; it is null for a token that no place holds.
		initEReference(
				getToken_Place(),
				this.getHLPlace(),
				this.getHLPlace_Tokens(),
				"place", null, 0, 1, Token.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectNetEClass, ObjectNet.class, "ObjectNet", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// An ObjectNet owns its ONNode objects, and ONNode.objectNet is the container end.
		initEReference(
				getObjectNet_Nodes(),
				this.getONNode(),
				this.getONNode_ObjectNet(),
				"nodes", null, 0, -1, ObjectNet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getObjectNet_Arcs(),
				this.getONArc(),
				this.getONArc_ObjectNet(),
				"arcs", null, 0, -1, ObjectNet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Mappings are contained in the ObjectNet whose list holds them, and Mapping.codomain is
		// the container end.
		initEReference(
				getObjectNet_Mappings(),
				this.getMapping(),
				this.getMapping_Codomain(),
				"mappings", null, 0, -1, ObjectNet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so only ONPlace and ONTransition objects are made.
		initEClass(onNodeEClass, ONNode.class, "ONNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getONNode_Outgoing(),
				this.getONArc(),
				this.getONArc_Source(),
				"outgoing", null, 0, -1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getONNode_Incoming(),
				this.getONArc(),
				this.getONArc_Target(),
				"incoming", null, 0, -1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getONNode_ObjectNet(),
				this.getObjectNet(),
				this.getObjectNet_Nodes(),
				"objectNet", null, 0, 1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each ONNode lists the mappings that use it as source and as target. These lists are kept
		// in step with Mapping.source and Mapping.target, so setting a mapping's source adds the
		// mapping to that node's isSourceInMappings.
		initEReference(
				getONNode_IsSourceInMappings(),
				this.getMapping(),
				this.getMapping_Source(),
				"isSourceInMappings", null, 0, -1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getONNode_IsTargetInMappings(),
				this.getMapping(),
				this.getMapping_Target(),
				"isTargetInMappings", null, 0, -1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite with bounds 1..1: each ONNode owns one NodeColor, whose node reference is the
		// container end. The lower bound is a rule checked by validation; no NodeColor is created
		// by this call.
		initEReference(
				getONNode_Color(),
				this.getNodeColor(),
				this.getNodeColor_Node(),
				"color", null, 1, 1, ONNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onPlaceEClass, ONPlace.class, "ONPlace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required int. Capacity below is optional but not unsettable, so an unassigned capacity
		// reads as EInt's default of 0.
		initEAttribute(getONPlace_Tokens(), ecorePackage.getEInt(), "tokens", null, 1, 1, ONPlace.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getONPlace_Capacity(), ecorePackage.getEInt(), "capacity", null, 0, 1, ONPlace.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Has no features of its own, so only the class is initialized.
		initEClass(onTransitionEClass, ONTransition.class, "ONTransition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(onArcEClass, ONArc.class, "ONArc", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getONArc_Source(),
				this.getONNode(),
				this.getONNode_Outgoing(),
				"source", null, 0, 1, ONArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getONArc_Target(),
				this.getONNode(),
				this.getONNode_Incoming(),
				"target", null, 0, 1, ONArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getONArc_ObjectNet(),
				this.getObjectNet(),
				this.getObjectNet_Arcs(),
				"objectNet", null, 0, 1, ONArc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "1" gives a new arc a weight of 1.
		initEAttribute(getONArc_Weight(), ecorePackage.getEInt(), "weight", "1", 1, 1, ONArc.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A rule owns at most one LHS and one RHS and any number of NACs, each paired with the
		// part's rule reference as container end.
		initEReference(
				getRule_Lhs(),
				this.getLHS(),
				this.getLHS_Rule(),
				"lhs", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getRule_Rhs(),
				this.getRHS(),
				this.getRHS_Rule(),
				"rhs", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getRule_Nacs(),
				this.getNAC(),
				this.getNAC_Rule(),
				"nacs", null, 0, -1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mappingEClass, Mapping.class, "Mapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Source and target are plain cross-links to ONNode objects, paired with the node's
		// isSourceInMappings and isTargetInMappings lists.
		initEReference(
				getMapping_Source(),
				this.getONNode(),
				this.getONNode_IsSourceInMappings(),
				"source", null, 0, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getMapping_Target(),
				this.getONNode(),
				this.getONNode_IsTargetInMappings(),
				"target", null, 0, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container end of ObjectNet.mappings, so it does not resolve proxies.
		initEReference(
				getMapping_Codomain(),
				this.getObjectNet(),
				this.getObjectNet_Mappings(),
				"codomain", null, 0, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// LHS.rule and RHS.rule have lower bound 1, while NAC.rule is 0..1; validation therefore
		// reports an LHS or RHS outside a rule, but not a NAC.
		initEClass(lhsEClass, LHS.class, "LHS", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getLHS_Rule(),
				this.getRule(),
				this.getRule_Lhs(),
				"rule", null, 1, 1, LHS.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rhsEClass, RHS.class, "RHS", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getRHS_Rule(),
				this.getRule(),
				this.getRule_Rhs(),
				"rule", null, 1, 1, RHS.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nacEClass, NAC.class, "NAC", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getNAC_Rule(),
				this.getRule(),
				this.getRule_Nacs(),
				"rule", null, 0, 1, NAC.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// NodeColor has no supertype and is owned by one ONNode.
		initEClass(nodeColorEClass, NodeColor.class, "NodeColor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each channel takes the literal "255" as its default, which EMF converts through EInt, so
		// a new NodeColor holds 255 in red, blue and green.
		initEAttribute(getNodeColor_Red(), ecorePackage.getEInt(), "red", "255", 1, 1, NodeColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeColor_Blue(), ecorePackage.getEInt(), "blue", "255", 1, 1, NodeColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeColor_Green(), ecorePackage.getEInt(), "green", "255", 1, 1, NodeColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container end of ONNode.color.
		initEReference(getNodeColor_Node(), this.getONNode(), this.getONNode_Color(), "node", null, 0, 1, NodeColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(hlPlaceTypeEEnum, HLPlaceType.class, "HLPlaceType");
		// Literals are appended in this order, NET_LITERAL first and RULE_LITERAL second, which
		// fixes their positions in the EEnum.
		addEEnumLiteral(hlPlaceTypeEEnum, HLPlaceType.NET_LITERAL);
		addEEnumLiteral(hlPlaceTypeEEnum, HLPlaceType.RULE_LITERAL);

		initEEnum(hlTransitionKindEEnum, HLTransitionKind.class, "HLTransitionKind");
		// HLTransitionKind gets four literals in this order. The createResource call that follows
		// places the finished package in a resource under its namespace URI.
		addEEnumLiteral(hlTransitionKindEEnum, HLTransitionKind.STANDARD_LITERAL);
		addEEnumLiteral(hlTransitionKindEEnum, HLTransitionKind.APPLYRULE_LITERAL);
		addEEnumLiteral(hlTransitionKindEEnum, HLTransitionKind.FIRE_LITERAL);
		addEEnumLiteral(hlTransitionKindEEnum, HLTransitionKind.SPLIT_LITERAL);

		// Create resource
		createResource(eNS_URI);
	}

} //ZenronorPackageImpl
