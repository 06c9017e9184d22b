/*
 * Checks address discovery and the request adapter against a local open API server that is started
 * once for the class and knows project p1, secret s1 and only the login and account-info
 * addresses. The Models enum ties three ApiModel subclasses to ModelHolders held in static enum
 * constants, so addresses loaded in one test stay visible in the other. The first test loads
 * addresses through the initializer and the refresh task, then checks the error codes for bad
 * models, a wrong secret and bad settings. The second test drives the ModelsAdapter singleton
 * through tokens, request shapes and concurrent saves.
 */
package esign.utils.modeladapter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

import esign.util.constant.UrlConstant;
import esign.utils.Md5Utils;
import esign.utils.PropertiesConfig;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.Optional;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.adapter.AdapterBuilder;
import esign.utils.modeladapter.adapter.AdapterSettings;
import esign.utils.modeladapter.adapter.ModelsAdapter;
import esign.utils.modeladapter.adapter.ModelsInitializer;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.ModelsRefreshTask;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;
import esign.utils.modeladapter.model.ApiModel;
import esign.utils.modeladapter.model.ModelAdapter;
import esign.utils.modeladapter.model.ModelHolder;
import standin.OpenApiServer;

/** Jobs J31-J32: API address discovery and the old adapter, against the stand-in open API. */
class ModelsTest {

    public static class LoginModel extends ApiModel {
        public LoginModel() {
            super(UrlConstant.loginUrl, Method.Post);
        }
    }

    public static class InfoModel extends ApiModel {
        public InfoModel() {
            super(UrlConstant.getAccountInfoUrl, Method.Get, Optional.QUERY);
        }
    }

    /**
     * Its name is not among those the server was started with, so no address is served for it.
     */
    public static class UnlistedModel extends ApiModel {
        public UnlistedModel() {
            super("unlistedUrl", Method.Post);
        }
    }

    /**
     * It has only a one-argument constructor, so a ModelHolder has no no-argument constructor to
     * call.
     */
    public static class BrokenModel extends ApiModel {
        public BrokenModel(String noDefaultConstructor) {
            super("broken", Method.Post);
        }
    }

    /**
     * Each constant owns one ModelHolder, and model() resolves through it, so a refresh of the
     * enum's class reaches all three constants.
     */
    enum Models implements ModelAdapter {
        LOGIN(LoginModel.class), INFO(InfoModel.class), UNLISTED(UnlistedModel.class);

        private final ModelHolder holder;

        Models(Class<? extends ApiModel> cls) {
            holder = new ModelHolder(cls);
        }

        public ApiModel model() throws FormattedException {
            return holder.resolveModel();
        }

        public ModelHolder factory() {
            return holder;
        }
    }

    static OpenApiServer api;

    @BeforeAll
    static void start() throws Exception {
        String notify = new PropertiesConfig("systemconfig.properties").getProperty("asynchNotifyUrl");
        api = new OpenApiServer(Integer.parseInt(notify.replaceAll(".*:(\\d+).*", "$1")), "p1", "s1",
                UrlConstant.loginUrl, UrlConstant.getAccountInfoUrl);
    }

    @AfterAll
    static void stop() {
        api.stop();
    }

    @Test
    void addressesComeFromTheOpenApiAndRefresh() throws Exception {
        List<InterfaceUrlsOutput> seen = new ArrayList<>();
        AdapterSettings settings = new AdapterBuilder(new ProjectCredential("p1", "s1"), api.base() + "/urls")
                .setInitializing(seen::add).build();
        // The initializing callback collects what the refresh hands it, and the test expects
        // exactly one call.
        ModelsInitializer.INSTANCE.refresh(Models.class, settings);
        assertEquals(api.base() + "/api/loginUrl", Models.LOGIN.model().getUrl());
        assertEquals(1, seen.size());

        AdapterSettings https = new AdapterBuilder(new ProjectCredential("p1", "s1"), api.base() + "/urls")
                .setSecurity(ModelsSecurity.HTTPS).build();
        // Running the task directly performs one refresh now, this time with HTTPS settings, so
        // the expected address below changes to the https scheme on the same port.
        new ModelsRefreshTask<>(Models.class, https).run();
        assertEquals("https://127.0.0.1:" + api.port() + "/api/getAccountInfoUrl", Models.INFO.model().getUrl());
        // UNLISTED's address name was never served, so resolving it gives 200008.
        assertEquals(200008, assertThrows(FormattedException.class, () -> Models.UNLISTED.model()).getCode());
        assertEquals(1000253, assertThrows(FormattedException.class, () -> new ModelHolder(BrokenModel.class).resolveModel()).getCode());

        AdapterSettings wrong = new AdapterBuilder(new ProjectCredential("p1", "bad"), api.base() + "/urls").build();
        // The secret "bad" differs from s1, so the refresh is refused with 1000011.
        assertEquals(1000011, assertThrows(FormattedException.class, () -> ModelsInitializer.INSTANCE.refresh(Models.class, wrong)).getCode());
        // A 5-minute refresh interval is rejected when build() is called, before any request is
        // made.
        assertEquals(1000026, assertThrows(FormattedException.class,
                () -> new AdapterBuilder(new ProjectCredential("p1", "s1"), "u").setRefreshIntervalMinutes(5).build()).getCode());
        assertEquals(1000022, assertThrows(FormattedException.class, () -> new AdapterBuilder(null, "u").build()).getCode());
    }

