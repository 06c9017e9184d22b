/*
 * Thin wrappers over the standard java.util.Base64 encoder and decoder; decode throws
 * IllegalArgumentException on malformed input.
 */
package esign.utils;

import java.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data){
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String base64){
        return Base64.getDecoder().decode(base64.getBytes());
    }

    /**
     * Round-trips a string through encode and decode and prints the result.
     */
    public static void main(String[] args) {
        String str = "";
        String b64 = Base64Utils.encode(str.getBytes());
        System.out.println(new String(Base64Utils.decode(b64)));
    }
}
