package com.pelvavex.mini;

import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelvavex.mini.databinding.ForgetPwdActivityBindingImpl;
import com.pelvavex.mini.databinding.NewPwdActivityBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.ForgetPwdActivity;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.login.NewPwdActivity;
import com.pelvavex.mini.view.login.PwdLoginActivity;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Through the screens: Login → password login → forgot password (SMS code) → new password → password login → Main. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginScreenTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000004";

    /** Taps TEXT on A and opens the screen of TYPE it starts. */
    private <T extends Activity> T tap(Activity a, String text, Class<T> type) {
        Screens.tap(withText(a.getWindow().getDecorView(), text));
        return screens.openNext(type);
    }

    @Test
    public void resetPasswordThenSignInWithIt() throws Exception {
        LoginActivity login = LoginScreenTest.openLogin(screens);
        login.binding.phoneEdit.setText(PHONE);
        PwdLoginActivity pwdLogin = tap(login, "密码登录", PwdLoginActivity.class);
        ForgetPwdActivity forget = tap(pwdLogin, "忘记密码", ForgetPwdActivity.class);
        assertEquals(PHONE, forget.binding.phoneET.getText().toString());

        Screens.tap(forget.binding.codeBtn);
        String code = await(() -> server.accounts.lastCode(PHONE));
        assertNotNull(code);
        forget.binding.codeET.setText(code);
        Screens.tap(((ForgetPwdActivityBindingImpl) forget.binding).button);
        NewPwdActivity newPwd = screens.openNext(NewPwdActivity.class);
        newPwd.binding.passwordEditText.setText("123456");
        Screens.tap(((NewPwdActivityBindingImpl) newPwd.binding).submitButton);
        assertEquals("请输入6-16位的数字或字母的组合", await(() -> "请输入6-16位的数字或字母的组合".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        newPwd.binding.passwordEditText.setText("abc12345");
        Screens.tap(((NewPwdActivityBindingImpl) newPwd.binding).submitButton);
        assertEquals(Boolean.TRUE, await(() -> newPwd.isFinishing() ? Boolean.TRUE : null));
        assertEquals(Activity.RESULT_OK, shadowOf(newPwd).getResultCode());

        pwdLogin.binding.readCheckBox.setChecked(true);
        pwdLogin.binding.passwordInput.setText("abc12346");
        Screens.tap(withText(pwdLogin.getWindow().getDecorView(), "登录"));
        assertEquals("账号或密码错误", await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) ? "账号或密码错误" : null));
        assertFalse(AccountUtils.INSTANCE.isLogin());

        pwdLogin.binding.passwordInput.setText("abc12345");
        Screens.tap(withText(pwdLogin.getWindow().getDecorView(), "登录"));
        Intent main = await(Screens::next);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(AccountUtils.INSTANCE.isLogin());
        assertEquals(PHONE, AccountUtils.INSTANCE.getPhone());
    }
}
