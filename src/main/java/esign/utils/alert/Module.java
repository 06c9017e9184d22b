/*
 * Modules a code can belong to; each prefix goes before the sender in the cache key, separating
 * codes per module.
 */
package esign.utils.alert;

/**
 * module type
 */
public enum Module {

    OPENAPI_DEFAULT("OPENAPI_SMSCLIENT_"),
    TECH_OPENAPI_DEFAULT("TECH_SMSCLIENT_SIGN_"),
    SERVICE("SERVICE_"),
    DEFAULT("");


    private String compatible;

    private Module(String compatible) {
        this.compatible = compatible;
    }

    public String compatible() {
        return compatible;
    }
}
