/*
 * Holds a single constant, HMAC, naming the digest-based MAC family.
 */
package esign.utils.security.model;

public enum DigestMacAlgorithmModel {

	HMAC,
	;

}
