/*
 * STAND-IN for the maker's PDF signing engine: m is an option object the caller passes along with
 * a signature (the wm argument); the engine carries it and reads nothing from it.
 */
package com.valvotra.tgpdfsign.sign;

public class m {
}
