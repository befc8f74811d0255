package ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import listener.AdLoadFailListener;

/** The splash ad after the app's start (AdManager.init) takes the no-ad path: no ad config is cached. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final String[] failure = new String[1];

    @Test
    public void splashTakesTheNoAdPathWithoutAConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.INSTANCE.loadSplashAd(activity, new AdLoadFailListener() {
            public void onShow(View view) { failure[0] = "shown"; }
            public void onClose() { }
            public void onClick() { }
            public void onFail(String msg) { failure[0] = msg; }
        });
        assertEquals("未获取广告配置 或 初始化失败", failure[0]);
    }
}
