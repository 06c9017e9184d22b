/*
 * Static byte helpers shared by the SM code: long and int conversion in either byte order, hex
 * printing, array reversal, unboxing, stripping the BigInteger sign byte, random bytes and the
 * SM3-based key derivation function. The KDF feeds the shared input into one SM3Digest. It then
 * builds a fresh digest from that base for each counter block, so the input is absorbed only once,
 * and it concatenates the 32-byte outputs, truncating the last block.
 */
package esign.sign.utils.security.sm;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * 说明：字节与数值转换工具类<br>
 */
public class LongBytes {
	public static byte[] longToBytes(long n) throws IOException {
		  ByteArrayOutputStream stream = new ByteArrayOutputStream(8);
		  DataOutputStream dos = new DataOutputStream(stream);
		  // DataOutputStream writes big-endian, so 1 becomes seven zero bytes followed by 01.
		  dos.writeLong(n);
		  byte[] res = stream.toByteArray();
		  stream.close();
		  return res;
	}
	/**
	 * 随机生成最低要求长度的密钥数组
	 * 
	 * @param keySizeInBytes
	 *            最低要求长度
	 * @return 密钥数组
	 */
	public static byte[] randomBytes(int keySizeInBytes) {
		byte[] Key = new byte[keySizeInBytes];
		// A new SecureRandom is created on each call, and every byte of the array is filled.
		SecureRandom Random = new SecureRandom();
		Random.nextBytes(Key);
		return Key;
	}
	/**
	 * 字节转换为16进制表示,打印用
	 * 
	 * @param input
	 *            输入字节
	 * @param offset
	 *            输入的选择开始坐标
	 * @param count
	 *            选取字节的数量
	 * @return 16进制表示字符串
	 */
	public static String toHex(byte[] input, int offset, int count) {
		StringBuilder sb = new StringBuilder(count << 1);
		for (int i = 0; i < count; i++, offset++) {
			byte b = input[offset];
			// Masking before shifting avoids sign extension: byte 0xFA gives "F" then "A", and
			// 0x3A gives "3A".
			sb.append(Integer.toHexString((b & 0xF0) >>> 4).toUpperCase());
			sb.append(Integer.toHexString(b & 0x0F).toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * 字节数组转换为16进制表示，打印用
	 * 
	 * @param input
	 *            需要显示的字节数组
	 * @return 16进制表示字符串
	 */
	public static String toHex(byte[] input) {
		return toHex(input, 0, input.length);
	}

	/**
	 * 字节数组转换为16进制表示，打印用
	 * 
	 * @param input
	 *            需要显示的字节数组
	 * @param offset
	 *            输入的选择开始坐标
	 * @return 16进制表示字符串
	 */
	public static String toHex(byte[] input, int offset) {
		// Converts everything from offset to the end of input.
		return toHex(input, offset, input.length - offset);
	}

	/**
	 * 数组转换为字节数组
	 * 
	 * @param destination
	 *            目标字节数组
	 * @param destinationIndex
	 *            目标数组开始坐标
	 * @param source
	 *            源数组
	 * @param sourceIndex
	 *            源数组开始坐标
	 * @param count
	 *            转换数量
	 * @param order
	 *            字节顺序
	 */
	public static void intsToBytes(byte[] destination, int destinationIndex, int[] source, int sourceIndex, int count,
			EsByteOrder order) {
		// Each int yields four bytes, so destination needs 4 * count bytes from destinationIndex.
		// Little endian writes the low byte first: 0x01020304 gives 04 03 02 01.
		if (order.equals(EsByteOrder.LittleEndian)) {
			for (int i = 0; i < count; i++) {
				int n = source[sourceIndex++];
				destination[destinationIndex++] = (byte) n;
				destination[destinationIndex++] = (byte) (n >> 8);
				destination[destinationIndex++] = (byte) (n >> 16);
				destination[destinationIndex++] = (byte) (n >> 24);
			}
		} else {
			// Big endian writes the high byte first: 0x01020304 gives 01 02 03 04.
			for (int i = 0; i < count; i++) {
				int n = source[sourceIndex++];
				destination[destinationIndex++] = (byte) (n >> 24);
				destination[destinationIndex++] = (byte) (n >> 16);
				destination[destinationIndex++] = (byte) (n >> 8);
				destination[destinationIndex++] = (byte) n;
			}
		}
	}

	/**
	 * 把整型转换为字节
	 * 
	 * @param destination
	 *            目标字节数组
	 * @param destinationIndex
	 *            目标数组开始坐标
	 * @param source
	 *            整数
	 * @param order
	 *            字节顺序
	 */
	public static void intToBytes(byte[] destination, int destinationIndex, int source, EsByteOrder order) {
		if (order.equals(EsByteOrder.LittleEndian)) {
			destination[destinationIndex++] = (byte) source;
			destination[destinationIndex++] = (byte) (source >> 8);
			destination[destinationIndex++] = (byte) (source >> 16);
			destination[destinationIndex] = (byte) (source >> 24);
		} else {
			destination[destinationIndex++] = (byte) (source >> 24);
			destination[destinationIndex++] = (byte) (source >> 16);
			destination[destinationIndex++] = (byte) (source >> 8);
			destination[destinationIndex] = (byte) source;
		}
	}

	/**
	 * 字节数据转换为整数数组
	 * 
	 * @param destination
	 *            目标数组
	 * @param destinationIndex
	 *            目标数组开始坐标
	 * @param source
	 *            字节数组
	 * @param sourceIndex
	 *            字节数组开始坐标
	 * @param count
	 *            转换数量
	 * @param order
	 *            字节顺序
	 */
	public static void bytesToInts(int[] destination, int destinationIndex, byte[] source, int sourceIndex, int count,
			EsByteOrder order) {
		if (order.equals(EsByteOrder.LittleEndian)) {
			// Here count is a byte count: the loop steps by 4, so count 8 fills two ints, and a
			// count that is not a multiple of 4 still reads a whole final group of four bytes.
			for (int i = 0; i < count; i += 4) {
				// Lower bytes are masked with 0xFF so a negative byte does not set higher bits.
				// The top byte needs no mask because shifting it by 24 pushes the sign extension
				// out.
				destination[destinationIndex++] = source[sourceIndex++] & 0xFF | (source[sourceIndex++] & 0xFF) << 8
						| (source[sourceIndex++] & 0xFF) << 16 | source[sourceIndex++] << 24;
			}
		} else {
			for (int i = 0; i < count; i += 4) {
				destination[destinationIndex++] = source[sourceIndex++] << 24 | (source[sourceIndex++] & 0xFF) << 16
						| (source[sourceIndex++] & 0xFF) << 8 | source[sourceIndex++] & 0xFF;
			}
		}
	}

	/**
	 * 把字节转换为整数，
	 * 
	 * @param source
	 *            字节数据
	 * @param sourceIndex
	 *            字节数据开始坐标
	 * @param order
	 *            字节顺序
	 * @return 返回整数
	 */
	public static int bytesToInt(byte[] source, int sourceIndex, EsByteOrder order) {
		if (order.equals(EsByteOrder.LittleEndian)) {
			// Same packing as bytesToInts for one int: bytes 04 03 02 01 read little endian give
			// 0x01020304.
			return source[sourceIndex++] & 0xFF | (source[sourceIndex++] & 0xFF) << 8
					| (source[sourceIndex++] & 0xFF) << 16 | source[sourceIndex] << 24;
		} else {
			return source[sourceIndex++] << 24 | (source[sourceIndex++] & 0xFF) << 16
					| (source[sourceIndex++] & 0xFF) << 8 | source[sourceIndex] & 0xFF;
		}
	}

	/**
	 * 数组反转
	 * 
	 * @param array
	 *            需要反转的数组
	 */
	public static void reverse(int[] array) {
		reverse(array, 0, array.length);
	}

	/**
	 * 数组反转
	 * 
	 * @param array
	 *            需要反转的数组
	 * @param offset
	 *            反转开始坐标
	 * @param count
	 *            反转的数量
	 */
	public static void reverse(int[] array, int offset, int count) {
		// Swaps from both ends toward the middle. A count of 0 or 1 leaves the array unchanged.
		int RightIndex = offset + count - 1;
		for (int LeftIndex = offset; LeftIndex < RightIndex; LeftIndex++, RightIndex--) {
			int value = array[LeftIndex];
			array[LeftIndex] = array[RightIndex];
			array[RightIndex] = value;
		}
	}

	/**
	 * 字节拆箱
	 * 
	 * @param source
	 *            源装箱字节
	 * @return 拆箱后的字节数组
	 */
	public static byte[] unboxBytes(Byte[] source) {
		byte[] destination = new byte[source.length];
		int i = 0;
		// A null element makes auto-unboxing throw NullPointerException.
		for (Byte b : source) {
			destination[i++] = b;
		}
		return destination;
	}

	/**
	 * 获取大整数的正数位
	 * @return 返回无符号的字节数，正数
	 */
	public static byte[] toUnsignedBytes(BigInteger value) {
		byte[] bytes = value.toByteArray();
		// toByteArray prepends 00 when a positive value's top bit is set, e.g. 255 gives 00 FF,
		// and that byte is dropped here to give FF. Zero's single 00 becomes an empty array.
		if (bytes[0] == 0) { // 首无符号位
			byte[] tmp = new byte[bytes.length - 1];
			System.arraycopy(bytes, 1, tmp, 0, tmp.length);
			return tmp;
		}
		return bytes;
	}
	/**
	 * SM3 密钥派生函数(KDF)
	 * @param Z 输入的共享数据
	 * @param KLen 输出的字节长度
	 * @return K 密钥扩展组
	 */
	public static byte[] deriveKey(byte[] Z, int KLen) throws Throwable {
		// The base digest is closed only after the derived key has been produced from it.
		try (SM3Digest sm3Base = new SM3Digest()) {
			sm3Base.update(Z, 0, Z.length);
			return deriveKeyFromDigest(sm3Base, KLen);
		}
	}
	
	/**
	 * SM3 密钥派生函数(KDF)，基于已输入数据的摘要
	 * @param sm3Base 已输入共享数据的摘要
	 * @param KLen 输出的字节长度
	 * @return K 密钥扩展组
	 */
	public static byte[] deriveKeyFromDigest(SM3Digest sm3Base, int KLen) throws Throwable {
		byte[] K = new byte[KLen];
		// HLen = 32, n = ceil(klen/Hlen)
		int Count = ((KLen + 32) - 1) / 32;
		int Index = 0;
		for (int i = 1; i <= Count; i++) {
			// Each counter gets its own digest constructed from sm3Base, which already holds the
			// absorbed input.
			try (SM3Digest sm3 = new SM3Digest(sm3Base)) {
				// 用Hash函数累加摘要Ha1...Han，计数器按大端序追加
				sm3.update((byte) (i >>> 24));
				sm3.update((byte) (i >> 16));
				sm3.update((byte) (i >> 8));
				sm3.update((byte) i);
				// Full blocks copy 32 bytes. For KLen 40 the second block copies only 40 - 32 = 8
				// bytes.
				if (i < Count) {
					System.arraycopy(sm3.doFinal(), 0, K, Index, 32);
				} else {
					// 最后一块只取剩余长度
					System.arraycopy(sm3.doFinal(), 0, K, Index, KLen - Index);
				}
				Index += 32;
			}
		}
		return K;
	}
	
	/**
	 * 是否为零串
	 * 
	 * @param source 字节数组
	 * @return 是否全为0
	 */
	public static boolean isAllZero(byte[] source) {
		// An empty array counts as all zero.
		for (byte b : source) {
			if (b != 0)
				return false;
		}
		return true;
	}
}
