/*
 * Holds a global debug switch, fixed at compile time.
 */
package com.valvotra.seal.graphics.impl;

public abstract class DebugFlags {

    public static final boolean DEBUG = false;
}
