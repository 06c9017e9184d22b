package esign.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import esign.util.constant.DateFormatUtil;
import esign.util.constant.SystemConstant;
import esign.utils.asserts.Assertions;
import esign.utils.asserts.Asserts;
import esign.utils.exception.ErrorCodes;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.exception.ServiceObjectErrorCodes;
import esign.utils.validator.Validator;

/** Jobs J36 settings, J37 errors, J41 guards, J43 JSON. */
class CoreTest {

    @Test
    void settingsAreReadAndDatesPadTheHour() throws Exception {
        assertEquals(Integer.valueOf(1), SystemConstant.defaultApplicationId);
        assertTrue(SystemConstant.tsaUrl.startsWith("http://127.0.0.1:"));
        assertEquals(Arrays.asList("1"), SystemConstant.ownProjects);
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.JANUARY, 2, 9, 5, 3);
        c.set(Calendar.MILLISECOND, 7);
        assertEquals("20260102090503007", DateFormatUtil.formatDate(c.getTime()));
        assertEquals("20260102090503", SystemConstant.compactDateTimeFormat.format(c.getTime()));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> runs = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            Date date = new Date(t * 400L * 86400000L + t * 3723000L);
            String expected = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
            runs.add(pool.submit(() -> {
                for (int i = 0; i < 20000; i++) {
                    if (!expected.equals(SystemConstant.compactDateTimeFormat.format(date))) return false;
                }
                return true;
            }));
        }
        for (Future<Boolean> run : runs) {
            assertTrue(run.get(), "a date formatted on a shared formatter while another thread used it");
        }
        pool.shutdown();
    }

    @Test
    void errorsCarryCodeFormattedMessageAndCause() {
        FormattedException e = ErrorFactory.CODE_200007.newException("a.png");
        assertEquals(200007, e.getCode());
        assertEquals("文件不存在:a.png", e.getMessage());
        IllegalStateException cause = new IllegalStateException("boom");
        FormattedException wrapped = ErrorFactory.CODE_1000001.newException(cause);
        assertSame(cause, wrapped.getCause());
        assertEquals(ErrorFactory.CODE_1000001.getMessageTemplate(), wrapped.getMessage());
        assertEquals("x", ErrorFactory.create(7, "x").getMessage());
        // a template whose arguments do not fit keeps the template
        assertEquals("PDF签名失败: %d", ErrorFactory.CODE_200003.newException("nan").getMessage());
        assertNotEquals(ErrorCodes.SIGN_FLOW_EMPTY.getCode(), ErrorCodes.CLIENT_IP_NOT_EXIST.getCode());
        assertNotEquals(ServiceObjectErrorCodes.mailServiceException.getCode(), ServiceObjectErrorCodes.requestVerifyCodeAgain.getCode());
    }

    @Test
    void guardsThrowTheGivenErrorOnlyWhenTheCheckFails() throws Exception {
        FormattedException e = ErrorFactory.CODE_1000022.newException("p");
        Validator.requireNotNull("v", e);
        Validator.requireTrue(true, e);
        assertSame(e, assertThrows(FormattedException.class, () -> Validator.requireNotNull(null, e)));
        assertSame(e, assertThrows(FormattedException.class, () -> Validator.requireTrue(false, e)));
        assertSame(e, assertThrows(FormattedException.class, () -> Validator.requireNotBlank(" ", e)));
        assertEquals(1000022, assertThrows(FormattedException.class,
                () -> Validator.requireNotBlankMeta("", ErrorFactory.CODE_1000022)).getCode());
        assertEquals("v", Assertions.requireNotNull("v", e));
        assertSame(e, assertThrows(FormattedException.class, () -> Assertions.requireTrue(false, e)));
        assertSame(e, assertThrows(FormattedException.class, () -> Asserts.assertNotEmpty("", e)));
        Validator.warnIfFalse(false, "only logged");
    }

    static class Bean {
        String name;
        int size;
    }

    @Test
    void jsonRoundTrips() {
        Bean b = new Bean();
        b.name = "seal";
        b.size = 3;
        String json = JsonHelper.toJson(b);
        assertEquals("seal", JsonHelper.parseJson(json, Bean.class).name);
        JsonObject tree = (JsonObject) JsonHelper.toJsonTree(b);
        assertEquals(3, JsonHelper.parseJsonObject(tree, Bean.class).size);
        Map<String, Bean> map = JsonHelper.parseJsonType("{\"k\":" + json + "}",
                new TypeToken<Map<String, Bean>>() {}.getType());
        assertEquals("seal", map.get("k").name);
        assertNull(JsonHelper.parseJson(null, Bean.class));
    }
}
