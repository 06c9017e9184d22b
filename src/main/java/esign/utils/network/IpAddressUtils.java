package esign.utils.network;

import esign.utils.asserts.Assertions;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;

public abstract class IpAddressUtils {
	private static final String ANY_IP = "0.0.0.0";

	public static byte[] ipToBytes(String ip) throws FormattedException {
		Assertions.requireNotNull(ip, ErrorCodes.CODE_1000022.newException("ip"));

		ip = normalizeIp(ip);
		String[] subips = ip.split("\\.");
		// split drops trailing empty parts, so "1.2.3." has three parts and fails here, like
		// "1.2.3".
		Assertions.requireTrue(null != subips && 4 == subips.length, ErrorCodes.CODE_1000083.newException(ip));
		byte[] ret = new byte[4];
		for (int i = 0; i < subips.length; i++) {
			try {
				int v = Integer.parseInt(subips[i]);
				Assertions.requireTrue(v >= 0 && v <= 255, ErrorCodes.CODE_1000083.newException(ip));
				ret[i] = (byte) v;
			} catch (Exception t) {
				throw ErrorCodes.CODE_1000083.newException(ip);
			}
		}

		return ret;
	}

	public static long bytesToLong(byte[] bytes) throws FormattedException {
		Assertions.requireNotNull(bytes, ErrorCodes.CODE_1000022.newException("ip"));
		Assertions.requireTrue(4 == bytes.length, ErrorCodes.CODE_1000082.newException());

		// Each byte is widened and then masked so its sign does not spread. The byte for 192 is
		// -64, and masking keeps only 0xC0.
		long addr = ((long) bytes[3]) & 0xFF;
		addr |= ((((long) bytes[2]) << 8) & 0xFF00L);
		addr |= ((((long) bytes[1]) << 16) & 0xFF0000L);
		addr |= ((((long) bytes[0]) << 24) & 0xFF000000L);
		return addr;
	}

	public static long ipToLong(String ip) throws FormattedException {
		byte[] subips = ipToBytes(ip);
		return bytesToLong(subips);
	}

	/**
	 * Only the low 32 bits are read; higher bits of ip are ignored.
	 */
	public static byte[] longToBytes(long ip) {
		byte[] ipAddr = new byte[4];
		ipAddr[0] = (byte) ((ip >>> 24) & 0xFF);
		ipAddr[1] = (byte) ((ip >>> 16) & 0xFF);
		ipAddr[2] = (byte) ((ip >>> 8) & 0xFF);
		ipAddr[3] = (byte) (ip & 0xFF);
		return ipAddr;
	}

	public static String longToIp(long ip) {
		byte[] subips = longToBytes(ip);
		StringBuilder sb = new StringBuilder();
		// bytes are signed, mask to print each part as 0..255
		sb.append(subips[0] & 0xFF).append('.');
		sb.append(subips[1] & 0xFF).append('.');
		sb.append(subips[2] & 0xFF).append('.');
		sb.append(subips[3] & 0xFF);
		return sb.toString();
	}

	/**
	 * The only special form recognized is a single "*".
	 */
	private static String normalizeIp(String ip) {
		if (ip.equalsIgnoreCase("*")) {
			return ANY_IP;
		}

		return ip;
	}
}
