/*
 * Base checked exception whose four constructors pass straight to Exception and add no fields or
 * codes.
 */
package esign.utils.exception;

public class BaseException extends Exception{

    private static final long serialVersionUID = -5362016195057749049L;

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

}
