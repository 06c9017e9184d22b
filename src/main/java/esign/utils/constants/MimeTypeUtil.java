/*
 * Holds MIME type strings. Its single constant gives "application/pdf" through type().
 */
package esign.utils.constants;

public enum MimeTypeUtil {

    APPLICATION_PDF("application/pdf");

    private String type;

    MimeTypeUtil(String raw){
        this.type = raw;
    }

    public String type(){
        return this.type;
    }
}
