/*
 * Hashes a whole byte array with the MessageDigest that the given DigestProivder returns; the
 * Base64 and Coder variants both call the raw digest and only encode its result.
 */
package esign.sign.utils.security;

import esign.utils.Base64Utils;
import esign.utils.coding.Coder;
import esign.utils.exception.FormattedException;
import esign.utils.security.provider.DigestProivder;

import java.security.MessageDigest;

public enum MessageDigestUtil {
    INSTANCE;

    public  byte[] digest(byte[] origin ,DigestProivder proivder){
        MessageDigest digest = proivder.provider();
        // A null origin throws NullPointerException at origin.length.
        digest.update(origin, 0, origin.length);
        return digest.digest();
    }

    public  String digestB64(byte[] origin ,DigestProivder proivder){
        byte[] digest = digest(origin,proivder);
        return Base64Utils.encode(digest);
    }

    public  String digest(byte[] origin ,DigestProivder proivder, Coder coder) throws FormattedException{
        return coder.encode(digest(origin,proivder));
    }
}
