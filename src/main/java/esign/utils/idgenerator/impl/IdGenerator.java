/*
 * Contract for anything that hands out serializable identifiers, possibly failing.
 */
package esign.utils.idgenerator.impl;

import esign.utils.exception.FormattedException;

import java.io.Serializable;

public interface IdGenerator<T extends Serializable> {
    T id() throws FormattedException;
}
