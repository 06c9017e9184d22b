/*
 * Holds an error code and message template, never changed after construction, and stamps both onto
 * each new FormattedException, so one shared instance can build any number of exceptions.
 */
package esign.utils.exception.collector.meta;

import esign.utils.exception.FormattedException;

public final class ErrorMeta implements ErrorInfo {

    private int    code;

    private String messageTemplate;

    public ErrorMeta(int code, String messageTemplate) {
        this.code = code;
        this.messageTemplate = messageTemplate;
    }

    @Override
    public int getCode() {
        return this.code;
    }
    
    @Override
    public String getMessageTemplate() {
        return this.messageTemplate;
    }
    
    /**
     * Passes the cause and params to the new exception before the code and template are applied.
     */
    public FormattedException newException(Throwable throwable, Object... params) {
        return configure(new FormattedException(throwable, params), code, messageTemplate);
    }
    
    public FormattedException newException(Throwable throwable) {
        return configure(new FormattedException(throwable), code, messageTemplate);
    }
    
    public FormattedException newException(Object... params) {
        return configure(new FormattedException(params), code, messageTemplate);
    }
    
    public FormattedException newException() {
        return configure(new FormattedException(), code, messageTemplate);
    }
    
    /**
     * Sets the code first and then formats, each step returning the exception so the calls chain.
     */
    private FormattedException configure(FormattedException e, int code, String messageTemplate) {
        return e.setCode(code).format(messageTemplate);
    }
}
