package esign.utils.graphics.impl.wordspolicy;

public interface Template {

    /**
     * Return the template key.
     * @return
     */
    String getTemplateKey();
}
