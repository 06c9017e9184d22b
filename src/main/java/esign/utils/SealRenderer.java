/*
 * Draws a round seal image from the settings held in its fields. generateImage and toPngBytes
 * create an indexed image 16 pixels larger than width and height, shift the origin by 8 and call
 * drawSeal. drawSeal moves the origin to the centre and draws, in order: a star or a classpath
 * picture, the outer ring, the squeezed name below the centre, the firm text on the upper arc and
 * the reversed rune on the lower arc. When both rune and name are empty, generateImage instead
 * passes firm, sealType and colorType to a template renderer from the graphics package.
 */
package esign.utils;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.GraphicsTool;
import esign.utils.graphics.seal.OfficialSealCentral;
import esign.utils.graphics.seal.OfficialSealLoader;
import esign.utils.graphics.seal.SealInfo;
import esign.utils.graphics.seal.SealTemplate;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

public class SealRenderer {
	
	/**
	 * Palette for every indexed image built here, including the scaled files in scaleToPngStream.
	 */
	private static final IndexColorModel sealColorModel = GraphicsTool.CM_SEAL;

	/**
	 * Used only on the template path of generateImage, where loadDefault runs again before each
	 * template is chosen.
	 */
	private OfficialSealLoader templateFactory = new OfficialSealLoader();
	
	/**
	 * Copies the palette of a default 8-bit indexed image and makes every entry opaque except
	 * index 0, which becomes white with alpha 0. A new indexed raster starts at index 0, so pixels
	 * that are never drawn come out transparent.
	 */
	static IndexColorModel createSealColorModel() {
		BufferedImage src = new BufferedImage(1, 1,
				BufferedImage.TYPE_BYTE_INDEXED);

		IndexColorModel icm = (IndexColorModel) src.getColorModel();

		int mapSize = icm.getMapSize();
		byte reds[] = new byte[mapSize];
		byte greens[] = new byte[mapSize];
		byte blues[] = new byte[mapSize];
		byte alphas[] = new byte[mapSize];

		icm.getReds(reds);
		icm.getGreens(greens);
		icm.getBlues(blues);

		Arrays.fill(alphas, (byte) 255);

		alphas[0] = 0;

		// make black background transparent
		blues[0] = (byte) 255;
		greens[0] = (byte) 255;
		reds[0] = (byte) 255;

		return new IndexColorModel(8, mapSize, reds, greens, blues, alphas);
	}
	
	// ---instance members---

	private int nameOffset = 110;

	/**
	 * Diameter of the outer ring along x. The image adds 8 pixels on each side, which covers half
	 * of the default 14.2 border stroke (7.1).
	 */
	private int width = 480;

	private int height = 480;

	/**
	 * Outer radius of the star drawn when sealType is "star".
	 */
	private float radius = 86;

	/**
	 * Shapes both arcs in drawSeal: with 120, the firm text runs from 180 to 360 degrees and the
	 * rune from 10 to 170.
	 */
	private float firmAngle = 120;

	private String name;

	private Color nameColor = Color.RED;

	private String firm;

	private Color firmColor = Color.RED;

	private Font nameFont = new Font("simsun", Font.BOLD, 40);

	/**
	 * drawSeal rebuilds this from firmFontSize on every call, at full size for the firm text and
	 * at half size for the rune.
	 */
	private Font firmFont = null;

	private int firmFontSize = 60;

	/**
	 * Added to half the width to give the text radius; it stays 0 unless set.
	 */
	private int firmFontWidth;

	/**
	 * Horizontal squeeze applied to each firm and rune character.
	 */
	private float firmScale = 0.7f;

	private float borderWidth = 14.2f;

	private Color borderColor = Color.RED;

	private float signBorderWidth = 5f;

	private Color signBorderColor = Color.RED;

	private Color signFillColor = Color.RED;

	/**
	 * Either "star", "oval" or the base name of a PNG under /images; setSealType maps a blank
	 * value to "star".
	 */
	private String sealType;

	private String rune;
	
	/**
	 * Read only by the template path; setColorType keeps it in step with the AWT colour fields.
	 */
	private esign.utils.constant.type.Color colorType = esign.utils.constant.type.Color.RED;

