/*
 * Empty marker interface that declares no members.
 */
package esign.utils.exception;

public interface ErrorMarker {

}
