/*
 * Encrypts and decrypts byte arrays of any length with RSA by cutting them into chunks that each
 * fit one RSA operation and concatenating the results. The Cipher is created once in the
 * constructor and init stores the key. Every encrypt or decrypt call re-initializes the Cipher in
 * the needed mode before looping, so init must come first. Failures in creating, initializing or
 * running the Cipher are logged and rethrown as coded FormattedExceptions.
 */
package esign.utils.security.cipher.impl.cipher.rsa;

import esign.utils.exception.FormattedException;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.security.cipher.ProgressCallback;
import esign.utils.security.cipher.impl.CipherEngine;
import esign.utils.security.cipher.impl.ContinueProgress;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.interfaces.RSAKey;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RsaCipherEngine implements CipherEngine {

    /**
     * Set by init. It must be an RSA key, because both operations cast it to RSAKey to size their
     * chunks, and that cast happens outside the try blocks.
     */
    private Key key;

    /**
     * One Cipher reused across calls; initCipher sets its mode and key again before every encrypt
     * or decrypt.
     */
    private Cipher cipher;

    private static final Logger logger = LoggerFactory.getLogger(RsaCipherEngine.class);

    public RsaCipherEngine(String algorithm) throws FormattedException {
        this.cipher = createCipher(algorithm);
    }

    @Override
    public CipherEngine init(Key key) throws FormattedException {
        this.key = key;
        return this;
    }

    @Override
    public CipherEngine setIv(byte[] iv) throws FormattedException {
        // RSA here takes no IV, so the argument is not kept; returning the engine keeps call
        // chains working.
        return this;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws FormattedException {
        return encrypt(plaintext, new ContinueProgress());
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws FormattedException {
        return decrypt(ciphertext,  new ContinueProgress());
    }

    @Override
    public byte[] encrypt(byte[] plaintext, ProgressCallback progress) throws FormattedException {
        initCipher(this.cipher,true);
        // PKCS#1 v1.5 padding takes 11 bytes of each block
        int block = modulusBytes((RSAKey) key) - 11;

        int offset = 0;
        ByteArrayOutputStream cipherOutput = new ByteArrayOutputStream();
        try {
            // Empty input skips the loop and returns an empty array.
            while (offset < plaintext.length) {
                // With a 2048-bit key the modulus is 256 bytes and block is 245, so a 600-byte
                // input is cut into 245, 245 and 110 bytes. Each doFinal yields one 256-byte
                // block, giving 768 bytes of output.
                int cipherLen = (plaintext.length - offset) > block ? block : (plaintext.length - offset);
                // doFinal finishes one RSA operation and resets the Cipher to its initialized
                // state, so the same instance serves the next chunk.
                byte [] ct = this.cipher.doFinal(plaintext,offset,cipherLen);
                cipherOutput.write(ct);
                // Stepping by block gives the same result as stepping by cipherLen, because only
                // the final chunk is shorter and the loop ends after it.
                offset += block;
            }
        }catch(Exception e){
            logger.error("encyprt failed.",e);
            throw ErrorCodes.CODE_200102.newException(e);
        }
        return cipherOutput.toByteArray();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, ProgressCallback progress) throws FormattedException {
        initCipher(this.cipher,false);
        // Each ciphertext chunk is one modulus-size block, so the 768 bytes from the encryption
        // example split into three 256-byte pieces, each decrypting to its original chunk.
        int decBlock = modulusBytes((RSAKey) key);
        ByteArrayOutputStream plainOutput = new ByteArrayOutputStream();
        int offset = 0;
        try {
            while (offset < ciphertext.length) {
                int decLen = (ciphertext.length - offset) > decBlock ? decBlock : (ciphertext.length - offset);
                byte[] dt = this.cipher.doFinal(ciphertext, offset, decLen);
                plainOutput.write(dt);
                offset += decLen;
            }
        }catch(Exception e){
            logger.error("decrypt failed.",e);
            throw ErrorCodes.CODE_200102.newException(e);
        }
        return plainOutput.toByteArray();
    }


    private int modulusBytes(RSAKey key) {
        // Integer division of the modulus bit length by eight, so 2048 bits gives 256 bytes.
        return (key.getModulus().bitLength()/8);
    }

    /**
     * Runs at the start of every operation so the shared Cipher has the right mode and the current
     * key. A key the Cipher rejects becomes CODE_200101.
     */
    private void initCipher(Cipher cipher, boolean encryption) throws FormattedException {
        int mode = encryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        try {
            cipher.init(mode, this.key);
        }catch (InvalidKeyException e){
            logger.error("init cipher failed.",e);
            throw ErrorCodes.CODE_200101.newException(e);
        }
    }
    /**
     * Looks up the transformation through the JCA. An algorithm or padding the platform cannot
     * supply becomes CODE_200100 after the name and cause are logged.
     */
    private Cipher createCipher(String algorithm) throws FormattedException {
        try {
            return Cipher.getInstance(algorithm);
        } catch (Exception e) {
            logger.error("create ciphter failed. algorithm:{}",algorithm);
            logger.error("exception:",e);
            throw ErrorCodes.CODE_200100.newException(e);
        }
    }
}
