package com.pelvavex.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.remote.AppConfig;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent splashNext() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signed out, Splash goes to the login path; as a visitor, it goes to Main. */
    @Test
    public void startReachesLoginThenMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("Local", AppConfig.getEnvironment());
        assertTrue(AppConfig.getBaseUrl().startsWith("http://127.0.0.1"));
        assertEquals("com.pelvavex.mini.view.transition.TransitionActivity", splashNext().getComponent().getClassName());

        UserInfoVo visitor = new UserInfoVo();
        visitor.setLoginType(2);
        AccountUtils.INSTANCE.saveUserInfo(visitor);

        Intent next = splashNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.viewPager));
    }
}
