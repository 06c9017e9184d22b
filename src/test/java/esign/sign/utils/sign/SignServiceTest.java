package esign.sign.utils.sign;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.TSAClientBouncyCastle;
import com.valvotra.tgpdfsign.sign.SignPolicy;
import com.valvotra.tgtext.text.pdf.security.ag;

import esign.sign.utils.constant.type.CertType;
import esign.sign.utils.constant.type.SignType;
import esign.sign.utils.security.CryptoUtil;
import esign.sign.utils.sign.impl.SignServiceImpl;
import esign.util.constant.SystemConstant;
import esign.utils.Base64Utils;
import esign.utils.exception.FormattedException;
import net.sf.json.JSONObject;
import standin.TsaServer;

/** Jobs J13-J17: PKCS#7 and PDF signing. */
class SignServiceTest {

    static TsaServer tsa;
    static KeyPair keys;
    static X509Certificate cert;
    static Date certDate = new Date();
    static String encKey, certB64, seal;

    static class TsaClient extends TSAClientBouncyCastle implements ag {
        TsaClient(String url) {
            super(url);
        }
    }

    @BeforeAll
    static void setUp() throws Exception {
        tsa = new TsaServer(0);
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        keys = kpg.generateKeyPair();
        X500Name name = new X500Name("CN=Signer");
        cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, BigInteger.TEN,
                new Date(certDate.getTime() - 86400000L), new Date(certDate.getTime() + 86400000L * 365), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        certB64 = Base64Utils.encode(cert.getEncoded());
        byte[] aesKey = new SimpleDateFormat("yyyyMMdd00000000").format(certDate).getBytes();
        encKey = Base64Utils.encode(new CryptoUtil().encryptSymmetric("AES/CBC/PKCS5Padding", aesKey,
                keys.getPrivate().getEncoded(), "1111111111111111".getBytes()));
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.RED);
        g.fillOval(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        seal = Base64Utils.encode(png.toByteArray());
    }

    @AfterAll
    static void tearDown() {
        tsa.stop();
    }

    static String tsaUrl() {
        return "http://127.0.0.1:" + tsa.port() + "/tsa";
    }

