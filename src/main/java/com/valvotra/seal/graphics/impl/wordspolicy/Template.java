/*
 * Anything selectable by PolicySelector must expose the id that policies refer to.
 */
package com.valvotra.seal.graphics.impl.wordspolicy;

public interface Template {

    String getTemplateId();
}
