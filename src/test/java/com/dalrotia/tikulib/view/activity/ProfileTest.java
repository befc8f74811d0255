package com.dalrotia.tikulib.view.activity;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.activity.pellemex.EditResumeActivity;
import com.dalrotia.tikulib.view.activity.pellemex.MyMallCourseTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The question bank's profile: the user's target position as the server keeps it, the nickname and the photo
 * changed through the SSO service, and the CV service's steps. Nothing in the app opens the full profile (UserInformationActivity,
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

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo's place drawn as on a screen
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
        nickname.etNickname.setText("小 红"); // a pasted name: the field takes no spaces
        assertEquals("小红", nickname.etNickname.getText().toString());
        nickname.etNickname.setText("小红");
        shown(nickname, nickname.getString(R.string.save)); // the word over the save button
        tap(nickname.pbProgress);

        waitFor(nickname::isFinishing);
        assertEquals("小红", server.store.find("users", "telphone", "13800000075").get("nickName").getAsString());
        assertEquals("小红", UserInfoUtils2.getNickNameOrPhone());

        // Before a photo is chosen its place shows; 头像 offers the camera or the album, and a picture from the album,
        // cropped square on the crop screen (完成), is kept by the server and shows on the profile.
        Screens.laidOut(info.getWindow().getDecorView());
        View photo = info.civHeader;
        int place = Screens.drawnAt(photo, photo.getWidth() / 2, photo.getHeight() / 2), page = Screens.drawnAt(photo, photo.getWidth() + 12, photo.getHeight() / 2);
        assertTrue("the photo's place shows: " + Integer.toHexString(place) + " on " + Integer.toHexString(page) + ", " + photo.getWidth() + "x" + photo.getHeight() + " px",
                photo.getWidth() >= 144 && Screens.contrast(place, page) >= 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info.rlHeader);
        Camera.photo(info, false);
        Intent cropping = shadowOf(info).getNextStartedActivityForResult().intent;
        CropImageActivity crop = screens.open(CropImageActivity.class, cropping);
        tap(crop.findViewById(com.soundcloud.android.crop.R.id.btn_done));
        waitFor(crop::isFinishing);
        shadowOf(info).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        JsonObject user = server.store.find("users", "telphone", "13800000075");
        boolean kept = await(() -> user.has("headPortrait") && info.civHeader.getDrawable() instanceof BitmapDrawable ? true : null) != null;
        assertTrue("the new photo shows; the page said " + ShadowToast.getTextOfLatestToast(), kept);
    }

    /** 头像's sheet (the camera or the album) closes with the back key. */
    @Test
    public void photoSheetClosesWithTheBackKey() {
        signInToQuestionBank("u75", "13800000075", "11");
        UserInformationActivity info = screens.open(UserInformationActivity.class, null);
        tap(info.rlHeader);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View window = sheet.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the back key closes the sheet", sheet.isShowing());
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
