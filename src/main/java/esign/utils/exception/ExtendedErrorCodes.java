/*
 * Exposes every TemplateErrors constant through one interface, declaring nothing of its own.
 */
package esign.utils.exception;

public interface ExtendedErrorCodes extends TemplateErrors {
}
