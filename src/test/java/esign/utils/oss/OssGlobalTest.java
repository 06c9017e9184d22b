/*
 * Uploads the same bytes through five upload overloads to a local OSS server listening on the port
 * in oss_endpoint. Each copy is read back and checked for existence, then a text round trip, the
 * errors for missing and empty keys and a fetch through a signed URL are tested.
 */
package esign.utils.oss;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import esign.utils.PropertiesConfig;
import esign.utils.constants.MimeTypeUtil;
import esign.utils.constants.TimeDuration;
import esign.utils.exception.FormattedException;
import standin.OssServer;

/** Job J35: object storage through OssGlobal.ALI against the stand-in OSS. */
class OssGlobalTest {

    @Test
    void uploadsReadBackAndSignedUrl(@TempDir Path dir) throws Exception {
        String endpoint = new PropertiesConfig("systemconfig.properties").getProperty("oss_endpoint");
        OssServer oss = new OssServer(Integer.parseInt(endpoint.replaceAll(".*:", "")));
        try {
            // The é adds multibyte UTF-8 bytes, so a byte-exact round trip is tested.
            byte[] pdf = "%PDF-1.4 bytes \u00e9".getBytes(StandardCharsets.UTF_8);
            File file = dir.resolve("a.pdf").toFile();
            Files.write(file.toPath(), pdf);
            String k1 = OssGlobal.ALI.uploadFile(file, "app", "v1", "a.pdf");
            String k2 = OssGlobal.ALI.uploadFile(new ByteArrayInputStream(pdf), "app", "v1", "old.pdf", "new.pdf");
            String k3 = OssGlobal.ALI.uploadFile("named.pdf", new ByteArrayInputStream(pdf), "app", "spec", MimeTypeUtil.APPLICATION_PDF);
            String k4 = OssGlobal.ALI.uploadFile(new ByteArrayInputStream(pdf), "app", "spec", MimeTypeUtil.APPLICATION_PDF);
            String k5 = OssGlobal.ALI.uploadBytes(pdf, "app", "spec", "bytes.pdf");
            assertEquals("app/v1/a.pdf", k1);
            // The key is the prefix, folder and name, and this overload stores the second name
            // given.
            assertEquals("app/v1/new.pdf", k2);
            for (String key : new String[] {k1, k2, k3, k4, k5}) {
                assertArrayEquals(pdf, OssGlobal.ALI.downloadFileByte(key), key);
                assertTrue(OssGlobal.ALI.exist(key));
            }
            String k6 = OssGlobal.ALI.uploadStream("app", "text.txt", "文本内容");
            assertEquals("文本内容", OssGlobal.ALI.downloadString(k6));
            assertFalse(OssGlobal.ALI.exist("app/none"));
            // A missing key gives false from exist, but a download of it throws 200011.
            assertEquals(200011, assertThrows(FormattedException.class, () -> OssGlobal.ALI.downloadFileByte("app/none")).getCode());
            assertEquals(200010, assertThrows(FormattedException.class, () -> OssGlobal.ALI.exist("")).getCode());

            String url = OssGlobal.ALI.downloadFileURI(k3, TimeDuration.LONG);
            assertTrue(url.contains("Signature="), url);
            // The signed URL is opened with no credentials, so the signature in the query alone
            // must grant the read.
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(pdf, in.readAllBytes());
            }
        } finally {
            oss.stop();
        }
    }
}
