/*
 * Mutable int holder into which decodePoint writes how many input bytes it used.
 */
package esign.sign.utils.security.sm;

/**
 * 字节数组的有效长度的引用类
 */
public class LengthHolder {
	public int length;// 字节数组的有效长度
}
