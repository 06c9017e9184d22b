/*
 * Checked exception that carries an int code and a message built from a template and the arguments
 * captured at construction. Callers construct it, optionally set the code, then call format to
 * fill the message; getMessage returns that field, not the superclass message.
 */
package esign.utils.exception;

import java.util.Formatter;

/**
 * 带错误码并支持格式化消息的异常
 *
 */
public class FormattedException extends Exception{

    private static final long serialVersionUID = 1L;

    /**
     * Null until format runs, unless a non-null cause supplied its message.
     */
    private String message;

    private int code;

    private Object[] args;

    public FormattedException(Throwable cause, Object... args){
        super(cause);
        this.args = args;

        // Without a cause the message stays null until format is called.
        if(cause == null){

            return;
        }

        this.message = cause.getMessage();
    }

    public FormattedException(Throwable cause) {
        // A bare null becomes a null args array, so format keeps the template raw.
        this(cause, null);
    }

    public FormattedException(Object... args){
        this(null, args);
    }

    public FormattedException() {
        this(null, null);
    }

    public FormattedException format(final String template){
        // With no arguments, the template is kept as is, so %s stays literal and %% is not
        // collapsed.
        if(this.args == null || 0 == this.args.length){
            this.message = template;
            return this;
        }
        // Example: template "Page %s" with args {12} gives "Page 12"; a missing or mistyped
        // argument throws, and the catch falls back to the raw template.
        try {

            Formatter formatter = new Formatter();
            message = formatter.format(template, args).toString();
            formatter.close();
        } catch (Throwable e) {
            e.printStackTrace();
            this.message = template;
        }

        return this;
    }

    /**
     * Returns this so calls chain, as ErrorFactory.create does.
     */
    public FormattedException setCode(final int code){
        this.code = code;
        return this;
    }

    public int getCode(){
        return this.code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
