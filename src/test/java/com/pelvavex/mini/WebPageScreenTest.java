package com.pelvavex.mini;

import static com.pelvavex.mini.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 41 through the screens: the login page's agreement link opens the web page screen with its address and title. */
@RunWith(RobolectricTestRunner.class)
public class WebPageScreenTest extends WithStubServer {

    @Test
    public void agreementLinkOpensWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        withText(login.getWindow().getDecorView(), "《用户协议》").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("用户协议", web.binding.titleBar.getTitleCtv().getText().toString());
        assertEquals(intent.getStringExtra("intent_extra_normal"), web.binding.webView.getUrl());
    }
}
