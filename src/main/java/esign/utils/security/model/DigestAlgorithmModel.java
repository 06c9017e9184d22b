/*
 * Names three digest algorithms as constants: MD5, SHA1 and SHA256.
 */
package esign.utils.security.model;

public enum DigestAlgorithmModel {

	MD5,
	SHA1,
	SHA256,
	;

}
