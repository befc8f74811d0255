package ad;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.ad.sdk.config.PelvavexAdsConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import listener.AdListener;
import listener.AdLoadFailListener;

/** The ads on the question-bank lists take the no-ad path: no config, or a placement the ad service does not fill. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final String[] failure = new String[1];

    @Test
    public void listsAndSplashTakeTheNoAdPath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.INSTANCE.init(activity, false);
        AdManager.INSTANCE.loadSplashAd(activity, new AdLoadFailListener() {
            public void onShow(View view) { failure[0] = "shown"; }
            public void onClose() { }
            public void onClick() { }
            public void onFail(String msg) { failure[0] = msg; }
        });
        assertEquals("未获取广告配置 或 初始化失败", failure[0]);

        // With a cached config the feed placement is requested, and the ad service fills nothing.
        failure[0] = null;
        MMKV.defaultMMKV().encode("pelvavex_ads_config_key",
                "{\"data\":[{\"platform\":\"zj_pangolin\",\"appid\":\"a1\",\"ad_placements\":{\"native\":{\"placementid\":\"p1\"}}}]}");
        AdManager.INSTANCE.init(activity, false);
        // The cached config is read on the IO dispatcher, by the first init's coroutine too, which may clear and refill
        // the placement map after the second one: the feed is asked for until the placement is there.
        AdListener listener = new AdListener() {
            public void onFail(String msg) { failure[0] = msg; }
            public void onClick(View view) { }
            public void onDislike(int position, String value, boolean enforce) { }
            public void onRendered(SparseArray<View> views) { failure[0] = "rendered"; }
        };
        waitFor(() -> {
            if (failure[0] == null) AdManager.INSTANCE.loadTtFeed(activity, 1, 350f, 0f, listener);
            return failure[0] != null;
        });
        assertNotNull(PelvavexAdsConfig.Companion.getInstance().getAdConfig());
        assertEquals("no ad", failure[0]);
    }
}
