/*
 * Renders a seal as a PNG held in memory. renderStamp takes the text, a stamp type and a color,
 * then pads the text with seal suffix characters and picks a canvas size, border height and margin
 * from its length. It then draws an optional square or centered rectangular border, places one
 * character per drawString either on computed column grids or at fixed pixel positions, and
 * encodes the indexed image to PNG bytes. Bundled TrueType fonts come from the FontLoader enum,
 * which loads every font once when the enum is first used. The sizing step writes instance fields
 * that the drawing step reads, so the two must run in that order, and values set by one call stay
 * on the instance for the next.
 */
package esign.utils;

import esign.utils.graphics.GraphicsTool;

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

/**
 * 印章绘制工具类，根据文字内容绘制相应的公章图片
 */
public class Stamp {
	/**
	 * Palette used for every rendered image. A new indexed raster starts with every pixel at index
	 * 0, so the background shows whatever color and alpha this palette gives index 0.
	 */
	private static final IndexColorModel sealColorModel = GraphicsTool.CM_SEAL;
    
	/**
	 * create seal color model
	 * @return color model for seal of alpha
	 */
	static IndexColorModel createSealColorModel(){
    	// A 1x1 image is built only to borrow the default 256-entry palette that TYPE_BYTE_INDEXED
    	// images get.
    	BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_INDEXED) ;
    	IndexColorModel iocolor = (IndexColorModel) img.getColorModel();
    	
    	int mapSize = 256;  
    	byte reds[] = new byte[mapSize];  
    	byte greens[] = new byte[mapSize];  
    	byte blues[] = new byte[mapSize];
    	byte alphas[] = new byte[mapSize];

		// Copies the default palette's RGB entries, so every index except 0 keeps its usual color.
		iocolor.getReds(reds);  
		iocolor.getGreens(greens);  
		iocolor.getBlues(blues);  
		// Every entry starts opaque; only index 0 is made transparent below.
		Arrays.fill(alphas, (byte) 0xff);
		
		// index 0 is a fully transparent white
		alphas[0] = 0;
		blues[0] = (byte) 0xff;
		greens[0] = (byte) 0xff;
		reds[0] = (byte) 0xff;
		
