/*
 * Callback that sets up id generation from a supplied factory.
 */
package esign.utils.idgenerator.impl;

import esign.utils.exception.FormattedException;

public interface IdGeneratorInitializer {
    void init(IdGeneratorFactory factory) throws FormattedException;
}
