/*
 * Tests the seal image engine by rendering images and counting red pixels in chosen regions.
 * Helpers count red pixels, check a frame, build a one-template policy as JSON and fill official
 * seal data. The tests cover official seals, template-driven seals, personal and multi-line
 * stamps, framed paragraphs, a titled block and the image helpers. They also check the error codes
 * thrown for bad input.
 */
package com.valvotra.seal;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.valvotra.seal.adapter.SealImageBuffer;
import com.valvotra.seal.adapter.SealImageProcessor;
import com.valvotra.seal.graphics.GraphicsOutput;
import com.valvotra.seal.graphics.GraphicsProcessor;
import com.valvotra.seal.graphics.GraphicsTool;
import com.valvotra.seal.graphics.ImageType;
import com.valvotra.seal.graphics.impl.TextElement;
import com.valvotra.seal.graphics.impl.TitledBlock;
import com.valvotra.seal.graphics.paragraph.LineText;
import com.valvotra.seal.graphics.paragraph.ParagraphRenderer;
import com.valvotra.seal.graphics.seal.OfficialSealCentral;
import com.valvotra.seal.graphics.seal.SealContent;
import com.valvotra.seal.graphics.seal.SealTemplateSelector;
import com.valvotra.seal.template.bean.OfficialSealData;
import com.valvotra.seal.template.bean.SealData;
import com.valvotra.seal.template.bean.StampData;
import com.valvotra.seal.template.creater.GraphicsOfficialSeal;
import com.valvotra.seal.template.creater.SealConstant;
import com.valvotra.seal.template.creater.SealImageCreater;
import com.valvotra.seal.template.loader.OfficialSealTemplatePolicyLoader;
import com.valvotra.seal.template.tools.OfficialSealImages;
import com.valvotra.seal.template.tools.Stamp;
import com.valvotra.seal.template.tools.StampImages;
import com.valvotra.seal.template.type.OfficialImageType;
import com.valvotra.seal.template.type.PersonalImageType;
import com.valvotra.seal.util.ImageEncoder;
import com.valvotra.seal.util.StampDemo;

import esign.utils.Base64Utils;
import esign.utils.constant.type.Color;
import esign.utils.exception.FormattedException;

/** Jobs J1-J7: the com.valvotra seal engine. */
public class SealImagesTest {