	/**
	 * 画印章
	 */
	public void drawSeal(Graphics2D g2d) {
		// 移到中心点
		g2d.translate(width / 2, height / 2);

		// 保存Stroke
		Stroke stroke = g2d.getStroke();

		// Picks the centre figure: a star, nothing for "oval", or any other value as the name of a
		// classpath picture.
		if (StringUtil.isEqual(sealType, "star")) {
			// 画个五角星
			Polygon polygon = createStarPolygon(radius);
			if (signFillColor != null) {
				g2d.setColor(signFillColor);
				g2d.fill(polygon);
			}
			g2d.setStroke(new BasicStroke(signBorderWidth));
			g2d.setColor(signBorderColor);
			g2d.draw(polygon);

		} else if (StringUtil.isEqual(sealType, "oval")) {
			// 不画任何图案

		} else {
			// 画图片印章
			try (InputStream inputStream = this.getClass().getResourceAsStream("/images/" + sealType + ".png")) {
				Image image = ImageIO.read(inputStream);
				// Places the picture's top-left corner 85 left of and 100 above the centre, drawn
				// at the picture's own size.
				g2d.drawImage(image, -85, -100, null);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// 画外圈样式
		g2d.setColor(borderColor);
		g2d.setStroke(new BasicStroke(borderWidth));
		// The bounds are centred on the origin, so with the default 480 the ring spans -240 to 240
		// on both axes.
		g2d.drawOval(-width / 2, -height / 2, width, height);

		// 恢复Stroke
		g2d.setStroke(stroke);

		// 画法人姓名字体
		g2d.setFont(nameFont);
		g2d.setColor(this.nameColor);

		FontMetrics fm = g2d.getFontMetrics();
		// 画法人名字
		if (this.name != null && !this.name.trim().equals("")) {
			int sw = fm.stringWidth(this.name);

			// sh is the line height minus 20, and sa raises the baseline by half of it before
			// nameOffset moves the name down. For example, ascent 37 and height 47 give sh 27, sa
			// 24 and a baseline at y 134.
			int sh = fm.getHeight() - 20;
			int sa = fm.getAscent() - (sh / 2);

			// 横向压缩绘制后再恢复
			g2d.scale(0.6D, 1D);
			g2d.drawString(this.name, -sw / 2, sa + this.nameOffset);
			g2d.scale(1D / 0.6D, 1D);
		}

		// 画企业名字字体
		this.firmFont = new Font("simsun", Font.BOLD, firmFontSize);
		g2d.setFont(this.firmFont);
		g2d.setColor(this.firmColor);

		fm = g2d.getFontMetrics();

		// Subtracted from the radius so the glyphs sit inside the ring; the extra 20 pulls them
		// further in.
		int sh = fm.getHeight() + 20;
		int length = this.firm.length();

		// 沿圆周逐字排列企业名字, 单字时居于正上方
		int cd = this.firmFontWidth + width / 2;
		// Angles are in degrees, with 0 pointing right and 90 pointing down, because Java2D
		// rotation turns x toward y. With firmAngle 120 and five characters, as is 180 and af is
		// 45, giving 180, 225, 270, 315 and 360: from the left, over the top, to the right. A
		// single character goes to 270, straight up, which also avoids dividing by zero.
		float af = length == 1 ? 0 : (300 - this.firmAngle) / (length - 1);
		float as = length == 1 ? 270 : 120 + this.firmAngle / 2;
		double ar = Math.toRadians(90);

		char[] cs = this.firm.toCharArray();
		// For each character: rotate to its angle, step out to the radius, turn 90 degrees so the
		// baseline is tangent and the glyph upright, squeeze, and draw centred. Each step is then
		// undone in reverse order so the next character starts from the centre frame.
		for (int i = 0; i < length; i++) {
			char c = cs[i];
			int sw = fm.charWidth(c);

			float a1 = as + af * i;
			double ar1 = Math.toRadians(a1);
			g2d.rotate(ar1);

			// If the line height were 70, then with width 480 and firmFontWidth 0 the baseline
			// radius is 240 - 90 = 150.
			float offset = cd - sh;
			g2d.translate(offset, 0);
			g2d.rotate(ar);
			g2d.scale(this.firmScale, 1D);
			g2d.drawString(String.valueOf(c), -sw / 2, 0);
			g2d.scale(1.0F / this.firmScale, 1D);
			g2d.rotate(-ar);
			g2d.translate(-offset, 0);

			g2d.rotate(-ar1);
		}

		// 画符文
		if (!StringUtil.isBlank(this.rune)) {
			// Reversed because the characters are laid from the right end of the lower arc to the
			// left. The first character therefore lands at the left, and the text reads left to
			// right.
			String firm = reverseString(this.rune);
			// 画符文字体
			this.firmFont = new Font("simsun", Font.BOLD, firmFontSize / 2);
			g2d.setFont(this.firmFont);
			g2d.setColor(this.firmColor);

			fm = g2d.getFontMetrics();

			// No 20 is added here, unlike for the firm text, so the smaller rune glyphs sit one
			// line height inside the ring radius.
			sh = fm.getHeight();
			length = firm.length();

			cd = this.firmFontWidth + width / 2;

			// 单字时子字特殊坐标
			if (firm.length() == 1) {
				af = 0;
				as = 90;
			} else {
				af = (40 + this.firmAngle) / (length - 1);
				as = 40 + (60 - this.firmAngle) / 2;
			}
			// A further 270-degree turn keeps the glyph upright at the bottom, where the 90 used
			// for the firm text would leave it upside down.
			ar = Math.toRadians(270);

			cs = firm.toCharArray();
			for (int i = 0; i < length; i++) {
				char c = cs[i];
				int sw = fm.charWidth(c);

				float a1 = as + af * i;
				double ar1 = Math.toRadians(a1);
				g2d.rotate(ar1);

				float offset = cd - sh;
				g2d.translate(offset, 0);
				g2d.rotate(ar);

				g2d.scale(this.firmScale, 1D);
				g2d.drawString(String.valueOf(c), -sw / 2, 0);
				g2d.scale(1.0F / this.firmScale, 1D);

				g2d.rotate(-ar);
				g2d.translate(-offset, 0);

				g2d.rotate(-ar1);
			}
		}

	}

	/**
	 * Builds ten vertices 36 degrees apart. Even indices use the inner radius r, which is 0.381966
	 * times R, and odd indices use R. Because sin gives x and cos gives y with y pointing down,
	 * i=5 lands at (0, -R), so one tip points straight up. With R 86, r is about 32.8, and
	 * coordinates are truncated to int. A non-positive radius returns null.
	 */
	private Polygon createStarPolygon(float w) {
		if (w <= 0) {
			return null;
		}

		float R = w;
		float rota = 0.381966f;
		float r = R * rota;

		Point[] points = new Point[10];
		for (int i = 0; i < 10; i++) {
			if (i % 2 == 1) {
				points[i] = new Point(
						(int) (Math.sin(Math.PI / 5 * i) * R),
						(int) (Math.cos(Math.PI / 5 * i) * R));
			} else {
				points[i] = new Point(
						(int) (Math.sin(Math.PI / 5 * i) * r),
						(int) (Math.cos(Math.PI / 5 * i) * r));
			}
		}

		Polygon polygon = new Polygon();
		for (Point p : points) {
			polygon.addPoint(p.x, p.y);
		}
		return polygon;
	}

	public static String reverseString(String s) {
		// Inserting each char at the front yields the reverse, so "abc" becomes "cba".
		StringBuffer sbf = new StringBuffer();

		for (int i = 0; i < s.length(); i++)
			sbf.insert(0, s.charAt(i));

		return sbf.toString();
	}

	/**
	 * 将RGB16进制数串转换成Color
	 */
	public static Color parseHexColor(String str) throws NumberFormatException {
		// "FF0000" parses to 0xFF0000, which gives opaque red, since Color(int) ignores bits above
		// 24. Any non-hex text, including a leading '#', throws NumberFormatException.
		int rgb = Integer.parseInt(str, 16);

		return new Color(rgb);
	}
	
	/**
	 * 生成并返回印章图片
	 */
	public BufferedImage generateImage() throws IOException, FormattedException {
		// Commons Lang isEmpty treats null and "" as empty but not spaces. A name made only of
		// spaces still takes the drawing path, where drawSeal then skips it.
		if(!StringUtils.isEmpty(rune) || !StringUtils.isEmpty(name)){
			// The 16 extra pixels plus the 8-pixel translate keep the ring stroke inside the
			// image.
			BufferedImage bi = new BufferedImage(this.getWidth() + 16,
					this.getHeight() + 16,
					BufferedImage.TYPE_BYTE_INDEXED, sealColorModel);
			Graphics2D g2d = bi.createGraphics();
			g2d.translate(8, 8);

			this.drawSeal(g2d);
			g2d.dispose();
			return bi;
		}else{
			// Name, fonts and the separate colour fields are not used on this path; only firm,
			// sealType and colorType reach it.
			templateFactory.loadDefault();
			SealInfo input = new SealInfo();
			input.setColor(colorType);
			input.setTextSurround(this.firm);
			input.setCentral(OfficialSealCentral.from(this.sealType));

			// 选择适合企业长度的可用模板
			SealTemplate template = templateFactory.selectTemplate(firm.length());

			// 开始生成新印
			return new esign.utils.graphics.SealRenderer(template).render(input).getImage();
		}
		
	}

	/**
	 * 生成PNG图片数据
	 */
	public byte[] toPngBytes() throws IOException {
		// Always draws through drawSeal, whatever name and rune hold, then encodes the result as
		// PNG in memory.
		BufferedImage bi = new BufferedImage(this.getWidth() + 16,
				this.getHeight() + 16,
				BufferedImage.TYPE_BYTE_INDEXED, sealColorModel);
		Graphics2D g2d = bi.createGraphics();
		g2d.translate(8, 8);

		this.drawSeal(g2d);
		g2d.dispose();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(bi, "png", baos);

		return baos.toByteArray();
	}

	/**
	 * 读取指定图片并进行缩放然后返回流
	 */
	public static InputStream scaleToPngStream(String srcImageFile,
										  int newWidth, int newHeight) throws IOException {
		InputStream result;

		BufferedImage src = ImageIO.read(new File(srcImageFile));

		Image image = src.getScaledInstance(newWidth, newHeight,
				Image.SCALE_DEFAULT);

		// Drawing into this image maps the scaled picture's colours into the sealColorModel
		// palette.
		BufferedImage tag = new BufferedImage(newWidth, newHeight,
				BufferedImage.TYPE_BYTE_INDEXED, sealColorModel);
		Graphics2D g2d = tag.createGraphics();
		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(tag, "png", baos);

		// The returned stream reads from a byte array, so no file stays open behind it.
		result = new ByteArrayInputStream(baos.toByteArray());

		return result;
	}

	// -----accessor-----
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getNameOffset() {
		return nameOffset;
	}

	public void setNameOffset(int nameOffset) {
		this.nameOffset = nameOffset;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public float getFirmAngle() {
		return firmAngle;
	}

	public void setFirmAngle(float firmAngle) {
		this.firmAngle = firmAngle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Color getNameColor() {
		return nameColor;
	}

	public void setNameColor(Color nameColor) {
		this.nameColor = nameColor;
	}

	public String getFirm() {
		return firm;
	}

	public void setFirm(String firm) {
		this.firm = firm;
	}

	public Color getFirmColor() {
		return this.firmColor;
	}

	public void setFirmColor(Color firmColor) {
		this.firmColor = firmColor;
	}

	public Font getNameFont() {
		return nameFont;
	}

	public void setNameFont(Font nameFont) {
		this.nameFont = nameFont;
	}

	public Font getFirmFont() {
		return firmFont;
	}

	public void setFirmFont(Font firmFont) {
		this.firmFont = firmFont;
	}

	public float getFirmScale() {
		return firmScale;
	}

	public void setFirmScale(float firmScale) {
		this.firmScale = firmScale;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public float getSignBorderWidth() {
		return signBorderWidth;
	}

	public void setSignBorderWidth(float signBorderWidth) {
		this.signBorderWidth = signBorderWidth;
	}

	public Color getSignBorderColor() {
		return signBorderColor;
	}

	public void setSignBorderColor(Color signBorderColor) {
		this.signBorderColor = signBorderColor;
	}

	public Color getSignFillColor() {
		return signFillColor;
	}

	public void setSignFillColor(Color signFillColor) {
		this.signFillColor = signFillColor;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getFirmFontSize() {
		return firmFontSize;
	}

	public void setFirmFontSize(int firmFontSize) {
		this.firmFontSize = firmFontSize;
	}

	public int getFirmFontWidth() {
		return firmFontWidth;
	}

	public void setFirmFontWidth(int firmFontWidth) {
		this.firmFontWidth = firmFontWidth;
	}

	public String getRune() {
		return rune;
	}

	public void setRune(String rune) {
		this.rune = rune;
	}

	public String getSealType() {
		return sealType;
	}

	public void setSealType(String sealType) {
		this.sealType = sealType;
		// Null and whitespace-only values count as blank and fall back to "star".
		if (StringUtil.isBlank(this.sealType)) {
			this.sealType = "star";
		}
	}

	public void setColorType(esign.utils.constant.type.Color color) {
		// Sets all five AWT colour fields at once; an individual colour setter called afterwards
		// overrides its field again.
		this.colorType = color;
		setBorderColor(color.getAwtColor());
		setFirmColor(color.getAwtColor());
		setNameColor(color.getAwtColor());
		setSignBorderColor(color.getAwtColor());
		setSignFillColor(color.getAwtColor());
	}

}
