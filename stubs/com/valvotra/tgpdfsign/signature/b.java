/*
 * STAND-IN for the maker's PDF signing engine: b describes one signature, its sign type (1..4, see
 * SignPolicy), pages ("1", "1,3" or "1-3"), position in PDF points from the lower left (the seal's
 * centre), signer, seal image, and, once signed, the digest, the CMS and the field it went in.
 */
package com.valvotra.tgpdfsign.signature;

import com.valvotra.tgpdfsign.sign.SignPolicy;
import com.valvotra.tgpdfsign.sign.m;

public class b {

    private final int signType;
    private final String posPage;
    private final float x;
    private final float y;
    private String cert;
    private String name;
    private String certId;
    private String sealImage;
    private m option;
    private String hash;
    private String p7;
    private Object field;

    public b(int signType, String posPage, float x, float y) {
        this.signType = signType;
        this.posPage = posPage;
        this.x = x;
        this.y = y;
    }

    public void f(String cert) {
        this.cert = cert;
    }

    public void b(String name) {
        this.name = name;
    }

    public void d(String certId) {
        this.certId = certId;
    }

    public void g(String sealImageBase64) {
        this.sealImage = sealImageBase64;
    }

    public void a(m option) {
        this.option = option;
    }

    public void j(String hashBase64) {
        this.hash = hashBase64;
    }

    public void i(String p7Base64) {
        this.p7 = p7Base64;
    }

    public void h(Object field) {
        this.field = field;
    }

    /** the description the engine places: this signature */
    public b q() {
        return this;
    }

    /** the CMS, Base64 */
    public String n() {
        return p7;
    }

    /** the digest of the signed byte range, Base64 */
    public String o() {
        return hash;
    }

    public SignPolicy policy() {
        SignPolicy[] all = SignPolicy.values();
        return signType >= 1 && signType <= all.length ? all[signType - 1] : SignPolicy.Single;
    }

    public String pages() {
        return posPage;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public String sealImage() {
        return sealImage;
    }

    public String name() {
        return name;
    }

    public String certId() {
        return certId;
    }
}
