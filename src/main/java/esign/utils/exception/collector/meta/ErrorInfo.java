/*
 * Contract for anything exposing a numeric error code with its message template.
 */
package esign.utils.exception.collector.meta;

public interface ErrorInfo {

    public int getCode();
    
    public String getMessageTemplate();
}
