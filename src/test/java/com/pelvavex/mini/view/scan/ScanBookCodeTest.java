package com.pelvavex.mini.view.scan;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.book.CatalogActivity;
import com.pelvavex.mini.view.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 28: a book's catalogue, locked until the book is owned, offers "scan to open"; the scanner opens the link of
 * the scanned code as a web page and closes. The camera stands in: the test hands the scanned text to the scanner's
 * delegate, as the camera view does on a read.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBookCodeTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void scannedBookLinkOpensItsPage() {
        Intent book = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class).putExtra("intent_extra_normal", "1");
        CatalogActivity catalogue = screens.open(CatalogActivity.class, book);
        waitFor(() -> "行测题库精解".equals(catalogue.binding.nameTv.getText().toString()));
        catalogue.binding.textScanCode.performClick();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = screens.open(ScanActivity.class, scan);
        scanner.onScanQRCodeSuccess(server.url() + "book/1");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "book/1", page.getStringExtra("intent_extra_normal"));
        assertTrue(scanner.isFinishing());
    }
}
