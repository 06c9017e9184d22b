/*
 * Starts an HttpServer on a free loopback port with handlers that echo requests, return fixed
 * bytes, fail, hold requests and check signed calls. It then drives HttpClientUtil, the
 * builder-style requests, the connection pool and small URL, IP and XML helpers against that
 * server. /echo replies with JSON holding the method, content type, query and body, so tests can
 * inspect exactly what the client sent. Two RSA key pairs are made at start: user signs client
 * requests and sys signs server responses. The /slow counters record how many calls overlap, for
 * the pool test.
 */
package esign.utils.httpclient;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import esign.utils.Base64Utils;
import esign.utils.UrlUtil;
import esign.utils.XmlUtil;
import esign.utils.coding.Coder;
import esign.utils.exception.FormattedException;
import esign.utils.http.FormPart;
import esign.utils.http.HttpExtendType;
import esign.utils.httpclient.impl.ProjectSignInterceptor;
import esign.utils.httppool.HttpPool;
import esign.utils.initializer.EnvironmentInitializer;
import esign.utils.network.ConnectionPoolConfig;
import esign.utils.network.HostAddress;
import esign.utils.network.HostConfig;
import esign.utils.network.IpAddressUtils;
import esign.utils.network.Result;
import esign.utils.network.request.BytesRequest;
import esign.utils.network.request.GenericRequest;
import esign.utils.network.request.StringRequest;
import esign.utils.timeunit.TimeUnit;

/** Jobs J26-J30: HTTP calls against a server on this machine. */
class HttpClientTest {

    static HttpServer server;
    static String base;
    static KeyPair user, sys;
    /**
     * slowActive counts requests currently inside /slow, and slowPeak keeps the highest value it
     * reached.
     */
    static final AtomicInteger slowActive = new AtomicInteger(), slowPeak = new AtomicInteger();

    static void reply(HttpExchange ex, int code, byte[] body) throws java.io.IOException {
        // An empty body is announced as length -1, which HttpServer treats as no body; 0 would
        // mean a chunked body.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Uses SHA1withRSA, the same algorithm /signed uses for verification.
     */
    static byte[] rsaSign(KeyPair keys, byte[] data) throws Exception {
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(keys.getPrivate());
        s.update(data);
        return s.sign();
    }

    @BeforeAll
    static void start() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        user = kpg.generateKeyPair();
        sys = kpg.generateKeyPair();
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject o = new JsonObject();
            o.addProperty("method", ex.getRequestMethod());
            // String.valueOf turns a missing header or query into "null", so each field is always
            // present.
            o.addProperty("type", String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            o.addProperty("query", String.valueOf(ex.getRequestURI().getQuery()));
            o.addProperty("body", new String(body, StandardCharsets.UTF_8));
            reply(ex, 200, o.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/bytes", ex -> reply(ex, 200, new byte[] {1, 2, 3, (byte) 0xFF}));
        server.createContext("/fail", ex -> reply(ex, 500, "{}".getBytes()));
        // Replies 404 with no body, for which putText returns null.
        server.createContext("/gone", ex -> reply(ex, 404, new byte[0]));
        server.createContext("/slow", ex -> {
            // Each entry raises the active count and folds it into the peak; the 300 ms sleep
            // keeps concurrent calls overlapping.
            slowPeak.accumulateAndGet(slowActive.incrementAndGet(), Math::max);
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
            }
            slowActive.decrementAndGet();
            reply(ex, 200, "{}".getBytes());
        });
        // Verifies the request signature over the raw body, by HMAC-SHA256 with key "secret" or by
        // SHA1withRSA with user's public key. It answers 200 or 403, with the project id and mode
        // headers as the body and a signature of that body in the response header.
        server.createContext("/signed", ex -> {
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                String alg = ex.getRequestHeaders().getFirst("X-valvotra-signature-algorithm");
                byte[] sig = Coder.BINARY.decode(ex.getRequestHeaders().getFirst("X-valvotra-signature"));
                boolean ok;
                byte[] out = ("{\"project\":\"" + ex.getRequestHeaders().getFirst("X-valvotra-project-id") + "\",\"mode\":\""
                        + ex.getRequestHeaders().getFirst("X-valvotra-mode") + "\"}").getBytes();
                byte[] outSig;
                if ("hmac-sha256".equals(alg)) {
                    Mac mac = Mac.getInstance("HmacSHA256");
                    mac.init(new SecretKeySpec("secret".getBytes(), "HmacSHA256"));
                    ok = java.util.Arrays.equals(sig, mac.doFinal(body));
                    outSig = mac.doFinal(out);
                } else {
                    Signature v = Signature.getInstance("SHA1withRSA");
                    v.initVerify(user.getPublic());
                    v.update(body);
                    ok = v.verify(sig);
                    outSig = rsaSign(sys, out);
                }
                // Any query string replaces the response signature with zeros, so the client's
                // response check must fail.
                if (ex.getRequestURI().getQuery() != null) {
                    outSig = new byte[outSig.length];
                }
                ex.getResponseHeaders().add("X-valvotra-signature", Coder.BINARY.encode(outSig));
                reply(ex, ok ? 200 : 403, out);
            } catch (Exception e) {
                // Any failure, such as a missing signature header, yields 400 with no body.
                reply(ex, 400, new byte[0]);
            }
        });
        // Eight server threads keep the server from serialising /slow calls, so the observed peak
        // reflects the client pool.
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(8));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    static JsonObject content() {
        JsonObject o = new JsonObject();
        o.addProperty("name", "张三");
        return o;
    }

