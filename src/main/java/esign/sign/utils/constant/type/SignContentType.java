/*
 * Kinds of signed content, each with its lowercase type string.
 */
package esign.sign.utils.constant.type;

public enum SignContentType {
    Txt("txt"),Pdf("pdf");

    private String type;

    SignContentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
