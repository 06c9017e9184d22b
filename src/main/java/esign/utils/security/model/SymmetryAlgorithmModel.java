/*
 * Holds a single constant naming the symmetric algorithm AES.
 */
package esign.utils.security.model;

public enum SymmetryAlgorithmModel {

	AES,
	;
	
}
