package com.dalrotia.commoncomponent.view.fragment;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.commoncomponent.util.SdkUtil;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The practice page (刷题) as SdkUtil hands it out: it asks the home-page server for its navigation (app type 3)
 * and page, and shows the page's exercise books with the number of users who practised them.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticePageTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** SdkUtil hands out one page (a static) until it is cleared: each test gets a new one. */
    @After
    public void newPage() {
        ShuaTiFragment.getInstance().clearInstance();
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page in a plain host: nothing in the tree hosts it (SdkUtil.getShuaTiFragment has no caller). */
    private ShuaTiFragment shown() {
        ShuaTiFragment page = SdkUtil.getShuaTiFragment();
        AppCompatActivity host = screens.open(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void practicePageShowsItsExerciseBooks() {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R51\",\"paper_id\":\"b66\",\"user_id\":\"u51\",\"submitted\":1}").getAsJsonObject());
        ShuaTiFragment page = shown();
        assertNotNull(await(() -> withText(page.getView(), "言语理解精练")));
        assertEquals("刷题", page.getPageName());
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }

    @Test
    public void withoutNavigationForThePracticeAppThePageShowsItsEmptyPanel() {
        com.google.gson.JsonObject navigation = server.store.find("home_navs", "tab", "3");
        server.store.remove("home_navs", "tab", "3");
        try {
            ShuaTiFragment page = shown();
            waitFor(() -> page.emptyView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.contentLayout.getVisibility());
        } finally {
            server.store.add("home_navs", navigation);
        }
    }
}
