/*
 * Single-method callback that receives a total and an offset and answers whether to continue.
 */
package esign.utils.security.cipher;

public interface ProgressCallback {
    boolean shouldContinue(int total, int offset);
}
