package esign.utils.modeladapter.impl;

/**
 * 旧式适配器的基类
 */
public abstract class HttpClientHolder {
}
