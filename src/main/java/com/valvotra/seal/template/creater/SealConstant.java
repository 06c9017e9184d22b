/*
 * Maps a name's length to a preconfigured SealImageCreater, where longer names get a narrower arc
 * angle and more squeezed glyphs. All lengths in one bracket share a single mutable instance, so
 * settings made on a returned creater are seen by every length in that bracket.
 */
package com.valvotra.seal.template.creater;

import java.util.HashMap;
import java.util.Map;

public class SealConstant {

	/**
	 * Keys are lengths as decimal strings, from "2" to "60".
	 */
	private static Map<String, SealImageCreater> sealImageCreaters = new HashMap<String, SealImageCreater>();

	static {
		SealImageCreater gpc = setCreater(60.0F, 0.8F, 60, 15, null);
		putCreater(2, 10, gpc);
		gpc = setCreater(60.0F, 0.64F, 60, 15, gpc);
		putCreater(11, 13, gpc);
		gpc = setCreater(60.0F, 0.56F, 60, 15, gpc);
		putCreater(14, 15, gpc);
		gpc = setCreater(60.0F, 0.48F, 60, 15, gpc);
		putCreater(16, 17, gpc);
		gpc = setCreater(50.0F, 0.48F, 60, 15, gpc);
		putCreater(18, 19, gpc);
		gpc = setCreater(30.0F, 0.4F, 60, 15, gpc);
		putCreater(20, 25, gpc);
		gpc = setCreater(10.0F, 0.4F, 60, 15, gpc);
		putCreater(26, 30, gpc);
		gpc = setCreater(-20.0F, 0.4F, 60, 15, gpc);
		putCreater(31, 35, gpc);
		gpc = setCreater(-20.0F, 0.32F, 60, 15, gpc);
		putCreater(36, 40, gpc);
		gpc = setCreater(-30.0F, 0.24F, 60, 15, gpc);
		putCreater(41, 50, gpc);
		gpc = setCreater(-35.0F, 0.24F, 60, 15, gpc);
		putCreater(51, 60, gpc);
	}


	/**
	 * For example, a 12-character name looks up "12" and gets angle 60 with scale 0.64. Lengths
	 * below 2 or above 60 find no key and get null.
	 */
	public static SealImageCreater getSealImageCreaterByName(String name) {
		return sealImageCreaters.get(String.valueOf(name.length()));
	}

	/**
	 * Both bounds are inclusive.
	 */
	private static void putCreater(int start, int end,
			SealImageCreater gpc) {
		for (int i = start; i <= end; i++) {
			sealImageCreaters.put(String.valueOf(i), gpc);
		}
	}

	/**
	 * Each call builds a new instance with the given angle, scale, font size and font width; all
	 * other fields keep their defaults.
	 */
	private static SealImageCreater setCreater(float firmAngle,
			float firmScale, int firmFontSize, int firmFontWidth,
			SealImageCreater gpc) {
		gpc = new SealImageCreater();
		gpc.setFirmAngle(firmAngle);
		gpc.setFirmScale(firmScale);
		gpc.setFirmFontSize(firmFontSize);
		gpc.setFirmFontWidth(firmFontWidth);
		return gpc;
	}
}
