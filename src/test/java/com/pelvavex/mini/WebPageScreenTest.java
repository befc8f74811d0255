package com.pelvavex.mini;

import static com.pelvavex.mini.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Through the screens: the login page's agreement link opens the web page screen with its title and the agreement's page (on the server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class WebPageScreenTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();


    @Test
    public void agreementLinkOpensWebPage() throws IOException {
        LoginActivity login = LoginScreenTest.openLogin(screens);
        Screens.tap(withText(login.getWindow().getDecorView(), "《用户协议》"));
        WebActivity web = screens.openNext(WebActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("用户协议", web.binding.titleBar.getTitleCtv().getText().toString());
        assertEquals(server.url() + "teacher/protocol/agreement_web.html", web.binding.webView.getUrl());
        assertTrue(page(web.binding.webView.getUrl()).contains("<h1>用户协议</h1>"));
    }

    /** The page at URL, as a browser gets it. */
    public static String page(String url) throws IOException {
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, answer.code());
            return answer.body().string();
        }
    }
}
