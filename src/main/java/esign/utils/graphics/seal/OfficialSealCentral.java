/*
 * Central figures a seal can carry, each with a lookup key, an image path and a drawer that is
 * linked back to its constant during construction.
 */
package esign.utils.graphics.seal;

import esign.utils.graphics.suites.impl.ShapeDrawer;
import esign.utils.graphics.suites.impl.StarDrawer;

public enum OfficialSealCentral {

	STAR_DRAW("star", "star.png", new StarDrawer());

	private String disc;

	private String path;

	private ShapeDrawer drawer;

	private OfficialSealCentral(String disc, String path, ShapeDrawer drawer) {
		this.disc = disc;
		this.path = path;

		this.drawer = drawer;
		if (this.drawer != null) {
			this.drawer.setSeal(this);
		}
	}

	public String path() {
		return this.path;
	}

	/**
	 * Case-insensitive match on the key; returns null when nothing matches or the argument is
	 * null.
	 */
	public static OfficialSealCentral from(String disc) {
		for (OfficialSealCentral i : values()) {
			if (i.disc == null) {
				continue;
			}

			if (i.disc.equalsIgnoreCase(disc)) {
				return i;
			}
		}

		return null;
	}

	public ShapeDrawer getDrawer() {
		return drawer;
	}
}
