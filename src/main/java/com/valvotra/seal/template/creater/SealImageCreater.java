/*
 * Draws a round seal with Java2D, either directly or through a template picked by the firm text's
 * length. draw works around the canvas centre: a star or classpath PNG in the middle, the oval
 * border, a horizontally squeezed name below centre, the firm text on an arc centred at the top,
 * and an optional rune on an arc centred at the bottom. export2img uses draw only when a name or
 * rune is set; otherwise it builds a SealContent and renders the chosen template. export2pic
 * always uses draw, and all canvases use the indexed palette in icm.
 */
package com.valvotra.seal.template.creater;

import com.valvotra.seal.graphics.GraphicsTool;
import com.valvotra.seal.graphics.seal.OfficialSealCentral;
import com.valvotra.seal.graphics.seal.SealContent;
import com.valvotra.seal.template.loader.OfficialSealTemplatePolicyLoader;
import com.valvotra.seal.template.tools.Stamp;

import esign.utils.StringUtil;
import esign.utils.exception.FormattedException;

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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

/**
 * 公章控制生成器
 */
public class SealImageCreater {

	/** 获取全局颜色索引 */
	private static final IndexColorModel icm = GraphicsTool.CM_SEAL;

	/** 公章模板选择策略 */
	private OfficialSealTemplatePolicyLoader loader = new OfficialSealTemplatePolicyLoader();
	/** 字体工具 */
	private Stamp stamp = new Stamp();

	/** 名称偏移量 */
	private int nameOffset = 110;
	/** 模板：宽 */
	private int width = 480;
	/** 模板：高 */
	private int height = 480;

	/** 五角星半径 */
	private float radius = 86.0F;
	/** 公章环绕文本角度（决定环绕文本范围） */
	private float firmAngle = 120.0F;

	/** 名称 */
	private String name;
	/** 名称颜色 */
	private Color nameColor = Color.RED;
	/** 单位名称 */
	private String firm;
	/** 单位颜色 */
	private Color firmColor = Color.RED;
	/** 名称字体 */
	private Font nameFont = this.stamp.createFont("simsun", 40);
	/** 公章环绕文本字体 */
	private Font firmFont = null;
	/** 公章环绕文本字体大小 */
	private int firmFontSize = 60;
	/**
	 * Extra pixels added to half the width when draw computes both arc radii. It stays 0 unless
	 * set, and SealConstant sets it to 15.
	 */
	private int firmFontWidth;
	/** 环绕文本缩放比例 */
	private float firmScale = 0.7F;
	/** 边界宽度 */
	private float borderWidth = 14.2F;
	/** 边界颜色 */
	private Color borderColor = Color.RED;
	/** 特别符号（星星字型）边界宽度 */
	private float signBorderWidth = 5.0F;
	/** 特别符号（星星字型）边界颜色 */
	private Color signBorderColor = Color.RED;
	/** 特别符号（星星字型）填充颜色 */
	private Color signFillColor = Color.RED;
	/** 特别符号（印章字型） */
	private String sealType;
	/** 下方环绕文本 */
	private String rune;
	/** 全局颜色 */
	private esign.utils.constant.type.Color globalColor = esign.utils.constant.type.Color.RED;

	/**
	 * 透明索引颜色
	 * 
	 * @return IndexColorModel
	 */
	static IndexColorModel createIndexColorModel() {
		// Copies the default 256-entry palette of a 1x1 indexed image to use as the base for the
		// new model.
		BufferedImage sample = new BufferedImage(1, 1,
				BufferedImage.TYPE_BYTE_INDEXED);
		IndexColorModel icm = (IndexColorModel) sample.getColorModel();
		byte[] reds = new byte[256];
		byte[] greens = new byte[256];
		byte[] blues = new byte[256];
		byte[] alphas = new byte[256];
		icm.getReds(reds);
		icm.getGreens(greens);
		icm.getBlues(blues);
		// Every entry becomes opaque (byte -1 is 0xFF). Index 0 then turns white with alpha 0, so
		// pixels left at index 0 read as transparent.
		Arrays.fill(alphas, (byte) -1);
		alphas[0] = 0;
		reds[0] = -1;
		greens[0] = -1;
		blues[0] = -1;
		return new IndexColorModel(8, 256, reds, greens, blues, alphas);
	}