    static File pdf(Path dir, int pages) throws Exception {
        File f = dir.resolve("doc.pdf").toFile();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    s.beginText();
                    s.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    s.newLineAtOffset(100, 600);
                    s.showText(i == 1 ? "Party A: SIGNHERE and SIGNHERE" : "Page text");
                    s.endText();
                }
            }
            doc.save(f);
        }
        return f;
    }

    /** verifies every signature over its byte range with its time-stamp; returns how many */
    static int verifySignatures(byte[] pdf) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            List<PDSignature> sigs = doc.getSignatureDictionaries();
            for (PDSignature sig : sigs) {
                CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(sig.getSignedContent(pdf)),
                        new ASN1InputStream(sig.getContents(pdf)).readObject().getEncoded());
                SignerInformation si = cms.getSignerInfos().getSigners().iterator().next();
                assertTrue(si.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
                TimeStampToken token = new TimeStampToken(new CMSSignedData(si.getUnsignedAttributes()
                        .get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken).getAttrValues().getObjectAt(0).toASN1Primitive().getEncoded()));
                assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(si.getSignature()),
                        token.getTimeStampInfo().getMessageImprintDigest());
                token.validate(new JcaSimpleSignerInfoVerifierBuilder().build(
                        (X509CertificateHolder) token.getCertificates().getMatches(token.getSID()).iterator().next()));
            }
            return sigs.size();
        }
    }

    static int red(byte[] pdf, int page, float x, float y, float half) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            BufferedImage img = new PDFRenderer(doc).renderImage(page - 1);
            float h = doc.getPage(page - 1).getMediaBox().getHeight();
            int n = 0;
            for (int py = (int) (h - y - half); py < h - y + half; py++)
                for (int px = (int) (x - half); px < x + half; px++) {
                    if (px < 0 || py < 0 || px >= img.getWidth() || py >= img.getHeight()) continue;
                    int p = img.getRGB(px, py);
                    if (((p >> 16) & 0xFF) > 200 && ((p >> 8) & 0xFF) < 60) n++;
                }
            return n;
        }
    }

    SignServiceImpl service() {
        return SignServiceFactory.create(SignServiceImpl.class);
    }

    @Test
    void pkcs7WithStoredKey() throws Exception {
        String content = Base64Utils.encode("contract".getBytes());
        JSONObject r = service().signPkcs7(certDate, encKey, certB64, content);
        assertEquals(0, r.getInt("errCode"));
        CMSSignedData cms = new CMSSignedData(Base64Utils.decode(r.getString("signData")));
        assertArrayEquals("contract".getBytes(), (byte[]) cms.getSignedContent().getContent());
        SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
        assertEquals(NISTObjectIdentifiers.id_sha256.getId(), signer.getDigestAlgOID());
        assertEquals(10000, service().signPkcs7(new Date(0), encKey, certB64, content).getInt("errCode"));
    }

    @Test
    void detachedCmsOverDigestWithAndWithoutTimestamp() throws Exception {
        byte[] data = "byte range".getBytes();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        for (ag client : new ag[] {null, new TsaClient(tsaUrl())}) {
            JSONObject r = service().signDataByP7(digest, Base64Utils.decode(encKey), cert.getEncoded(), certDate, "SHA-256", client);
            assertEquals(0, r.getInt("errCode"), r.toString());
            CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(data), Base64Utils.decode(r.getString("signData")));
            SignerInformation si = cms.getSignerInfos().getSigners().iterator().next();
            assertTrue(si.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
            assertEquals(client != null, si.getUnsignedAttributes() != null
                    && si.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken) != null);
        }
    }

    @Test
    void pdfOfEachSignType(@TempDir Path dir) throws Exception {
        File f = pdf(dir, 3);
        assertEquals(0, service().signPdf(f, seal, encKey, certB64, "c1", certDate, 1, "2", 300, 400, null, tsaUrl(), null));
        byte[] single = Files.readAllBytes(f.toPath());
        assertEquals(1, verifySignatures(single));
        assertTrue(red(single, 2, 300, 400, 20) > 1000);
        assertEquals(0, red(single, 1, 300, 400, 20));

        f = pdf(dir, 3);
        assertEquals(0, service().signPdf(f, seal, encKey, certB64, "c1", certDate, 2, "1,3", 200, 200, null,
                "http://127.0.0.1:1/dead", List.of(tsaUrl())));
        byte[] multi = Files.readAllBytes(f.toPath());
        assertEquals(1, verifySignatures(multi));
        assertTrue(red(multi, 1, 200, 200, 20) > 1000 && red(multi, 3, 200, 200, 20) > 1000);
        assertEquals(0, red(multi, 2, 200, 200, 20));

        f = pdf(dir, 3);
        assertEquals(0, service().signPdf(f, seal, encKey, certB64, "c1", certDate, 3, "1", 0, 300, null, tsaUrl(), null));
        byte[] edges = Files.readAllBytes(f.toPath());
        assertEquals(1, verifySignatures(edges));
        for (int page = 1; page <= 3; page++) {
            assertTrue(red(edges, page, 612 - 10, 300, 9) > 100, "seam part on page " + page);
        }

        TsaServer fixed = new TsaServer(Integer.parseInt(SystemConstant.tsaUrl.replaceAll(".*:(\\d+).*", "$1")));
        try {
            f = pdf(dir, 1);
            SignServiceImpl svc = service();
            assertEquals(0, svc.signPdf(f, seal, encKey, certB64, "c1", certDate, 4, "1", 100, 100, null));
            assertEquals(1, verifySignatures(Files.readAllBytes(f.toPath())));
            assertNotNull(svc.getSignature().n());
        } finally {
            fixed.stop();
        }
        assertEquals(5102, service().signPdf(pdf(dir, 1), seal, encKey, certB64, "c1", certDate, 1, "7", 1, 1, null, tsaUrl(), null));
        assertEquals(5104, service().signPdf(pdf(dir, 1), seal, encKey, certB64, "c1", certDate, 1, "1", 1, 1, null,
                "http://127.0.0.1:1/dead", null));
    }

    @Test
    void pdfAtEachKeyword(@TempDir Path dir) throws Exception {
        File f = pdf(dir, 2);
        assertEquals(0, service().signPdfByKeyword(f, "SIGNHERE", 10, 0, seal, encKey, certB64, "c1", certDate, null, tsaUrl(), null));
        byte[] signed = Files.readAllBytes(f.toPath());
        assertEquals(2, verifySignatures(signed));
        assertTrue(red(signed, 2, 110, 604, 15) > 300);
        assertEquals(5145, service().signPdfByKeyword(pdf(dir, 2), "ABSENT", 0, 0, seal, encKey, certB64, "c1", certDate, null,
                tsaUrl(), null));
    }

    @Test
    void factoriesAndTypes() throws Exception {
        assertNotNull(esign.utils.sign.SignServiceFactory.createService(Dummy.class));
        assertNull(SignServiceFactory.create(SignService.class));
        assertEquals(SignPolicy.Edges, SignType.from(3).policy());
        assertEquals(SignPolicy.Single, SignType.from(9).policy());
        assertEquals(CertType.Ukey, CertType.from(1));
        assertEquals(5000002, assertThrows(FormattedException.class, () -> CertType.from(5)).getCode());
    }

    public static class Dummy implements esign.utils.sign.SignService {
        public JSONObject sign(Date time, String clientId, String userId, String docId) {
            return new JSONObject();
        }
    }
}
