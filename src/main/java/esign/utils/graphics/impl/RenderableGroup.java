/*
 * Exposes an array of Renderable items as one group.
 */
package esign.utils.graphics.impl;

public interface RenderableGroup {

    Renderable[] getRenderables();
}
