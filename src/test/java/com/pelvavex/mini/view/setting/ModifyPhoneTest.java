package com.pelvavex.mini.view.setting;

import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.SettingActivityBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Through the screens: Mine → settings → change phone: the old phone's SMS code, then the new phone's. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000032";
    private static final String NEW_PHONE = "13900000032";

    /** Signs PHONE in on the login page, opens Mine → settings → change phone. */
    private ModifyPhoneActivity openModifyPhone() throws InterruptedException {
        SettingActivity setting = MineSettingsTest.openSettings(screens, signedInMine(screens, PHONE));
        tap(((SettingActivityBindingImpl) setting.binding).mboundView3);
        return screens.openNext(ModifyPhoneActivity.class);
    }

    private static VerificationCodeFragment codePage(ModifyPhoneActivity modify) throws InterruptedException {
        return page(modify, VerificationCodeFragment.class);
    }

    private static <T extends Fragment> T page(ModifyPhoneActivity modify, Class<T> type) throws InterruptedException {
        return await(() -> {
            for (Fragment f : modify.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    @Test
    public void oldPhoneCodeThenNewPhoneCodeChangesThePhone() throws Exception {
        ModifyPhoneActivity modify = openModifyPhone();
        VerificationCodeFragment page = codePage(modify);
        assertNotNull(page);
        assertEquals("已绑定手机号：138****0032", page.binding.tvBinding.getText().toString());
        // The password tab shows the same phone; a typed password enables its next step.
        PasswordVerificationFragment pwdPage = page(modify, PasswordVerificationFragment.class);
        assertEquals("已绑定手机号：138****0032", pwdPage.binding.bindingTextView.getText().toString());
        pwdPage.binding.codeEt.setText("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, pwdPage.binding.btnNextStep.isEnabled());
        // On the phone's screen the code page lies under the tabs, its 获取验证码 shown: tapped by its word.
        View getCode = shownWithText(Screens.laidOut(modify.getWindow().getDecorView()), "获取验证码");
        Rect shown = new Rect(), tabs = new Rect();
        assertTrue(modify.binding.magicIndicator.getGlobalVisibleRect(tabs) && getCode.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.top >= tabs.bottom);
        tap(getCode);
        String code = await(() -> server.accounts.lastCode(PHONE));
        assertNotNull(code);
        page.binding.codeET.setText(code);
        tap(page.binding.btnNextStep);
        NewPhoneActivity newPhone = screens.openNext(NewPhoneActivity.class);
        newPhone.binding.phoneEditText.setText(NEW_PHONE);
        tap(withText(newPhone.getWindow().getDecorView(), "获取验证码"));
        String newCode = await(() -> server.accounts.lastCode(NEW_PHONE));
        assertNotNull(newCode);
        newPhone.binding.codeEditText.setText(newCode);
        shadowOf(Looper.getMainLooper()).idle();
        tap(withText(newPhone.getWindow().getDecorView(), "提交"));
        waitFor(() -> newPhone.isFinishing() && modify.isFinishing());
        assertEquals(NEW_PHONE, AccountUtils.INSTANCE.getPhone());
        assertNotNull(server.store.find("users", "telphone", NEW_PHONE));
    }

    @Test
    public void wrongCodeForTheOldPhoneGoesNoFurther() throws Exception {
        VerificationCodeFragment page = codePage(openModifyPhone());
        tap(page.binding.btnObtainCode);
        String code = await(() -> server.accounts.lastCode(PHONE));
        assertNotNull(code);
        page.binding.codeET.setText(code.equals("000000") ? "111111" : "000000");
        tap(page.binding.btnNextStep);
        String toast = await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码验证失败")
                ? ShadowToast.getTextOfLatestToast() : null);
        assertNotNull(toast);
        assertEquals(true, toast.contains("验证码错误"));
        assertNull(next());
    }
}
