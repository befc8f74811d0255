package com.dalrotia.commoncomponent;

import static com.pelvavex.mini.Screens.firstOf;
import static com.pelvavex.mini.Screens.scrolledTo;
import static com.pelvavex.mini.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreProductBinding;
import com.dalrotia.commoncomponent.view.activity.MoreProductActivity;
import com.dalrotia.commoncomponent.view.activity.SearchActivity;
import com.dalrotia.commoncomponent.view.activity.UiModelActivity;
import com.dalrotia.commoncomponent.view.activity.WebViewActivity;
import com.dalrotia.cp_banner.BannerView;
import com.dalrotia.cp_map.MapView;
import com.dalrotia.cp_product.ProductsView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WebPageScreenTest;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * The configured home page: Main's home tab asks the server for its navigation and page, and shows the
 * page's components (search box, banner, products, school map, today's live, article list) from the server's configuration; a product
 * opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The n-th (0-based) view in the tree showing this text. */
    private static View find(View view, String text, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, text, found);
        return found.get(n);
    }

    private static void collect(View view, String text, java.util.List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsTheConfiguredPage() throws Exception {
        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        // The components' bindings come with the frames, as the clock moves.
        for (String shown : new String[] {"行测系统班", "热门推荐", "北京分校", "今日直播", "行测备考要点"}) Waits.waitFor(() -> shows(root, shown));
        // The banner shows its slide.
        Waits.waitFor(() -> shows(firstOf(root, BannerView.class), "行测系统班"));
        // The school map's address row shows the school's address.
        assertEquals("北京市海淀区", firstOf(root, MapView.class).addressTV.getText().toString());

        // A product opens its page through the home page's link handler.
        tap(scrolledTo(find(firstOf(root, ProductsView.class), "行测系统班", 0)));
        Intent next = Waits.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "course/1", next.getStringExtra("to_web_rul"));
        assertTrue(WebPageScreenTest.page(server.url() + "course/1").contains("<h1>行测系统班</h1>"));

        // A tap on the banner's slide opens its link's page.
        View slide = find(firstOf(root, BannerView.class), "行测系统班", 0);
        while (!(slide.getParent() instanceof RecyclerView)) slide = (View) slide.getParent();
        tap(scrolledTo(slide));
        // One slide fills the banner's width.
        assertEquals(firstOf(root, BannerView.class).getWidth(), slide.getWidth());
        Intent page = Waits.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("to_web_rul").startsWith(server.url() + "course/1?"));
    }

    /** A signed-in user's product page asks (from its script) to open a page to share: that page shows its share button. */
    @Test
    public void pageOpenedToShareShowsItsShareButton() {
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000090"));
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> shows(root, "行测系统班"));
        tap(scrolledTo(find(firstOf(root, ProductsView.class), "行测系统班", 0)));
        WebViewActivity course = screens.open(WebViewActivity.class, Screens.next(main, WebViewActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        course.jsBridge.openNewPage("{\"url\":\"" + server.url() + "course/1\",\"title\":\"行测系统班\"}");
        WebViewActivity shared = screens.open(WebViewActivity.class, Screens.next(course, WebViewActivity.class));
        assertEquals(server.url() + "course/1", shadowOf(shared.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, shared.shareButton.getVisibility());
    }

    /**
     * A product page's links to its own site keep its bridge to the app (androidJS); a link to another site's page
     * opens it without the bridge or file access, and back on the product page it has the bridge again.
     */
    @Test
    public void productPageBridgeStaysOnItsSite() {
        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> shows(root, "行测系统班"));
        tap(scrolledTo(find(firstOf(root, ProductsView.class), "行测系统班", 0)));
        WebViewActivity course = screens.open(WebViewActivity.class, Screens.next(main, WebViewActivity.class));
        ShadowWebView web = shadowOf(course.webView);
        assertFalse(course.webView.getSettings().getAllowFileAccess());
        // The page's links, followed as the web view does: its client is asked first, then the page goes in the history.
        web.pushEntryToHistory(server.url() + "course/1");
        for (String link : new String[] {server.url() + "course/2", "https://news.example.org/article/1"}) {
            assertTrue(web.getJavascriptInterface("androidJS") != null);
            assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(course.webView, link));
            web.pushEntryToHistory(link);
        }
        assertEquals(null, web.getJavascriptInterface("androidJS"));
        course.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(web.getJavascriptInterface("androidJS") != null);
    }

    /**
     * The main page left (back) and the app started again from its icon: the new main page builds its own home, whose
     * banner turns its slides with the clock.
     */
    @Test
    public void reopenedMainPageShowsItsOwnTurningBanner() {
        MainActivity first = screens.open(MainActivity.class, enterAsVisitor(screens));
        Waits.waitFor(() -> shows(first.getWindow().getDecorView(), "行测系统班"));
        screens.controllerOf(first).pause().stop().destroy();

        screens.open(SplashActivity.class, null);
        MainActivity main = screens.openNext(MainActivity.class);
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> firstOf(root, BannerView.class) != null && shows(firstOf(root, BannerView.class), "行测系统班"));
        assertTrue(firstOf(root, BannerView.class).getContext() == main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    /**
     * A picture-grid cell linking to a products page (page type 2) opens it: its products under the page's name; back
     * closes it. A cell linking to a configured page (page type 1) opens that page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridCellOpensMoreProducts() {
        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> shows(root, "更多课程"));

        View cell = find(root, "更多课程", 0);
        while (!(cell.getParent() instanceof AbsListView)) cell = (View) cell.getParent();
        AbsListView grid = (AbsListView) cell.getParent();
        scrolledTo(cell);
        // The cell shows its name under its picture, within its size, whole on the screen (not cut by the grid's band).
        View name = find(cell, "更多课程", 0);
        assertTrue(name.getHeight() > 0 && name.getBottom() <= cell.getHeight());
        Rect seen = new Rect();
        assertEquals("更多课程 shown whole", name.getHeight(), name.getGlobalVisibleRect(seen) ? seen.height() : 0);
        tap(cell);
        Intent next = Waits.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(MoreProductActivity.class.getName(), next.getComponent().getClassName());

        MoreProductActivity more = screens.open(MoreProductActivity.class, next);
        View page = more.getWindow().getDecorView();
        Waits.waitFor(() -> shows(page, "申论系统班"));
        assertTrue(shows(page, "全部课程"));
        assertTrue(shows(page, "首页"));
        assertFalse(shows(page, "行测系统班"));

        AppearanceActivityMoreProductBinding binding = DataBindingUtil.getBinding(((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0));
        tap(binding.backIcon);
        assertTrue(more.isFinishing());

        // The study tools' 直播 opens the page of today's live lessons.
        View live = find(grid, "直播", 0);
        while (!(live.getParent() instanceof AbsListView)) live = (View) live.getParent();
        tap(scrolledTo(live));
        Intent livePage = Waits.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(UiModelActivity.class.getName(), livePage.getComponent().getClassName());
        View lives = screens.open(UiModelActivity.class, livePage).getWindow().getDecorView();
        Waits.waitFor(() -> shows(lives, "今日直播"));
    }

    /** A configured page (the study tools' 直播) shows its content again when its screen is rebuilt, as on a turn of the phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aConfiguredPageShowsAgainWhenRebuilt() {
        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> shows(root, "更多课程"));
        View live = find(root, "更多课程", 0);
        while (!(live.getParent() instanceof AbsListView)) live = (View) live.getParent();
        live = find((View) live.getParent(), "直播", 0);
        while (!(live.getParent() instanceof AbsListView)) live = (View) live.getParent();
        tap(scrolledTo(live));
        UiModelActivity page = screens.open(UiModelActivity.class, Waits.await(() -> shadowOf(main).getNextStartedActivity()));
        Waits.waitFor(() -> shows(page.getWindow().getDecorView(), "今日直播"));
        Bundle state = new Bundle();
        screens.controllerOf(page).saveInstanceState(state).pause().stop().destroy();
        UiModelActivity rebuilt = Robolectric.buildActivity(UiModelActivity.class, page.getIntent()).setup(state).get();
        Waits.waitFor(() -> shows(rebuilt.getWindow().getDecorView(), "今日直播"));
    }

    /** A school map configured without a phone number still shows on the home page. */
    @Test
    public void schoolMapWithoutPhoneShows() {
        JsonObject map = null;
        for (JsonElement c : server.store.list("home_pages").get(0).getAsJsonObject().getAsJsonArray("list")) {
            if (c.getAsJsonObject().get("type").getAsInt() == 7) map = c.getAsJsonObject().getAsJsonObject("detail");
        }
        JsonElement phone = map.remove("phone");
        try {
            MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
            View root = main.getWindow().getDecorView();
            Waits.waitFor(() -> shows(root, "北京分校"));
        } finally {
            map.add("phone", phone);
        }
    }

    /** The home page's search box opens the search; a word searched shows the products the server found for it. */
    @Test
    public void searchBoxShowsFoundProducts() {
        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        Waits.waitFor(() -> shows(root, "搜索课程"));

        tap(scrolledTo((View) find(root, "搜索课程", 0).getParent()));
        Intent next = Waits.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity search = screens.open(SearchActivity.class, next);
        View page = search.getWindow().getDecorView();
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("搜索课程", box.getHint().toString());
        box.setText("申论");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.waitFor(() -> shows(page, "申论系统班"));
        assertTrue(shows(page, "全部课程"));
        assertFalse(shows(page, "行测系统班"));
    }
}
