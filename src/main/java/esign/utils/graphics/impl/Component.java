package esign.utils.graphics.impl;

/**
 * 图层元素组: Component.
 */
public interface Component extends Measurable, Renderable {

}
