/*
 * Merges the signing and PDF-signing code constants into one inheritable interface.
 */
package esign.utils.exception;

public interface AggregateErrorCodes extends SignErrorCodes, PdfSignErrorCodes{

}
