/*
 * Full-screen, swipeable gallery of PicInfo images taken from the intent, opened at the
 * "visible_item" index. ImageAdapter inflates one page per image, loads its URL into a PhotoView
 * with Glide, closes the activity on tap and consumes long presses. A counter shows
 * "position/total", refreshed on every page selection and once after the first item is set. The
 * index is kept in currentIndex on pause and saved under KEY_CURRENT_POSITION.
 * ScalePageTransformer fades, shrinks and shifts pages as they slide.
 */
package com.dalrotia.tikulib.view.activity;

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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalrotia.practice.bean.PicInfo;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.thirdparty.chrisbanes.photoview.PhotoView;


import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends BaseActivity {

    @BindView(R2.id.pager_scaner_viewpager)
    public ViewPager viewPager;
    @BindView(R2.id.pager_scaner_tv_num)
    public TextView tv_num;

    public ArrayList<PicInfo> picInfos;

    public ImageAdapter adapter;

    public static final String KEY_CURRENT_POSITION="viewpager_current";

    public int currentIndex;

    @Override
    public int getLayout() {
        return R.layout.activity_imagepager;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent.
        currentIndex = getIntent().getIntExtra("visible_item", 0);
        // May be null; setPics then keeps the adapter's empty list, so getCount returns 0 and the
        // counter reads "1/0".
        picInfos = getIntent().getParcelableArrayListExtra("pic_infos");

        adapter = new ImageAdapter(this);
        adapter.setPics(picInfos);

        // true draws pages in reverse order. The transformer receives 0.8 and stores 0.2 as its
        // shrink amount.
        viewPager.setPageTransformer(true,new ScalePageTransformer(0.8f));
        // Keeps two pages on each side of the current one inflated.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first image reads "1/N".
                tv_num.setText((position + 1) + "/" + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(currentIndex);
        // Sets the counter directly in case no selection callback fires for the initial item, for
        // example when index 0 is already current.
        updateIndicator();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentBar()
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (savedInstanceState!=null&&savedInstanceState.containsKey(KEY_CURRENT_POSITION)){
            currentIndex=savedInstanceState.getInt(KEY_CURRENT_POSITION);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the page the user left on so currentIndex matches the pager after resuming.
        currentIndex = viewPager.getCurrentItem();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the pager's live position rather than currentIndex, which is only refreshed on
        // pause.
        outState.putInt(KEY_CURRENT_POSITION,viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initListener() {

    }

    public final void onBitmapReady(Bitmap bitmap) {

    }

    public class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pics == null ? 0 : pics.size();
        }

        public List<PicInfo> pics = new ArrayList<>();

        public LayoutInflater inflater;

        public Context context;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching; the page is added at index 0 below and removed in
            // destroyItem.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            if (imageLayout != null) {
                PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.my_image);
                final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progress_bar);

                // position must be inside pics; the URL string goes to Glide unchanged.
                String url = pics.get(position).getPic();

                PhotoView helper = imageView;
                helper.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so nothing else reacts to it.
                        return true;
                    }
                });
                helper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any image closes the gallery.
                        finish();
                    }
                });

                Glide.with(context).load(url).into(imageView);

                container.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        public void setPics(List<PicInfo> pics) {
            if (pics != null) {
                this.pics = pics;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself, so the key object and the view are the
            // same instance.
            return view.equals(o);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            container.removeView((View) o);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores what it receives.
            return null;
        }
    }


    public final void updateIndicator(){
        // Reads currentIndex, which initData has just set from the intent.
        tv_num.setText((currentIndex + 1) + "/" + adapter.getCount());
    }

    public static class ScalePageTransformer implements ViewPager.PageTransformer {
        public final float minScale;
        public ScalePageTransformer(float minScale) {
            // Stores the shrink amount, not the minimum: 0.8 becomes about 0.2, so pages scale
            // down to 80%.
            this.minScale = 1.0f - minScale;
        }

        @Override
        public void transformPage(View page, float position) {
            // 页面随着滑动,View创建出来后,会回调执行
            //position  0-正在显示的页面

            int pageWidth = page.getWidth();

            // 当前页及右侧页面随滑动淡出、缩小并左移
            if(position >= 0) {
                // Only pages at position 0 or to the right are changed. At position 0.5, the scale
                // is 1 - 0.2*0.5 = 0.9 and the alpha is 0.5. The translation is 0.5w - w = -0.5w,
                // so the page slides back over the current one. At 1 it is fully transparent, at
                // 80% size, shifted one full width left.
                float scaleFactor = 1 - minScale * position;
                float sclateX = (scaleFactor);
                float sclateY = (scaleFactor);
                float alpha = 1 - position;
                page.setAlpha(alpha);
                page.setScaleX(sclateX);
                page.setScaleY(sclateY);

                float translationXValue = pageWidth * alpha - pageWidth;
                page.setTranslationX(translationXValue);
            }
        }
    }
}
