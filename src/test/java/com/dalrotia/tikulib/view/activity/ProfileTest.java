package com.dalrotia.tikulib.view.activity;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.activity.pellemex.EditResumeActivity;
import com.dalrotia.tikulib.view.activity.pellemex.MyMallCourseTest;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 75, the question bank's profile: the user's target position as the server keeps it, the nickname changed
 * through the SSO service, and the CV service's steps. Nothing in the app opens the full profile (UserInformationActivity,
 * with its nickname row): the first test starts it; the position chooser, its subclass, opens from the home.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @After
    public void signOutOfSso() {
        UserInfoUtils2.clearLoginUser();
    }

    @Test
    public void profileShowsTheTargetPositionAndTheNicknameIsChanged() throws Exception {
        signInToQuestionBank("u75", "13800000075", "11");
        server.store.add("tiku_user_positions", JsonParser.parseString("{\"key\":\"u75/11\",\"user_id\":\"u75\",\"exam_id\":\"11\","
                + "\"office_id\":\"1\",\"department_id\":\"10\",\"position_id\":\"100\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R75\",\"paper_id\":\"501\",\"user_id\":\"u75\",\"submitted\":1}").getAsJsonObject());

        UserInformationActivity info = screens.open(UserInformationActivity.class, null);
        waitFor(() -> "国家税务总局/北京市税务局/一级行政执法员(100)".contentEquals(info.tvDetailJob.getText()));
        assertEquals(View.GONE, info.tvNoJobInfo.getVisibility());

        tap(shown(info, info.getString(R.string.nick_name)));
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(NicknameActivity.class.getName(), started.getComponent().getClassName());
        NicknameActivity nickname = screens.open(NicknameActivity.class, started);
        nickname.etNickname.setText("小红");
        shown(nickname, nickname.getString(R.string.save)); // the word over the save button
        tap(nickname.pbProgress);

        waitFor(nickname::isFinishing);
        assertEquals("小红", server.store.find("users", "telphone", "13800000075").get("nickName").getAsString());
        assertEquals("小红", UserInfoUtils2.getNickNameOrPhone());
    }

    /** The position chooser (the profile without its personal rows), opened by the home's 报考职位, says there is none. */
    @Test
    public void withoutATargetPositionTheProfileSaysSo() {
        tapFunction(questionBankHome(screens, "u178", "13800000178", "11"), "报考职位");
        UserInformationActivity info = screens.openNext(TikuSdkChoosePositionActivity.class);
        // both show until the server's answer (the layout's default)
        waitFor(() -> info.llJobInfo.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.tvNoJobInfo.getVisibility());
    }

    /** The CV service: a bought course's node of type 7 on my courses opens it. */
    @Test
    public void resumeServiceListsItsStepsAndTheFirstOpensTheSite() {
        MyMallCourseTest.nodeTapped(screens, "u179", "13800000179", "P179", 3); // the section's node "简历批改"
        EditResumeActivity resume = screens.openNext(EditResumeActivity.class);
        RecyclerView steps = resume.findViewById(R.id.recyclerview);
        assertEquals(5, steps.getAdapter().getItemCount());

        tap(rowAt(steps, 0));
        Intent web = shadowOf(resume).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "resume/", web.getStringExtra("to_web_rul"));
    }
}
