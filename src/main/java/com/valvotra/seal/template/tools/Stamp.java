/*
 * Renders seal images. renderSealPng picks a seal type from the text length when none is given,
 * and pads short names with 之印 or 印 so they fill a grid. It then sizes the canvas and stroke from
 * the padded length, draws a border for bordered types, places each character at fixed or computed
 * positions, and encodes the indexed image as PNG bytes. renderTextImage separately draws an array
 * of lines into an ARGB image sized from font metrics. Both paths resolve fonts through FontLoader
 * and SdkUtils.loadFont. renderSealPng writes text, canvas size and stroke width into instance
 * fields and reads them back later in the same call, so calls on one instance share that state.
 */
package com.valvotra.seal.template.tools;

import com.valvotra.seal.graphics.GraphicsTool;
import com.valvotra.tech.sdk.utils.SdkUtils;

import esign.utils.StringUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * 类Stamp实现了印章的图片生成
 */
public class Stamp {

    /**
     * Evaluated once when the class loads; isSdkValid returns this cached result without asking
     * SdkUtils again.
     */
    private static boolean sdkValid = SdkUtils.isSdkValid();

    /**
     * Shared palette for every seal canvas built in renderSealPng; the indexed image it backs is
     * what ImageIO encodes as PNG.
     */
    private static final IndexColorModel sealColorModel = GraphicsTool.CM_SEAL;

    /**
     * canvasWidth.画布的宽
     */
    private int canvasWidth = 255;

    /**
     * canvasHeight.印章边框的高
     */
    private int canvasHeight = 255;

    /**
     * 印章文字
     */
    private String text = "张三";

    /**
     * fontFamily.字体 fontSize.字号 strokeWidth.线宽
     */
    private String fontFamily = "simsun";

    /**
     * Point size used by every createSealFont call, and so by every seal font; renderTextImage
     * takes its own size instead.
     */
    private int fontSize = 100;

    /**
     * Reset to 8 at the start of each renderSealPng call and raised to 12 or 16 for the larger
     * square geometries. It sets the border pen width and also the inset used by the computed
     * character positions.
     */
    private int strokeWidth = 8;

    // 是否按类型的border后缀选择字体
    private boolean useBorderFont = true;

    // 是否使用固定排版
    private boolean fixedLayout = true;

    /**
     * 创建索引颜色模型，索引0为透明
     *
     * @return 颜色模型
     */
    static IndexColorModel createSealColorModel() {
        // A 1x1 TYPE_BYTE_INDEXED image is created only to obtain the platform's default 256-entry
        // palette, whose red, green and blue entries are copied below.
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_INDEXED);
        IndexColorModel colorModel = (IndexColorModel) image.getColorModel();
        byte[] reds = new byte[256];
        byte[] greens = new byte[256];
        byte[] blues = new byte[256];
        byte[] alphas = new byte[256];
        colorModel.getReds(reds);
        colorModel.getGreens(greens);
        colorModel.getBlues(blues);
        // Every entry starts fully opaque; only index 0 is then changed, to white RGB with zero
        // alpha, so pixels at index 0 are transparent rather than black.
        Arrays.fill(alphas, (byte) 255);
        // 透明
        alphas[0] = 0;
        // 白
        reds[0] = (byte) 255;
        greens[0] = (byte) 255;
        blues[0] = (byte) 255;

