package com.pelvavex.mini.view.information;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.MyMessageActivityBindingImpl;
import com.pelvavex.mini.task.NotificationHandler;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Mine → 消息 signs in to IM with the server's signature and lists the conversations the IM host holds; its row shows the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The message screen as Mine's messages row opens it for PHONE signed in (its session ended by the server if EXPIRED). */
    private MyMessageActivity openMessages(String phone, boolean expired) {
        Intent main = signInOnLoginPage(phone);
        if (expired) server.accounts.expire(phone);
        QidaMineFragment tab = mineTab(screens.open(MainActivity.class, main));
        tap(tab.binding.informationLayout);
        return screens.openNext(MyMessageActivity.class);
    }

    @Test
    public void mineMessagesSignsInToImAndListsTheConversations() {
        String phone = "13800000037";
        MyMessageActivity screen = openMessages(phone, false);
        waitFor(() -> screen.binding.conversationLayout.getVisibility() == View.VISIBLE);
        assertEquals(server.store.find("users", "telphone", phone).get("userId").getAsString(), TUIKit.getLoginUser());

        // The IM host reports a conversation of the signed-in user: the list shows it.
        ConversationInfo teacher = new ConversationInfo();
        teacher.setId("c2c_teacher");
        teacher.setTitle("班主任");
        ConversationManagerKit.getInstance().onRefreshConversation(Collections.singletonList(teacher));
        RecyclerView list = screen.binding.conversationLayout.getConversationList();
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        assertEquals("班主任", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aSessionTheServerDoesNotKnowGetsNoImSignInAndShowsTheErrorState() {
        MyMessageActivity screen = openMessages("13800000038", true);
        MyMessageActivityBindingImpl binding = (MyMessageActivityBindingImpl) screen.binding;
        waitFor(() -> binding.mboundView6.dataError.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.conversationLayout.getVisibility());
    }

    /** A push of an unread message: Mine's messages row shows how many the server counts unread. */
    @Test
    public void aPushOfAnUnreadMessageShowsTheCountOnMine() throws Exception {
        String phone = "13800000039";
        reply(phone, "已收到");
        QidaMineFragment tab = signedInMine(screens, phone);
        // the count Mine asks for as it opens, shown before the push (a later answer to it would cover the push's)
        waitFor(() -> "1".equals(tab.binding.msgText.getText().toString()));
        reply(phone, "已为您处理");

        new NotificationHandler().handleMessage(RuntimeEnvironment.getApplication(), new UMessage(new JSONObject("{\"msg_id\":\"m9\","
                + "\"display_type\":\"notification\",\"body\":{\"ticker\":\"新消息\",\"title\":\"新消息\",\"text\":\"点击查看\","
                + "\"after_open\":\"go_app\"},\"extra\":{\"hasRead\":\"0\"}}")));
        waitFor(() -> "2".equals(tab.binding.msgText.getText().toString()));
    }

    /** A reply of the service to PHONE's feedback, unread, on the server. */
    private static void reply(String phone, String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("user", phone);
        reply.addProperty("content", content);
        reply.addProperty("isImage", 0);
        reply.addProperty("isReply", 1);
        reply.addProperty("createTime", "2026-12-16 10:00:00");
        server.store.add("mini_feedback", reply);
    }
}
