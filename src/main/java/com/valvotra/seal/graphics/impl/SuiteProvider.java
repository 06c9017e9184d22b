/*
 * Supplies the suites that ImageRenderer draws, in array order.
 */
package com.valvotra.seal.graphics.impl;

public interface SuiteProvider {

    Suite[] getSuites();
}
