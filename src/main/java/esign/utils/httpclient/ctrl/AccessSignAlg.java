/*
 * Two request-signing algorithms, each holding the text label that disc() returns.
 */
package esign.utils.httpclient.ctrl;

public enum AccessSignAlg {
    ALG_RSA("rsa"),
    ALG_HMAC_SHA256("hmac-sha256");

    private String disc;

    AccessSignAlg(String disc) {
        this.disc = disc;
    }

    public String disc() {
        return disc;
    }
}
