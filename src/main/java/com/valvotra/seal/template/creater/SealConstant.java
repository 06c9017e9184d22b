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
		SealImageCreater creater = createCreater(60.0F, 0.8F, 60, 15);
		putCreater(2, 10, creater);
		creater = createCreater(60.0F, 0.64F, 60, 15);
		putCreater(11, 13, creater);
		creater = createCreater(60.0F, 0.56F, 60, 15);
		putCreater(14, 15, creater);
		creater = createCreater(60.0F, 0.48F, 60, 15);
		putCreater(16, 17, creater);
		creater = createCreater(50.0F, 0.48F, 60, 15);
		putCreater(18, 19, creater);
		creater = createCreater(30.0F, 0.4F, 60, 15);
		putCreater(20, 25, creater);
		creater = createCreater(10.0F, 0.4F, 60, 15);
		putCreater(26, 30, creater);
		creater = createCreater(-20.0F, 0.4F, 60, 15);
		putCreater(31, 35, creater);
		creater = createCreater(-20.0F, 0.32F, 60, 15);
		putCreater(36, 40, creater);
		creater = createCreater(-30.0F, 0.24F, 60, 15);
		putCreater(41, 50, creater);
		creater = createCreater(-35.0F, 0.24F, 60, 15);
		putCreater(51, 60, creater);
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
			SealImageCreater creater) {
		for (int i = start; i <= end; i++) {
			sealImageCreaters.put(String.valueOf(i), creater);
		}
	}

	/**
	 * Each call builds a new instance with the given angle, scale, font size and font width; all
	 * other fields keep their defaults.
	 */
	private static SealImageCreater createCreater(float firmAngle,
			float firmScale, int firmFontSize, int firmFontWidth) {
		SealImageCreater creater = new SealImageCreater();
		creater.setFirmAngle(firmAngle);
		creater.setFirmScale(firmScale);
		creater.setFirmFontSize(firmFontSize);
		creater.setFirmFontWidth(firmFontWidth);
		return creater;
	}
}
