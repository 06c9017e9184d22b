/*
 * Mutable holder that lets a method hand back a byte array through a parameter.
 */
package esign.sign.utils.security.sm;

/**
 * 字节数组的引用类
 */
public class ByteArrayHolder {
	public byte[] bytes;// 字节数组对象
}
