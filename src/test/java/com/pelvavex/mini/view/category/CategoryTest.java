package com.pelvavex.mini.view.category;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCategoryColumnNewBinding;
import com.pelvavex.mini.databinding.ItemCategoryTitleBindingImpl;
import com.pelvavex.mini.view.video.VideoDetailsActivity;
import com.pelvavex.mini.view.widget.VideoCategoryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video feed's category dialog opens the category page: the server's categories with their columns; a column opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends WithStubServer {

    @Test
    public void theCategoryDialogOpensTheCategoriesWhoseColumnOpensItsPage() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCategoryDialog dialog = new VideoCategoryDialog(feed);
        dialog.show();
        dialog.findViewById(R.id.ok_tv).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());

        // Each category's title with its columns.
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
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
        column.cateItemLayout.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), page.getComponent().getClassName());
        VideoDetailsActivity works = Robolectric.buildActivity(VideoDetailsActivity.class, page).setup().get();
        works.binding.viewPager.setCurrentItem(1);
        waitFor(() -> works.getColumnFragment().binding != null && "行测技巧".equals(works.getColumnFragment().binding.header.tvName.getText().toString()));
    }
}
