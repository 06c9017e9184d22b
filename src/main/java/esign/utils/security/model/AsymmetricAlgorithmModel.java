/*
 * Names the two asymmetric key algorithms, RSA and DSA, as constants.
 */
package esign.utils.security.model;

public enum AsymmetricAlgorithmModel {

	RSA,
	DSA,
	;

}
