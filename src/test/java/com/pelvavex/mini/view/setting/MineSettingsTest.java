package com.pelvavex.mini.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/** Job 5 through the screens: Main's Mine tab → settings (the account's id) → delete the account (its courses, by phone). */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private static final String PHONE = "13800000005";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(null, 0);
        System.setProperty("server.url", server.url());
        JsonObject course = new JsonObject();
        course.addProperty("courseId", 7);
        course.addProperty("courseName", "申论精讲班");
        server.store.add("mini_courses", course);
        JsonObject owned = new JsonObject();
        owned.addProperty("user", PHONE);
        owned.addProperty("courseId", 7);
        server.store.add("mini_owned", owned);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T t = found.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        return null;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mineOpensSettingsThenDeleteAccountListsTheCourses() throws Exception {
        UserInfoVo user = new UserInfoVo();
        user.setUserId("42");
        user.setTelphone(PHONE);
        user.setNickName("小王");
        user.setLoginType(1);
        AccountUtils.INSTANCE.saveLoginInfo(new LoginInfo(server.accounts.issue(PHONE), user));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QidaMineFragment mine = null;
        for (Object f : main.getFragments()) if (f instanceof QidaMineFragment) mine = (QidaMineFragment) f;
        QidaMineFragment tab = mine;
        assertNotNull(await(() -> tab.getView()));
        assertEquals("小王", tab.binding.nameText.getText().toString());

        tab.binding.settingLayout.performClick();
        Intent intent = next();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertNotNull(withText(setting.getWindow().getDecorView(), "42"));

        withText(setting.getWindow().getDecorView(), "注销账号").performClick();
        intent = next();
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
        RecyclerView list = delete.binding.recyclerView;
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull(row);
        assertEquals("1、申论精讲班", ((TextView) row).getText().toString());

        delete.binding.unSubscribeByPhone.performClick();
        assertEquals(Intent.ACTION_DIAL, next().getAction());
    }
}