    /**
     * Serializable so uploadSerializable can send it; its name string must show up in the echoed
     * body.
     */
    static class Parcel implements java.io.Serializable {
        String name = "serial-name";
    }

    @Test
    void callsOfEveryKind(@TempDir Path dir) throws Exception {
        JsonObject form = HttpClientUtil.requestForm(Method.Post, base + "/echo", content());
        assertEquals("POST", form.get("method").getAsString());
        assertTrue(form.get("type").getAsString().startsWith("application/x-www-form-urlencoded"));
        // The form body is UTF-8 text, percent-encoded.
        assertEquals("name=%E5%BC%A0%E4%B8%89", form.get("body").getAsString());
        assertTrue(HttpClientUtil.requestFormAsString(Method.Put, base + "/echo", content()).contains("\"PUT\""));

        File file = dir.resolve("a.txt").toFile();
        Files.writeString(file.toPath(), "file-content");
        // One part is read from a file path and one from bytes, sent together with the form fields
        // as multipart.
        JsonObject multi = HttpClientUtil.requestFormWithParts(Method.Post, base + "/echo", content(),
                List.of(new FormPart(HttpExtendType.FILE, "file", file.getPath()),
                        new FormPart(HttpExtendType.FILE_STREAM, "bytes", "byte-content".getBytes())));
        assertTrue(multi.get("type").getAsString().startsWith("multipart/form-data"));
        String body = multi.get("body").getAsString();
        assertTrue(body.contains("file-content") && body.contains("byte-content") && body.contains("张三"), body);

        JsonObject json = HttpClientUtil.requestJsonBody(Method.Delete, base + "/echo", content());
        assertEquals("DELETE", json.get("method").getAsString());
        assertEquals("{\"name\":\"张三\"}", json.get("body").getAsString());
        JsonObject typed = HttpClientUtil.requestJson(Method.Post, base + "/echo", content(), new ResponseConfig<>(JsonObject.class));
        assertTrue(typed.get("type").getAsString().startsWith("application/json"));

        assertEquals("GET", HttpClientUtil.requestGet(Method.Get, base + "/echo?q=1").get("method").getAsString());
        assertTrue(HttpClientUtil.getText(base + "/echo?x=2", new HttpConfig()).contains("x=2"));
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 0xFF}, HttpClientUtil.getBytes(base + "/bytes", new HttpConfig()));
        String put = HttpClientUtil.putBytes(base + "/echo", "raw".getBytes(), new ResponseConfig<>(String.class));
        assertTrue(put.contains("\"PUT\"") && put.contains("application/octet-stream"));
        assertTrue(HttpClientUtil.uploadStream(base + "/echo", new ByteArrayInputStream("stream".getBytes()),
                new ResponseConfig<>(String.class)).contains("\"body\":\"stream\""));
        assertTrue(HttpClientUtil.uploadSerializable(base + "/echo", new Parcel(), new ResponseConfig<>(String.class)).contains("serial-name"));
        assertEquals("a=1&b=2", HttpClientUtil.requestRawForm(Method.Post, base + "/echo", "a=1&b=2").get("body").getAsString());
        assertTrue(HttpClientUtil.postText(base + "/echo", "p").contains("\"POST\""));
        assertTrue(HttpClientUtil.postText2(base + "/echo", "p2").contains("\"POST\""));
        assertTrue(HttpClientUtil.putText(base + "/echo", "p3", "text/plain").contains("text/plain"));
        assertNull(HttpClientUtil.putText(base + "/gone", "p4", null));

        // A 500 reply gives 1000012, and a refused connection on port 1 gives 1000010, the same
        // code as a timeout.
        assertEquals(1000012, assertThrows(FormattedException.class,
                () -> HttpClientUtil.requestForm(Method.Post, base + "/fail", content())).getCode());
        assertEquals(1000010, assertThrows(FormattedException.class,
                () -> HttpClientUtil.requestGet(Method.Get, "http://127.0.0.1:1/none")).getCode());
    }

    @Test
    void signedProjectCalls() throws Exception {
        // A credential with one secret signs with HMAC and sends mode "package"; the one built
        // with two Base64 keys signs with RSA.
        ProjectSignInterceptor hmac = new ProjectSignInterceptor(new ProjectCredential("p1", "secret"));
        JsonObject r = HttpClientUtil.requestForm(Method.Post, base + "/signed", content(), hmac);
        assertEquals("p1", r.get("project").getAsString());
        assertEquals("package", r.get("mode").getAsString());
        ProjectSignInterceptor rsa = new ProjectSignInterceptor(new ProjectCredential("p2",
                Base64Utils.encode(user.getPrivate().getEncoded()), Base64Utils.encode(sys.getPublic().getEncoded())));
        assertEquals("p2", HttpClientUtil.requestJsonBody(Method.Post, base + "/signed", content(), rsa).get("project").getAsString());
        // A zeroed response signature is rejected by the client with 200105.
        assertEquals(200105, assertThrows(FormattedException.class,
                () -> HttpClientUtil.requestForm(Method.Post, base + "/signed?bad", content(), hmac)).getCode());
        // A wrong secret gets 403 from the server, which surfaces as the same 1000012 as any HTTP
        // error.
        ProjectSignInterceptor wrongKey = new ProjectSignInterceptor(new ProjectCredential("p1", "other"));
        assertEquals(1000012, assertThrows(FormattedException.class,
                () -> HttpClientUtil.requestForm(Method.Post, base + "/signed", content(), wrongKey)).getCode());
    }

    @Test
    void builderRequests() throws Exception {
        Result<String> text = new StringRequest(base + "/echo").setBody("hello 张三").buildPost().provide();
        assertEquals(200, text.getCode());
        assertTrue(text.isSuccess() && text.getValue().contains("hello 张三"));
        // StringRequest declares charset=UTF-8 in its content type, which the echo returns.
        assertTrue(text.getValue().contains("charset=UTF-8"), text.getValue());
        Result<byte[]> bytes = new BytesRequest(base + "/bytes").buildGet().provide();
        assertEquals(4, bytes.getValue().length);
        Result<JsonObject> generic = new GenericRequest<>(base + "/echo", JsonObject.class).setJsonBody(content()).buildCustom().provide();
        // buildCustom sent DELETE in this case.
        assertEquals("DELETE", generic.getValue().get("method").getAsString());
        assertEquals("PUT", new GenericRequest<>(base + "/echo", JsonObject.class).buildPut().provide().getValue().get("method").getAsString());
        // A non-2xx reply does not throw; the result carries code 500 and isSuccess is false.
        Result<String> failed = new StringRequest(base + "/fail").buildGet().provide();
        assertEquals(500, failed.getCode());
        assertFalse(failed.isSuccess());
    }

    @Test
    void poolLimitsAndTimeouts() throws Exception {
        HostAddress host = new HostAddress(base);
        // The pool allows 10 connections, 5 per route by default, but this host's route is limited
        // to 1.
        HttpPool pool = new HttpPool(new ConnectionPoolConfig().setMaxConnection(10).setDefaultMaxPerRouteConnection(5)
                .addRoute(new HostConfig(host, 1)));
        assertTrue(pool.describeConfig().contains("routeConnection-" + host.toUrl() + "] => 1"));
        HttpConfig config = new HttpConfig();
        config.setPool(pool);
        // Three threads call /slow at once; each wraps FormattedException in an unchecked
        // exception because Runnable cannot throw checked ones.
        Thread[] threads = new Thread[3];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    HttpClientUtil.getText(base + "/slow", config);
                } catch (FormattedException e) {
                    throw new IllegalStateException(e);
                }
            });
            threads[i].start();
        }
        for (Thread t : threads) {
            t.join();
        }
        // A peak of 1 shows the route limit made the three calls wait for each other.
        assertEquals(1, slowPeak.get(), "one connection for the route");
        HttpConfig quick = new HttpConfig();
        quick.setPool(pool);
        // A 100 ms timeout is shorter than the 300 ms hold, so the call fails with 1000010.
        quick.setRequestTimeout(TimeUnit.MILLISECOND.unit(100));
        assertEquals(1000010, assertThrows(FormattedException.class, () -> HttpClientUtil.getText(base + "/slow", quick)).getCode());
        pool.getDefaultClient().close();
        // After the default client is closed, calls through the same config must still succeed.
        assertTrue(HttpClientUtil.getText(base + "/echo", config).contains("GET"), "the pool outlives a closed client");
        pool.shutdown();
        assertFalse(pool.isInitialized());
    }

    @Test
    void smallNetworkHelpers() throws Exception {
        // 192·2^24 + 168·2^16 + 1·2^8 + 1 = 3232235777.
        assertEquals(3232235777L, IpAddressUtils.ipToLong("192.168.1.1"));
        assertEquals("192.168.1.1", IpAddressUtils.longToIp(3232235777L));
        UrlUtil url = new UrlUtil("http://example.org:80");
        url.setPath("/a");
        url.addParam("k", "v w&x");
        // The default port 80 is dropped, the space becomes "+" and "&" becomes "%26".
        assertEquals("http://example.org/a?k=v+w%26x", url.buildUrl());
        assertEquals("x", XmlUtil.getFirstElementText(XmlUtil.parseXml("<r><t>x</t></r>").getDocumentElement(), "t"));
        AtomicInteger runs = new AtomicInteger();
        // initialize keeps calling the callback until it returns true: the first call gives false
        // (1 > 1), the second gives true, and the third is not run, so runs ends at 2.
        EnvironmentInitializer.getInstance().initialize(() -> runs.incrementAndGet() > 1);
        EnvironmentInitializer.getInstance().initialize(() -> runs.incrementAndGet() > 1);
        EnvironmentInitializer.getInstance().initialize(() -> runs.incrementAndGet() > 1);
        assertEquals(2, runs.get());
        // An address that cannot be parsed gives 1000081.
        assertEquals(1000081, assertThrows(FormattedException.class, () -> new UrlUtil("::bad")).getCode());
    }
}
