/*
 * Full-screen pager for the pictures passed in the "pic_infos" extra, opened at the "visible_item"
 * index, with an "n/total" counter. Each page loads its picture URL with Glide into a zoomable
 * PhotoView, and a tap on the picture closes the screen. The page shown is tracked in
 * currentPosition: it is refreshed on pause, written to the saved state and applied again in
 * onRestoreInstanceState. ZoomOutPageTransformer shrinks and fades pages as they slide.
 */
package com.dalrotia.practice.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.PicInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.thirdparty.chrisbanes.photoview.PhotoView;


import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends EBaseActivity {
    /**
     * Saved-state key for the index of the page being shown.
     */
    public static final String KEY_VIEWPAGER_CURRENT = "viewpager_current";
    public ViewPager viewPager;
    public TextView pageNumText;
    public int currentPosition;
    public ArrayList<PicInfo> picInfos;
    public ImageAdapter adapter;

    @Override
    public void initView() {
        viewPager = findViewById(R.id.pager_scaner_viewpager);
        pageNumText = findViewById(R.id.pager_scaner_tv_num);
        ImmersionBar.with(this).fitsSystemWindows(false).transparentBar().init();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_learn_activity_imagepager;
    }

    @Override
    public void initData() {
        // Without the extra the pager starts on the first page.
        currentPosition = getIntent().getIntExtra("visible_item", 0);
        picInfos = getIntent().getParcelableArrayListExtra("pic_infos");
        adapter = new ImageAdapter(this);
        // A null list is ignored, so the adapter keeps its empty list and reports a count of 0.
        adapter.setPicList(picInfos);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer(0.8f));
        // Up to two pages on each side of the current one stay created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is zero-based and the sum runs before the string join: index 2 of 5
                // pages shows "3/5".
                pageNumText.setText(position + 1 + "/" + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(currentPosition);
        // Sets the counter directly after the initial jump instead of waiting for the listener.
        updatePageNumber();
    }

    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        public final float minScale;

        public ZoomOutPageTransformer(float minScalePercent) {
            // The argument is the smallest scale, stored as the amount to shrink: 0.8 gives
            // minScale 0.2.
            this.minScale = 1 - minScalePercent;
        }

        @Override
        public void transformPage(View page, float position) {

            // Only pages at or to the right of the centre are changed; pages to the left keep
            // their default look.
            if (position >= 0) {
                int pageWidth = page.getWidth();
                // At position 0.5 with minScale 0.2: scale 0.9, alpha 0.5 and translation -0.5 of
                // the page width, which holds the incoming page behind the current one while it
                // grows and fades in.
                float scaleValue = 1 - minScale * position;
                float alphaValue = 1 - position;
                page.setAlpha(alphaValue);
                page.setScaleX(scaleValue);
                page.setScaleY(scaleValue);
                page.setTranslationX(alphaValue * pageWidth - pageWidth);
            }
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_VIEWPAGER_CURRENT)) {
            currentPosition = savedInstanceState.getInt(KEY_VIEWPAGER_CURRENT);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the page stored by onSaveInstanceState after initData has applied the intent.
        if (savedInstanceState.containsKey(KEY_VIEWPAGER_CURRENT)) {
            currentPosition = savedInstanceState.getInt(KEY_VIEWPAGER_CURRENT);
            // false jumps straight to the restored page without an animation.
            viewPager.setCurrentItem(currentPosition, false);
            updatePageNumber();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remembers the live page so later counter updates use it.
        currentPosition = viewPager.getCurrentItem();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the pager's live item rather than the field, since the field may not have been
        // refreshed yet.
        outState.putInt(KEY_VIEWPAGER_CURRENT, viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }


    public final void updatePageNumber() {
        pageNumText.setText((currentPosition + 1) + "/" + adapter.getCount());
    }


    public class ImageAdapter extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;
        public List<PicInfo> picList = new ArrayList<>();

        public ImageAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return picList == null ? 0 : picList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself, so the page and its key are
            // the same object.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated unattached and added to the container by hand further down.
            View imageLayout = inflater.inflate(R.layout.exercise_learn_item_pager_image, container, false);
            if (imageLayout != null) {
                PhotoView imageView = imageLayout.findViewById(R.id.my_image);
                final ProgressBar spinner = imageLayout.findViewById(R.id.progress_bar);
                String pic_url = picList.get(position).getPic();
                PhotoView help = imageView;
                help.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so it does nothing else.
                        return true;
                    }
                });
                help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                Glide.with(context).load(pic_url).into(imageView);
                container.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved; the page index is kept through KEY_VIEWPAGER_CURRENT
            // instead.
            return null;
        }

        public void setPicList(List<PicInfo> list) {
            if (list != null) {
                this.picList = list;
            }
        }
    }

    public final void onBitmapReady(Bitmap bitmap) {

    }
}
