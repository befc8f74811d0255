package com.pelvavex.mini.view.category;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCategoryColumnNewBinding;
import com.pelvavex.mini.databinding.ItemCategoryTitleBindingImpl;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category page: the server's categories with their columns; a column opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends WithStubServer {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theCategoriesShowTheirColumnsAndAColumnOpensItsPage() {
        // Started directly: only the category dialog of the feed's type 12 opens it, and no list opens the feed with that type.
        CategoryActivity screen = screens.open(CategoryActivity.class, null);
        // Each category's title with its columns.
        RecyclerView rows = await(() -> {
            RecyclerView list = screen.binding.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            return list.getChildCount() == 5 ? list : null;
        });
        assertNotNull(rows);
        assertEquals("笔试", ((ItemCategoryTitleBindingImpl) DataBindingUtil.getBinding(rows.getChildAt(0))).mboundView1.getText().toString());
        ItemCategoryColumnNewBinding column = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("行测技巧", column.titleView.getText().toString());
        assertEquals("面试", ((ItemCategoryTitleBindingImpl) DataBindingUtil.getBinding(rows.getChildAt(3))).mboundView1.getText().toString());
        assertEquals("面试指导", ((ItemCategoryColumnNewBinding) DataBindingUtil.getBinding(rows.getChildAt(4))).titleView.getText().toString());

        // A column opens its page.
        tap(column.cateItemLayout);
        VideoDetailsActivity works = screens.openNext(VideoDetailsActivity.class);
        // The column's page: the author's name on the video playing.
        tap(await(() -> rowAt(works.getVideoFragment().binding.videoList, 0)).findViewById(R.id.tv_name));
        waitFor(() -> works.getColumnFragment().binding != null && "行测技巧".equals(works.getColumnFragment().binding.header.tvName.getText().toString()));
    }
}
