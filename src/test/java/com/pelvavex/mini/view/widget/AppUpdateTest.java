package com.pelvavex.mini.view.widget;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.view.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The login page as the start page (no main page open) checks the version file and offers the newer version. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void addServerData() throws Exception {
        server.store.object("mini_version").addProperty("lastVersion", "9.0.0");
        server.store.object("mini_version").addProperty("versionCode", 900);
        server.store.object("mini_version").addProperty("force", false);
        server.store.object("mini_version").addProperty("downloadUrl", server.url() + "mini-9.0.0.apk");
    }

    @Test
    public void startLoginOffersTheNewerVersion() throws Exception {
        screens.open(LoginActivity.class, null);
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog != null && dialog.isShowing());

        Screens.installApp("com.android.browser", Intent.ACTION_VIEW, "http");
        tap(dialog.findViewById(R.id.upgrade_btn));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(server.url() + "mini-9.0.0.apk"), download.getData());
    }

    @Test
    public void aForcedUpdateIsOfferedEvenWhenPutOffAndCannotBeClosed() throws Exception {
        SpHelper.INSTANCE.put("update_later_version", "9.0.0");
        server.store.object("mini_version").addProperty("force", true);
        try {
            screens.open(LoginActivity.class, null);
            Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
            assertTrue(dialog != null && dialog.isShowing());
            assertEquals(View.GONE, dialog.findViewById(R.id.close_iv).getVisibility());
        } finally {
            server.store.object("mini_version").addProperty("force", false);
            SpHelper.INSTANCE.clear();
        }
    }
}
