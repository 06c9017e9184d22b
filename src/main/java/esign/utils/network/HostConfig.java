/*
 * Pairs a host address with a connection limit and converts it to an Apache HttpRoute.
 */
package esign.utils.network;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;

public class HostConfig {
	private HostAddress host;
	private int maxConnection;

	/**
	 * Without a limit, the host is allowed one connection.
	 */
	public HostConfig(HostAddress host) {
		this(host, 1);
	}

	public HostConfig(HostAddress host, int maxConnection) {
		this.host = host;
		this.maxConnection = maxConnection;
	}

	public HostAddress getHost() {
		return this.host;
	}

	public int getMaxConnection() {
		return maxConnection;
	}

	public HttpRoute toHttpRoute() {
		return new HttpRoute(new HttpHost(host.getHost(), host.getPort(), host.getScheme().discription()));
	}
}
