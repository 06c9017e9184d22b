/*
 * Drains an InputStream fully into memory, either as bytes or as a decoded string.
 */
package esign.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流读取工具
 */
public class StreamUtils {

    private static final int BUFFER_SIZE = 4096;

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        // Reads until end of stream; the caller still owns the stream and must close it.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public static String readString(InputStream in, String charset) throws IOException {
        // An unknown charset name raises UnsupportedEncodingException, which is an IOException.
        return new String(readBytes(in), charset);
    }
}
