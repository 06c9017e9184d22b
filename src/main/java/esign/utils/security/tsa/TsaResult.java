/*
 * Pairs a raw timestamp response with the server entry that produced it, as filled in by
 * TsaClient.requestTimestamp.
 */
package esign.utils.security.tsa;

public class TsaResult<T> {
	private byte[] data;
	private T tsa;

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public T getTsa() {
		return tsa;
	}

	public void setTsa(T tsa) {
		this.tsa = tsa;
	}

}
