package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
     * Signs the app's account out after each test (the account is kept in a static); ARouter keeps the Application it
     * was started with (a static), so it is let go for the next test's start, as a new process would be.
     */
    @After
    public void signOut() {
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Signs PHONE in on the app's SMS login page, as its user does: agrees, asks for the code, types the code the
     * server sent the phone and logs in; returns the main page's intent, which the login page starts.
     */
    protected static Intent signInOnLoginPage(String phone) {
        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = page.get();
        login.binding.phoneEdit.setText(phone);
        login.binding.readCheckBox.setChecked(true);
        login.binding.verifyCodeView.performClick();
        String code = await(() -> server.accounts.lastCode(phone));
        assertNotNull(code);
        login.binding.codeEdit.setText(code);
        login.binding.loginButton.performClick();
        Intent main = Screens.next(login, MainActivity.class);
        waitFor(AccountUtils.INSTANCE::isLogin);
        shadowOf(Looper.getMainLooper()).idle();
        while (Screens.next() != null) { } // the page opens the main page once more as it closes
        page.pause().stop().destroy();
        return main;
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

    /** The Mine tab of MAIN, once its view is there. */
    protected static QidaMineFragment mineTab(MainActivity main) {
        QidaMineFragment mine = null;
        for (Object f : main.getFragments()) if (f instanceof QidaMineFragment) mine = (QidaMineFragment) f;
        QidaMineFragment tab = mine;
        assertNotNull(await(() -> tab.getView()));
        return tab;
    }
}
