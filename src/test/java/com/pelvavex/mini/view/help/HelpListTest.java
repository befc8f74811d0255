package com.pelvavex.mini.view.help;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.WebPageScreenTest;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Through the screens: a visitor's Mine tab on the main page → help centre (entries grouped by problem type) → one entry's page (its answer). */
@RunWith(RobolectricTestRunner.class)
public class HelpListTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void mineHelpListsEntriesByTypeAndOpensOne() throws Exception {
        tap(mineTab(screens.open(MainActivity.class, enterAsVisitor(screens))).binding.mineHelpLayout);
        HelpListActivity list = screens.openNext(HelpListActivity.class);
        RecyclerView groups = list.binding.recyclerView;
        // Three entries of two problem types: two groups, the first holding both of its entries.
        assertNotNull(await(() -> groups.getAdapter().getItemCount() == 2 ? groups : null));
        View course = await(() -> withText(groups, "课程问题"));
        assertNotNull(course);
        assertEquals("1", ((TextView) ((ViewGroup) course.getParent()).getChildAt(0)).getText().toString());
        View buy = await(() -> withText(groups, "如何购买课程"));
        assertNotNull(buy);

        tap(buy);
        HelpActivity entry = screens.openNext(HelpActivity.class);
        assertEquals(1, entry.getIntent().getIntExtra("intent_extra_normal", 0));

        // The entry's page: its question and answer.
        String url = entry.binding.webView.getUrl();
        assertTrue(url, url.startsWith(server.url() + "videos/problem/?") && url.endsWith("&id=1"));
        String page = WebPageScreenTest.page(url);
        assertTrue(page, page.contains("如何购买课程") && page.contains("在课程页选择课程后点击购买"));
    }
}
