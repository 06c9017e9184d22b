/*
 * Supplies the key and value that EnumAdapter stores for each implementing enum constant.
 */
package esign.utils.enumadp;

public interface EnumMapped<K,V> {

     K getFrom();

     V getTo();

}
