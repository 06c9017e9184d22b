/*
 * Two byte-to-text codecs chosen by constant: BASE64 delegates to Base64Utils, and BINARY uses the
 * commons-codec Hex encoder.
 */
package esign.utils.coding;

import esign.utils.Base64Utils;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * 字节编码: BASE64 或 BINARY(十六进制)
 */
public enum Coder {
    BASE64 {
        @Override
        public String encode(byte[] data) {
            return Base64Utils.encode(data);
        }

        @Override
        public byte[] decode(String text) {
            return Base64Utils.decode(text);
        }
    },
    BINARY {
        @Override
        public String encode(byte[] data) {
            // Hex output is lowercase, so bytes 0x0A and 0xFF give 0aff.
            return Hex.encodeHexString(data);
        }

        @Override
        public byte[] decode(String text) {
            try {
                return Hex.decodeHex(text.toCharArray());
            } catch (DecoderException e) {
                // Odd length or non-hex characters raise DecoderException, rewrapped as unchecked
                // so both constants fail the same way.
                throw new IllegalArgumentException(e);
            }
        }
    };

    public abstract String encode(byte[] data);

    public abstract byte[] decode(String text);
}
