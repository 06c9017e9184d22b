/*
 * Encodes the text as UTF-8, digests it with MD5 through the shared MessageDigestUtil, and
 * hex-encodes the bytes via Coder.BINARY.
 */
package esign.utils;

import esign.sign.utils.security.MessageDigestUtil;
import esign.utils.coding.Coder;
import esign.utils.security.provider.DigestProivder;

import java.nio.charset.StandardCharsets;

/**
 * MD5摘要, 十六进制小写
 */
public class Md5Utils {

    public static String md5(String text) {
        return Coder.BINARY.encode(MessageDigestUtil.INSTANCE.digest(text.getBytes(StandardCharsets.UTF_8), DigestProivder.MD5));
    }
}
