package esign.utils;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UrlUtil {

    private Protocol protocol;
    private StringBuilder base = new StringBuilder();
    private StringBuilder path = new StringBuilder();
    private Map<String, Object> params = new HashMap<>();

    private static final Logger LOG = LoggerFactory.getLogger(UrlUtil.class);

    public UrlUtil(String host, int port) {
        // The protocol is guessed from the port: 443 or 8443 gives HTTPS, and anything else gives
        // HTTP. Example: port 8080 gives http with ":8080" kept, and port 443 gives https with no
        // port written.
        this.protocol = Protocol.maybe(port);
        this.base.append(this.buildBase(protocol, host, port));
    }

    public UrlUtil(String address) throws FormattedException {
        URL parser = null;
        try {
            parser = new URL(address);
        } catch (MalformedURLException e) {
            // A parse failure is logged and rethrown as the MalformedUrl error.
            LOG.warn("parse url failed. url:{}", address);
            LOG.warn("exception:", e);
            throw ErrorFactory.CODE_1000081.newException();
        }

        // Only scheme, host and port are kept; the address's own path and query are ignored.
        String url = parser.getHost();
        // an address without an explicit port reports -1; use the scheme's default instead
        int port = parser.getPort() != -1 ? parser.getPort() : parser.getDefaultPort();
        // An unknown scheme maps to HTTP, so its port is compared against 80, and any other port
        // is written into the base.
        this.protocol = Protocol.from(parser.getProtocol());
        this.base.append(this.buildBase(protocol, url, port));
    }

    public UrlUtil(Protocol protocol, String host, int port) {
        this.protocol = protocol;
        this.base.append(this.buildBase(protocol, host, port));
    }

    /**
     * Copies protocol, base and path into new builders. The parameter map is not taken over, so
     * the copy starts with no parameters.
     */
    public UrlUtil(UrlUtil url) {
        this.protocol = url.protocol;
        this.base = new StringBuilder(url.base);
        this.path = new StringBuilder(url.path);
    }

    public UrlUtil setPath(String path) {
        this.path.setLength(0);
        // The path must be non-empty. A missing leading slash is added, so "a/b" and "/a/b" give
        // the same result.
        if ('/' != path.charAt(0)) {
            this.path.append('/');
        }
        this.path.append(path);
        return this;
    }

    public void addParam(String key, Object value) {
        this.params.put(key, value);
    }

    public String buildUrl() {
        StringBuilder paramsStream = new StringBuilder();
        paramsStream.append(this.base).append(this.path);
        // The parameters sit in a HashMap, so they appear in no fixed order.
        if(this.params.isEmpty()) return paramsStream.toString();

        paramsStream.append('?');
        for(Entry<String, Object> entry : this.params.entrySet()) {
            // Entries with an empty key or a null value are skipped without notice.
            if(StringUtils.isEmpty(entry.getKey()) || null == entry.getValue()) continue;

            // A List value expands to one pair per element, so k with [a, b] becomes k=a&k=b&. An
            // empty list adds nothing.
            if(List.class.isAssignableFrom(entry.getValue().getClass())) {
                String param = formatListParam(entry.getKey(),
                        (List<String>) entry.getValue());
                paramsStream.append(param);
            }
            else {
                paramsStream.append(entry.getKey())
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8))
                        .append('&');
            }
        }

        // Drops the last character, normally the trailing '&'. If every parameter was skipped, the
        // '?' is removed instead, leaving only base and path.
        paramsStream.setLength(paramsStream.length() - 1);
        return paramsStream.toString();
    }

    public static enum Protocol {
        HTTP("http", 80, new Integer[]{80, 8080}),
        HTTPS("https", 443, new Integer[]{443, 8443});

        private String disc;
        private int defaultPort;
        private List<Integer> ports;

        Protocol(String disc, int defaultPort, Integer[] ports) {
            this.ports = Arrays.asList(ports);
            this.disc = disc;
            this.defaultPort = defaultPort;
        }

        public boolean isDefault(int port) {
            if(port == this.defaultPort) return true;
            return false;
        }

        public static Protocol from(String protocol) {
            for(Protocol p: Protocol.values()) {
                if(p.disc.equalsIgnoreCase(protocol))  return p;
            }
            return Protocol.HTTP;
        }

        public static Protocol maybe(int port) {
            for(Protocol p : Protocol.values()) {
                if(p.ports.contains(port))  return p;
            }

            return Protocol.HTTP;
        }
    }

    private String formatListParam(String key, List<String> values) {

        StringBuilder sb = new StringBuilder();
        if (values != null && !values.isEmpty()) {
            for (String value : values) {
                sb.append(key).append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8)).append('&');
            }

            return sb.toString();
        }
        return sb.toString();
    }

    private String buildBase(Protocol protocol, String host, int port) {
        StringBuilder sb = new StringBuilder();
        sb.append(protocol.disc).append("://").append(host);
        if(!protocol.isDefault(port)) {
            sb.append(':').append(port);
        }
        return sb.toString();
    }
}
