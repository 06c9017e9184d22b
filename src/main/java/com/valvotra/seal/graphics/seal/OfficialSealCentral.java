/*
 * Central figures for an official seal. Each has a lookup key, an image path and a painter, and
 * the constructor links each painter back to its own constant.
 */
package com.valvotra.seal.graphics.seal;

import com.valvotra.seal.graphics.suites.impl.StarPainter;
import com.valvotra.seal.graphics.suites.impl.SuitePainter;

public enum OfficialSealCentral {

	STAR_DRAW("star", "star.png", new StarPainter()),

	;
	
	private String disc;

	private String path;

	private SuitePainter drawer;

	private OfficialSealCentral(String disc, String path, SuitePainter drawer) {
		this.disc = disc;
		this.path = path;
		this.drawer = drawer;
		
		if (this.drawer != null) {
			this.drawer.setCentral(this);
		}
	}

	public String path() {
		return path;
	}

	/**
	 * Matches the key case-insensitively, so "STAR" gives STAR_DRAW. An unknown or null input
	 * returns null.
	 */
	public static OfficialSealCentral from(String disc) {
		for (OfficialSealCentral central : values()) {
			if (central.disc != null
			        && central.disc.equalsIgnoreCase(disc)) {
				return central;
			}
		}
		return null;
	}

	public SuitePainter getDrawer() {
		return drawer;
	}
}
