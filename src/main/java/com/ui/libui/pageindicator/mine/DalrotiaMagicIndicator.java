/*
 * A FrameLayout tab strip that reads its colours and flags from XML attributes. On bindViewPager
 * it builds a CommonNavigator whose adapter makes one MyTitleView per pager page and, optionally,
 * a LinePagerIndicator. It installs that navigator as its only child and forwards the pager's
 * scroll and selection callbacks to it. A tab stored by setSelect is applied only during binding,
 * so setSelect must come first.
 */
package com.ui.libui.pageindicator.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalrotia.common.R;
import com.ui.libui.pageindicator.PageindicatorUIUtil;
import com.ui.libui.pageindicator.abs.IPagerNavigator;
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator;
import app.ui.indicator.NavigatorAdapter;
import app.ui.indicator.PageChangeListener;
import app.ui.indicator.PositionSelectListener;
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator;
import com.ui.libui.pageindicator.commonnavigator.titles.MyTitleView;

/**
 * 自定义的tab
 */
public class DalrotiaMagicIndicator extends FrameLayout {

    private IPagerNavigator mNavigator;
    private Context mContext;
    private boolean hasUnderline;
    private int selectColor;
    private int normalColor;

    /**
     * These public indicator settings are read only when the adapter's createIndicator runs, so
     * assign them before binding.
     */
    public int indicatorMode = 2;

    public int indicatorColor;

    public int indicatorWidth = 54;

    public int indicatorHeight = 9;

    public float indicatorRoundRadius = 20;
    /**
     * Page to preselect during bindViewPager; the value 0 is treated as "no preselection".
     */
    private int tab;
    private boolean indicatorMatchParent=false;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public DalrotiaMagicIndicator(Context context) {
        this(context, null);
    }

    public DalrotiaMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // If any attribute read throws, the exception is swallowed and the remaining fields keep
        // their Java defaults (false or 0). In that case the underline stays off even though its
        // XML default is true.
        try {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DalrotiaMagicIndicator);
            hasUnderline = array.getBoolean(R.styleable.DalrotiaMagicIndicator_select_underline, true);
            selectColor = array.getColor(R.styleable.DalrotiaMagicIndicator_select_color, getResources().getColor(R.color.common_select_tab));
            normalColor = array.getColor(R.styleable.DalrotiaMagicIndicator_normal_color, getResources().getColor(R.color.common_normal_tab));
            indicatorColor=array.getColor(R.styleable.DalrotiaMagicIndicator_indicator_color, getResources().getColor(R.color.common_indicator_color));
            indicatorMatchParent=array.getBoolean(R.styleable.DalrotiaMagicIndicator_indicator_match, false);
            array.recycle();
        } catch (Exception e) {

        }
    }


    /**
     * Setting the same instance again is a no-op. Otherwise the old navigator is told to detach
     * before its views are removed. Only a navigator that is a View is added full-size and
     * receives onAttachToMagicIndicator.
     */
    private void setNavigator(IPagerNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        removeAllViews();
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            mNavigator.onAttachToMagicIndicator();
        }
    }


    public void bindViewPager(ViewPager viewPager) {
        bindViewPager(viewPager, 0);
    }

    /**
     * An itemSize of 0 or less leaves each title at its own default size.
     */
    public void bindViewPager(final ViewPager viewPager, final int itemSize) {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        final NavigatorAdapter commonNavigatorAdapter;
        commonNavigatorAdapter = new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The pager's adapter is read at call time, so it must be set before the navigator
                // asks for the count.
                return viewPager.getAdapter().getCount();
            }

            @Override
            public PageChangeListener createIndicator(Context context) {
                // With hasUnderline false this returns null and no line indicator is created.
                if (hasUnderline) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(indicatorMode);
                    indicator.setColors(indicatorColor);
                    indicator.setLineHeight(indicatorHeight);
                    indicator.setLineWidth(indicatorWidth);
                    indicator.setRoundRadius(indicatorRoundRadius);

                    return indicator;
                } else {
                    return null;
                }
            }

            @Override
            public PositionSelectListener createTitleView(Context context, final int index) {
                final MyTitleView titleView = new MyTitleView(context);
                titleView.setText(viewPager.getAdapter().getPageTitle(index));
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectColor);
                if (itemSize > 0) {
                    titleView.reSetSize(itemSize);
                }
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps without animation; the navigator then learns of the change through
                        // mPageChangeListener.
                        viewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }


        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        setNavigator(commonNavigator);
        // The navigator is told directly because mPageChangeListener is not yet registered, so the
        // pager's selection callback for this jump would not reach it.
        if(tab!=0){
            commonNavigator.onPageSelected(tab);
            viewPager.setCurrentItem(tab,false);
        }
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable is used only for spacing between titles, since no colour is set on it.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // Evaluated on every query, so a later change to indicatorMatchParent changes the
                // gap.
                if(indicatorMatchParent){
                    return 0;
                }
                return com.ui.libui.pageindicator.PageindicatorUIUtil.dip2px(mContext, 15);
            }
        });

        // Prevents the same pager from forwarding every event twice when bindViewPager is called
        // again.
        if (mPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Events go to whichever navigator is current at the time, not only the one built
                // in this call.
                if (mNavigator != null) {
                    mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mNavigator != null) {
                    mNavigator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mNavigator != null) {
                    mNavigator.onPageScrollStateChanged(state);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    /**
     * Only stores the index; nothing moves until the next bindViewPager.
     */
    public void setSelect(int tab) {
        this.tab=tab;
    }
}
