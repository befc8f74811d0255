package com.pelvavex.mini.view.news;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemNewsBinding;
import com.pelvavex.mini.view.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily practice list loads its articles from the server and an article opens as a web page. */
@RunWith(RobolectricTestRunner.class)
public class PractiseDayTest extends WithStubServer {

    @Test
    public void dailyPracticeListLoadsAndAnArticleOpens() {
        PractiseDayActivity screen = Robolectric.buildActivity(PractiseDayActivity.class).setup().get();
        View row = await(() -> screen.binding.recyclerView.getAdapter().getItemCount() == 2 ? rowAt(screen.binding.recyclerView, 0) : null);
        assertNotNull(row);
        ItemNewsBinding item = DataBindingUtil.getBinding(row);
        assertEquals("每日一练：资料分析", item.tvTitle.getText().toString());
        assertEquals("教研组", item.fromTV.getText().toString());

        tap(row);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("intent_extra_normal").endsWith("videos/app/teacherNews/content.html?id=1"));
    }
}
