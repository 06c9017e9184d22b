/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package esign.utils.cache;

public class CacheSupport {

}
