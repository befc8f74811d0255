package com.pelvavex.mini.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import events.OrderEvent;
import events.UnreadCountEvent;

/** Job 43: the push SDK hands the app's message handler a notification message. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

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
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    private static UMessage message(String id, String title, String extra) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"" + id + "\",\"display_type\":\"notification\","
                + "\"body\":{\"ticker\":\"" + title + "\",\"title\":\"" + title + "\",\"text\":\"点击查看\",\"after_open\":\"go_app\"},"
                + "\"extra\":" + extra + "}"));
    }

    private static List<Notification> shown(Application app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A new message: the unread count is refreshed and the notification is shown. */
    @Test
    public void unreadMessageIsShownAndCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);

        new NotificationHandler().handleMessage(app, message("m1", "您有一条新消息", "{\"hasRead\":\"0\"}"));

        assertEquals(1, events.got.size());
        assertTrue(events.got.get(0) instanceof UnreadCountEvent);
        assertEquals(1, shown(app).size());
        assertEquals("您有一条新消息", shown(app).get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** An order push reaches the order screens only for a signed-in user. */
    @Test
    public void orderPushForSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);
        AccountUtils.INSTANCE.saveLoginInfo(new LoginInfo("token", new UserInfoVo()));

        new NotificationHandler().handleMessage(app, message("m2", "订单已退款", "{\"orderNum\":\"N1\",\"courseId\":\"\"}"));

        assertEquals(1, events.got.size());
        assertEquals("N1", ((OrderEvent) events.got.get(0)).getOrderNum());
        assertEquals(1, shown(app).size());
    }

    /** A visitor gets the notification but no order update. */
    @Test
    public void orderPushForVisitorOnlyShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);
        UserInfoVo visitor = new UserInfoVo();
        visitor.setLoginType(2);
        AccountUtils.INSTANCE.saveUserInfo(visitor);

        new NotificationHandler().handleMessage(app, message("m3", "订单已退款", "{\"orderNum\":\"N1\",\"courseId\":\"\"}"));

        assertTrue(events.got.isEmpty());
        assertEquals(1, shown(app).size());
    }
}
