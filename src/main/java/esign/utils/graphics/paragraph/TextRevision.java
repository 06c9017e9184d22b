/*
 * Three named revision modes; the enum holds no fields or behavior of its own.
 */
package esign.utils.graphics.paragraph;

public enum TextRevision {
    
    CENTERED,
    EQUIDISTANT,
    NONE
}
