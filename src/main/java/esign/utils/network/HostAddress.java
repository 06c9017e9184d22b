/*
 * A scheme, host and port parsed from a URI string or given directly. A port that is missing or
 * not positive becomes the scheme's default, and toUrl turns the address into the key used for
 * pool routes.
 */
package esign.utils.network;

import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.network.constants.NtmScheme;

import java.net.URI;
import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HostAddress {
	private String host;
	private int port;
	private NtmScheme scheme;

	private static final Logger log = LoggerFactory.getLogger(HostAddress.class);

	public HostAddress(String uri) throws FormattedException {
		URI u = null;
		try {
			u = new URI(uri);
		} catch (URISyntaxException e) {
			log.error("invalid uri. uri:{}", uri);
			throw ErrorCodes.CODE_1000081.newException(e);
		}

		// For a URI without an explicit port, URI.getPort() returns -1, so assign falls back to
		// the scheme's default port.
		this.assign(NtmScheme.from(u.getScheme()), u.getHost(), u.getPort());
	}

	public HostAddress(NtmScheme scheme, String host, int port) {
		this.assign(scheme, host, port);
	}

	public String toUrl() {
		return this.scheme.discription() + "://" + host + ":" + port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public NtmScheme getScheme() {
		return scheme;
	}

	private void assign(NtmScheme scheme, String host, int port) {
		this.scheme = scheme;
		this.host = host;
		this.port = port <= 0 ? scheme.defaultPort() : port;
	}
}
