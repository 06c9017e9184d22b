/*
 * Settings for an HTTP connection pool: a total limit, a default per-route limit, and per-host
 * limits. Setters return this so calls can be chained, and describe renders everything as log
 * text.
 */
package esign.utils.network;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionPoolConfig {
	/**
	 * Keyed by HostAddress.toUrl(), so a second route for the same scheme, host and port replaces
	 * the first.
	 */
	private Map<String, HostConfig> routes = new ConcurrentHashMap<String, HostConfig>();
	private Integer maxConnection;
	private Integer defaultMaxPerRouteConnection;

	public ConnectionPoolConfig addRoute(HostConfig config) {
		String key = config.getHost().toUrl();
		routes.put(key, config);
		return this;
	}

	public ConnectionPoolConfig setDefaultMaxPerRouteConnection(Integer defaultMaxPerRouteConnection) {
		this.defaultMaxPerRouteConnection = defaultMaxPerRouteConnection;
		return this;
	}

	public ConnectionPoolConfig setMaxConnection(Integer maxConnection) {
		this.maxConnection = maxConnection;
		return this;
	}

	public Collection<HostConfig> getRoutes() {
		return routes.values();
	}

	public Integer getMaxConnection() {
		return maxConnection;
	}

	public Integer getDefaultMaxPerRouteConnection() {
		return defaultMaxPerRouteConnection;
	}

	/**
	 * Each entry starts with CRLF. For example, max 20, per-route 5 and one route give four lines:
	 * the two limits, "routes => 1", and the route's URL with its limit.
	 */
	public String describe() {
		StringBuilder sb = new StringBuilder();
		sb.append(formatLine("maxTotalConnection", maxConnection));
		sb.append(formatLine("defaultMaxPerRouteConnection", defaultMaxPerRouteConnection));

		Collection<HostConfig> routes = getRoutes();
		sb.append(formatLine("routes", routes.size()));
		for (HostConfig route : routes) {
			sb.append(formatRouteLine("routeConnection", route.getHost().toUrl(), route.getMaxConnection()));
		}

		return sb.toString();
	}

	/**
	 * The Integer fields are unboxed to int when passed in here.
	 */
	private String formatLine(String name, int value) {
		return String.format("\r\nset connection pool. [%s] => %d", name, value);
	}

	private String formatRouteLine(String name, String subname, int value) {
		return String.format("\r\nset connection pool. [%s-%s] => %d", name, subname, value);
	}
}
