/*
 * Draws stamps and official seals through the seal-drawing code and judges each picture mostly by
 * counting red pixels, either in the whole image or inside a rectangle, using helpers imported
 * from SealImagesTest. The tests move from the high-level personal stamp and official-seal factory
 * down to the renderer, template loader and template selection. They then cover paragraph and
 * titled-block layouts, image compression and text replacement. Most thresholds are lower bounds,
 * so they prove that something was drawn in a region rather than an exact shape. Only the
 * byte-array comparisons demand identical output.
 */
package esign.utils;

import static com.valvotra.seal.SealImagesTest.assertFramed;
import static com.valvotra.seal.SealImagesTest.read;
import static com.valvotra.seal.SealImagesTest.red;
import static com.valvotra.seal.SealImagesTest.upperTextPolicy;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import esign.util.constant.SealImageFactory;
import esign.utils.constant.type.Template;
import esign.utils.exception.FormattedException;
import esign.utils.filter.ReplaceRule;
import esign.utils.filter.TextReplacer;
import esign.utils.graphics.GraphicsTool;
import esign.utils.graphics.ImageType;
import esign.utils.graphics.SealImage;
import esign.utils.graphics.impl.TextElement;
import esign.utils.graphics.impl.TitledBlock;
import esign.utils.graphics.paragraph.ParagraphFactory;
import esign.utils.graphics.paragraph.TextLines;
import esign.utils.graphics.seal.OfficialSealCentral;
import esign.utils.graphics.seal.OfficialSealLoader;
import esign.utils.graphics.seal.SealInfo;

/** Jobs J8-J12: the esign seal engine. */
class EsignSealTest {

    @Test
    void personalStampsOfEveryTypeAndLength() throws Exception {
        // Each template is passed by its disc() string, the same form renderStamp takes as its
        // type argument elsewhere ("square").
        for (Template type : new Template[] {Template.SQUARE, Template.RECTANGLE, Template.BORDERLESS, Template.HWXKBORDER,
                Template.FZKC, Template.HWLS, Template.HWXK, Template.HYLSF, Template.YGYJFCS, Template.YGYMBXS, Template.YYGXSF}) {
            // n takes 2, 6, 10, 14 and 18, so each template is drawn with short and long names,
            // and the assertion message names the failing template and length.
            for (int n = 2; n <= 18; n += 4) {
                // renderStamp returns a stream, which ImageIO.read decodes back into an image for
                // counting.
                BufferedImage img = ImageIO.read(new Stamp().renderStamp("张".repeat(n), type.disc(), Color.RED));
                assertTrue(red(img) > 300, type + " " + n);
            }
        }
        // A null type must still produce a stamp with red ink.
        assertTrue(red(ImageIO.read(new Stamp().renderStamp("张三", null, Color.RED))) > 300);
        // A nine-character stamp is drawn first on this object so that the two-character stamp
        // after it must match a fresh Stamp byte for byte; no size or layout from an earlier call
        // may carry over.
        Stamp reused = new Stamp();
        reused.renderStamp("一二三四五六七八九", "square", Color.RED);
        assertArrayEquals(new Stamp().renderStamp("张三", "square", Color.RED).readAllBytes(),
                reused.renderStamp("张三", "square", Color.RED).readAllBytes(), "a small stamp after a large one");
    }

    @Test
    void officialSealOnBothPaths() throws Exception {
        // getCreater is keyed by the firm name and returns null for a one-character name, as the
        // last assertion shows.
        SealRenderer template = SealImageFactory.getCreater("测试印章有限公司");
        template.setFirm("测试印章有限公司");
        template.setSealType("star");
        BufferedImage img = template.generateImage();
        // The rectangle from (140,140) to (160,160) must hold the star, and the top 60-pixel band
        // must hold the ring and the surrounding text.
        assertTrue(red(img, 140, 140, 160, 160) > 200, "star");
        assertTrue(red(img, 0, 0, 300, 60) > 800, "ring and text");

        SealRenderer direct = SealImageFactory.getCreater("测试印章有限公司");
        direct.setFirm("测试印章有限公司");
        direct.setName("合同专用章");
        direct.setRune("一二三");
        direct.setSealType("star");
        BufferedImage d = direct.generateImage();
        assertTrue(red(d) > 5000);
        assertTrue(red(read(direct.toPngBytes())) > 5000);
        // Two calls on the same renderer must give identical PNG bytes, so the rune text cannot
        // vary between calls.
        assertArrayEquals(direct.toPngBytes(), direct.toPngBytes(), "the lower text reads the same each time");
        direct.setSealType("dedicated");
        assertTrue(red(read(direct.toPngBytes())) > 3000);
        // An unknown seal type still has to render, checked against the same 3000 floor as
        // "dedicated" rather than the 5000 used for "star".
        direct.setSealType("missing-image");
        assertTrue(red(read(direct.toPngBytes())) > 3000, "a missing centre image leaves the ring and texts");
        assertNull(SealImageFactory.getCreater("一"));
    }