    /**
     * Counts pixels in the half-open box [x0,x1)×[y0,y1) that are mostly opaque, strongly red and
     * low in green; blue is not checked. 0xFFFF0000 counts (alpha 255, red 255, green 0). Black
     * 0xFF000000 does not count, and neither does 0x80FF0000, whose alpha 128 is not above 128.
     */
    public static int red(BufferedImage img, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++)
            for (int x = x0; x < x1; x++) {
                int p = img.getRGB(x, y);
                // The unsigned shift p >>> 24 keeps alpha in 0..255; the red and green channels
                // are masked after signed shifts.
                if ((p >>> 24) > 128 && ((p >> 16) & 0xFF) > 180 && ((p >> 8) & 0xFF) < 90) n++;
            }
        return n;
    }

    public static int red(BufferedImage img) {
        return red(img, 0, 0, img.getWidth(), img.getHeight());
    }

    /** A frame of the given width on all four edges, with every other inked pixel inside it and clear of it. */
    public static void assertFramed(BufferedImage img, int border) {
        int w = img.getWidth(), h = img.getHeight();
        // Every outer pixel must be red. Top and bottom give w each, left and right give h each,
        // and corners count twice, so 100×40 needs 2×(100+40)=280.
        assertEquals(2 * (w + h), red(img, 0, 0, w, 1) + red(img, 0, h - 1, w, h) + red(img, 0, 0, 1, h) + red(img, w - 1, 0, w, h),
                "frame on all four edges");
        int inside = red(img, border, border, w - border, h - border);
        assertTrue(inside > 0, "text drawn");
        // The two counts match only if the ring exactly border pixels in from the edges holds no
        // red. The frame must therefore stop before that ring, and the text must never reach it.
        assertEquals(inside, red(img, border + 1, border + 1, w - border - 1, h - border - 1), "text clear of the frame");
    }

    /** A seal policy whose one template, for under 13 characters, holds only an upper text with the given size keys. */
    public static ByteArrayInputStream upperTextPolicy(String size) {
        // The size fragment is pasted in raw, so it must be valid JSON members such as
        // "fontSize":40. The template is 300 square, with the upper text at x 110, y 250.
        String upper = "{\"id\":\"u\",\"templateId\":\"u\",\"width\":300,\"height\":300,"
                + "\"fontUp\":{\"font\":\"SIMSUN\"," + size + ",\"x\":110,\"y\":250}}";
        return new ByteArrayInputStream(("{\"policies\":[{\"lt\":13,\"wordCount\":13,\"templateId\":\"u\"}],\"templates\":["
                + upper + "],\"store\":[" + upper + "]}").getBytes(StandardCharsets.UTF_8));
    }

    public static BufferedImage read(byte[] png) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(png));
    }

    /**
     * Fills red official seal data with the three texts as given, passing nulls straight to the
     * setters.
     */
    static OfficialSealData official(OfficialImageType type, String surround, String h, String q) {
        OfficialSealData d = new OfficialSealData();
        d.setType(type);
        d.setColor(Color.RED);
        d.setSurroundText(surround);
        d.setHText(h);
        d.setQText(q);
        return d;
    }

    @Test
    void stampDemoWritesTheSealPng() throws Exception {
        // StampDemo is expected to write its PNG to this fixed path; the finally block deletes the
        // file even when an assertion fails.
        File out = new File("e:\\out.png");
        try {
            StampDemo.main(new String[] {"测试印章有限公司", "合同专用章", "一二三"});
            BufferedImage img = ImageIO.read(out);
            int w = img.getWidth(), h = img.getHeight();
            // The 20×20 box at the centre must hold over 100 red pixels from the star, and the top
            // fifth must hold over 500 from the ring and text.
            assertTrue(red(img, w / 2 - 10, h / 2 - 10, w / 2 + 10, h / 2 + 10) > 100, "star");
            assertTrue(red(img, 0, 0, w, h / 5) > 500, "ring and surround text");
        } finally {
            out.delete();
        }
    }

    @Test
    void officialSealsOnBothRoutes() throws Exception {
        // An eight-character surround must give a seal 300 wide whose star covers over half of the
        // 20×20 centre box, more than 200 of its 400 pixels.
        BufferedImage star = OfficialSealImages.createImage(official(OfficialImageType.STAR, "测试印章有限公司", null, null));
        assertEquals(300, star.getWidth());
        assertTrue(red(star, 140, 140, 160, 160) > 200, "star in the centre");
        assertTrue(red(star, 0, 0, 300, 60) > 800, "ring and text on top");
        BufferedImage dedicated = OfficialSealImages.createImage(official(OfficialImageType.DEDICATED, "测试", null, null));
        assertEquals(0, red(dedicated, 140, 140, 160, 160), "no star");
        BufferedImage oval = OfficialSealImages.createImage(official(OfficialImageType.OVAL, "测试印章有限公司测试印章有限公司测试印章", null, null));
        assertTrue(oval.getWidth() > oval.getHeight());
        assertTrue(red(oval) > 1000);
        for (OfficialImageType type : OfficialImageType.values()) {
            BufferedImage img = OfficialSealImages.createImage(official(type, "测试印章有限公司", "合同专用章", "一二三"));
            int cx = img.getWidth() / 2;
            // For every type, the band from 2/3 to 4/5 of the height, 60 pixels either side of
            // centre, must hold ink. At 300×300 that band is x 90..209, y 200..239.
            assertTrue(red(img, cx - 60, img.getHeight() * 2 / 3, cx + 60, img.getHeight() * 4 / 5) > 100, type + " lower texts");
        }
        // One surround character, with a second text and a null third, must fail with code
        // 1000001.
        assertEquals(1000001, assertThrows(FormattedException.class,
                () -> OfficialSealImages.createImage(official(OfficialImageType.STAR, "一", "x", null))).getCode());
    }

    @Test
    void templatePoliciesAndCreater() throws Exception {
        OfficialSealTemplatePolicyLoader loader = new OfficialSealTemplatePolicyLoader();
        loader.loadDefault();
        SealContent content = new SealContent();
        content.setColor(Color.RED);
        content.setCentral(OfficialSealCentral.STAR_DRAW);
        // n takes the values 2, 31 and 60, where 60 is the largest count that select accepts here;
        // each seal needs over 500 red pixels in its top 60 rows.
        for (int n = 2; n <= 60; n += 29) {
            content.setTextSurround("印".repeat(n));
            assertTrue(red(new GraphicsOfficialSeal(loader.select(n)).render(content).image(), 0, 0, 300, 60) > 500, "n=" + n);
        }
        content.setTextSurround("印");
        // A single character must land in the top-centre box x 135..164, y 20..57.
        assertTrue(red(new GraphicsOfficialSeal(loader.select(1)).render(content).image(), 135, 20, 165, 58) > 100, "one character on top");
        assertEquals(200063, assertThrows(FormattedException.class, () -> loader.select(61)).getCode());
        assertEquals(1000014, assertThrows(FormattedException.class, () -> loader.select()).getCode());

        SealTemplateSelector selector = new SealTemplateSelector();
        selector.loadDefaultPolicy();
        // The fully qualified name picks the graphics package's GraphicsOfficialSeal, because the
        // simple name is imported from template.creater.
        BufferedImage img = new com.valvotra.seal.graphics.GraphicsOfficialSeal(selector.selectTemplate(8)).render(content).image();
        assertTrue(red(img, 140, 140, 160, 160) > 200);
        img = new com.valvotra.seal.graphics.GraphicsOfficialSeal(selector.selectTemplate(1)).render(content).image();
        assertTrue(red(img, 135, 20, 165, 58) > 100, "one character on top");
        content.setTextUp("合同");
        selector.loadPolicy(upperTextPolicy("\"fontSize\":40"));
        // After the one-template policy is loaded, the upper text must show inside x 100..199, y
        // 200..259, around the template's x 110, y 250.
        img = new com.valvotra.seal.graphics.GraphicsOfficialSeal(selector.selectTemplate(1)).render(content).image();
        assertTrue(red(img, 100, 200, 200, 260) > 100, "upper text drawn");
        loader.load(upperTextPolicy("\"fontSize\":40"));
        assertTrue(red(new GraphicsOfficialSeal(loader.select(1)).render(content).image(), 100, 200, 200, 260) > 100, "horizontal text drawn");
        assertEquals(200063, assertThrows(FormattedException.class, () -> selector.selectTemplate(99)).getCode());
        assertEquals(1000014, assertThrows(FormattedException.class, () -> selector.selectTemplate()).getCode());

        SealImageCreater creater = SealConstant.getSealImageCreaterByName("测试印章有限公司");
        creater.setFirm("测试印章有限公司");
        creater.setSealType("star");
        creater.setGlobalColor(Color.RED);
        // A star-type seal found by the eight-character firm name must export a PNG with over 2000
        // red pixels.
        BufferedImage pic = read(creater.export2pic());
        assertTrue(red(pic) > 2000);
        creater.setRune("一二三");
        // After a three-character rune is set, two exports must be byte-identical.
        assertArrayEquals(creater.export2pic(), creater.export2pic(), "the rune reads the same way each time");
        assertNull(SealConstant.getSealImageCreaterByName("一"));
    }

    @Test
    void personalSealsOfEveryType() throws Exception {
        for (PersonalImageType type : PersonalImageType.values()) {
            // Texts of 2, 4 and 18 characters are tried for every personal type.
            for (String text : new String[] {"张三", "欧阳娜娜", "测试印章有限公司测试印章有限公司测试"}) {
                SealData d = new SealData();
                d.setType(type);
                d.setColor(Color.RED);
                d.setText(text);
                assertTrue(red(StampImages.createStampImage(d)) > 500, type + " " + text);
            }
        }
        // An empty shape string must still render, and the returned stream is read directly by
        // ImageIO.
        assertTrue(red(ImageIO.read(new Stamp().renderSealPng("李四", "", java.awt.Color.RED))) > 500);
        Stamp reused = new Stamp();
        // A two-character seal drawn after a nine-character one must match a fresh Stamp's bytes,
        // so no size carries over between calls.
        reused.renderSealPng("一二三四五六七八九", "square", java.awt.Color.RED);
        assertArrayEquals(new Stamp().renderSealPng("张三", "square", java.awt.Color.RED).readAllBytes(),
                reused.renderSealPng("张三", "square", java.awt.Color.RED).readAllBytes(), "a small seal after a large one");
    }

    @Test
    void multiLineStamp() {
        StampData d = new StampData();
        d.setText("第一行 第二行较长");
        d.setFontSize(30);
        d.setColor(Color.RED);
        // At size 30, two lines need at least 2×30=60 rows, and the five-character segment needs
        // at least 5×30=150 columns.
        BufferedImage img = StampImages.createStampImageFromLines(d);
        assertTrue(img.getHeight() >= 60 && img.getWidth() >= 150);
        assertTrue(red(img) > 300);
    }

    @Test
    void paragraphWithBorder() throws Exception {
        LineText main = new LineText();
        main.setLines("测试印章有限公司", "合同专用章");
        main.setColor(Color.RED);
        LineText item = new LineText();
        item.setLines("编号一二三");
        item.setColor(Color.RED);
        BufferedImage img = ParagraphRenderer.render(main, item).image();
        // Every outer pixel must be red, and the text must stay clear of the ring 4 pixels in.
        assertFramed(img, 4);
        assertTrue(red(img) > 1500);
        LineText empty = new LineText();
        // A LineText with no lines, used as the main text, must fail with 1000022.
        assertEquals(1000022, assertThrows(FormattedException.class, () -> ParagraphRenderer.render(empty, item)).getCode());
    }

    @Test
    void titledBlock(@TempDir Path dir) throws Exception {
        TitledBlock block = new TitledBlock();
        TextElement title = new TextElement("标题"), first = new TextElement("第一行"), second = new TextElement("第二行");
        for (TextElement text : List.of(title, first, second))
            text.getOption().setColor(Color.RED);
        block.setTitle(title);
        block.addLine(first);
        block.addLine(second);
        BufferedImage img = read(GraphicsTool.INSTANCE.createTextTemplate(block).getData());
        int w = img.getWidth(), h = img.getHeight();
        // The title fills the top half of the left third, leaving its bottom half empty, while the
        // right half has ink in both rows, one row per line.
        assertTrue(red(img, 0, 0, w / 3, h / 2) > 1000 && red(img, 0, h / 2, w / 3, h) == 0, "title on the left, first row");
        assertTrue(red(img, w / 2, 0, w, h / 2) > 1000 && red(img, w / 2, h / 2, w, h) > 1000, "a line in each row on the right");
        BufferedImage shifted = new BufferedImage(w, h + 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shifted.createGraphics();
        // Drawn at y 60 with both flags true, the block must leave the top 60 rows empty, and its
        // first line must sit in the right half of rows 60 to 60+h/2.
        block.draw(g, 0, 60, true, true);
        g.dispose();
        assertEquals(0, red(shifted, 0, 0, w, 60), "drawn below its y");
        assertTrue(red(shifted, w / 2, 60, w, 60 + h / 2) > 1000, "first line beside the title");
        String file = dir.resolve("b.png").toString();
        // This overload writes the PNG to the given path, which must read back as an image.
        GraphicsTool.INSTANCE.createTextTemplate(block, file);
        assertNotNull(ImageIO.read(new File(file)));
    }

    @Test
    void imageHelpers(@TempDir Path dir) throws Exception {
        BufferedImage src = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = src.createGraphics();
        g.setColor(java.awt.Color.BLACK);
        // The content is a black 60×90 block covering x 20..79 and y 5..94, taller than it is
        // wide.
        g.fillRect(20, 5, 60, 90);
        g.dispose();
        // The image goes through PNG and Base64 and is then fit to 80×80; x 5 at mid-height must
        // stay transparent and the centre must be opaque.
        BufferedImage fit = SealImageProcessor.decodeAndScale(Base64Utils.encode(ImageEncoder.encodeImage("png", src)), 80, 80);
        assertEquals(80, fit.getWidth());
        assertEquals(80, fit.getHeight());
        assertEquals(0, fit.getRGB(5, fit.getHeight() / 2) >>> 24, "tall content keeps its margins");
        assertTrue(fit.getRGB(fit.getWidth() / 2, fit.getHeight() / 2) >>> 24 > 0);

        assertEquals(40, GraphicsProcessor.INSTANCE.compress(src, 40, 20).getWidth());
        File in = dir.resolve("in.png").toFile();
        ImageIO.write(src, "png", in);
        File out = dir.resolve("out.png").toFile();
        // The input is given as a file URI and the output as a plain path. Black becomes opaque
        // 0xFFFF0000, and the transparent corner stays transparent.
        GraphicsProcessor.INSTANCE.binarization(in.toURI().toString(), out.getPath(), Color.RED);
        BufferedImage bin = ImageIO.read(out);
        assertEquals(0xFFFF0000, bin.getRGB(50, 50));
        assertEquals(0, bin.getRGB(2, 2) >>> 24);

        byte[] png = new GraphicsOutput(src).imageData(ImageType.PNG);
        assertEquals(100, read(png).getWidth());
        // Asking for 50×50 from this 100×100 PNG must return the same bytes, unchanged.
        assertArrayEquals(png, new SealImageBuffer(png).getScaledData(50, 50));
        assertTrue(Files.size(in.toPath()) > 0);
    }
}
