package esign.utils.security.cipher.impl;

import esign.utils.security.cipher.ProgressCallback;

/**
 * ProgressCallback that answers true for any total and offset. The single-argument RSA operations
 * use it.
 */
public class ContinueProgress implements ProgressCallback {
    @Override
    public boolean shouldContinue(int total, int offset) {
        return true;
    }
}
