/*
 * Provides an array of Drawable objects through a single method.
 */
package com.valvotra.seal.graphics.impl;

/**
 * 印章的形象来源
 */
public interface DrawableSource {

	Drawable[] suites();
}
