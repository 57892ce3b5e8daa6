/*
 * Rule model element: a Token carrying one LHS, one RHS and a NAC list.
 */
package zenronor;

import org.eclipse.emf.common.util.EList;

public interface Rule extends Token {
	LHS getLhs();
	void setLhs(LHS value);
	RHS getRhs();
	void setRhs(RHS value);
	EList<NAC> getNacs();
	
} // Rule
