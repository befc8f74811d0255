package com.pelvavex.mini.view.setting;

import static com.pelvavex.mini.LoginScreenTest.loginPath;
import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.pellemex.XiaoNengConsultingActivity;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WebPageScreenTest;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ModifyPwdActivityBindingImpl;
import com.pelvavex.mini.databinding.SettingActivityBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.PwdLoginActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Through the screens: Main's Mine tab → settings (the account's id) → delete the account (its courses, by phone or online). */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000005";

    @BeforeClass
    public static void addServerData() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "42");
        user.addProperty("telphone", PHONE);
        user.addProperty("nickName", "小王");
        server.store.add("users", user);
        JsonObject course = new JsonObject();
        course.addProperty("courseId", 7);
        course.addProperty("courseName", "申论精讲班");
        server.store.add("mini_courses", course);
        JsonObject owned = new JsonObject();
        owned.addProperty("user", PHONE);
        owned.addProperty("courseId", 7);
        server.store.add("mini_owned", owned);
    }

    /** Mine's 设置 row → settings. */
    static SettingActivity openSettings(Screens screens, QidaMineFragment tab) {
        tap(tab.binding.settingLayout);
        return screens.openNext(SettingActivity.class);
    }

    @Test
    public void mineOpensSettingsThenDeleteAccountListsTheCourses() throws Exception {
        QidaMineFragment tab = signedInMine(screens, PHONE);
        assertEquals("小王", tab.binding.nameText.getText().toString());

        SettingActivity setting = openSettings(screens, tab);
        assertNotNull(withText(setting.getWindow().getDecorView(), "42"));
        // The id's row word stands beside it.
        assertSame(withText(setting.getWindow().getDecorView(), "42").getParent(), withText(setting.getWindow().getDecorView(), "用户ID：").getParent());

        // 注销账号 and 退出登录 lie on the screen, each with its height: a user can tap them.
        for (String button : new String[] {"注销账号", "退出登录"}) {
            Rect shown = new Rect();
            assertTrue(button, withText(setting.getWindow().getDecorView(), button).getGlobalVisibleRect(shown) && shown.height() > 0);
        }
        tap(withText(setting.getWindow().getDecorView(), "注销账号"));
        DeleteAccountActivity delete = screens.openNext(DeleteAccountActivity.class);
        RecyclerView list = delete.binding.recyclerView;
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull(row);
        assertEquals("1、申论精讲班", ((TextView) row).getText().toString());

        // Both ways to delete show their word with its height; the user taps the phone one by its word.
        for (String entry : new String[] {"电话注销", "在线客服注销"}) {
            View word = Screens.shownWithText(delete.getWindow().getDecorView(), entry);
            Rect shown = new Rect();
            assertTrue(entry, word != null && word.getGlobalVisibleRect(shown) && shown.height() > 0);
        }
        Screens.installApp("com.android.dialer", Intent.ACTION_DIAL, "tel");
        tap((View) Screens.shownWithText(delete.getWindow().getDecorView(), "电话注销").getParent());
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        // The online one opens the customer service's chat page.
        tap((View) Screens.shownWithText(delete.getWindow().getDecorView(), "在线客服注销").getParent());
        XiaoNengConsultingActivity chat = screens.openNext(XiaoNengConsultingActivity.class);
        assertTrue(WebPageScreenTest.page(shadowOf(chat.webview).getLastLoadedUrl()).contains("客服在线"));

        // The page's picture input opens the chooser; its camera is handed a content uri (another app is refused a file one) for the photo the page gets.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.installApp("android", new IntentFilter(Intent.ACTION_CHOOSER));
        Camera.installApps();
        Uri[][] picked = new Uri[1][];
        // A phone's storage stays where it is, but this one's moves with each test, and the file provider keeps the first one's folders.
        Field providerPaths = FileProvider.class.getDeclaredField("sCache");
        providerPaths.setAccessible(true);
        ((Map<?, ?>) providerPaths.get(null)).clear();
        shadowOf(chat.webview).getWebChromeClient().onShowFileChooser(chat.webview, uris -> picked[0] = uris, null); // as the web view does for the input
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri output = ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[] {output}, picked[0]);
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        SettingActivity setting = openSettings(screens, signedInMine(screens, PHONE));
        tap(((SettingActivityBindingImpl) setting.binding).mboundView2);
        ModifyPwdActivity modify = screens.openNext(ModifyPwdActivity.class);
        assertNotNull(await(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        String code = server.accounts.lastCode(PHONE);
        assertEquals("已向138****0005发送验证码", ((ModifyPwdActivityBindingImpl) modify.binding).mboundView2.getText().toString());

        modify.binding.codeEditText.setText(code);
        modify.binding.passwordEditText.setText("abcdefg");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ModifyPwdActivityBindingImpl) modify.binding).mboundView5.isEnabled());
        tap(withText(modify.getWindow().getDecorView(), "确定"));
        assertEquals("请输入6-16位的数字或字母的组合", ShadowToast.getTextOfLatestToast());
        modify.binding.passwordEditText.setText("newpass88");
        shadowOf(Looper.getMainLooper()).idle();
        tap(withText(modify.getWindow().getDecorView(), "确定"));
        assertEquals(Boolean.TRUE, await(() -> modify.isFinishing() ? Boolean.TRUE : null));
        assertEquals(1, AccountUtils.INSTANCE.getUserInfo().getPwd());
        tap(((SettingActivityBindingImpl) setting.binding).mboundView2);
        assertEquals("修改密码", ((ModifyPwdActivityBindingImpl) screens.openNext(ModifyPwdActivity.class).binding).mboundView1.getText().toString());

        // Signed out in settings, the user signs in again on the password login page with the new password.
        tap(withText(setting.getWindow().getDecorView(), "退出登录"));
        tap(withText(loginPath(screens).getWindow().getDecorView(), "密码登录"));
        PwdLoginActivity login = screens.openNext(PwdLoginActivity.class);
        login.binding.readCheckBox.setChecked(true);
        login.binding.phoneInput.setText(PHONE);
        login.binding.passwordInput.setText("newpass88");
        tap(login.binding.loginButton);
        assertEquals(Boolean.TRUE, await(() -> AccountUtils.INSTANCE.isLogin() ? Boolean.TRUE : null));
    }

    /** Logging out in settings signs the account and the question bank's user out and goes to the login path. */
    @Test
    public void logoutInSettingsGoesToTheLoginPath() throws InterruptedException {
        // The question bank takes one sign-in per 3 s (TikuSdkUtil.getTokenData): this one must reach it.
        Thread.sleep(3100);
        QidaMineFragment tab = signedInMine(screens, PHONE);
        waitFor(() -> !UserInfoUtils.getUserId().isEmpty());
        SettingActivity setting = openSettings(screens, tab);
        tap(withText(setting.getWindow().getDecorView(), "退出登录"));

        assertEquals("com.pelvavex.mini.view.transition.TransitionActivity", next().getComponent().getClassName());
        assertFalse(AccountUtils.INSTANCE.isLogin());
        assertEquals("", UserInfoUtils.getUserId());
    }

    @Test
    public void signedOutUserIsSentToLoginFromTheAccountRows() throws Exception {
        QidaMineFragment tab = mineTab(screens.open(MainActivity.class, enterAsVisitor(screens)));
        tap(tab.binding.orderLayout);
        assertEquals("com.pelvavex.mini.view.transition.TransitionActivity", next().getComponent().getClassName());
    }
}
