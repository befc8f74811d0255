package com.pelvavex.router.navigation;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvavex.cache.activity.OfflineCacheActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheRouterTest {
    @After
    public void stopRouter() {
        // ARouter keeps the Application it was started with (a static of this sandbox): the next test starts it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** After ARouter.init (as TikuSdkUtil.init calls it), the path CacheRouter.open builds finds its screen. */
    @Test
    public void offlineCacheRouteResolves() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/course_cache/OfflineCacheActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(OfflineCacheActivity.class, postcard.getDestination());
    }
}
