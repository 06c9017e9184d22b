/*
 * Exposes an array of components that ImageCanvas renders, skipping nulls.
 */
package esign.utils.graphics.impl;

/**
 * 组件组.
 */
public interface ComponentGroup {

    Component[] getComponents();
}
