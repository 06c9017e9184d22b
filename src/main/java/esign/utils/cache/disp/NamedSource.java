/*
 * Declares one method that returns a name as a string.
 */
package esign.utils.cache.disp;

public interface NamedSource {

	String getName();

}
