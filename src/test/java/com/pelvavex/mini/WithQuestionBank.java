package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertNotNull;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import tiku.sdk.nav.AuthManager;

/**
 * The question bank's tests, against the server stand-in. The SDK's Retrofit answers on the main thread on a device
 * (its platform is chosen by the VM name): these classes name the device VM and have a sandbox of their own
 * (instrumentedPackages), so Retrofit and OkHttp are loaded afresh under that name and the callbacks reach the screens
 * on the main thread. The SDK's start (initQuestion) is not called: it opens ObjectBox stores (none on Arm) and
 * starts ARouter, which the tests that open pages by route start themselves (startRouter).
 */
@Config(instrumentedPackages = "retrofit2")
public abstract class WithQuestionBank extends WithStubServer {
    private static final String VM_NAME = System.getProperty("java.vm.name");
    private static boolean routerStarted;

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", VM_NAME);
    }

    /**
     * Signs USER (PHONE) in to the question bank as the app does (TikuSdkUtil.getTokenData), with EXAM chosen (null:
     * none yet); the server gets the user and the choice if it has not. Returns once the SDK holds the user, the exam
     * and the auth code.
     */
    protected static void signInToQuestionBank(String user, String phone, String exam) {
        if (server.store.find("users", "telphone", phone) == null) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", user);
            u.addProperty("telphone", phone);
            server.store.add("users", u);
        }
        if (exam != null && server.store.find("tiku_user_exams", "user_id", user) == null) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("id", "c" + user);
            chosen.addProperty("user_id", user);
            chosen.addProperty("exam_id", exam);
            chosen.addProperty("if_default", 1);
            server.store.add("tiku_user_exams", chosen);
        }
        allowSignIn();
        TikuSdkUtil.getTokenData(phone);
        waitFor(() -> user.equals(UserInfoUtils.getUserId()) && (exam == null || exam.equals(UserInfoUtils.getExamId()))
                && !TextUtils.isEmpty(UserInfoUtils.getAuthCode()));
    }

    /** The SDK takes one sign-in and one auth refresh per 3 s (statics of the sandbox): lets the next through. */
    private static void allowSignIn() {
        try {
            Field last = TikuSdkUtil.class.getDeclaredField("exitTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AuthManager.getInstance().lastRefreshTime = 0;
    }

    /** The question bank's home (TikuSdkUtil.getTikuHomeFragment) shown in HOST: its first page, once its head is there. */
    protected static TikuSdkHomeFirstFragment homeFirstPage(FragmentActivity host) {
        TikuSdkHomeFragment home = TikuSdkUtil.getTikuHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TikuSdkHomeFirstFragment first = await(() -> home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) instanceof TikuSdkHomeFirstFragment
                && ((TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first)).secondFragment.tikuSdkPageHeadView != null
                ? (TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) : null);
        assertNotNull(first);
        return first;
    }

    /** Starts ARouter, as the SDK's start does, for the pages opened by route. */
    protected static void startRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
        routerStarted = true;
    }

    /** Signs the SDK out; ARouter keeps the Application it was started with (a static): the next test starts it afresh. */
    @After
    public void signOutOfQuestionBank() {
        UserInfoUtils.clearUserInfo();
        allowSignIn();
        if (routerStarted) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
            routerStarted = false;
        }
    }
}
