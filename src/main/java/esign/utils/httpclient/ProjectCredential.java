/*
 * Holds a project id together with its key material and signing algorithm. The two-argument
 * constructor uses one secret as both keys and selects HMAC-SHA256. The three-argument one takes a
 * PKCS#8 private key and an X.509 public key and selects RSA.
 */
package esign.utils.httpclient;

import esign.utils.httpclient.ctrl.AccessSignAlg;

public class ProjectCredential {
	private String projectId;
	private String privateKey;
	private String publicKey;
	private AccessSignAlg signAlg;

    public ProjectCredential(String projectId, String projectSecret) {
		this.projectId = projectId;
		privateKey = projectSecret;
		publicKey = projectSecret;
		signAlg = AccessSignAlg.ALG_HMAC_SHA256;
	}

    public ProjectCredential(String projectId, String userPkcs8PrivateKey, String sysX509PublicKey) {
		this.projectId = projectId;
		privateKey = userPkcs8PrivateKey;
		publicKey = sysX509PublicKey;
		signAlg = AccessSignAlg.ALG_RSA;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public AccessSignAlg getSignAlg() {
		return signAlg;
	}
}
