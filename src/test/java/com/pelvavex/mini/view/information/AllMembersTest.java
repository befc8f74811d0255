package com.pelvavex.mini.view.information;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemAllgroupMembersBindingImpl;
import com.pelvavex.mini.task.NotificationHandler;
import com.pelvavex.mini.view.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The IM group's members as the IM SDK gives them (an assistant's push on the main page opens them); a tap on one opens the chat with that member. */
@RunWith(RobolectricTestRunner.class)
public class AllMembersTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @After
    public void tearDown() {
        V2TIMManager.getGroupManager().members.clear();
    }

    /** A course assistant's push (signed in) opens the members of the assistant's group; a tap on one opens the chat with that member. */
    @Test
    public void anAssistantsPushOpensItsGroupsMembersAndOneOpensTheChat() throws Exception {
        V2TIMGroupMemberFullInfo teacher = new V2TIMGroupMemberFullInfo();
        teacher.userID = "t1";
        teacher.nickName = "王老师";
        V2TIMManager.getGroupManager().members.put("7", Collections.singletonList(teacher));
        screens.open(MainActivity.class, signInOnLoginPage("13800000138"));
        new NotificationHandler().handleMessage(RuntimeEnvironment.getApplication(), new UMessage(new JSONObject("{\"msg_id\":\"a1\","
                + "\"display_type\":\"notification\",\"body\":{\"ticker\":\"助教消息\",\"title\":\"助教消息\",\"text\":\"点击查看\","
                + "\"after_open\":\"go_app\"},\"extra\":{\"assistId\":\"7\"}}")));
        AllMembersActivity page = screens.openNext(AllMembersActivity.class);
        assertEquals("7", page.getIntent().getStringExtra("groupId"));
        RecyclerView list = page.binding.recyclerView;
        View row = await(() -> rowAt(list, 0));
        assertNotNull(row);
        assertEquals(1, list.getAdapter().getItemCount());
        ItemAllgroupMembersBindingImpl item = (ItemAllgroupMembersBindingImpl) androidx.databinding.DataBindingUtil.getBinding(row);
        assertEquals("王老师", item.nickNameView.getText().toString());

        tap(row);
        ChatActivity chat = screens.openNext(ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("t1", info.getId());
        assertEquals("王老师", info.getChatName());
        // The chat is with the member: the chat's title is the member's name.
        shown(chat, "王老师");
    }
}
