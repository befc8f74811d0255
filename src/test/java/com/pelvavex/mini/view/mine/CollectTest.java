package com.pelvavex.mini.view.mine;

import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.Koins;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCollectBinding;
import com.pelvavex.mini.model.data.VideoEntity;
import com.pelvavex.mini.model.repo.CollectRepo;
import com.pelvavex.mini.view.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.CollectEvent;

/** Job 36: Mine → 收藏 lists the user's favourite videos from the server, newest first; one taken out leaves the list. */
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
                rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1000, 4000);
                return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows ? rv : null;
            }
            return null;
        });
    }

    private static String title(RecyclerView rows, int i) {
        return ((ItemCollectBinding) DataBindingUtil.getBinding(rows.getChildAt(i))).desc.getText().toString();
    }

    @Test
    public void mineListsTheFavouritesAndOneTakenOutLeaves() throws Exception {
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000036"));
        // What the video screen's collect button sends: videos 101, then 103.
        CollectRepo repo = Koins.get(CollectRepo.class);
        repo.collectVideo(101, true, 1).blockingGet();
        repo.collectVideo(103, true, 1).blockingGet();

        QidaMineFragment tab = mineTab(main);
        tab.binding.collectLayout.performClick();
        CollectActivity screen = screens.openNext(CollectActivity.class);
        RecyclerView list = rows(screen, 2);
        assertNotNull(list);
        assertEquals("面试 结构化答题", title(list, 0));
        assertEquals("行测 数量关系速算 #行测", title(list, 1));

        // Uncollected on the video screen: the server drops it and the screen's event takes the row out.
        repo.collectVideo(103, false, 1).blockingGet();
        VideoEntity video = new VideoEntity();
        video.getVideo().setId(103);
        EventBus.getDefault().post(new CollectEvent(video));
        list = rows(screen, 1);
        assertNotNull(list);
        assertEquals("行测 数量关系速算 #行测", title(list, 0));
    }
}
