/*
 * Enum of CipherFactory implementations. RSA builds a new RsaCipherEngine with PKCS#1 v1.5 padding
 * on every create call, so each caller gets its own engine.
 */
package esign.utils.security.cipher;

import esign.utils.exception.FormattedException;
import esign.utils.security.cipher.impl.CipherEngine;
import esign.utils.security.cipher.impl.CipherFactory;
import esign.utils.security.cipher.impl.cipher.rsa.RsaCipherEngine;

public enum CipherProvider implements CipherFactory {
    RSA {
        @Override
        public CipherEngine create() throws FormattedException {
            return new RsaCipherEngine("RSA/None/PKCS1Padding");
        }
    }
    ;
}
