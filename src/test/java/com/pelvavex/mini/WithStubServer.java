package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.pelvavex.mini.view.splash.SplashActivity;
import com.pelvavex.mini.view.transition.TransitionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.IOException;

import app.upload.OssUploader;
import stubserver.StubServer;

/**
 * The tests that run against the server stand-in: it starts on the sample data before the class's tests, the app's
 * servers are pointed at it (server.url) and it stops after them.
 */
public abstract class WithStubServer {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The uploader keeps the OSS client it built first, with this server's token address (a static of the sandbox).
        OssUploader.sInstance = null;
    }

    /**
     * Signs the app's account out after each test (the account is kept in a static), once the test's screens are closed
     * (an outer rule: what they send as they close goes out signed in, as in the app); ARouter keeps the Application it
     * was started with (a static), so it is let go for the next test's start, as a new process would be.
     */
    @Rule(order = Integer.MIN_VALUE)
    public final ExternalResource signOut = new ExternalResource() {
        @Override
        protected void after() {
            SpHelper.INSTANCE.clear();
            AccountUtils.INSTANCE.getLiveUser().setValue(null);
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
    };

    /**
     * Signs PHONE in on the app's SMS login page, as its user does: agrees, asks for the code, types the code the
     * server sent the phone and logs in; returns the main page's intent, which the login page starts (null when a main
     * page is open already: the page then only closes).
     */
    protected static Intent signInOnLoginPage(String phone) {
        boolean mainOpen = AccountUtils.INSTANCE.mainPageCount() > 0;
        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = page.get();
        login.binding.phoneEdit.setText(phone);
        login.binding.readCheckBox.setChecked(true);
        // The code this tap sends: a code sent to the phone before (another page's, and not used up) is no longer good.
        String before = server.accounts.lastCode(phone);
        Screens.tap(login.binding.verifyCodeView);
        String code = await(() -> {
            String sent = server.accounts.lastCode(phone);
            return java.util.Objects.equals(sent, before) ? null : sent;
        });
        assertNotNull(code);
        login.binding.codeEdit.setText(code);
        Screens.tap(login.binding.loginButton);
        Intent main = mainOpen ? null : Screens.next(login, MainActivity.class);
        waitFor(() -> AccountUtils.INSTANCE.isLogin() && (!mainOpen || login.isFinishing()));
        shadowOf(Looper.getMainLooper()).idle();
        while (Screens.next() != null) { } // the page opens the main page once more as it closes
        page.pause().stop().destroy();
        return main;
    }

    /** The server's record that PHONE owns course COURSE_ID (bought or signed up for before the test). */
    protected static void ownsCourse(String phone, int courseId) {
        JsonObject owned = new JsonObject();
        owned.addProperty("user", phone);
        owned.addProperty("courseId", String.valueOf(courseId));
        server.store.add("mini_owned", owned);
    }

    /** The server's watch record of PHONE: PLAYED_SEC of lesson LESSON_ID (course COURSE_ID, DURATION_SEC long), reported at WATCH_TIME. */
    protected static void watched(String phone, int lessonId, int courseId, int playedSec, int durationSec, long watchTime) {
        JsonObject w = new JsonObject();
        w.addProperty("user", phone);
        w.addProperty("key", phone + "/" + lessonId);
        w.addProperty("lessonId", String.valueOf(lessonId));
        w.addProperty("courseId", String.valueOf(courseId));
        w.addProperty("playedSec", String.valueOf(playedSec));
        w.addProperty("durationSec", String.valueOf(durationSec));
        w.addProperty("watchTime", watchTime);
        server.store.add("mini_watch", w);
    }

    /** Signs PHONE in on the app's login page (signInOnLoginPage); returns the account the app saved. */
    protected static LoginInfo signIn(String phone) {
        signInOnLoginPage(phone);
        return new LoginInfo(AccountUtils.INSTANCE.getToken(), AccountUtils.INSTANCE.getUserInfo());
    }

    /** Signs PHONE in on the login page (signInOnLoginPage) and opens the main page it starts through SCREENS; its Mine tab. */
    protected static QidaMineFragment signedInMine(Screens screens, String phone) {
        return mineTab(screens.open(MainActivity.class, signInOnLoginPage(phone)));
    }

    /** The Mine tab of MAIN, tapped in its tab bar, once its view is there. */
    protected static QidaMineFragment mineTab(MainActivity main) {
        Screens.tap(main.findViewById(R.id.mainTabMine));
        QidaMineFragment mine = null;
        for (Object f : main.getFragments()) if (f instanceof QidaMineFragment) mine = (QidaMineFragment) f;
        QidaMineFragment tab = mine;
        assertNotNull(await(() -> tab.getView()));
        return tab;
    }

    /**
     * Enters the app as a visitor from its start, as its user does, with the screens opened through SCREENS: the
     * launcher goes to the login path (one-key login is not to be had here, so on to the code login page), where the
     * user taps 游客登录; returns the main page's intent, which the login page starts.
     */
    protected static Intent enterAsVisitor(Screens screens) {
        screens.open(SplashActivity.class, null);
        // From here frames come only as the clock moves: the one-key page's blur asks for one on every frame.
        ShadowChoreographer.setPaused(true);
        screens.openNext(TransitionActivity.class);
        LoginActivity login = screens.openNext(LoginActivity.class);
        Screens.tap(Screens.withText(login.getWindow().getDecorView(), "游客登录"));
        Intent main = Screens.next(login, MainActivity.class);
        waitFor(() -> AccountUtils.INSTANCE.getLoginState() == 2);
        while (Screens.next() != null) { } // the page opens the main page once more as it closes
        return main;
    }
}