		// 8 bits per pixel with 256 entries matches the arrays filled above.
		return new IndexColorModel(8, 256, reds, greens, blues, alphas);
	}
    
	/**
	 * 将rgb色值字符串转换为Color对象
	 * @param colorHex rgb色值字符串
	 * @return color对象
	 * @throws NumberFormatException
	 */
	public static Color parseColor(String colorHex) throws NumberFormatException {
		// The string is read as a base-16 RGB value, e.g. "ff0000" gives 0xFF0000, opaque red. A
		// leading "#" or any non-hex character throws NumberFormatException.
		return new Color(Integer.parseInt(colorHex, 16));
	}
	
	/**
	 * Width and height of the square canvas in pixels; renderStamp replaces it according to text
	 * length.
	 */
	private int imageSize = 255;
	/**
	 * Height of the drawn border. It equals imageSize for square stamps and is smaller for
	 * rectangles, which sit vertically centered on the square canvas.
	 */
	private int boxHeight = 255;
	private String stampText = "张三";
	
	private String fontFamily = "宋体";
	private int fontSize = 100;
	
	/**
	 * Serves as the border stroke width and as the inset for text placed by the computed layouts;
	 * it is raised to 12 and 16 for the larger square stamps.
	 */
	private int margin = 8;
	private boolean bold = true;
	/**
	 * When false, the square, rectangle and borderless types draw no text at all, and the
	 * bundled-font types skip their 9- and 16-character layouts.
	 */
	private boolean fancyLayout = true;
	
	/**
	 * 根据印章名字和颜色在内存中生成印章的png图片
	 * 
	 * @param artName 印章上的制章单位名字
	 * @param artType 印章类型或字体
	 * @param color 印章颜色
	 * @return ByteArrayInputStream 生成的印章图像的流
	 * @throws IOException 
	 */
	public InputStream renderStamp(String artName,String artType, Color color) throws IOException {
		stampText = artName; // set text 
		imageSize = 255;
		boxHeight = 255;
		margin = 8;
		// With no type given, the length picks one. Up to 4, 7 to 9 and 14 to 16 characters give
		// "square", and other lengths give "rectangle". For example, with 5 characters 5>4, 5<7
		// and 5<14 all hold, so the type is "rectangle".
		if (StringUtil.isBlank(artType)) {
			if (stampText.length()>4 && (stampText.length()<7 || stampText.length()>9) && (stampText.length()<14 || stampText.length()>16)) { 
				artType="rectangle";
			}else{
				artType="square";
			}
		}
		
		// Square stamps are padded to a full grid of 4, 9 or 16 characters. 2 and 3 characters get
		// "之印" or "印" to make 4 on the default 255 canvas, 7 and 8 become 9 on 382, and 14 and 15
		// become 16 on 510.
		if ("square".equals(artType) || "hwxkborder".equals(artType)) {
			if (stampText.length()>=2 && stampText.length()<=4) {
				if(stampText.length()==2){
					stampText = stampText + "之印";
				}
				if(stampText.length()==3){
					stampText = stampText + "印";
					
				}
			}else if(stampText.length()>=7&&stampText.length()<=9){
				margin = 12;
				imageSize = 382;
				boxHeight = 382;
				
				if(stampText.length()==7){
					stampText = stampText + "之印";
				}
				if(stampText.length()==8){
					stampText = stampText + "印";
				}
			}else if(stampText.length()>=14&&stampText.length()<=16){
				margin = 16;
				imageSize = 510;
				boxHeight = 510;
				
				if(stampText.length()==14){
					stampText = stampText + "之印";
				}
				if(stampText.length()==15){
					stampText = stampText + "印";
				}
			}
		}else{
			// Rectangle, borderless and bundled-font types keep a square canvas but a shorter box:
			// one row is 127 high, two rows 255 and three rows 382, while the width grows with
			// characters per row. For example, 7 characters get "印" to make 8, on a 510 canvas
			// with boxHeight 255 (two rows of four).
			if(stampText.length()==2){
				imageSize = 255;
				boxHeight = 127;
			}else if(stampText.length()==3){
				imageSize = 382;
				boxHeight = 127;
			}else if(stampText.length()==4 && ("rectangle".equals(artType)||"borderless".equals(artType))){
				imageSize = 510;
				boxHeight = 127;
			}else if(stampText.length()==5||stampText.length()==6){
				imageSize = 382;
				boxHeight = 255;
				
				if(stampText.length()==5){
					stampText = stampText + "印";
				}
			}else if(stampText.length()==7||stampText.length()==8){
				imageSize = 510;
				boxHeight = 255;
				
				if(stampText.length()==7){
					stampText = stampText + "印";
				}
			}else if(stampText.length()==9){
				// Nine characters split by type. Rectangle and borderless add "印" for two rows of
				// five on 637, while other types keep nine characters and use the square 3x3
				// layout on 382.
				if("rectangle".equals(artType)||"borderless".equals(artType)){
					imageSize = 637;
					boxHeight = 255;
					stampText = stampText + "印";
				}else{
					margin = 12;
					imageSize = 382;
					boxHeight = 382;
				}
			}else if(stampText.length()>=10&&stampText.length()<=12){
				imageSize = 510;
				boxHeight = 382;
				
				if(stampText.length()==11){
					stampText = stampText + "印";
				}
				if(stampText.length()==10){
					stampText = stampText + "之印";
				}
			}else if(stampText.length()>=13&&stampText.length()<=15){
				imageSize = 637;
				boxHeight = 382;
				
				if(stampText.length()==14){
					stampText = stampText + "印";
				}
				if(stampText.length()==13){
					stampText = stampText + "之印";
				}
				
			}else if(stampText.length()==16){
				// Sixteen follows the same split as nine. Rectangle and borderless add "之印" to
				// reach 18 in three rows of six, while other types keep the 4x4 square grid on
				// 510.
				if("rectangle".equals(artType)||"borderless".equals(artType)){
					imageSize = 765;
					boxHeight = 382;
					stampText = stampText + "之印";
				}else{
					margin = 16;
					imageSize = 510;
					boxHeight = 510;
				}
			}else if((stampText.length()==17)||(stampText.length()==18)){
				imageSize = 765;
				boxHeight = 382;
				
				if(stampText.length()==17){
					stampText = stampText + "印";
				}
			}
		}
		

		// Create an indexed image with a transparent background
		BufferedImage img = new BufferedImage(imageSize, imageSize, BufferedImage.TYPE_BYTE_INDEXED, sealColorModel);

		// Everything below paints through this one context: the border first, then the text in the
		// same color.
		Graphics2D gic = img.createGraphics();
		String family = fontFamily;
		// 开始准备图片参数
		if (artType.equals("square") || artType.equals("rectangle") || artType.equals("borderless")||artType.equals("hwxkborder")) {
			// Borderless stamps set no stroke and switch to a different font family. The color is
			// set for all four types just before the text.
			if (!artType.equals("borderless")) {
				gic.setColor(color);
				// The stroke is centered on the rectangle's edge, so drawing at x=0 and y=0 leaves
				// only about half of the margin width visible inside the canvas.
				gic.setStroke(new BasicStroke(margin));
			}else{
				family="仿宋"; 
			}
			
			if (artType.equals("square") || artType.equals("hwxkborder")) {
				// The square border fills the canvas from the top-left corner.
				gic.drawRect(0, 0, imageSize, boxHeight);//正方形
			} else if (artType.equals("rectangle")) { //矩形
				// Centers the box vertically; e.g. imageSize 382 and boxHeight 127 give y = 191 -
				// 63 = 128.
				gic.drawRect(0, imageSize / 2 - boxHeight / 2, imageSize, boxHeight);
			}
			
			Font fontName;
			if( bold ){ //加粗
				// A type ending in "border", such as "hwxkborder", takes its font through
				// FontLoader from the prefix before that suffix, here "hwxk". Other types use the
				// font family in bold.
				if(artType.substring(artType.length()-6, artType.length()).equals("border")){
					fontName = getFontForType(artType.substring(0, artType.length() - 6));
				}else{
					fontName = new Font(family, Font.BOLD, fontSize);
				}
			}else{
				fontName = new Font(family, Font.PLAIN, fontSize);
			}
			gic.setFont(fontName);
			gic.setColor(color);
			
			// square stamps are written in columns from right to left
			if ( ( artType.equals("square") || artType.equals("hwxkborder") )&& stampText.length() == 4 && fancyLayout) {
				// Four characters read in columns from the right. With imageSize 255 and margin 8,
				// the first two go at x 135 and the last two at x 16, each pair stacked half a box
				// apart. Adding the ascent moves the baseline down so the glyph tops start near
				// the margin.
				gic.drawString(stampText.substring(0, 1), imageSize/2+margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), imageSize/2+margin, margin + boxHeight/2 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), margin + margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(3, 4), margin + margin, margin + boxHeight/2 + gic.getFontMetrics().getAscent());
			} else if (( artType.equals("square") || artType.equals("hwxkborder") )&& stampText.length() == 16 && fancyLayout) {
				// Sixteen characters form four right-to-left columns of four. With imageSize 510
				// and margin 16, the columns sit at x 366, 251, 143 and 32, and the rows at
				// baselines 16, 135, 255 and 374 plus the font ascent.
				gic.drawString(stampText.substring(0, 1), imageSize*3/4-margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), imageSize*3/4-margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), imageSize*3/4-margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(3, 4), imageSize*3/4-margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(4, 5), 2*imageSize/4-margin/4, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(5, 6), 2*imageSize/4-margin/4, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(6, 7), 2*imageSize/4-margin/4, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(7, 8), 2*imageSize/4-margin/4, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(8, 9), imageSize/4+margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(9, 10), imageSize/4+margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(10, 11), imageSize/4+margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(11, 12), imageSize/4+margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(12, 13), margin + margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(13, 14), margin + margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(14, 15), margin + margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(15, 16), margin + margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
			}else if(( artType.equals("square") || artType.equals("hwxkborder") ) && stampText.length() == 9 && fancyLayout) {
				// Nine characters form three right-to-left columns of three. With imageSize 382
				// and margin 12, the columns are at x 242, 133 and 30 and the rows at 24, 133 and
				// 242 plus the ascent.
				gic.drawString(stampText.substring(0, 1), 2*imageSize/3-margin, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), 2*imageSize/3-margin, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), 2*imageSize/3-margin, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(3, 4), imageSize/3+margin/2, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(4, 5), imageSize/3+margin/2, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(5, 6), imageSize/3+margin/2, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(6, 7), 5*margin/2, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(7, 8), 5*margin/2, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(8, 9), 5*margin/2, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
				
			}else{ 
				// rectangle logic
				if ((artType.equals("rectangle") || artType.equals("borderless")) && fancyLayout) { // rectangle and borderless
					// These coordinates are fixed pixels matched to the canvas sizes chosen above.
					// Characters read left to right in rows spaced 120 apart horizontally and
					// about 110 vertically, and the positions do not scale with fontSize or
					// margin.
					if (stampText.length() == 2) {
						gic.drawString(stampText.substring(0, 1), 20, 160);
						gic.drawString(stampText.substring(1, 2), 140, 160);
					} else if (stampText.length() == 3) {
						gic.drawString(stampText.substring(0, 1), 20, 225);
						gic.drawString(stampText.substring(1, 2), 140, 225);
						gic.drawString(stampText.substring(2, 3), 260, 225);
					} else if (stampText.length() == 4) {
						gic.drawString(stampText.substring(0, 1), 20, 290);
						gic.drawString(stampText.substring(1, 2), 140, 290);
						gic.drawString(stampText.substring(2, 3), 260, 290);
						gic.drawString(stampText.substring(3, 4), 380, 290);
					} else if (stampText.length() == 6) {
						gic.drawString(stampText.substring(0, 1), 20, 170);
						gic.drawString(stampText.substring(1, 2), 135, 170);
						gic.drawString(stampText.substring(2, 3), 255, 170);
						gic.drawString(stampText.substring(3, 4), 20, 280);
						gic.drawString(stampText.substring(4, 5), 135, 280);
						gic.drawString(stampText.substring(5, 6), 255, 280);
					} else if (stampText.length() == 8) {
						gic.drawString(stampText.substring(0, 1), 20, 240);
						gic.drawString(stampText.substring(1, 2), 140, 240);
						gic.drawString(stampText.substring(2, 3), 260, 240);
						gic.drawString(stampText.substring(3, 4), 380, 240);
						gic.drawString(stampText.substring(4, 5), 20, 350);
						gic.drawString(stampText.substring(5, 6), 140, 350);
						gic.drawString(stampText.substring(6, 7), 260, 350);
						gic.drawString(stampText.substring(7, 8), 380, 350);
					}else if((artType.equals("rectangle") || artType.equals("borderless")) && stampText.length() == 10) {
						gic.drawString(stampText.substring(0, 1), 20, 300);
						gic.drawString(stampText.substring(1, 2), 140, 300);
						gic.drawString(stampText.substring(2, 3), 260, 300);
						gic.drawString(stampText.substring(3, 4), 380, 300);
						gic.drawString(stampText.substring(4, 5), 500, 300);
						gic.drawString(stampText.substring(5, 6), 20, 410);
						gic.drawString(stampText.substring(6, 7), 140, 410);
						gic.drawString(stampText.substring(7, 8), 260, 410);
						gic.drawString(stampText.substring(8, 9), 380, 410);
						gic.drawString(stampText.substring(9, 10), 500, 410);
					}else if((artType.equals("rectangle") || artType.equals("borderless")) && stampText.length() == 12) {
						gic.drawString(stampText.substring(0, 1), 20, 180);
						gic.drawString(stampText.substring(1, 2), 140, 180);
						gic.drawString(stampText.substring(2, 3), 260, 180);
						gic.drawString(stampText.substring(3, 4), 380, 180);
						gic.drawString(stampText.substring(4, 5), 20, 290);
						gic.drawString(stampText.substring(5, 6), 140, 290);
						gic.drawString(stampText.substring(6, 7), 260, 290);
						gic.drawString(stampText.substring(7, 8), 380, 290);
						gic.drawString(stampText.substring(8, 9), 20, 400);
						gic.drawString(stampText.substring(9, 10), 140, 400);
						gic.drawString(stampText.substring(10, 11), 260, 400);
						gic.drawString(stampText.substring(11, 12), 380, 400);
					}else if((artType.equals("rectangle") || artType.equals("borderless")) && stampText.length() == 15) {
						gic.drawString(stampText.substring(0, 1), 20, 240);
						gic.drawString(stampText.substring(1, 2), 140, 240);
						gic.drawString(stampText.substring(2, 3), 260, 240);
						gic.drawString(stampText.substring(3, 4), 380, 240);
						gic.drawString(stampText.substring(4, 5), 500, 240);
						gic.drawString(stampText.substring(5, 6), 20, 350);
						gic.drawString(stampText.substring(6, 7), 140, 350);
						gic.drawString(stampText.substring(7, 8), 260, 350);
						gic.drawString(stampText.substring(8, 9), 380, 350);
						gic.drawString(stampText.substring(9, 10), 500, 350);
						gic.drawString(stampText.substring(10, 11), 20, 460);
						gic.drawString(stampText.substring(11, 12), 140, 460);
						gic.drawString(stampText.substring(12, 13), 260, 460);
						gic.drawString(stampText.substring(13, 14), 380, 460);
						gic.drawString(stampText.substring(14, 15), 500, 460);
					}else if((artType.equals("rectangle") || artType.equals("borderless")) && stampText.length() == 18) {
						gic.drawString(stampText.substring(0, 1), 20, 310);
						gic.drawString(stampText.substring(1, 2), 140, 310);
						gic.drawString(stampText.substring(2, 3), 260, 310);
						gic.drawString(stampText.substring(3, 4), 380, 310);
						gic.drawString(stampText.substring(4, 5), 500, 310);
						gic.drawString(stampText.substring(5, 6), 620, 310);
						gic.drawString(stampText.substring(6, 7), 20, 420);
						gic.drawString(stampText.substring(7, 8), 140, 420);
						gic.drawString(stampText.substring(8, 9), 260, 420);
						gic.drawString(stampText.substring(9, 10), 380, 420);
						gic.drawString(stampText.substring(10, 11), 500, 420);
						gic.drawString(stampText.substring(11, 12), 620, 420);
						gic.drawString(stampText.substring(12, 13), 20, 530);
						gic.drawString(stampText.substring(13, 14), 140, 530);
						gic.drawString(stampText.substring(14, 15), 260, 530);
						gic.drawString(stampText.substring(15, 16), 380, 530);
						gic.drawString(stampText.substring(16, 17), 500, 530);
						gic.drawString(stampText.substring(17, 18), 620, 530);
					}
				}
			}
			
		} else { // artType names one of the bundled fonts
			// Bundled-font stamps draw no border. The font is the named TrueType face in bold at
			// fontSize, falling back to FZKC for unknown names.
			gic.setFont(getFontForType(artType));
			gic.setColor(color);
			if (stampText.length() == 2) {
				// The two- and three-character cases take their glyphs from artName. For these
				// types it equals stampText, since the sizing step adds no suffix at these
				// lengths.
				gic.drawString(artName.substring(0, 1), 30, 160);
				gic.drawString(artName.substring(1, 2), 130, 160);
			} else if (stampText.length() == 3) {
				gic.drawString(artName.substring(0, 1), 40, 225);
				gic.drawString(artName.substring(1, 2), 140, 225);
				gic.drawString(artName.substring(2, 3), 240, 225);
			} else if (stampText.length() == 4) {
				// Uses the same 2x2 right-to-left column layout as the four-character square
				// stamp.
				gic.drawString(stampText.substring(0, 1), imageSize/2+margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), imageSize/2+margin, margin + boxHeight/2 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), margin + margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(3, 4), margin + margin, margin + boxHeight/2 + gic.getFontMetrics().getAscent());
			} else if (stampText.length() == 6) {
				gic.drawString(stampText.substring(0, 1), 20, 170);
				gic.drawString(stampText.substring(1, 2), 135, 170);
				gic.drawString(stampText.substring(2, 3), 255, 170);
				gic.drawString(stampText.substring(3, 4), 20, 280);
				gic.drawString(stampText.substring(4, 5), 135, 280);
				gic.drawString(stampText.substring(5, 6), 255, 280);
			} else if (stampText.length() == 8) {
				gic.drawString(stampText.substring(0, 1), 20, 240);
				gic.drawString(stampText.substring(1, 2), 140, 240);
				gic.drawString(stampText.substring(2, 3), 260, 240);
				gic.drawString(stampText.substring(3, 4), 380, 240);
				gic.drawString(stampText.substring(4, 5), 20, 350);
				gic.drawString(stampText.substring(5, 6), 140, 350);
				gic.drawString(stampText.substring(6, 7), 260, 350);
				gic.drawString(stampText.substring(7, 8), 380, 350);
			} else if (stampText.length() == 9 && fancyLayout) {
				// Uses the same 3x3 column grid as the nine-character square stamp. It is reached
				// because types other than rectangle and borderless keep nine characters unpadded.
				gic.drawString(stampText.substring(0, 1), 2*imageSize/3-margin, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), 2*imageSize/3-margin, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), 2*imageSize/3-margin, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(3, 4), imageSize/3+margin/2, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(4, 5), imageSize/3+margin/2, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(5, 6), imageSize/3+margin/2, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(6, 7), 5*margin/2, 2*margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(7, 8), 5*margin/2, margin/2 + boxHeight/3 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(8, 9), 5*margin/2, -margin + 2*boxHeight/3 + gic.getFontMetrics().getAscent());
			} else if (stampText.length() == 10) {
				gic.drawString(stampText.substring(0, 1), 20, 300);
				gic.drawString(stampText.substring(1, 2), 140, 300);
				gic.drawString(stampText.substring(2, 3), 260, 300);
				gic.drawString(stampText.substring(3, 4), 380, 300);
				gic.drawString(stampText.substring(4, 5), 500, 300);
				gic.drawString(stampText.substring(5, 6), 20, 410);
				gic.drawString(stampText.substring(6, 7), 140, 410);
				gic.drawString(stampText.substring(7, 8), 260, 410);
				gic.drawString(stampText.substring(8, 9), 380, 410);
				gic.drawString(stampText.substring(9, 10), 500, 410);
			} else if (stampText.length() == 12) {
				gic.drawString(stampText.substring(0, 1), 20, 180);
				gic.drawString(stampText.substring(1, 2), 140, 180);
				gic.drawString(stampText.substring(2, 3), 260, 180);
				gic.drawString(stampText.substring(3, 4), 380, 180);
				gic.drawString(stampText.substring(4, 5), 20, 290);
				gic.drawString(stampText.substring(5, 6), 140, 290);
				gic.drawString(stampText.substring(6, 7), 260, 290);
				gic.drawString(stampText.substring(7, 8), 380, 290);
				gic.drawString(stampText.substring(8, 9), 20, 400);
				gic.drawString(stampText.substring(9, 10), 140, 400);
				gic.drawString(stampText.substring(10, 11), 260, 400);
				gic.drawString(stampText.substring(11, 12), 380, 400);
			} else if (stampText.length() == 15) {
				gic.drawString(stampText.substring(0, 1), 20, 240);
				gic.drawString(stampText.substring(1, 2), 140, 240);
				gic.drawString(stampText.substring(2, 3), 260, 240);
				gic.drawString(stampText.substring(3, 4), 380, 240);
				gic.drawString(stampText.substring(4, 5), 500, 240);
				gic.drawString(stampText.substring(5, 6), 20, 350);
				gic.drawString(stampText.substring(6, 7), 140, 350);
				gic.drawString(stampText.substring(7, 8), 260, 350);
				gic.drawString(stampText.substring(8, 9), 380, 350);
				gic.drawString(stampText.substring(9, 10), 500, 350);
				gic.drawString(stampText.substring(10, 11), 20, 460);
				gic.drawString(stampText.substring(11, 12), 140, 460);
				gic.drawString(stampText.substring(12, 13), 260, 460);
				gic.drawString(stampText.substring(13, 14), 380, 460);
				gic.drawString(stampText.substring(14, 15), 500, 460);
			} else if (stampText.length() == 16 && fancyLayout) {
				// Uses the same 4x4 column grid as the sixteen-character square stamp.
				gic.drawString(stampText.substring(0, 1), imageSize*3/4-margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(1, 2), imageSize*3/4-margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(2, 3), imageSize*3/4-margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(3, 4), imageSize*3/4-margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(4, 5), 2*imageSize/4-margin/4, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(5, 6), 2*imageSize/4-margin/4, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(6, 7), 2*imageSize/4-margin/4, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(7, 8), 2*imageSize/4-margin/4, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(8, 9), imageSize/4+margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(9, 10), imageSize/4+margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(10, 11), imageSize/4+margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(11, 12), imageSize/4+margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
				
				gic.drawString(stampText.substring(12, 13), margin + margin, margin + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(13, 14), margin + margin, margin/2 + boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(14, 15), margin + margin, 2*boxHeight/4 + gic.getFontMetrics().getAscent());
				gic.drawString(stampText.substring(15, 16), margin + margin, -margin/2 + boxHeight*3/4 + gic.getFontMetrics().getAscent());
			} else if (stampText.length() == 18) {
				gic.drawString(stampText.substring(0, 1), 20, 310);
				gic.drawString(stampText.substring(1, 2), 140, 310);
				gic.drawString(stampText.substring(2, 3), 260, 310);
				gic.drawString(stampText.substring(3, 4), 380, 310);
				gic.drawString(stampText.substring(4, 5), 500, 310);
				gic.drawString(stampText.substring(5, 6), 620, 310);
				gic.drawString(stampText.substring(6, 7), 20, 420);
				gic.drawString(stampText.substring(7, 8), 140, 420);
				gic.drawString(stampText.substring(8, 9), 260, 420);
				gic.drawString(stampText.substring(9, 10), 380, 420);
				gic.drawString(stampText.substring(10, 11), 500, 420);
				gic.drawString(stampText.substring(11, 12), 620, 420);
				gic.drawString(stampText.substring(12, 13), 20, 530);
				gic.drawString(stampText.substring(13, 14), 140, 530);
				gic.drawString(stampText.substring(14, 15), 260, 530);
				gic.drawString(stampText.substring(15, 16), 380, 530);
				gic.drawString(stampText.substring(16, 17), 500, 530);
				gic.drawString(stampText.substring(17, 18), 620, 530);
			}
		}
		
		// The PNG is encoded fully into memory and returned as a ByteArrayInputStream, so the
		// caller needs no file and closing the stream frees no external resource.
		ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
        
        // Encodes through ImageIO's built-in PNG writer; an IOException here propagates to the
        // caller.
        ImageIO.write(img, "png", bos);
        return new ByteArrayInputStream( bos.toByteArray() );
	}

	/**
	 * All bundled fonts are derived bold at the current fontSize, regardless of the bold flag.
	 */
	private Font getFontForType(String artType) {
		return FontLoader.from(artType).getFont(Font.BOLD, fontSize);
	}
	
	public enum FontLoader {
		/**
		 * All seven constants are constructed together when the enum is first used, so every font
		 * file is read once at that moment and reused afterwards.
		 */
		FZKC("fzkc"), HWLS("hwls"), HWXK("hwxk"), HYLSF("hylsf"), YGYJFCS("ygyjfcs"), YGYMBXS("ygymbxs"), YYGXSF("yygxsf");
		
		/**
		 * Base font at the default size; getFont derives sized copies from it.
		 */
		private Font fontTemplate;
		/**
		 * Lowercase key that from matches against the type string and that also names the font
		 * file.
		 */
		private String fontName;
		
		private FontLoader (String artType) {
			fontName = artType;
			Logger LOG = LoggerFactory.getLogger(FontLoader.class);
			// Each font is read as the classpath stream /fonts/<name>.ttf, from a folder or a jar.
			String name = new StringBuilder("/fonts/").append(artType).append(".ttf").toString();
			try (InputStream stream = getClass().getResourceAsStream(name)) {
				// On failure the error is only logged and fontTemplate stays null.
				fontTemplate = Font.createFont(Font.TRUETYPE_FONT, stream);
			} catch (Exception e) {
				LOG.error("create font failed. name:{}", name);
				LOG.error("exception:", e);
			}
		}
		
		/**
		 * Case-insensitive lookup by key, e.g. "HWXK" matches HWXK. Any unmatched name, including
		 * null, returns FZKC.
		 */
		public static FontLoader from(String name) {
			for (FontLoader loader : FontLoader.values()) {
				if (loader.fontName.equalsIgnoreCase(name)) {
					return loader;
				}
			}
			// default font
			return FZKC;
		}
		
		public Font getFont(int style, float size) {
			// deriveFont returns a new Font, so callers never change the shared template.
			return fontTemplate.deriveFont(style, size);
		}
	}
}
