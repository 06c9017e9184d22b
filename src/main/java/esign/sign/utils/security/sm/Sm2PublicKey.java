/*
 * Wraps an EcPoint as a java.security PublicKey.
 */
package esign.sign.utils.security.sm;

import java.security.PublicKey;

/**   
 * 说明：SM2 公钥<br>
 */
public class Sm2PublicKey implements PublicKey {
	
	private EcPoint point;
	
	private static final long serialVersionUID = 1L;
	
	
	public Sm2PublicKey(EcPoint point) {
		super();
		this.point = point;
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
		// The encoding is the 132-byte blob, not the tagged X9.62 form, and it needs a finite
		// point.
		return point.toBlob();
	}

	public EcPoint getPoint() {
		return point;
	}

}
