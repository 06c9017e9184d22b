/*
 * Holds a compile-time constant debug switch, fixed to false.
 */
package esign.utils.graphics.impl;

public abstract class Defaults {

    public static final boolean DEBUG = false;
}
