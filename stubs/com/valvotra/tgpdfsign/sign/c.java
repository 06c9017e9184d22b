/*
 * STAND-IN for the maker's PDF signing engine (com.valvotra.tgpdfsign.sign.c), which cannot be had.
 * It hands the work on to PDFBox: load a PDF, find keywords, draw the seal image where a signature
 * asks and add a signature field, prepare the placeholder for an external signature, give the byte
 * range to hash, then embed the CMS after adding a time-stamp token (RFC 3161) over its signature,
 * fetched by OpenPDF's TSAClientBouncyCastle from the first time-stamp URL that answers. Each step
 * returns 0 or one of its codes.
 */
package com.valvotra.tgpdfsign.sign;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import com.lowagie.text.pdf.TSAClientBouncyCastle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;

public class c {

    public static final int LOAD_FAILED = 5101;
    public static final int BAD_POSITION = 5102;
    public static final int PREPARE_FAILED = 5103;
    public static final int TIMESTAMP_FAILED = 5104;
    public static final int EMBED_FAILED = 5105;

    /** width of a seal on the page, in points */
    private static final float SEAL_WIDTH = 120f;
    private static final int SIGNATURE_SIZE = 32768;

    private PDDocument document;
    private SignatureOptions options;
    private ExternalSigningSupport external;
    private ByteArrayOutputStream output;
    private byte[] content;
    private String fieldName;
    private byte[] signed;

    public int a(String path, String password) {
        try {
            return load(Loader.loadPDF(new File(path), password));
        } catch (IOException e) {
            return LOAD_FAILED;
        }
    }

    public int a(byte[] pdf) {
        try {
            return load(Loader.loadPDF(pdf));
        } catch (IOException e) {
            return LOAD_FAILED;
        }
    }

    private int load(PDDocument loaded) throws IOException {
        if (document != null) {
            document.close();
        }
        document = loaded;
        external = null;
        content = null;
        return 0;
    }

