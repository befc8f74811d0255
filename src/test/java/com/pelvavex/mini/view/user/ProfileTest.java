package com.pelvavex.mini.view.user;

import static com.pelvavex.mini.Screens.firstOf;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.UserActivityBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.pelvavex.mini.view.mine.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Through the screens: Mine's profile row → profile → nickname and grade, saved on the server and shown in Mine. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static String serverUser(String phone, String field) {
        com.google.gson.JsonObject user = server.store.find("users", "telphone", phone);
        return user == null || !user.has(field) ? null : user.get(field).getAsString();
    }

    /** Signs the phone in, opens Mine and its profile row; answers Mine and the profile once the server's user is loaded. */
    private Object[] openProfile(String phone) throws InterruptedException {
        QidaMineFragment tab = signedInMine(screens, phone);
        Object signedIn = AccountUtils.INSTANCE.getUserInfo();
        tap(tab.binding.useInfoLayout);
        UserInfoActivity profile = screens.openNext(UserInfoActivity.class);
        // the profile's own load has come back (a later reply would put back the name saved before an edit)
        waitFor(() -> AccountUtils.INSTANCE.getUserInfo() != signedIn);
        return new Object[]{tab, profile};
    }

    private ModifyInfoActivity openNickname(UserInfoActivity profile) {
        tap(((UserActivityBindingImpl) profile.binding).nickNameTV);
        return screens.openNext(ModifyInfoActivity.class);
    }

    @Test
    public void nicknameAndGradeAreSavedAndShown() throws Exception {
        Object[] opened = openProfile("13800000031");
        QidaMineFragment mine = (QidaMineFragment) opened[0];
        UserInfoActivity profile = (UserInfoActivity) opened[1];

        ModifyInfoActivity modify = openNickname(profile);
        modify.binding.editText.setText("小明");
        tap(withText(modify.binding.titleBar, "保存"));
        waitFor(modify::isFinishing);
        assertEquals("小明", serverUser("13800000031", "nickName"));
        assertNotNull(await(() -> "小明".equals(mine.binding.nameText.getText().toString()) ? true : null));
        assertNotNull(await(() -> "小明".equals(((UserActivityBindingImpl) profile.binding).nickNameTV.getText().toString()) ? true : null));

        UserActivityBindingImpl page = (UserActivityBindingImpl) profile.binding;
        tap(page.graduationNameTV);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grades = firstOf(sheet.getWindow().getDecorView(), RecyclerView.class);
        View third = await(() -> {
            grades.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            grades.layout(0, 0, 1000, 1000);
            return grades.getChildCount() > 2 ? grades.getChildAt(2) : null;
        });
        assertNotNull(third);
        tap(third);
        tap(sheet.findViewById(R.id.okBTN));
        waitFor(() -> "大三".equals(serverUser("13800000031", "graduationName")));
        assertNotNull(await(() -> "大三".equals(page.graduationNameTV.getText().toString()) ? true : null));
    }

    @Test
    public void blankNicknameIsRefused() throws Exception {
        UserInfoActivity profile = (UserInfoActivity) openProfile("13800000131")[1];
        ModifyInfoActivity modify = openNickname(profile);
        modify.binding.editText.setText(" ");
        tap(withText(modify.binding.titleBar, "保存"));
        assertNotNull(await(() -> "内容不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(modify.isFinishing());
        assertEquals(null, serverUser("13800000131", "nickName"));
    }

    @Test
    public void aGradeClosedWithoutConfirmingIsDropped() throws Exception {
        UserActivityBindingImpl page = (UserActivityBindingImpl) ((UserInfoActivity) openProfile("13800000231")[1]).binding;
        tap(page.graduationNameTV);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grades = firstOf(sheet.getWindow().getDecorView(), RecyclerView.class);
        CheckedTextView third = await(() -> {
            grades.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            grades.layout(0, 0, 1000, 1000);
            return grades.getChildCount() > 2 ? (CheckedTextView) grades.getChildAt(2) : null;
        });
        assertNotNull(third);
        tap(third);
        waitFor(third::isChecked);
        grades.requestLayout(); // back in its place under the close mark
        tap(sheet.findViewById(R.id.closeIV));
        tap(page.graduationNameTV);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(third.isChecked());
    }
}
