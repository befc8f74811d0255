package app.util4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.json.JsonUtils;
import app.net2.ParamSignInterceptor;
import app.util.CryptoUtils;
import config.AppConfig;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** Request signing and JSON parsing that the server calls rest on. */
@RunWith(RobolectricTestRunner.class)
public class ParamSignerTest {

    @Test
    public void signSortsKeysDropsEmptyValuesAndAppendsTheSecret() {
        AppConfig.getConfig().app_sercret = "s3";
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("c", "");
        assertEquals(CryptoUtils.digest("a=1&b=2&s3"), ParamSigner.signParams(params));
    }

    @Test
    public void getSignCoversTheQueryParamsAndTheAddedFields() {
        AppConfig.getConfig().app_sercret = "s3";
        AppConfig.getConfig().appid = "app1";
        for (String url : new String[]{"http://localhost/list?page=2", "http://localhost/list"}) {
            HttpUrl signed = new ParamSignInterceptor().appendQueryParams(new Request.Builder().url(url).build()).url();
            Map<String, String> params = new HashMap<>();
            for (String name : signed.queryParameterNames()) {
                if (signed.queryParameter(name) != null) {
                    params.put(name, signed.queryParameter(name));
                }
            }
            String sign = params.remove("sign");
            assertEquals("form", params.remove("format"));
            assertEquals(url, ParamSigner.signParams(params), sign);
        }
    }

    public static class Bean {
        String name;
        int count;
        double score;
    }

    @Test
    public void nullStringsReadAsEmptyAndBadNumbersAsZero() {
        Bean bean = JsonUtils.fromJson("{\"name\":null,\"count\":\"x\"}", Bean.class);
        assertEquals("", bean.name);
        assertEquals(0, bean.count);
    }

    @Test
    public void anArrayForANumberReadsAsZeroAndTheRestStillParses() {
        Bean bean = JsonUtils.fromJson("{\"score\":[],\"name\":\"n\",\"count\":3}", Bean.class);
        assertEquals(0d, bean.score, 0d);
        assertEquals("n", bean.name);
        assertEquals(3, bean.count);
    }
}
