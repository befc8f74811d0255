package app.util4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.json.JsonUtils;
import app.util.CryptoUtils;
import config.AppConfig;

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
