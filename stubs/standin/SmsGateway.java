/*
 * STAND-IN for the maker's SMS and voice gateway, which cannot be had here. A small HTTP server
 * (JDK com.sun.net.httpserver) for POST /mobile-service/rest/mobile/tempMsg and /voiceMsg: it keeps
 * each JSON message it was sent, so a run can read the code that went out, and answers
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
        server.createContext(BASE + "tempMsg", ex -> receive(ex, texts));
        server.createContext(BASE + "voiceMsg", ex -> receive(ex, voices));
        server.start();
    }

    /** the text messages received so far */
    public synchronized List<JsonObject> texts() {
        return new ArrayList<JsonObject>(texts);
    }

    /** the voice messages received so far */
    public synchronized List<JsonObject> voices() {
        return new ArrayList<JsonObject>(voices);
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange ex, List<JsonObject> store) throws IOException {
        JsonObject message = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        int id;
        synchronized (this) {
            store.add(message);
            id = texts.size() + voices.size();
        }
        JsonObject agent = new JsonObject();
        agent.addProperty("name", "stand-in");
        JsonObject out = new JsonObject();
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