	/**
	 * 2D绘图
	 * 
	 * @param g2d
	 *            Graphics2D
	 */
	public void draw(Graphics2D g2d) {
		// Moves the origin to the canvas centre, which is 240,240 for the default 480x480, so
		// every shape below is placed relative to the seal centre. This adds to any translation
		// the caller made, such as the exports' 8-pixel shift.
		g2d.translate(this.width / 2, this.height / 2);

		// Keeps the caller's stroke so the text later goes back to it instead of the border
		// stroke.
		Stroke st = g2d.getStroke();
		// "star" draws the generated pentagram, filled only when signFillColor is set and then
		// outlined. "oval" draws nothing in the middle, and any other value is read as the base
		// name of a PNG at the classpath root.
		if (StringUtil.isEqual(this.sealType, "star")) {
			Polygon stars = getPentaclePoints(this.radius);

			if (this.signFillColor != null) {
				g2d.setColor(this.signFillColor);
				g2d.fill(stars);
			}
			g2d.setStroke(new BasicStroke(this.signBorderWidth));
			g2d.setColor(this.signBorderColor);
			g2d.draw(stars);
		} else if (!StringUtil.isEqual(this.sealType, "oval")) {
			try {
				getClass().getClassLoader().getResource("/images");
				// Directory of the classpath root, URL-decoded so escapes such as %20 in the path
				// become real characters.
				String imgpath = URLDecoder.decode(getClass().getClassLoader()
						.getResource("").getFile(), "UTF-8");

				File file = new File(imgpath + this.sealType + ".png");
				File baseDir = new File(imgpath).getCanonicalFile();
				// Both paths are resolved canonically, so a sealType whose .. segments or links
				// lead outside that directory ends in an IOException instead of a read.
				if (!file.getCanonicalFile().toPath().startsWith(baseDir.toPath())) {
					throw new IOException("Seal image is not inside the resource folder: " + this.sealType);
				}
				// A missing image is created as an empty file before it is opened.
				if (!file.exists()) {
					file.createNewFile();
				}
				try (FileInputStream fin = new FileInputStream(file)) {
					BufferedImage src = ImageIO.read(fin);
					// Places the image's top-left corner 85 pixels left of and 100 pixels above
					// the centre.
					g2d.drawImage(src, -85, -100, null);
				}
			} catch (FileNotFoundException e) {
				// Failures are only printed and drawing goes on, so the seal still gets its border
				// and text without the centre image.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		g2d.setColor(this.borderColor);
		g2d.setStroke(new BasicStroke(this.borderWidth));
		// The oval fills the full width and height around the centre. The stroke straddles that
		// edge, so half of it (7.1 pixels at the default 14.2) lies outside, which the exports'
		// 8-pixel margin keeps on the canvas.
		g2d.drawOval(-this.width / 2, -this.height / 2, this.width, this.height);

		g2d.setStroke(st);
		g2d.setFont(this.nameFont);
		g2d.setColor(this.nameColor);
		FontMetrics metrics = g2d.getFontMetrics();

		// A null or blank name is skipped.
		if ((this.name != null) && (!this.name.trim().equals(""))) {
			int strWidth = metrics.stringWidth(this.name);
			// strHeight is the line height less 20, and drawPoint sets the baseline that far below
			// the ascent less half of it. nameOffset, 110 by default, then pushes the name well
			// below the centre.
			int strHeight = metrics.getHeight() - 20;
			int drawPoint = metrics.getAscent() - strHeight / 2;
			// Squeezes glyphs to 60% width. Because x is centred in the squeezed space, the name
			// still straddles the centre line, and the later scale by 1/0.6 restores the
			// transform.
			g2d.scale(0.6D, 1.0D);
			g2d.drawString(this.name, -strWidth / 2, drawPoint + this.nameOffset);
			g2d.scale(1 / 0.6D, 1.0D);
		}

		// The arc font is rebuilt from firmFontSize on every call, so firmFontSize, not a
		// previously set firmFont, decides the glyph size.
		this.firmFont = this.stamp.createFont("simsun", this.firmFontSize);
		g2d.setFont(this.firmFont);
		g2d.setColor(this.firmColor);
		metrics = g2d.getFontMetrics();
		// The arc radius becomes centerX - strHeight: half the width plus firmFontWidth, pulled in
		// by the line height plus 20.
		int strHeight = metrics.getHeight() + 20;
		int strLength = this.firm.length();
		int centerX = this.width / 2 + this.firmFontWidth;
		// The arc spans 300 - firmAngle degrees and starts at 120 + firmAngle/2, so its middle is
		// always 270, the top of the circle on screen where y grows downward. At the default 120
		// with 7 characters, the step is 30 and the glyphs sit at 180, 210 and so on up to 360,
		// running from the left side over the top to the right.
		// One character sits at 270 with no step.
		float pinDegree = strLength == 1 ? 0.0F : (300.0F - this.firmAngle) / (strLength - 1);
		float curAngle = strLength == 1 ? 270.0F : 120.0F + this.firmAngle / 2.0F;
		double offset = Math.toRadians(90.0D);
		char[] strs = this.firm.toCharArray();
		// For each glyph the code rotates to its angle, moves out along the rotated x axis to the
		// radius, and turns a further 90 degrees so the baseline is tangent and the glyph stands
		// outward. It then squeezes by firmScale and centres the glyph on its width. The steps are
		// undone in reverse order so the next glyph starts from the centred transform; dropping
		// any inverse shifts every later glyph.
		for (int i = 0; i < strLength; i++) {
			char str = strs[i];
			int strWidth = metrics.charWidth(str);
			double rotate = Math.toRadians(curAngle + pinDegree * i);
			g2d.rotate(rotate);
			float fx = centerX - strHeight;
			g2d.translate(fx, 0.0D);
			g2d.rotate(offset);
			g2d.scale(this.firmScale, 1.0D);
			g2d.drawString(String.valueOf(str), -strWidth / 2, 0);
			g2d.scale(1.0F / this.firmScale, 1.0D);
			g2d.rotate(-offset);
			g2d.translate(-fx, 0.0D);
			g2d.rotate(-rotate);
		}
		// The rune goes on a second arc centred at the bottom. Its angles increase clockwise,
		// which at the bottom runs from right to left, so the text is reversed first to read left
		// to right.
		if (!StringUtil.isBlank(this.rune)) {
			String reversed = reverseString(this.rune);

			// Uses a half-size font, and here strHeight is the bare line height, without the +20
			// used for the firm arc.
			this.firmFont = this.stamp.createFont("simsun",
					this.firmFontSize / 2);
			g2d.setFont(this.firmFont);
			g2d.setColor(this.firmColor);
			metrics = g2d.getFontMetrics();
			strHeight = metrics.getHeight();
			strLength = this.rune.length();
			centerX = this.width / 2 + this.firmFontWidth;

			// One character sits at 90, straight below the centre, with no step. Otherwise the arc
			// spans 40 + firmAngle degrees starting at 70 - firmAngle/2, centred on 90. With
			// firmAngle 60 and 5 characters, the step is 25 and the angles are 40, 65, 90, 115 and
			// 140.
			if (this.rune.length() == 1) {
				pinDegree = 0.0F;
				curAngle = 90.0F;
			} else {
				pinDegree = (40.0F + this.firmAngle) / (strLength - 1);
				curAngle = 40.0F + (60.0F - this.firmAngle) / 2.0F;
			}
			// Using 270 instead of 90 keeps each glyph upright at the bottom, with its baseline on
			// the radius and the glyph standing toward the centre.
			offset = Math.toRadians(270.0D);
			strs = reversed.toCharArray();
			for (int i = 0; i < strLength; i++) {
				char str = strs[i];
				int strWidth = metrics.charWidth(str);
				double rotate = Math.toRadians(curAngle + pinDegree * i);
				g2d.rotate(rotate);
				float fx = centerX - strHeight;
				g2d.translate(fx, 0.0D);
				g2d.rotate(offset);
				g2d.scale(this.firmScale, 1.0D);
				g2d.drawString(String.valueOf(str), -strWidth / 2, 0);
				g2d.scale(1.0F / this.firmScale, 1.0D);
				g2d.rotate(-offset);
				g2d.translate(-fx, 0.0D);
				g2d.rotate(-rotate);
			}
		}
	}


	/**
	 * 五角星
	 * 
	 * @param radius
	 *            多边形半径
	 * @return Polygon
	 */
	private Polygon getPentaclePoints(float radius) {
		// A non-positive radius yields null.
		if (radius <= 0.0F) {
			return null;
		}
		// Inner vertices use radius * 0.381966, about 32.85 at the default radius of 86.
		float lradius = radius * 0.381966F;
		Point[] points = new Point[10];
		// Ten vertices are placed 36 degrees (0.628... radians) apart, with odd indices on the
		// outer radius and even ones on the inner, which forms the points. sin gives x and cos
		// gives y, so index 0 lies below the centre on screen and the outer point at index 5 lies
		// straight above it. The int casts truncate toward zero.
		for (int i = 0; i < 10; i++) {
			if (i % 2 == 1) {
				points[i] = new Point(
						(int) (Math.sin(Math.PI / 5 * i) * radius),
						(int) (Math.cos(Math.PI / 5 * i) * radius));
			} else {
				points[i] = new Point(
						(int) (Math.sin(Math.PI / 5 * i) * lradius),
						(int) (Math.cos(Math.PI / 5 * i) * lradius));
			}
		}
		Polygon polygon = new Polygon();
		for (Point p : points) {
			polygon.addPoint(p.x, p.y);
		}
		return polygon;
	}


	/**
	 * 转化字符串，倒叙
	 */
	public static String reverseString(String str) {
		// Each character is inserted at the front, so "abc" becomes "cba", and an empty string
		// stays empty.
		StringBuffer sbf = new StringBuffer();
		for (int idx = 0; idx < str.length(); idx++) {
			sbf.insert(0, str.charAt(idx));
		}
		return sbf.toString();
	}

	/**
	 * Reads c as hexadecimal RGB: "ff0000" gives 0xFF0000, which is opaque pure red. A leading #
	 * or any other non-hex text makes parseInt throw.
	 */
	public static Color parseToColor(String c) throws NumberFormatException {
		return new Color(Integer.parseInt(c, 16));
	}

	/**
	 * 输出内容到图片
	 * 
	 * @return 公章图片
	 * @throws IOException
	 * @throws FormattedException 
	 */
	public BufferedImage export2img() throws IOException, FormattedException {
		BufferedImage image;
		// A name or rune is drawn only by the direct path, so either one selects it. The canvas is
		// 16 pixels larger each way and the origin moves by 8 to leave a margin around the border
		// stroke.
		if (!StringUtils.isEmpty(this.rune) || !StringUtils.isEmpty(name)) {
			image = new BufferedImage(getWidth() + 16, getHeight() + 16,
					BufferedImage.TYPE_BYTE_INDEXED, icm);
			Graphics2D g2d = image.createGraphics();
			g2d.translate(8, 8);
			draw(g2d);
			g2d.dispose();
		} else {
			// Otherwise the seal comes from a template. Colour here is globalColor only, so colour
			// fields set apart from setGlobalColor have no effect on this path.
			this.loader.loadDefault();
			SealContent content = new SealContent();
			content.setColor(this.globalColor);
			content.setTextSurround(this.firm);
			content.setCentral(OfficialSealCentral.from(this.sealType));

			// The template is chosen by the firm's length, so firm must be set before this call.
			OfficialSealTemplate template = this.loader.select(this.firm
					.length());
			return new GraphicsOfficialSeal(template).render(content).image();
		}
		return image;
	}


	/**
	 * 输出内容到byte二进制
	 * 
	 * @return PNG字节
	 * @throws IOException
	 */
	public byte[] export2pic() throws IOException {
		// Always takes the direct draw path, even without a name or rune, using the same 8-pixel
		// margin as export2img, and encodes the result as PNG bytes.
		BufferedImage image = new BufferedImage(getWidth() + 16,
				getHeight() + 16, BufferedImage.TYPE_BYTE_INDEXED, icm);
		Graphics2D g2d = image.createGraphics();
		g2d.translate(8, 8);
		draw(g2d);
		g2d.dispose();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(image, "png", baos);
		return baos.toByteArray();
	}


	/**
	 * 缩放img
	 */
	public static InputStream scale(String srcImageFile, int width, int height)
			throws IOException {
		// Reads the file and resizes it to exactly width x height without keeping the aspect
		// ratio. It redraws the result onto the shared indexed palette and returns the PNG bytes
		// as an in-memory stream.
		BufferedImage src = ImageIO.read(new File(srcImageFile));
		Image image = src.getScaledInstance(width, height, Image.SCALE_DEFAULT);

		BufferedImage target = new BufferedImage(width, height,
				BufferedImage.TYPE_BYTE_INDEXED, icm);
		Graphics2D g2d = target.createGraphics();
		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(target, "png", baos);

		return new ByteArrayInputStream(baos.toByteArray());
	}


	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public int getNameOffset() {
		return this.nameOffset;
	}

	public void setNameOffset(int nameOffset) {
		this.nameOffset = nameOffset;
	}

	public float getRadius() {
		return this.radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public float getFirmAngle() {
		return this.firmAngle;
	}

	public void setFirmAngle(float firmAngle) {
		this.firmAngle = firmAngle;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Color getNameColor() {
		return this.nameColor;
	}

	public void setNameColor(Color nameColor) {
		this.nameColor = nameColor;
	}

	public String getFirm() {
		return this.firm;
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
		return this.nameFont;
	}

	public void setNameFont(Font nameFont) {
		this.nameFont = nameFont;
	}

	public Font getFirmFont() {
		return this.firmFont;
	}

	public void setFirmFont(Font firmFont) {
		this.firmFont = firmFont;
	}

	public float getFirmScale() {
		return this.firmScale;
	}

	public void setFirmScale(float firmScale) {
		this.firmScale = firmScale;
	}

	public float getBorderWidth() {
		return this.borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public Color getBorderColor() {
		return this.borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public float getSignBorderWidth() {
		return this.signBorderWidth;
	}

	public void setSignBorderWidth(float signBorderWidth) {
		this.signBorderWidth = signBorderWidth;
	}

	public Color getSignBorderColor() {
		return this.signBorderColor;
	}

	public void setSignBorderColor(Color signBorderColor) {
		this.signBorderColor = signBorderColor;
	}

	public Color getSignFillColor() {
		return this.signFillColor;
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
		return this.firmFontSize;
	}

	public void setFirmFontSize(int firmFontSize) {
		this.firmFontSize = firmFontSize;
	}

	public int getFirmFontWidth() {
		return this.firmFontWidth;
	}

	public void setFirmFontWidth(int firmFontWidth) {
		this.firmFontWidth = firmFontWidth;
	}

	public String getRune() {
		return this.rune;
	}

	public void setRune(String rune) {
		this.rune = rune;
	}

	public String getSealType() {
		return this.sealType;
	}

	public void setSealType(String sealType) {
		this.sealType = sealType;
		// Null or blank becomes "", so draw's comparisons always get a string. An empty value is
		// neither "star" nor "oval", so it goes to the image branch.
		if (StringUtil.isBlank(this.sealType)) {
			this.sealType = "";
		}
	}

	/**
	 * Stores the colour for the template path and copies its AWT form into all five colours used
	 * by draw, so one call colours both export paths alike.
	 */
	public void setGlobalColor(esign.utils.constant.type.Color color) {
		globalColor = color;
		setBorderColor(color.getAwtColor());
		setFirmColor(color.getAwtColor());
		setNameColor(color.getAwtColor());
		setSignBorderColor(color.getAwtColor());
		setSignFillColor(color.getAwtColor());
	}
}