        // 8 bits per pixel and 256 entries match the four arrays; passing the alpha array gives
        // the palette per-entry transparency.
        return new IndexColorModel(8, 256, reds, greens, blues, alphas);
    }

    /**
     * hexToColor.将十六进制颜色值转换为色值
     *
     * @param value 十六进制颜色值
     * @return 颜色
     * @throws NumberFormatException 颜色值格式错误
     */
    public static Color hexToColor(String value) throws NumberFormatException {
        // Parsed as base 16 with no prefix, so "ff0000" gives 16711680. "#ff0000", "0xff0000",
        // null, or an eight-digit value above 7fffffff such as "ffff0000" throws
        // NumberFormatException.
        int colorInt = Integer.parseInt(value, 16);
        // Color(int) reads only the low 24 bits as RGB and makes the colour fully opaque; 16711680
        // becomes red 255, green 0, blue 0.
        return new Color(colorInt);
    }

    /**
     * renderSealPng.将传入的印章文字，印章类型，印章颜色输出为PNG图片字节流
     * artName.印章文字 artType.印章类型 color.颜色
     *
     * @return PNG图片字节流
     * @throws IOException 图片写入失败
     */
    public InputStream renderSealPng(String artName, String artType, Color color)
            throws IOException {
        /*
         * 逻辑: 根据印章文字的长度和印章类型来排版预览图文字
         */
        this.text = artName;
        // Canvas size and stroke are reset on every call because the branches below change them
        // only for certain lengths; without the reset, a call would inherit the previous render's
        // geometry.
        this.canvasWidth = 255;
        this.canvasHeight = 255;
        this.strokeWidth = 8;
        if (StringUtil.isBlank(artType)) {
            // With no type given, lengths up to 4, 7 to 9 and 14 to 16 become square, since they
            // pad to a 2x2, 3x3 or 4x4 grid. Every other length becomes rectangle; for example, a
            // 5-character name goes to rectangle.
            if (this.text.length() <= 4 || (this.text.length() >= 7 && this.text.length() <= 9)
                    || (this.text.length() >= 14 && this.text.length() <= 16)) {
                artType = "square";
            } else {
                artType = "rectangle";
            }
        }
        // 印章文字为2时添加"之印"
        if ("square".equals(artType) || "hwxkborder".equals(artType)) {
            // Square seals with 2 or 3 characters are padded to 4 on the 255 canvas, so 张三 becomes
            // 张三之印. Lengths 5, 6 and anything above 16 match no case here and keep the 255 canvas
            // with an 8-pixel stroke.
            if (this.text.length() >= 2 && this.text.length() <= 4) {
                if (this.text.length() == 2) {
                    text += "之印";
                }
                if (this.text.length() == 3) {
                    text += "印";
                }
            } else if (this.text.length() >= 7 && this.text.length() <= 9) {
                // 7 to 9 characters pad to 9 for the 3x3 layout, on a 382 canvas with a 12-pixel
                // stroke.
                this.strokeWidth = 12;
                this.canvasWidth = 382;
                this.canvasHeight = 382;
                if (this.text.length() == 7) {
                    text += "之印";
                }
                if (this.text.length() == 8) {
                    text += "印";
                }
            } else if (this.text.length() >= 14 && this.text.length() <= 16) {
                // 14 to 16 characters pad to 16 for the 4x4 layout, on a 510 canvas with a
                // 16-pixel stroke.
                this.strokeWidth = 16;
                this.canvasWidth = 510;
                this.canvasHeight = 510;
                if (this.text.length() == 14) {
                    text += "之印";
                }
                if (this.text.length() == 15) {
                    text += "印";
                }
            }
        } else {
            // Every non-square type, including rectangle, borderless and font-name types, is sized
            // here. canvasHeight is the border's height, while canvasWidth is also the side of the
            // square image allocated below.
            if (text.length() == 2) {
                canvasWidth = 255;
                canvasHeight = 127;
            } else if (text.length() == 3) {
                canvasWidth = 382;
                canvasHeight = 127;
            } else if (text.length() == 4
                    && ("rectangle".equals(artType) || "borderless".equals(artType))) {
                // Length 4 is resized only for rectangle and borderless. Other types fall through
                // every case and keep the 255 square, which the computed 2x2 layout for font-name
                // types uses.
                canvasWidth = 510;
                canvasHeight = 127;
            } else if ((text.length() == 5 || text.length() == 6)) {
                // 5 pads to 6 for a 3-column by 2-row grid on a 382 by 255 frame.
                canvasWidth = 382;
                canvasHeight = 255;
                if (text.length() == 5) {
                    text += "印";
                }
            } else if (text.length() == 7 || text.length() == 8) {
                // 7 pads to 8 for a 4-column by 2-row grid on a 510 by 255 frame.
                canvasWidth = 510;
                canvasHeight = 255;
                if (text.length() == 7) {
                    text += "印";
                }
            } else if (text.length() == 9) {
                // Rectangle and borderless pad 9 to 10 for a 5-by-2 grid on a 637 canvas. Other
                // types keep 9 characters and take the 3x3 square geometry with a 12-pixel stroke.
                if ("rectangle".equals(artType) || "borderless".equals(artType)) {
                    canvasWidth = 637;
                    canvasHeight = 255;
                    text += "印";
                } else {
                    this.strokeWidth = 12;
                    this.canvasWidth = 382;
                    this.canvasHeight = 382;
                }
            } else if (text.length() >= 10 && text.length() <= 12) {
                // 10 gains 之印 and 11 gains 印, so 10 to 12 all reach 12 characters for a 4-by-3
                // grid.
                canvasWidth = 510;
                canvasHeight = 382;
                if (text.length() == 11) {
                    text += "印";
                }
                if (text.length() == 10) {
                    text += "之印";
                }
            } else if (text.length() >= 13 && text.length() <= 15) {
                // 13 to 15 pad to 15 the same way, 13 with 之印 and 14 with 印, for a 5-by-3 grid.
                canvasWidth = 637;
                canvasHeight = 382;
                if (text.length() == 14) {
                    text += "印";
                }
                if (text.length() == 13) {
                    text += "之印";
                }
            } else if (text.length() == 16) {
                // Rectangle types turn 16 characters into 18 for a 6-by-3 grid. Other types stay
                // at 16 on the 4x4 square geometry of 510 with a 16-pixel stroke.
                if ("rectangle".equals(artType) || "borderless".equals(artType)) {
                    canvasWidth = 765;
                    canvasHeight = 382;
                    text += "之印";
                } else {
                    this.strokeWidth = 16;
                    this.canvasWidth = 510;
                    this.canvasHeight = 510;
                }
            } else if (text.length() == 17 || text.length() == 18) {
                // 17 pads to 18. Texts longer than 18 match nothing here and keep the 255 square
                // canvas and 8-pixel stroke.
                canvasWidth = 765;
                canvasHeight = 382;
                if (text.length() == 17) {
                    text += "印";
                }
            }

        }
        // 印章画面绘制
        BufferedImage bImg = new BufferedImage(canvasWidth, canvasWidth, BufferedImage.TYPE_BYTE_INDEXED, sealColorModel);// 画布
        // The canvas allocated above is square, canvasWidth on each side, and any rectangle border
        // below is centred vertically within it.
        Graphics2D g2d = bImg.createGraphics();
        // Default family for the font lookup; only borderless seals replace it, with simfang.
        String family = this.fontFamily;

        // 方形、长方形及无边框印章的排版
        if ("square".equals(artType) || "rectangle".equals(artType) || "borderless".equals(artType)
                || "hwxkborder".equals(artType)) {
            // 印章边框绘制
            if (!"borderless".equals(artType)) {
                // Colour and stroke are set before the border is drawn, so it takes the seal
                // colour at the chosen width; borderless seals skip this and get no border.
                g2d.setColor(color);// 设置画笔颜色
                g2d.setStroke(new BasicStroke(strokeWidth));
            } else {
                family = "simfang";
            }

            if ("square".equals(artType) || "hwxkborder".equals(artType)) {
                // Square and hwxkborder seals frame the whole canvas starting at the origin.
                g2d.drawRect(0, 0, canvasWidth, canvasHeight);
            } else if ("rectangle".equals(artType)) {
                // Centres the frame vertically in the square image. For 2 characters, 255/2 -
                // 127/2 = 127 - 63 = 64, so it spans y 64 to 191.
                g2d.drawRect(0, canvasWidth / 2 - canvasHeight / 2, canvasWidth, canvasHeight);
            }
            // 类型以border结尾时使用其前缀对应的字体
            Font sealFont;

            // The last six characters of artType are compared with border. hwxkborder loads the
            // hwxk font, while square (its own six characters), rectangle and borderless (ending
            // erless) use family. Every type that reaches this branch has at least six characters,
            // so the substring start is never negative.
            if (useBorderFont) {
                // 判断是否含有border后缀
                String suffix = artType.substring(artType.length() - 6, artType.length());
                if (suffix.equals("border")) {
                    // Strips the six-character suffix, so hwxkborder becomes hwxk, which is then
                    // resolved through FontLoader.
                    sealFont = createSealFont(artType.substring(0, artType.length() - 6));
                } else {
                    sealFont = createSealFont(family);
                }
            } else {
                sealFont = createSealFont(family);
            }

            // The font is set before the first getFontMetrics call below, so every ascent used in
            // the computed layouts belongs to this font.
            g2d.setFont(sealFont);
            g2d.setColor(color);// 设置字体颜色

            // 方形印章按固定布局排版
            if (("square".equals(artType) || "hwxkborder".equals(artType))
                    && text.length() == 4 && fixedLayout) {
                // 2x2 layout read in columns from the right. Characters 0 and 1 fill the right
                // column at x = 255/2 + 8 = 135; characters 2 and 3 fill the left column at x =
                // 16. Rows start at strokeWidth plus ascent, and at that plus half the height, so
                // for 张三之印, 张 and 三 stand on the right.
                g2d.drawString(text.substring(0, 1), canvasWidth / 2 + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth / 2 + strokeWidth,
                        strokeWidth + canvasHeight / 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), strokeWidth + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(3, 4), strokeWidth + strokeWidth,
                        strokeWidth + canvasHeight / 2 + g2d.getFontMetrics().getAscent());
            } else if (("square".equals(artType) || "hwxkborder".equals(artType))
                    && text.length() == 16 && fixedLayout) {
                // 4x4 layout, again right column first. With width 510 and stroke 16, the columns
                // sit at x 366, 251, 143 and 32, and the rows at 16, 135, 255 and 374, each row
                // value plus the font ascent.
                g2d.drawString(text.substring(0, 1), canvasWidth * 3 / 4 - strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth * 3 / 4 - strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), canvasWidth * 3 / 4 - strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(3, 4), canvasWidth * 3 / 4 - strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(4, 5), canvasWidth * 2 / 4 - strokeWidth / 4,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(5, 6), canvasWidth * 2 / 4 - strokeWidth / 4,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(6, 7), canvasWidth * 2 / 4 - strokeWidth / 4,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(7, 8), canvasWidth * 2 / 4 - strokeWidth / 4,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(8, 9), canvasWidth / 4 + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(9, 10), canvasWidth / 4 + strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(10, 11), canvasWidth / 4 + strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(11, 12), canvasWidth / 4 + strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(12, 13), strokeWidth + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(13, 14), strokeWidth + strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(14, 15), strokeWidth + strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(15, 16), strokeWidth + strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());
            } else if (("square".equals(artType) || "hwxkborder".equals(artType))
                    && text.length() == 9 && fixedLayout) {
                // 3x3 layout on the 382 canvas with a 12-pixel stroke. Columns sit at 382*2/3 - 12
                // = 242, 382/3 + 6 = 133 and 12*5/2 = 30, read right to left. Rows sit at 24, 6 +
                // 127 = 133 and -12 + 254 = 242, each plus the ascent.
                g2d.drawString(text.substring(0, 1), canvasWidth * 2 / 3 - strokeWidth,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth * 2 / 3 - strokeWidth,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), canvasWidth * 2 / 3 - strokeWidth,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(3, 4), canvasWidth / 3 + strokeWidth / 2,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(4, 5), canvasWidth / 3 + strokeWidth / 2,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(5, 6), canvasWidth / 3 + strokeWidth / 2,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(6, 7), strokeWidth * 5 / 2,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(7, 8), strokeWidth * 5 / 2,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(8, 9), strokeWidth * 5 / 2,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());
            } else if (("rectangle".equals(artType) || "borderless".equals(artType))
                    && fixedLayout) {
                // Rectangle and borderless layouts use absolute pixel positions chosen per padded
                // length, reading left to right in rows. Lengths 2 to 4 read from artName, which
                // equals text here because those lengths are never padded in this branch.
                if (text.length() == 2) {
                    g2d.drawString(artName.substring(0, 1), 20, 160);
                    g2d.drawString(artName.substring(1, 2), 140, 160);
                } else if (text.length() == 3) {
                    // Baselines move from 160 to 225 to 290 as the length grows from 2 to 4,
                    // following the centred 127-high frame. For 3 characters it spans y 128 to
                    // 255; for 4 characters it spans 192 to 319.
                    g2d.drawString(artName.substring(0, 1), 20, 225);
                    g2d.drawString(artName.substring(1, 2), 140, 225);
                    g2d.drawString(artName.substring(2, 3), 260, 225);
                } else if (text.length() == 4) {
                    g2d.drawString(artName.substring(0, 1), 20, 290);
                    g2d.drawString(artName.substring(1, 2), 140, 290);
                    g2d.drawString(artName.substring(2, 3), 260, 290);
                    g2d.drawString(artName.substring(3, 4), 380, 290);
                } else if (text.length() == 6) {
                    // Six characters, including a padded 5, form 3 columns at x 20, 135 and 255 by
                    // 2 rows at baselines 170 and 280.
                    g2d.drawString(text.substring(0, 1), 20, 170);
                    g2d.drawString(text.substring(1, 2), 135, 170);
                    g2d.drawString(text.substring(2, 3), 255, 170);
                    g2d.drawString(text.substring(3, 4), 20, 280);
                    g2d.drawString(text.substring(4, 5), 135, 280);
                    g2d.drawString(text.substring(5, 6), 255, 280);
                } else if (text.length() == 8) {
                    g2d.drawString(text.substring(0, 1), 20, 240);
                    g2d.drawString(text.substring(1, 2), 140, 240);
                    g2d.drawString(text.substring(2, 3), 260, 240);
                    g2d.drawString(text.substring(3, 4), 380, 240);
                    g2d.drawString(text.substring(4, 5), 20, 350);
                    g2d.drawString(text.substring(5, 6), 140, 350);
                    g2d.drawString(text.substring(6, 7), 260, 350);
                    g2d.drawString(text.substring(7, 8), 380, 350);
                } else if (text.length() == 10) {
                    // Ten characters, including a padded 9, fill 5 columns by 2 rows on the 637
                    // canvas, whose frame spans y 191 to 446.
                    g2d.drawString(text.substring(0, 1), 20, 300);
                    g2d.drawString(text.substring(1, 2), 140, 300);
                    g2d.drawString(text.substring(2, 3), 260, 300);
                    g2d.drawString(text.substring(3, 4), 380, 300);
                    g2d.drawString(text.substring(4, 5), 500, 300);
                    g2d.drawString(text.substring(5, 6), 20, 410);
                    g2d.drawString(text.substring(6, 7), 140, 410);
                    g2d.drawString(text.substring(7, 8), 260, 410);
                    g2d.drawString(text.substring(8, 9), 380, 410);
                    g2d.drawString(text.substring(9, 10), 500, 410);
                } else if (text.length() == 12) {
                    g2d.drawString(text.substring(0, 1), 20, 180);
                    g2d.drawString(text.substring(1, 2), 140, 180);
                    g2d.drawString(text.substring(2, 3), 260, 180);
                    g2d.drawString(text.substring(3, 4), 380, 180);
                    g2d.drawString(text.substring(4, 5), 20, 290);
                    g2d.drawString(text.substring(5, 6), 140, 290);
                    g2d.drawString(text.substring(6, 7), 260, 290);
                    g2d.drawString(text.substring(7, 8), 380, 290);
                    g2d.drawString(text.substring(8, 9), 20, 400);
                    g2d.drawString(text.substring(9, 10), 140, 400);
                    g2d.drawString(text.substring(10, 11), 260, 400);
                    g2d.drawString(text.substring(11, 12), 380, 400);
                } else if (text.length() == 15) {
                    g2d.drawString(text.substring(0, 1), 20, 240);
                    g2d.drawString(text.substring(1, 2), 140, 240);
                    g2d.drawString(text.substring(2, 3), 260, 240);
                    g2d.drawString(text.substring(3, 4), 380, 240);
                    g2d.drawString(text.substring(4, 5), 500, 240);
                    g2d.drawString(text.substring(5, 6), 20, 350);
                    g2d.drawString(text.substring(6, 7), 140, 350);
                    g2d.drawString(text.substring(7, 8), 260, 350);
                    g2d.drawString(text.substring(8, 9), 380, 350);
                    g2d.drawString(text.substring(9, 10), 500, 350);
                    g2d.drawString(text.substring(10, 11), 20, 460);
                    g2d.drawString(text.substring(11, 12), 140, 460);
                    g2d.drawString(text.substring(12, 13), 260, 460);
                    g2d.drawString(text.substring(13, 14), 380, 460);
                    g2d.drawString(text.substring(14, 15), 500, 460);
                } else if (text.length() == 18) {
                    // Eighteen characters fill 6 columns by 3 rows on the 765 canvas. The frame
                    // there spans y 191 to 573, and the baselines 310, 420 and 530 fall inside it.
                    g2d.drawString(text.substring(0, 1), 20, 310);
                    g2d.drawString(text.substring(1, 2), 140, 310);
                    g2d.drawString(text.substring(2, 3), 260, 310);
                    g2d.drawString(text.substring(3, 4), 380, 310);
                    g2d.drawString(text.substring(4, 5), 500, 310);
                    g2d.drawString(text.substring(5, 6), 620, 310);
                    g2d.drawString(text.substring(6, 7), 20, 420);
                    g2d.drawString(text.substring(7, 8), 140, 420);
                    g2d.drawString(text.substring(8, 9), 260, 420);
                    g2d.drawString(text.substring(9, 10), 380, 420);
                    g2d.drawString(text.substring(10, 11), 500, 420);
                    g2d.drawString(text.substring(11, 12), 620, 420);
                    g2d.drawString(text.substring(12, 13), 20, 530);
                    g2d.drawString(text.substring(13, 14), 140, 530);
                    g2d.drawString(text.substring(14, 15), 260, 530);
                    g2d.drawString(text.substring(15, 16), 380, 530);
                    g2d.drawString(text.substring(16, 17), 500, 530);
                    g2d.drawString(text.substring(17, 18), 620, 530);
                }
            }

        } else {
            // 其他类型按类型名选择字体，不绘制边框
            g2d.setFont(createSealFont(artType));
            // Any other type is treated as a font name and no border is drawn. FontLoader matches
            // the name case-insensitively and falls back to FZKC for unknown names.
            g2d.setColor(color);
            if (text.length() == 2) {
                // Two and three characters use fixed positions with 100-pixel spacing; their
                // offsets differ from the rectangle layout's.
                g2d.drawString(artName.substring(0, 1), 30, 160);
                g2d.drawString(artName.substring(1, 2), 130, 160);
            } else if (text.length() == 3) {
                g2d.drawString(artName.substring(0, 1), 40, 225);
                g2d.drawString(artName.substring(1, 2), 140, 225);
                g2d.drawString(artName.substring(2, 3), 240, 225);
            } else if (text.length() == 4) {
                // Four characters reach here only with the 255 square canvas and 8-pixel stroke,
                // so this repeats the square 2x2 right-to-left column layout.
                g2d.drawString(text.substring(0, 1), canvasWidth / 2 + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth / 2 + strokeWidth,
                        strokeWidth + canvasHeight / 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), strokeWidth + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(3, 4), strokeWidth + strokeWidth,
                        strokeWidth + canvasHeight / 2 + g2d.getFontMetrics().getAscent());
            } else if (text.length() == 6) {
                g2d.drawString(text.substring(0, 1), 20, 170);
                g2d.drawString(text.substring(1, 2), 135, 170);
                g2d.drawString(text.substring(2, 3), 255, 170);
                g2d.drawString(text.substring(3, 4), 20, 280);
                g2d.drawString(text.substring(4, 5), 135, 280);
                g2d.drawString(text.substring(5, 6), 255, 280);
            } else if (text.length() == 8) {
                g2d.drawString(text.substring(0, 1), 20, 240);
                g2d.drawString(text.substring(1, 2), 140, 240);
                g2d.drawString(text.substring(2, 3), 260, 240);
                g2d.drawString(text.substring(3, 4), 380, 240);
                g2d.drawString(text.substring(4, 5), 20, 350);
                g2d.drawString(text.substring(5, 6), 140, 350);
                g2d.drawString(text.substring(6, 7), 260, 350);
                g2d.drawString(text.substring(7, 8), 380, 350);
            } else if (text.length() == 9 && fixedLayout) {
                // Nine characters keep the 382 square geometry set earlier for non-rectangle types
                // and reuse the 3x3 layout. With fixedLayout off, none of the later lengths match
                // either, so no text is drawn.
                g2d.drawString(text.substring(0, 1), canvasWidth * 2 / 3 - strokeWidth,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth * 2 / 3 - strokeWidth,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), canvasWidth * 2 / 3 - strokeWidth,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(3, 4), canvasWidth / 3 + strokeWidth / 2,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(4, 5), canvasWidth / 3 + strokeWidth / 2,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(5, 6), canvasWidth / 3 + strokeWidth / 2,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(6, 7), strokeWidth * 5 / 2,
                        strokeWidth * 2 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(7, 8), strokeWidth * 5 / 2,
                        strokeWidth / 2 + canvasHeight / 3 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(8, 9), strokeWidth * 5 / 2,
                        -strokeWidth + canvasHeight * 2 / 3 + g2d.getFontMetrics().getAscent());
            } else if (text.length() == 10) {
                g2d.drawString(text.substring(0, 1), 20, 300);
                g2d.drawString(text.substring(1, 2), 140, 300);
                g2d.drawString(text.substring(2, 3), 260, 300);
                g2d.drawString(text.substring(3, 4), 380, 300);
                g2d.drawString(text.substring(4, 5), 500, 300);
                g2d.drawString(text.substring(5, 6), 20, 410);
                g2d.drawString(text.substring(6, 7), 140, 410);
                g2d.drawString(text.substring(7, 8), 260, 410);
                g2d.drawString(text.substring(8, 9), 380, 410);
                g2d.drawString(text.substring(9, 10), 500, 410);
            } else if (text.length() == 12) {
                g2d.drawString(text.substring(0, 1), 20, 180);
                g2d.drawString(text.substring(1, 2), 140, 180);
                g2d.drawString(text.substring(2, 3), 260, 180);
                g2d.drawString(text.substring(3, 4), 380, 180);
                g2d.drawString(text.substring(4, 5), 20, 290);
                g2d.drawString(text.substring(5, 6), 140, 290);
                g2d.drawString(text.substring(6, 7), 260, 290);
                g2d.drawString(text.substring(7, 8), 380, 290);
                g2d.drawString(text.substring(8, 9), 20, 400);
                g2d.drawString(text.substring(9, 10), 140, 400);
                g2d.drawString(text.substring(10, 11), 260, 400);
                g2d.drawString(text.substring(11, 12), 380, 400);
            } else if (text.length() == 15) {
                g2d.drawString(text.substring(0, 1), 20, 240);
                g2d.drawString(text.substring(1, 2), 140, 240);
                g2d.drawString(text.substring(2, 3), 260, 240);
                g2d.drawString(text.substring(3, 4), 380, 240);
                g2d.drawString(text.substring(4, 5), 500, 240);
                g2d.drawString(text.substring(5, 6), 20, 350);
                g2d.drawString(text.substring(6, 7), 140, 350);
                g2d.drawString(text.substring(7, 8), 260, 350);
                g2d.drawString(text.substring(8, 9), 380, 350);
                g2d.drawString(text.substring(9, 10), 500, 350);
                g2d.drawString(text.substring(10, 11), 20, 460);
                g2d.drawString(text.substring(11, 12), 140, 460);
                g2d.drawString(text.substring(12, 13), 260, 460);
                g2d.drawString(text.substring(13, 14), 380, 460);
                g2d.drawString(text.substring(14, 15), 500, 460);
            } else if (text.length() == 16 && fixedLayout) {
                // Sixteen characters likewise keep the 510 square geometry with a 16-pixel stroke
                // and use the 4x4 computed layout.
                g2d.drawString(text.substring(0, 1), canvasWidth * 3 / 4 - strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(1, 2), canvasWidth * 3 / 4 - strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(2, 3), canvasWidth * 3 / 4 - strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(3, 4), canvasWidth * 3 / 4 - strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(4, 5), canvasWidth * 2 / 4 - strokeWidth / 4,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(5, 6), canvasWidth * 2 / 4 - strokeWidth / 4,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(6, 7), canvasWidth * 2 / 4 - strokeWidth / 4,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(7, 8), canvasWidth * 2 / 4 - strokeWidth / 4,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(8, 9), canvasWidth / 4 + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(9, 10), canvasWidth / 4 + strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(10, 11), canvasWidth / 4 + strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(11, 12), canvasWidth / 4 + strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());

                g2d.drawString(text.substring(12, 13), strokeWidth + strokeWidth,
                        strokeWidth + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(13, 14), strokeWidth + strokeWidth,
                        strokeWidth / 2 + canvasHeight / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(14, 15), strokeWidth + strokeWidth,
                        canvasHeight * 2 / 4 + g2d.getFontMetrics().getAscent());
                g2d.drawString(text.substring(15, 16), strokeWidth + strokeWidth,
                        -strokeWidth / 2 + canvasHeight * 3 / 4 + g2d.getFontMetrics().getAscent());
            } else if (text.length() == 18) {
                // Eighteen characters use the same 6-by-3 absolute grid as the rectangle branch,
                // on the 765 square canvas.
                g2d.drawString(text.substring(0, 1), 20, 310);
                g2d.drawString(text.substring(1, 2), 140, 310);
                g2d.drawString(text.substring(2, 3), 260, 310);
                g2d.drawString(text.substring(3, 4), 380, 310);
                g2d.drawString(text.substring(4, 5), 500, 310);
                g2d.drawString(text.substring(5, 6), 620, 310);
                g2d.drawString(text.substring(6, 7), 20, 420);
                g2d.drawString(text.substring(7, 8), 140, 420);
                g2d.drawString(text.substring(8, 9), 260, 420);
                g2d.drawString(text.substring(9, 10), 380, 420);
                g2d.drawString(text.substring(10, 11), 500, 420);
                g2d.drawString(text.substring(11, 12), 620, 420);
                g2d.drawString(text.substring(12, 13), 20, 530);
                g2d.drawString(text.substring(13, 14), 140, 530);
                g2d.drawString(text.substring(14, 15), 260, 530);
                g2d.drawString(text.substring(15, 16), 380, 530);
                g2d.drawString(text.substring(16, 17), 500, 530);
                g2d.drawString(text.substring(17, 18), 620, 530);
            }
        }

        // The PNG is encoded entirely in memory; an IOException from the write propagates to the
        // caller.
        ByteArrayOutputStream fos = new ByteArrayOutputStream();
        // 将内存中的图片写入流
        ImageIO.write(bImg, "png", fos);
        // toByteArray copies the buffer, and the returned stream reads that copy from position
        // zero.
        ByteArrayInputStream finput = new ByteArrayInputStream(fos.toByteArray());
        // 返回流
        return finput;
    }

    /**
     * The font comes from fontFamily at the given size. Image height is one line height per
     * string. Width is the pixel width of the longest string, widened to the height when narrower,
     * so the image is never narrower than it is tall. For example, 3 lines of height 30 with the
     * widest at 60 give adapt 30 and a 90x90 image.
     */
    public BufferedImage renderTextImage(String[] strings, int fontSize, Color color) {
        Font font = createFont(fontFamily, fontSize);
        int textHeight = getTextHeight(font);
        int imageHeight = textHeight * strings.length;
        int imageW0 = getTextWidth(font, longestText(strings));
        int adapt = imageHeight > imageW0 ? imageHeight - imageW0 : 0;
        // A new TYPE_INT_ARGB image starts with every pixel fully transparent, so only the drawn
        // glyphs are visible.
        BufferedImage bImg = new BufferedImage(imageW0 + adapt, imageHeight,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = bImg.createGraphics();
        g2d.setFont(font);

        g2d.setColor(color);
        drawLines(g2d, strings, adapt, textHeight);
        // Releases the graphics context once drawing ends; the returned image remains usable.
        g2d.dispose();

        return bImg;
    }

    private void drawLines(Graphics2D g2d, String[] strings, int adapt, int textHeight) {
        int ascent = g2d.getFontMetrics().getAscent();
        // Half of the extra width becomes the left margin, centring the text block horizontally;
        // adapt 30 gives x 15.
        adapt = adapt / 2;
        for (int i = 0; i < strings.length; i++) {
            // Line i's baseline is the ascent plus i line heights, so the first line's ascent fits
            // between the top edge and its baseline.
            g2d.drawString(strings[i], adapt, ascent + textHeight * i);
        }
    }

    private int getTextHeight(Font font) {
        // Metrics come from the default toolkit rather than a Graphics2D, so they can be measured
        // before the image exists.
        FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(font);
        // getHeight is ascent plus descent plus leading, which is the spacing between successive
        // baselines used for both image height and line placement.
        return metrics.getHeight();
    }

    private int getTextWidth(Font font, String txt) {
        FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(font);
        return metrics.stringWidth(txt);
    }

    private String longestText(String[] texts) {
        // texts must hold at least one element, since index 0 is read unconditionally. Longest
        // means the most chars, not the widest in pixels, and on a tie the earlier entry wins
        // because the comparison is strict.
        String text = texts[0];
        for (int i = 1; i < texts.length; i++) {
            if (texts[i].length() > text.length()) {
                text = texts[i];
            }
        }
        return text;
    }

    private Font createSealFont(String artType) {
        // Always bold at the instance fontSize. The argument is mapped through FontLoader, so an
        // unknown name loads the FZKC font name.
        return SdkUtils.loadFont(FontLoader.from(artType).getFontName(), Font.BOLD, fontSize);
    }

    public Font createFont(String artType, int fontSize) {
        // Same lookup as createSealFont, but with the size supplied by the caller; renderTextImage
        // uses this one.
        return SdkUtils.loadFont(FontLoader.from(artType).getFontName(), Font.BOLD, fontSize);
    }

    public static boolean isSdkValid() {
        return sdkValid;
    }

    /**
     * Maps a type or family string to one of nine known font names. Each constant's string is both
     * its lookup key and the name passed to SdkUtils.loadFont.
     */
    public enum FontLoader {
        FZKC("fzkc"),
        HWLS("hwls"),
        HWXK("hwxk"),
        HYLSF("hylsf"),
        YGYJFCS("ygyjfcs"),
        YGYMBXS("ygymbxs"),
        YYGXSF("yygxsf"),
        SIMFANG("simfang"),
        SIMSUN("simsun");

        private Font fontTemplate;

        private String fontName;

        Logger logger = LoggerFactory.getLogger(FontLoader.class);

        FontLoader(String fileName) {
            this.fontName = fileName;
        }

        /**
         * Case-insensitive linear scan over all constants. No match returns FZKC, including null
         * input, because equalsIgnoreCase(null) is false, so callers always receive a constant.
         */
        public static FontLoader from(String s) {
            for (FontLoader fd : FontLoader.values()) {
                if (fd.fontName.equalsIgnoreCase(s)) {
                    return fd;
                }
            }
            return FZKC;
        }

        public Font getFont(int style, float size) {
            // Derives a new Font from fontTemplate with the given style and size; the template
            // itself is left unchanged.
            return fontTemplate.deriveFont(style, size);
        }

        public String getFontName() {
            return fontName;
        }
    }
}
