/*
 * Wraps the SM2 private scalar as a java.security PrivateKey. getEncoded returns BigInteger's
 * two's-complement bytes, which may start with a sign byte of zero, unlike the output of
 * LongBytes.toUnsignedBytes.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;
import java.security.PrivateKey;

/**   
 * 说明：SM2 私钥<br>
 */
public class Sm2PrivateKey implements PrivateKey {
	
	private static final long serialVersionUID = 1L;
	
	private BigInteger value;
	
	
	public Sm2PrivateKey(BigInteger value) {
		super();
		this.value = value;
	}

	@Override
	public String getAlgorithm() {
		return Sm2Constants.algorithmName;
	}

	@Override
	public String getFormat() {
		return Sm2Constants.publicKeyFormat;
	}

	@Override
	public byte[] getEncoded() {
		return value.toByteArray();
	}
	public BigInteger getValue() {
		return value;
	}

}
