/*
 * Pairs each CA constant with an issuer name string, read through getCAIssuer. No lookup from
 * string to constant is defined.
 */
package esign.utils.constant.type;

public enum CAIssuer {
    TGCA("Valvotra User CA"),
    ZJCA("ZJCA OCA2"),
    CFCA("CFCA ACS OCA31");

    private String issuer;

    CAIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getCAIssuer(){
        return issuer;
    }
}
