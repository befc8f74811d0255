/*
 * Builds an emoji picker: a ViewPager of three pages, each a 7-column RecyclerView grid of face
 * image names, with a circle indicator that tracks the current page. Names run from face_0.png to
 * face_47.png, split 20, 20 and 8 across the pages. All setup runs from the constructors through
 * init.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLEmotionAdapter;
import com.pelvavex.live.adapter.ZGLEmotionPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ZGLInputEmotionView extends LinearLayout {
    public ViewPager mViewPager;
    public CirclePageIndicator mPageIndicator;

    /**
     * TOTAL_COUNT is the number of faces and PAGE_SIZE the maximum per page; together they must
     * match the page count in initViewPager.
     */
    private static final int TOTAL_COUNT = 48;
    private static final int PAGE_SIZE = 20;
    private List<View> mViewPagerViewList = new ArrayList<>();

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_emotion, null);
        addView(root);
        // These lookups search the layout just added as a child.
        mViewPager =  findViewById(R.id.view_pager);
        mPageIndicator =  findViewById(R.id.circle_indi);

        // No stroke; the current page's dot is black and the other dots use the grey color.
        mPageIndicator.setStrokeWidth(0);
        mPageIndicator.setFillColor(getResources().getColor(android.R.color.black));
        mPageIndicator.setPageColor(getResources().getColor(R.color.color_99999a));

        initViewPager();
    }
    private void initViewPager()  {
        try {
            // Three pages fit 48 faces at 20 per page, since 48 / 20 rounded up is 3. Changing
            // either constant without this count leaves a page empty or drops faces.
            int page = 3;
            for (int i = 0; i < page; i++) {
                RecyclerView view = new RecyclerView(getContext());
                view.setLayoutManager(new GridLayoutManager(getContext(), 7));

                List<String> list = new ArrayList<>();
                // Page i covers indices from i*20 up to but excluding the smaller of (i+1)*20 and
                // 48, so page 2 gets 40 to 47.
                for (int j = i * PAGE_SIZE; j < (i + 1) * PAGE_SIZE && j < TOTAL_COUNT; j++) {
                    // A fixed locale keeps the formatted digits ASCII whatever the device locale.
                    list.add(String.format(Locale.CHINA, "face_%d.png", j));
                }
                view.setAdapter(new ZGLEmotionAdapter(getContext(), list));
                mViewPagerViewList.add(view);
            }

            mViewPager.setAdapter(new ZGLEmotionPagerAdapter(mViewPagerViewList));
            mPageIndicator.setViewPager(mViewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ZGLInputEmotionView(Context context) {
        super(context);
        init(context);
    }

    public ZGLInputEmotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLInputEmotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLInputEmotionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
