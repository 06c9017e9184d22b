/*
 * STAND-IN for the maker's open API server, which cannot be had here. A small HTTP server (JDK
 * com.sun.net.httpserver) answering from its own configuration (a project id, its secret and the
 * API keys it lists):
 *   POST /urls    form channel, os, version, project_id, project_secret, http_type
 *                 -> {"errCode":0,"msg":..,"urls":[{key,url}],"https_urls":[..],"tsaServers":[]}
 *                 where each url is this server's own /api/<key> address (errCode 1001 for a
 *                 wrong project or secret);
 *   GET  /notify?projectId=..&url=..  registers a notify URL -> {"errCode":0,"msg":..};
 *   any  /api/<key>  echoes {"key","method","query","body"} as JSON.
 *
 *   java standin.OpenApiServer 18320 projectId secret key1 key2 ...
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class OpenApiServer {

    private final HttpServer server;
    private final String projectId;
    private final String secret;
    private final List<String> keys;
    private final List<String> notifyUrls = new ArrayList<String>();

    public OpenApiServer(int port, String projectId, String secret, String... keys) throws IOException {
        this.projectId = projectId;
        this.secret = secret;
        this.keys = Arrays.asList(keys);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/urls", this::urls);
        server.createContext("/notify", this::notify);
        server.createContext("/api/", this::api);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** the notify URLs registered so far */
    public synchronized List<String> notifyUrls() {
        return new ArrayList<String>(notifyUrls);
    }

    public void stop() {
        server.stop(0);
    }

    private void urls(HttpExchange ex) throws IOException {
        Map<String, String> form = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        if (!projectId.equals(form.get("project_id")) || !secret.equals(form.get("project_secret"))) {
            out.addProperty("errCode", 1001);
            out.addProperty("msg", "invalid project");
        } else {
            out.addProperty("errCode", 0);
            out.addProperty("msg", "成功");
            out.add("urls", list(base()));
            out.add("https_urls", list("https://127.0.0.1:" + port()));
            out.add("tsaServers", new JsonArray());
        }
        reply(ex, out);
    }

    private JsonArray list(String prefix) {
        JsonArray array = new JsonArray();
        for (String key : keys) {
            JsonObject item = new JsonObject();
            item.addProperty("key", key);
            item.addProperty("url", prefix + "/api/" + key);
            array.add(item);
        }
        return array;
    }

    private void notify(HttpExchange ex) throws IOException {
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        JsonObject out = new JsonObject();
        if (projectId.equals(query.get("projectId")) && query.get("url") != null) {
            synchronized (this) {
                notifyUrls.add(query.get("url"));
            }
            out.addProperty("errCode", 0);
            out.addProperty("msg", "成功");
        } else {
            out.addProperty("errCode", 1001);
            out.addProperty("msg", "invalid project");
        }
        reply(ex, out);
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("key", ex.getRequestURI().getPath().substring("/api/".length()));
        out.addProperty("method", ex.getRequestMethod());
        out.addProperty("query", ex.getRequestURI().getRawQuery());
        out.addProperty("body", new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        reply(ex, out);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<String, String>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** writes json as a 200 reply; SmsGateway answers with it too */
    static void reply(HttpExchange ex, JsonObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18320;
        String id = args.length > 1 ? args[1] : "1";
        String secret = args.length > 2 ? args[2] : "secret";
        String[] keys = args.length > 3 ? Arrays.copyOfRange(args, 3, args.length) : new String[] {"loginUrl"};
        OpenApiServer server = new OpenApiServer(port, id, secret, keys);
        System.out.println("stand-in open API on " + server.base() + "/urls");
    }
}
