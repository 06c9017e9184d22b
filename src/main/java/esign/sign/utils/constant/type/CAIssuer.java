/*
 * Lists supported certificate authorities, each mapped to the issuer name string that getCAIssuer
 * returns.
 */
package esign.sign.utils.constant.type;

/**
 * CA 颁发者
 * 
 */
public enum CAIssuer {

	TGCA("Valvotra User CA"),

	ZJCA("ZJCA OCA2"),
	
	CFCA("CFCA ACS OCA31");

	private String issuer;

	CAIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getCAIssuer() {
		return issuer;
	}

}
