/*
 * Deprecated digest names, with the same three constants as DigestAlgorithmModel.
 */
package esign.utils.security.model;

@Deprecated
public enum DigestTypeModel {

	MD5,
	SHA1,
	SHA256,
	;

}
