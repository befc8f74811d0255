package com.pelvavex.mini;

import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.splash.SplashActivity;
import com.pelvavex.mini.view.transition.TransitionActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Through the screens: Splash → one-key login unavailable → LoginActivity → SMS code or visitor → Main; WeChat sign-in cancelled or refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000001";

    /** The login page as the program's start reaches it: Splash → the login path (one-key login unavailable) → LoginActivity. */
    public static LoginActivity openLogin(Screens screens) {
        screens.open(SplashActivity.class, null);
        return loginPath(screens);
    }

    /** The login page the login path (TransitionActivity, started by the launcher or by a sign-out) goes on to. */
    public static LoginActivity loginPath(Screens screens) {
        // From here frames come only as the clock moves: the one-key page's blur asks for one on every frame.
        ShadowChoreographer.setPaused(true);
        screens.openNext(TransitionActivity.class);
        return screens.openNext(LoginActivity.class);
    }

    @Test
    public void smsCodeSignsInToMain() throws Exception {
        LoginActivity login = openLogin(screens);
        login.binding.phoneEdit.setText(PHONE);
        login.binding.readCheckBox.setChecked(true);
        Screens.tap(login.binding.verifyCodeView);
        String code = await(() -> server.accounts.lastCode(PHONE));
        assertNotNull(code);

        login.binding.codeEdit.setText(code);
        Screens.tap(login.binding.loginButton);
        Intent main = await(Screens::next);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, AccountUtils.INSTANCE.getLoginState());
        assertEquals(PHONE, AccountUtils.INSTANCE.getPhone());
    }

    @Test
    public void wrongSmsCodeStaysSignedOut() throws Exception {
        LoginActivity login = openLogin(screens);
        login.binding.phoneEdit.setText(PHONE);
        login.binding.readCheckBox.setChecked(true);
        Screens.tap(login.binding.verifyCodeView);
        // The screen has the send's answer (status 1) before the login, whose failure posts -1 after it.
        String code = await(() -> Integer.valueOf(1).equals(login.binding.getViewModel().getLoadingStatus().getValue()) ? server.accounts.lastCode(PHONE) : null);
        assertNotNull(code);

        login.binding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        Screens.tap(login.binding.loginButton);
        assertEquals(Integer.valueOf(-1), await(() -> Integer.valueOf(-1).equals(login.binding.getViewModel().getLoadingStatus().getValue()) ? -1 : null));
        assertEquals("验证码错误", await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        assertNull(next());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }

    /** A phone too short leaves 获取验证码 off; eleven digits that are no phone number are refused with the server's message. */
    @Test
    public void malformedPhoneIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = openLogin(screens);
        login.binding.phoneEdit.setText("1380000");
        login.binding.readCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(login.binding.verifyCodeView.isEnabled());
        login.binding.phoneEdit.setText("23800000000");
        Screens.tap(login.binding.verifyCodeView);
        assertEquals("手机号格式错误", await(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        assertNull(server.accounts.lastCode("23800000000"));
    }

    @Test
    public void visitorGoesToMain() throws Exception {
        LoginActivity login = openLogin(screens);
        Screens.tap(Screens.withText(login.getWindow().getDecorView(), "游客登录"));
        Intent main = await(Screens::next);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, AccountUtils.INSTANCE.getLoginState());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }

    /** The three sign-in buttons: each a fingertip's size (48dp), its own colour, its word under it, none on another. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelledWechatSignInStaysOnLogin() throws Exception {
        LoginActivity login = openLogin(screens);
        login.binding.readCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: the window lays out its page
        View words = login.findViewById(R.id.login_third_type);
        Set<Integer> colours = new HashSet<>();
        String[] word = {"微信", "QQ", "微博"};
        int[] ids = {R.id.login_by_wx, R.id.login_by_qq, R.id.login_by_wb};
        for (int i = 0; i < 3; i++) {
            View button = login.findViewById(ids[i]), text = Screens.shownWithText(words, word[i]);
            assertNotNull(word[i] + " shows: " + Screens.texts(words), text);
            Rect b = Screens.onScreen(button), t = Screens.onScreen(text);
            Screens.assertFingertip(word[i], button);
            assertTrue(word[i] + " at " + t + " under its button at " + b, t.top >= b.bottom && t.centerX() > b.left && t.centerX() < b.right);
            Screens.assertAlone(button);
            if (i > 0) Screens.assertApart(Screens.shownWithText(words, word[i - 1]), text);
            colours.add(Screens.drawnAt(button, button.getWidth() / 2, button.getHeight() / 2));
        }
        assertEquals("three colours: " + colours, 3, colours.size());
        Screens.tap(login.findViewById(R.id.login_by_wx));
        assertEquals("取消授权", await(() -> "取消授权".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        assertNull(next());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }

    /** WeChat authorises the sign-in (its callback), the server refuses it: the login page says why and stays. */
    @Test
    public void refusedWechatSignInSaysWhy() throws Exception {
        LoginActivity login = openLogin(screens);
        login.binding.getViewModel().getAuthListener().onComplete(SHARE_MEDIA.WEIXIN, 0, Collections.singletonMap("uid", "wx1"));
        assertEquals("第三方登录不可用", await(() -> "第三方登录不可用".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        assertNull(next());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }
}
