package com.pelvavex.mini.view.information;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Job 38: the IM group's members as the IM SDK gives them (an assistant's push opens them); a tap on one opens the chat with that member. */
@RunWith(RobolectricTestRunner.class)
public class AllMembersTest extends WithStubServer {
    @After
    public void tearDown() {
        V2TIMManager.getGroupManager().members.clear();
    }

    @Test
    public void membersAreListedAndOneOpensTheChat() {
        V2TIMGroupMemberFullInfo teacher = new V2TIMGroupMemberFullInfo();
        teacher.userID = "t1";
        teacher.nickName = "王老师";
        V2TIMManager.getGroupManager().members.put("class-1", Collections.singletonList(teacher));
        AllMembersActivity page = Robolectric.buildActivity(AllMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllMembersActivity.class).putExtra("groupId", "class-1")).setup().get();
        RecyclerView list = page.binding.recyclerView;
        View row = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 1000);
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
        assertNotNull(row);
        assertEquals(1, list.getAdapter().getItemCount());
        ItemAllgroupMembersBindingImpl item = (ItemAllgroupMembersBindingImpl) androidx.databinding.DataBindingUtil.getBinding(row);
        assertEquals("王老师", item.nickNameView.getText().toString());

        row.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("t1", info.getId());
        assertEquals("王老师", info.getChatName());
        // The chat is with the member: the chat's title is the member's name.
        shown(Robolectric.buildActivity(ChatActivity.class, chat).setup().get(), "王老师");
    }

    /** A course assistant's push (signed in) opens the members of the assistant's group. */
    @Test
    public void anAssistantsPushOpensTheMembersOfItsGroup() throws Exception {
        signIn("13800000138");
        Robolectric.buildActivity(MainActivity.class).setup();
        new NotificationHandler().handleMessage(RuntimeEnvironment.getApplication(), new UMessage(new JSONObject("{\"msg_id\":\"a1\","
                + "\"display_type\":\"notification\",\"body\":{\"ticker\":\"助教消息\",\"title\":\"助教消息\",\"text\":\"点击查看\","
                + "\"after_open\":\"go_app\"},\"extra\":{\"assistId\":\"7\"}}")));
        Intent members = await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (AllMembersActivity.class.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(members);
        assertEquals("7", members.getStringExtra("groupId"));
    }
}
