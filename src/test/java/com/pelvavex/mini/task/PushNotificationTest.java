package com.pelvavex.mini.task;

import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.SharedPrefsKt;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.splash.SplashActivity;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account.BoxManager;
import data.store.BoxStoreManager;
import events.OrderEvent;
import events.UnreadCountEvent;

/** The push SDK hands the app's message handler a notification message. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();


    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onUnread(UnreadCountEvent e) {
            got.add(e);
        }

        @Subscribe
        public void onOrder(OrderEvent e) {
            got.add(e);
        }
    }

    private final Events events = new Events();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    private static UMessage message(String id, String title, String extra) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"" + id + "\",\"display_type\":\"notification\","
                + "\"body\":{\"ticker\":\"" + title + "\",\"title\":\"" + title + "\",\"text\":\"点击查看\",\"after_open\":\"go_app\"},"
                + "\"extra\":" + extra + "}"));
    }

    private static List<Notification> shown(Application app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The user's consent on the login page is kept (so that TaskScheduler starts the push SDK with this handler at the
     * app's start); a new message refreshes the unread count and is shown, and a click on it opens the app; the next
     * launch starts push.
     */
    @Test
    public void consentIsKeptAndAMessageIsShownCountedAndOpensTheAppWhenClicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);
        screens.open(LoginActivity.class, null).binding.readCheckBox.setChecked(true);
        assertTrue(SpHelper.INSTANCE.getBoolean(SharedPrefsKt.SP_AGREE_ENTER, false));

        new NotificationHandler().handleMessage(app, message("m1", "您有一条新消息", "{\"hasRead\":\"0\"}"));

        assertEquals(1, events.got.size());
        assertTrue(events.got.get(0) instanceof UnreadCountEvent);
        assertEquals(1, shown(app).size());
        assertEquals("您有一条新消息", shown(app).get(0).extras.getString(Notification.EXTRA_TITLE));
        while (Screens.next() != null) { } // what the login page opened
        shown(app).get(0).contentIntent.send();
        Intent opened = await(Screens::next);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());

        // The next launch (the process starts again, then its launcher) starts push; its SDKs keep the process's open
        // files near what they were (the APM's config request once opened thousands a second, up to the limit).
        int files = new File("/proc/self/fd").list().length;
        BoxStoreManager.getInstance().getBoxStore().close(); // the process ends: its stores close
        BoxManager.getInstance().getBoxStore().close();
        app.onCreate();
        screens.open(SplashActivity.class, null);
        assertTrue(TaskScheduler.INSTANCE.isPushEnabled());
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(1000);
        }
        assertTrue(new File("/proc/self/fd").list().length < files + 500);
    }

    /** An order push reaches the order screens of a signed-in user. */
    @Test
    public void orderPushForSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);
        signIn("13800000043");

        new NotificationHandler().handleMessage(app, message("m2", "订单已退款", "{\"orderNum\":\"N1\",\"courseId\":\"\"}"));

        assertEquals(1, events.got.size());
        assertEquals("N1", ((OrderEvent) events.got.get(0)).getOrderNum());
        assertEquals(1, shown(app).size());
    }
}
