/*
 * Marker type for factories; implementations add their own accessors.
 */
package esign.utils.idgenerator.impl;

public interface IdGeneratorFactory {
}