    @Test
    void lowLevelSealRenderer(@TempDir Path dir) throws Exception {
        OfficialSealLoader loader = new OfficialSealLoader();
        // loadDefault must run before selectTemplate; the argument passed later matches the length
        // of the surround text, 8 characters here and 1 for "印" below.
        loader.loadDefault();
        SealInfo info = new SealInfo();
        info.setTextSurround("测试印章有限公司");
        info.setColor(esign.utils.constant.type.Color.RED);
        info.setCentral(OfficialSealCentral.STAR_DRAW);
        SealImage seal = new esign.utils.graphics.SealRenderer(loader.selectTemplate(8)).render(info);
        assertTrue(red(seal.getImage(), 140, 140, 160, 160) > 200);
        assertTrue(red(read(seal.toBytes(ImageType.PNG))) > 1000);
        File f = dir.resolve("s.png").toFile();
        seal.writeTo(ImageType.PNG, f.getPath());
        // The saved PNG of this template is 300 pixels wide.
        assertEquals(300, ImageIO.read(f).getWidth());
        assertNotNull(ImageIO.read(seal.toStream(ImageType.PNG)));
        info.setTextSurround("印");
        BufferedImage one = new esign.utils.graphics.SealRenderer(loader.selectTemplate(1)).render(info).getImage();
        // A single character must land in the narrow top-centre window, x 135 to 165 and y 20 to
        // 58.
        assertTrue(red(one, 135, 20, 165, 58) > 100, "one character on top");
        info.setTextUp("合同");
        // The policy from upperTextPolicy is loaded onto the same loader before template 1 is
        // selected again, and the render must then put ink in the band y 200 to 260.
        loader.loadFromStream(upperTextPolicy("\"size\":40,\"realHeight\":40"));
        one = new esign.utils.graphics.SealRenderer(loader.selectTemplate(1)).render(info).getImage();
        assertTrue(red(one, 100, 200, 200, 260) > 100, "upper text drawn");
        // An unknown template number gives code 200063, and selecting with no argument gives
        // 1000014.
        assertEquals(200063, assertThrows(FormattedException.class, () -> loader.selectTemplate(99)).getCode());
        assertEquals(1000014, assertThrows(FormattedException.class, () -> loader.selectTemplate()).getCode());
    }

    @Test
    void paragraphWithBorder() throws Exception {
        TextLines main = new TextLines();
        main.setLines("测试印章有限公司", "合同专用章");
        main.setColor(esign.utils.constant.type.Color.RED);
        TextLines item = new TextLines();
        item.setLines("编号一二三");
        item.setColor(esign.utils.constant.type.Color.RED);
        BufferedImage img = ParagraphFactory.generate(main, item).getImage();
        // The same frame check with 4 is applied to both the two-line and four-line paragraphs.
        assertFramed(img, 4);
        assertTrue(red(img, 0, 0, img.getWidth(), img.getHeight() / 3) > 500, "first line drawn in colour");
        TextLines four = new TextLines();
        four.setLines("测试印章有限公司", "合同专用章", "第三行文字", "第四行文字");
        four.setColor(esign.utils.constant.type.Color.RED);
        BufferedImage tall = ParagraphFactory.generate(four, item).getImage();
        assertFramed(tall, 4);
        // A band starts at a row with red after a row without it. Scanning from 5 pixels inside
        // each edge keeps the frame out of the count, so four main lines plus the item line must
        // give exactly five bands.
        int bands = 0;
        boolean inked = false;
        for (int y = 5; y < tall.getHeight() - 5; y++) {
            boolean row = red(tall, 5, y, tall.getWidth() - 5, y + 1) > 0;
            bands += row && !inked ? 1 : 0;
            inked = row;
        }
        assertEquals(5, bands, "five lines, none on another");
        TextLines tooLong = new TextLines();
        tooLong.setLines("字".repeat(120));
        // A 120-character line is rejected with 200063, the same code as an unknown seal template.
        assertEquals(200063, assertThrows(FormattedException.class, () -> ParagraphFactory.generate(tooLong, item)).getCode());
    }

    @Test
    void titledBlockAndTextFilter() throws Exception {
        TitledBlock block = new TitledBlock();
        block.setTitle(new TextElement("标题"));
        block.addLine(new TextElement("第一行"));
        block.getTitle().getOption().setColor(esign.utils.constant.type.Color.RED);
        block.getLines().get(0).getOption().setColor(esign.utils.constant.type.Color.RED);
        block.getBorder().setBorder(4);
        // The block goes through Base64 and back so its size (w, h) can be measured from the
        // decoded image.
        String b64 = GraphicsTool.INSTANCE.createTextTemplate(block).toBase64();
        BufferedImage block2 = read(Base64Utils.decode(b64));
        int w = block2.getWidth(), h = block2.getHeight();
        // The canvas is 60 pixels taller so draw can be called at y 60; rows 0 to 57 must stay
        // empty, which leaves 3 pixels of slack above the given y.
        BufferedImage shifted = new BufferedImage(w, h + 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shifted.createGraphics();
        block.draw(g, 0, 60, true, true);
        g.dispose();
        assertEquals(0, red(shifted, 0, 0, w, 57), "frame and lines drawn below its y");
        // The right half, inside the 4-pixel border and below the offset, must hold the first line
        // drawn beside the title.
        assertTrue(red(shifted, w / 2, 64, w - 4, h + 56) > 500, "line beside the title");
        // compress is asked for 12 by 7 and must return exactly 12 pixels wide.
        assertEquals(12, esign.utils.graphics.GraphicsProcessor.INSTANCE.compress(block2, 12, 7).getWidth());
        // Each rule replaces only its own target, so "abcd" becomes "a*c*".
        assertEquals("a*c*", new TextReplacer(new ReplaceRule("b", "*"), new ReplaceRule("d", "*")).replace("abcd"));
    }
}
