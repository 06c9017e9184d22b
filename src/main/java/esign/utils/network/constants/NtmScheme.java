/*
 * Maps the scheme strings "http" and "https" to enum constants that carry their default ports, 80
 * and 443, and resolves a string back to its constant through a static adapter built on the
 * getFrom and getTo pair.
 */
package esign.utils.network.constants;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;

public enum NtmScheme implements EnumMapped<String, NtmScheme> {

	/**
	 * Http
	 */
	HTTP("http", 80),

	/**
	 * Https
	 */
	HTTPS("https", 443);

	private String discription;
	
	private int defaultPort;

	/**
	 * Enum static fields are initialized after the constants, so the adapter is created when HTTP
	 * and HTTPS already exist.
	 */
	private static EnumAdapter<NtmScheme, String, NtmScheme> adapter = new EnumAdapter<NtmScheme, String, NtmScheme>(
			NtmScheme.class);

	NtmScheme(String discription, int defaultPort) {
		this.discription = discription;
		this.defaultPort = defaultPort;
	}

	public int defaultPort(){
		return this.defaultPort;
	}
	
	public String discription() {
		return discription;
	}

	/**
	 * The lookup key is the string returned by getFrom, so from("https") yields HTTPS.
	 */
	public static NtmScheme from(String discription) {
		return adapter.lookup(discription);
	}

	@Override
	public String getFrom() {
		return discription;
	}

	@Override
	public NtmScheme getTo() {
		return this;
	}

}
