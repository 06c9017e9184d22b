/*
 * Declares an enum with no constants, so it has no instances and no members.
 */
package esign.utils.network.constants;

public enum NtmSchemeAdapter {
	;
}
