/*
 * Pairs a way to build an API model with the holder that creates it.
 */
package esign.utils.modeladapter.model;

import esign.utils.exception.FormattedException;

public interface ModelAdapter {
	ApiModel model() throws FormattedException;

	ModelHolder factory();
}
