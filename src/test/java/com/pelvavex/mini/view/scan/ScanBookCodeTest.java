package com.pelvavex.mini.view.scan;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.LivePlaybackTest;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A past lesson's row in its course table offers "电脑上课" (scan the code the computer shows); the scanner
 * shows the app's web address (复制 copies it) and opens the link of the scanned code as a web page and closes. (The
 * book catalogue's "scan to open" is the other opener; nothing in the tree opens the catalogue.) The camera stands
 * in: the test hands the scanned text to the scanner's delegate, as the camera view does on a read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the flash mark drawn as on a phone
public class ScanBookCodeTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void scannedLessonLinkOpensItsPage() throws Exception {
        RecyclerView lessons = LivePlaybackTest.courseLessons(screens, "13800000028");
        tap(rowAt(lessons, 0)); // the first group opens its lessons: the past lesson 201
        waitFor(() -> rowAt(lessons, 2) != null);
        View onComputer = rowAt(lessons, 1).findViewById(R.id.pc_tv);
        assertEquals(View.VISIBLE, onComputer.getVisibility());
        tap(onComputer);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = screens.openNext(ScanActivity.class);
        // The tip for the computer shows the app's web address; 复制 puts it on the clipboard.
        View screen = scanner.binding.getRoot();
        assertNotNull(Screens.texts(screen), Screens.shownWithText(screen, server.url()));
        // In the dark (the camera tells the scanner) the flash switch shows: its mark above 轻触照亮 shows on the page,
        // and a tap lights the flash, 轻触关闭 under a mark of another colour.
        scanner.onCameraAmbientBrightnessChanged(true);
        TextView flash = scanner.binding.flashText;
        waitFor(flash::isShown);
        int off = flashMark(flash);
        tap(flash);
        assertEquals("轻触关闭", flash.getText().toString());
        int on = flashMark(flash);
        assertTrue("flash off and on both drawn as " + Integer.toHexString(on), on != off);
        tap(Screens.shownWithText(screen, "复制"));
        ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        scanner.onScanQRCodeSuccess(server.url() + "lesson/201");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "lesson/201", page.getStringExtra("intent_extra_normal"));
        assertTrue(scanner.isFinishing());
    }

    /** The colour of the flash switch's mark (its image above its word), which stands at least 3:1 from the page drawn there without it. */
    private static int flashMark(TextView flash) {
        Screens.laidOut(flash.getRootView());
        Drawable mark = flash.getCompoundDrawables()[1];
        int x = flash.getWidth() / 2, y = flash.getPaddingTop() + mark.getBounds().height() / 2;
        int drawn = Screens.drawnAt(flash, x, y);
        mark.setAlpha(0);
        int ground = Screens.drawnAt(flash, x, y);
        mark.setAlpha(255);
        assertTrue("the flash mark shows: " + Integer.toHexString(drawn) + " on " + Integer.toHexString(ground) + ", "
                + mark.getBounds().width() + "x" + mark.getBounds().height() + " px", Screens.contrast(drawn, ground) >= 3);
        return drawn;
    }
}
