/*
 * STAND-IN for the maker's SMS and voice gateway, which cannot be had here. A small HTTP server
 * (JDK com.sun.net.httpserver) for POST /mobile-service/rest/mobile/tempMsg and /voiceMsg. A message
 * without its mobile or template (tempMsg: template; voiceMsg: templateId and code) is refused with
 * {"errCode":400,"msg":"missing <fields>"}. Each message taken is kept, so a run can read the code
 * that went out, printed as one line (kind, mobile, template, parameters), and answered with
 * {"errCode":0,"msg":"","agent":{"name":"stand-in"},"agentId":"<n>"}.
 *
 *   java standin.SmsGateway 18321
 */
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class SmsGateway {

    private static final String BASE = "/mobile-service/rest/mobile/";

    private final HttpServer server;
    private final List<JsonObject> texts = new ArrayList<JsonObject>();
    private final List<JsonObject> voices = new ArrayList<JsonObject>();

    public SmsGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE + "tempMsg", ex -> receive(ex, texts, "params", "mobile", "template"));
        server.createContext(BASE + "voiceMsg", ex -> receive(ex, voices, "code", "mobile", "templateId", "code"));
        server.start();
    }

    /** the text messages taken so far */
    public synchronized List<JsonObject> texts() {
        return new ArrayList<JsonObject>(texts);
    }

    /** the voice messages taken so far */
    public synchronized List<JsonObject> voices() {
        return new ArrayList<JsonObject>(voices);
    }

    public void stop() {
        server.stop(0);
    }

    /** required: the mobile, then the template, then any other field the message must carry */
    private void receive(HttpExchange ex, List<JsonObject> store, String params, String... required) throws IOException {
        JsonObject message = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        List<String> missing = new ArrayList<String>();
        for (String key : required) {
            if (!message.has(key) || message.get(key).getAsString().isEmpty()) {
                missing.add(key);
            }
        }
        JsonObject out = new JsonObject();
        if (!missing.isEmpty()) {
            out.addProperty("errCode", 400);
            out.addProperty("msg", "missing " + String.join(", ", missing));
            OpenApiServer.reply(ex, out);
            return;
        }
        System.out.println(ex.getHttpContext().getPath().substring(BASE.length()) + " mobile=" + message.get(required[0]).getAsString()
                + " template=" + message.get(required[1]).getAsString() + " params=" + message.get(params));
        int id;
        synchronized (this) {
            store.add(message);
            id = texts.size() + voices.size();
        }
        JsonObject agent = new JsonObject();
        agent.addProperty("name", "stand-in");
        out.addProperty("errCode", 0);
        out.addProperty("msg", "");
        out.add("agent", agent);
        out.addProperty("agentId", String.valueOf(id));
        OpenApiServer.reply(ex, out);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18321;
        new SmsGateway(port);
        System.out.println("stand-in SMS gateway on http://127.0.0.1:" + port + BASE);
    }
}