    @Test
    void oldAdapter() throws Exception {
        ModelsAdapter adapter = ModelsAdapter.getInstance();
        adapter.init(Models.values(), "p1", "s1", api.base() + "/urls", "http://127.0.0.1/redirect", "http://127.0.0.1/notified");
        // The server records the notify URLs that are registered with it, so this shows that init
        // registered the given one.
        assertTrue(api.notifyUrls().contains("http://127.0.0.1/notified"));
        adapter.saveToken("acc", "tok");
        assertTrue(adapter.hasToken("acc"));
        // The expected md5 is the MD5 of the default equipment id followed directly by the token.
        String md5 = Md5Utils.md5(adapter.getDefaultEquipId() + "tok");

        ApiModel login = Models.LOGIN.model();
        login.addBodyParam("name", "张三");
        login.addParamOptional("count", 3);
        // The server echoes the request body as a string field, and that string is parsed again as
        // JSON.
        JsonObject body = com.google.gson.JsonParser.parseString(adapter.sendRequest("acc", login).get("body").getAsString()).getAsJsonObject();
        assertEquals("tok", body.get("token").getAsString());
        assertEquals(md5, body.get("md5").getAsString());
        assertEquals(adapter.getDefaultEquipId(), body.get("equipId").getAsString());
        assertEquals("张三", body.get("name").getAsString());
        assertEquals("3", body.get("count").getAsString());

        ApiModel info = Models.INFO.model();
        info.addQueryParam("equipId", "mine");
        JsonObject byUrl = adapter.sendRequestByUrl("acc", info);
        assertEquals("GET", byUrl.get("method").getAsString());
        String query = byUrl.get("query").getAsString();
        assertTrue(query.contains("token=tok") && query.contains("md5=" + md5), query);
        // Splitting on "equipId=" gives one more part than there are occurrences, so 1 means the
        // adapter's value and the caller's "mine" were not both sent.
        assertEquals(1, query.split("equipId=").length - 1, "equipId only once");
        ApiModel byPath = Models.INFO.model();
        byPath.setUrl(byPath.getUrl() + "/{id}");
        byPath.addPathParam("id", "D 17");
        // The server reports the path after /api/, so this shows that {id} was replaced and that
        // the space in "D 17" survived.
        assertEquals("getAccountInfoUrl/D 17", adapter.sendRequestByUrl("acc", byPath).get("key").getAsString());

        JsonObject parts = adapter.sendRequestWithExtends("acc", Models.LOGIN.model());
        // The multipart form-data body carries the token as a part named token.
        assertTrue(parts.get("body").getAsString().contains("name=\"token\""));
        String form = adapter.buildSignedUrl("acc", Models.LOGIN.model());
        assertTrue(form.startsWith("<form action=\"" + api.base() + "/api/loginUrl\" method=\"post\">"), form);
        assertTrue(form.contains("name=\"token\" value=\"tok\""));
        assertEquals("tok", adapter.removeToken("acc"));
        assertFalse(adapter.hasToken("acc"));
        // Eight threads each save 5000 distinct keys, 40000 in all. Every removeToken must then
        // return "t", so no save is lost under contention.
        Thread[] savers = new Thread[8];
        for (int t = 0; t < savers.length; t++) {
            String prefix = "acc" + t + "-";
            savers[t] = new Thread(() -> {
                for (int i = 0; i < 5000; i++) adapter.saveToken(prefix + i, "t");
            });
            savers[t].start();
        }
        for (Thread t : savers) t.join();
        for (int t = 0; t < savers.length; t++)
            for (int i = 0; i < 5000; i++) assertEquals("t", adapter.removeToken("acc" + t + "-" + i), "token kept by concurrent saves");

        assertEquals(3029, ModelsAdapter.registerNotifyUrl("x", null).getErrCode());
        // A URL on port 1 of the local host gives 3025, and a null URL above gives 3029.
        assertEquals(3025, ModelsAdapter.registerNotifyUrl("x", "http://127.0.0.1:1/notify").getErrCode());
    }
}
