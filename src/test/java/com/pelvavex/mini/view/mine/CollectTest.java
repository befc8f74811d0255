package com.pelvavex.mini.view.mine;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCollectBinding;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Mine → 收藏 lists the user's favourite videos from the server, newest first; one taken out leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The first tab's list once it shows ROWS favourites. */
    private static RecyclerView rows(CollectActivity screen, int rows) throws InterruptedException {
        return await(() -> {
            for (Object f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof QidaCollectFragment) || ((QidaCollectFragment) f).getArguments() != null) continue;
                RecyclerView rv = ((QidaCollectFragment) f).binding.collectList;
                laidOut(rv.getRootView()); // the screen's window on a phone
                return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows ? rv : null;
            }
            return null;
        });
    }

    private static String title(RecyclerView rows, int i) {
        return ((ItemCollectBinding) DataBindingUtil.getBinding(rows.getChildAt(i))).desc.getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone, the menu drawn as on a screen
    public void mineListsTheFavouritesAndOneTakenOutLeaves() throws Exception {
        String phone = "13800000036";
        QidaMineFragment tab = signedInMine(screens, phone);
        // The user's favourites on the server: videos 101, then 103.
        for (int video : new int[]{101, 103}) {
            JsonObject collect = new JsonObject();
            collect.addProperty("user", phone);
            collect.addProperty("videoId", video);
            collect.addProperty("type", 1);
            collect.addProperty("time", System.currentTimeMillis() + video);
            server.store.add("mini_collects", collect);
        }

        tap(tab.binding.collectLayout);
        CollectActivity screen = screens.openNext(CollectActivity.class);
        RecyclerView list = rows(screen, 2);
        assertNotNull(list);
        assertEquals("面试 结构化答题", title(list, 0));
        assertEquals("行测 数量关系速算 #行测", title(list, 1));

        // The newest opened on its page and taken out there (its menu's 取消收藏): the server drops it, the list's row leaves.
        tap(rowAt(list, 0));
        VideoDetailsActivity video = screens.openNext(VideoDetailsActivity.class);
        View page = await(() -> rowAt(video.getVideoFragment().binding.videoList, 0));
        assertNotNull(page);
        tap(page.findViewById(R.id.shareLL));
        TextView collect = await(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu != null && menu.isShowing() ? menu.findViewById(R.id.collectTV) : null;
        });
        assertNotNull(collect);
        assertEquals("取消收藏", collect.getText().toString());
        // The menu's words 分享, 取消收藏 and 取消: each reads on the menu's ground (its window drawn as on a screen) and is a
        // fingertip's size, its letters clear of the row's edges (8dp, 24 px), the menu laid out by its window.
        View menu = collect.getRootView();
        menu.requestLayout();
        Waits.framesDrawn(menu);
        for (int id : new int[]{R.id.shareTV, R.id.collectTV, R.id.cancelTV}) {
            TextView word = menu.findViewById(id);
            Screens.assertReadsOnDrawn(word);
            Screens.assertFingertip(word.getText() + " is as big as a fingertip:", word);
            int left = word.getTotalPaddingLeft() + (int) word.getLayout().getLineLeft(0);
            int right = word.getWidth() - left - (int) Math.ceil(word.getLayout().getLineWidth(0));
            assertTrue(word.getText() + "'s letters from the row's edges: " + left + " and " + right + " px", left >= 24 && right >= 24);
        }
        tap(collect);
        list = rows(screen, 1);
        assertNotNull(list);
        assertEquals("行测 数量关系速算 #行测", title(list, 0));
    }
}