    /** every place the keyword stands, as "page,x,y|page,x,y…" in PDF points; blank when absent */
    public String d(final String keyword) {
        final List<String> found = new ArrayList<String>();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) throws IOException {
                    float height = getCurrentPage().getMediaBox().getHeight();
                    for (int i = text.indexOf(keyword); i >= 0 && i < positions.size(); i = text.indexOf(keyword, i + 1)) {
                        TextPosition p = positions.get(i);
                        found.add(getCurrentPageNo() + "," + p.getXDirAdj() + "," + (height - p.getYDirAdj()));
                    }
                    super.writeString(text, positions);
                }
            };
            stripper.setSortByPosition(true);
            stripper.getText(document);
        } catch (IOException e) {
            return "";
        }
        return String.join("|", found);
    }

    /** draws the seal where the signature asks and adds the signature field */
    public int c(com.valvotra.tgpdfsign.signature.b sign) {
        try {
            BufferedImage seal = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(sign.sealImage())));
            int pages = document.getNumberOfPages();
            float height = SEAL_WIDTH * seal.getHeight() / seal.getWidth();
            if (sign.policy() == SignPolicy.Edges) {
                int slice = Math.max(1, seal.getWidth() / pages);
                for (int i = 0; i < pages; i++) {
                    int from = i * slice, width = i == pages - 1 ? seal.getWidth() - from : slice;
                    PDPage page = document.getPage(i);
                    float drawn = SEAL_WIDTH * width / seal.getWidth();
                    draw(page, LosslessFactory.createFromImage(document, seal.getSubimage(from, 0, width, seal.getHeight())),
                            page.getMediaBox().getUpperRightX() - drawn, sign.y() - height / 2, drawn, height);
                }
            } else {
                PDImageXObject image = LosslessFactory.createFromImage(document, seal);
                for (int number : pageNumbers(sign)) {
                    if (number < 1 || number > pages) {
                        return BAD_POSITION;
                    }
                    draw(document.getPage(number - 1), image, sign.x() - SEAL_WIDTH / 2, sign.y() - height / 2, SEAL_WIDTH, height);
                }
            }
            PDSignature signature = new PDSignature();
            signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
            signature.setName(sign.name());
            signature.setReason(sign.certId());
            signature.setSignDate(Calendar.getInstance());
            options = new SignatureOptions();
            options.setPreferredSignatureSize(SIGNATURE_SIZE);
            document.addSignature(signature, options);
            for (PDSignatureField field : document.getSignatureFields()) {
                if (null != field.getSignature() && field.getSignature().getCOSObject() == signature.getCOSObject()) {
                    fieldName = field.getFullyQualifiedName();
                }
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            return BAD_POSITION;
        }
    }

    private List<Integer> pageNumbers(com.valvotra.tgpdfsign.signature.b sign) {
        List<Integer> numbers = new ArrayList<Integer>();
        for (String part : sign.pages().split(",")) {
            String[] range = part.trim().split("-");
            int first = Integer.parseInt(range[0].trim());
            int last = range.length > 1 ? Integer.parseInt(range[1].trim()) : first;
            for (int i = first; i <= last; i++) {
                numbers.add(i);
            }
            if (sign.policy() != SignPolicy.Multi) {
                break;
            }
        }
        return numbers;
    }

    private void draw(PDPage page, PDImageXObject xobject, float x, float y, float width, float height) throws IOException {
        try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            stream.drawImage(xobject, x, y, width, height);
        }
        page.getCOSObject().setNeedToBeUpdated(true);
        COSDictionary resources = page.getCOSObject().getCOSDictionary(COSName.RESOURCES);
        if (resources != null) {
            resources.setNeedToBeUpdated(true);
            COSDictionary xobjects = resources.getCOSDictionary(COSName.XOBJECT);
            if (xobjects != null) {
                xobjects.setNeedToBeUpdated(true);
            }
        }
    }

    /** prepares the placeholder for the external signature */
    public int f() {
        try {
            output = new ByteArrayOutputStream();
            external = document.saveIncrementalForExternalSigning(output);
            return 0;
        } catch (IOException e) {
            return PREPARE_FAILED;
        }
    }

    /** the signed byte range, to hash */
    public byte[] m() {
        try {
            if (content == null) {
                content = external.getContent().readAllBytes();
            }
            return content;
        } catch (IOException e) {
            return null;
        }
    }

    public int a(String p7Base64, String hashBase64, String tsaUrl) {
        return a(p7Base64, hashBase64, tsaUrl, null);
    }

    /** adds a time-stamp token to the CMS, from the first URL that answers, and embeds it */
    public int a(String p7Base64, String hashBase64, String tsaUrl, List<String> backupUrls) {
        try {
            CMSSignedData cms = new CMSSignedData(Base64.getDecoder().decode(p7Base64));
            SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
            byte[] token = null;
            List<String> urls = new ArrayList<String>();
            urls.add(tsaUrl);
            if (backupUrls != null) {
                urls.addAll(backupUrls);
            }
            for (int i = 0; i < urls.size() && token == null; i++) {
                token = timestamp(urls.get(i), signer.getSignature());
            }
            if (token == null) {
                return TIMESTAMP_FAILED;
            }
            ASN1EncodableVector attributes = new ASN1EncodableVector();
            attributes.add(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    new DERSet(ASN1Primitive.fromByteArray(token))));
            signer = SignerInformation.replaceUnsignedAttributes(signer, new AttributeTable(attributes));
            cms = CMSSignedData.replaceSigners(cms, new SignerInformationStore(signer));
            external.setSignature(cms.getEncoded());
            signed = output.toByteArray();
            document.close();
            document = null;
            return 0;
        } catch (Exception e) {
            return EMBED_FAILED;
        }
    }

    /** a token over the SHA-256 of the signature value, through OpenPDF's BouncyCastle client */
    private byte[] timestamp(String url, byte[] signature) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        try {
            TSAClientBouncyCastle client = new TSAClientBouncyCastle(url);
            client.setDigestName("SHA-256");
            return client.getTimeStampToken(null, client.getMessageDigest().digest(signature));
        } catch (Exception e) {
            return null;
        }
    }

    /** the name of the field the last signature went in */
    public String k() {
        return fieldName;
    }

    /** the signed PDF */
    public byte[] j() {
        return signed;
    }
}
