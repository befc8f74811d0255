/*
 * Shows a titled grid carousel: a Banner whose pages come from a CubeAdapter built over a list of
 * CubeDataBean, with an optional title bar and an indicator drawn inside the banner or outside it.
 * The nested builder collects settings, copies them into a new CubeView and calls attach. attach
 * fills the title views and computes the grid height from the first bean's image size, columns and
 * rows. It also routes grid clicks to the listener, picks the indicator placement and sets this
 * view's own height. The constructor inflates the layout and binds the views, so every setter must
 * run before attach, and the context must be a LifecycleOwner.
 */
package com.dalrotia.cp_cube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrotia.cp_cube.adapter.CubeAdapter;
import com.dalrotia.cp_cube.entity.CubeDataBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.pelvavex.base.lib.ScreenUtils;
import com.pelvavex.base.lib.ViewFactory;
import com.pelvavex.base.lib.ViewInitializer;

import java.util.List;



public class CubeView extends LinearLayout implements ViewInitializer {

    /**
     * 固定数据
     */
    @BindView(R2.id.titleLayout)
    public ViewGroup mTitleLayout;
    @BindView(R2.id.titleTV)
    public TextView mTitleTV;
    @BindView(R2.id.contentTV)
    public TextView mContentTV;
    @BindView(R2.id.banner)
    public Banner mBanner;

    /**
     * 动态数据
     */
    public String title; //标题
    public String subTitle;  //副标题
    public boolean autoPlay; //自动轮播
    /**
     * Given in seconds; attach multiplies it by 1000 for the banner's loop time.
     */
    public int autoRoundTime;   //自动轮播时间
    /**
     * Besides showing the title bar, it adds 30 dp to this view's height in updateLayoutHeight.
     */
    public boolean showTitleLayout; //显示标题栏
    @BindView(R2.id.outIndicator)
    public RectangleIndicator outIndicator;  //外部指示器
    public final float designWidth = 750f; // 宽度
    public int viewHeight;
    public float viewPaddingLeft;
    public float viewPaddingRight;

    public boolean circular; //圆角
    /**
     * 1 puts the indicator inside the banner; any other value puts it outside when there is more
     * than one bean.
     */
    public int slidePos; //滑动位置
    /**
     * 1 means left, 2 means center, and any other value means right, for both indicator
     * placements.
     */
    public int slideHor; //滑动水平位置
    public Context context;
    /**
     * Passed to setAdapter and to isAutoLoop on the banner, and decides whether the loop time is
     * applied.
     */
    public boolean autoLoop = false;
    public CubeAdapter adapter;
    public OnItemClickListener onItemClick;
    /**
     * Holds the last params built by updateLayoutHeight for this view.
     */
    public LayoutParams layoutParams;

    public ViewGroup parentsView;

    public void setParentsView(ViewGroup parentsView) {
        this.parentsView = parentsView;
    }

    /**
     * calculate banner height
     */
    public final int calculateBannerHeight(Context context,int bockHeight) {
        //1. config (屏幕宽度-间隙宽度)等于图片总宽度
        ScreenUtils displayUtil = ScreenUtils.INSTANCE;
        // Usable width is the screen width minus 15 dp on each side, truncated to int.
        int screenWidth = (int)(displayUtil.getScreenWidth(context)  -2*displayUtil.dpToPx(15));
        List<CubeDataBean> dataBeanList = getDataBeanList();
        // Only the first bean decides the height; an empty or null list fails here.
        CubeDataBean cubeDataBean = dataBeanList.get(0);
        // The cell width is the usable width divided by the columns, scaled by the image's
        // height-to-width ratio, then multiplied by the rows, all in integer steps. For example,
        // 1080 px at density 3 leaves 990; 3 columns give 330; a 200 by 100 image gives 100 * 330
        // / 200 = 165; 2 rows give 330. Zero columns or zero image width would throw
        // ArithmeticException.
        return (cubeDataBean.imgHeight * (screenWidth / cubeDataBean.cloumns) / cubeDataBean.imgWidth) * cubeDataBean.rows;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public OnItemClickListener getOnItemClick() {
        return onItemClick;
    }

    public CubeView(Context context) {
        this(context, null);
    }

    public CubeView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * applyAttributes runs before initialize; since applyAttributes does nothing, construction
     * comes down to inflating the layout and binding the views.
     */
    public CubeView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        applyAttributes(context, attributeSet);
        initialize(context);
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public boolean isAutoLoop() {
        return this.autoLoop;
    }

    /**
     * 回调函数
     */
    public interface OnItemClickListener {
        void onItemClick(int position, CubeDataBean.GridViewItemBean data);
    }

    public boolean isCircular() {
        return circular;
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
    }

    public int getAutoRoundTime() {
        return autoRoundTime;
    }

    public void setAutoRoundTime(int autoRoundTime) {
        this.autoRoundTime = autoRoundTime;
    }

    /**
     * Must hold at least one bean before attach; its size decides whether an indicator shows and
     * whether extra height is added.
     */
    public List<CubeDataBean> dataBeanList;

    public List<CubeDataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<CubeDataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public boolean isShowTitleLayout() {
        return showTitleLayout;
    }

    public void setShowTieleLayout(boolean showTieleLayout) {
        this.showTitleLayout = showTieleLayout;
    }

    public float getViewPaddingLeft() {return viewPaddingLeft; }

    public void setViewPaddingLeft(float viewPaddingLeft) { this.viewPaddingLeft = viewPaddingLeft; }

    public float getViewPaddingRight() { return viewPaddingRight; }

    public void setViewPaddingRight(float viewPaddingRight) { this.viewPaddingRight = viewPaddingRight; }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    @Override
    public void initialize(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).
                inflate(R.layout.cube_layout_cube, this, true);

        // inflate with attachToRoot returns this view itself, so the binding searches this
        // CubeView and fills its @BindView fields, which attach reads later.
        ButterKnife.bind(view, this);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attributeSet) {

    }

    /**
     * banner 回调，空实现
     */
    public static void onPageSelected(Object container, int position) {

    }


    /**
     * The banner's params are cast to LinearLayout.LayoutParams, so its parent must be a
     * LinearLayout. The banner gets bannerHeight. This view then gets bannerHeight, plus the
     * second argument as an extra pixel height when there is more than one bean, plus 30 dp when
     * the title bar shows, plus the cp_cube_padding_top dimension. For example, 330 with 26 and
     * two beans gives 356; with the title shown at density 3 it becomes 446 before the top
     * padding.
     */
    public final void updateLayoutHeight(int bannerHeight, int gravity) {
        //1. 获取banner height
        LayoutParams params = (LayoutParams) mBanner.getLayoutParams();
        //2. set banner height
        params.height = bannerHeight;
        //3. toset
        mBanner.setLayoutParams(params);
        //4. update Layout Height
        float paddingBottoms = ScreenUtils.INSTANCE.dpToPx(30);
        // With a single bean the extra height is not added, even when a value is passed.
        if(getDataBeanList().size() > 1) {
            bannerHeight += gravity;
        }

        float dp = 0;
        if(isShowTitleLayout()) {
            dp = bannerHeight + paddingBottoms;
        }else {
            dp = bannerHeight;
        }
        // The top padding dimension is added whether or not the title bar shows.
        float dpToPx = dp + ScreenUtils.INSTANCE.getDimensionPixelSize(context.getApplicationContext(), R.dimen.cp_cube_padding_top);
        // Replaces this view's params with new ones that match the parent's width.
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dpToPx);
        setLayoutParams(layoutParams);

    }
    @Override
    public void attach(Context context, ViewGroup rootView) {
        //1. Title
        //1.1 visiblity
        mTitleLayout.setVisibility(isShowTitleLayout()?VISIBLE:GONE);
        //1.2 title
        mTitleTV.setText(getTitle());
        //1.3 sub title
        mContentTV.setText(getSubTitle());

        //2. 位置: 1 -> inner 2-> inter out
        // 2.0 addcube view
        int calculateBannerHeight = calculateBannerHeight(context,getViewHeight());//返回像素
        // Grid clicks go to onItemClick; a click with no listener set is ignored.
        adapter = new CubeAdapter(context, getDataBeanList(),new CubeAdapter.OnCubeItemClickListener() {
            @Override
            public void onGridItemClick(int position, CubeDataBean.GridViewItemBean addSubItemBean) {
                if (getOnItemClick() != null) getOnItemClick().onItemClick(position,addSubItemBean);
            }
        });
        // The grid height is the computed banner height in pixels.
        adapter.setGridHeight(calculateBannerHeight);
        // Paddings are stored in dp and converted to pixels here.
        float floatDP = ScreenUtils.INSTANCE.dpToPx(viewPaddingLeft);
        float floatDP2 = ScreenUtils.INSTANCE.dpToPx(viewPaddingRight);
        adapter.setPaddingLeft(floatDP);
        adapter.setPaddingRight(floatDP2);


        // The context is cast to LifecycleOwner, so a CubeView built with any other context throws
        // ClassCastException here; banner clicks go to onPageSelected, which does nothing.
        mBanner.setAdapter(adapter,isAutoLoop()).addBannerLifecycleObserver((LifecycleOwner) context)
                .setOnBannerListener((page, position) -> onPageSelected(page,position));

        mBanner.isAutoLoop(isAutoLoop());
        //2.2 内部指示器
        if(getSlidePos() == 1) {
            // slidePos 1: the outer indicator is hidden, a new RectangleIndicator is placed inside
            // the banner, and 26 px is reserved when there are several beans.
            outIndicator.setVisibility(GONE);
            updateLayoutHeight(calculateBannerHeight,26);
            RectangleIndicator pageIndiciation = new RectangleIndicator(context);
            mBanner.setIndicator(pageIndiciation);
            mBanner.setIndicatorGravity(getInnerGravity());
        }else if(dataBeanList.size() > 1) { //多个数目
            // 2.3.2 外部指示器
            LayoutParams indicatorLayoutParams1 = (LayoutParams) outIndicator.getLayoutParams();
            // The outer indicator's layout height is used as the extra height, so it must be a
            // fixed pixel value; MATCH_PARENT or WRAP_CONTENT would add -1 or -2. Its params are
            // also cast to LinearLayout.LayoutParams.
            updateLayoutHeight(calculateBannerHeight,indicatorLayoutParams1.height);
            outIndicator.setVisibility(VISIBLE);
            indicatorLayoutParams1.gravity = getOutGravity();
            outIndicator.setLayoutParams(indicatorLayoutParams1);
            // The false flag keeps the outer indicator where the layout placed it rather than
            // attaching it to the banner.
            mBanner.setIndicator(outIndicator,false);
        }else { //只有一条数据
            // A single bean shows no indicator; the 26 passed here is not added, because
            // updateLayoutHeight adds it only for more than one bean.
            outIndicator.setVisibility(GONE);
            updateLayoutHeight(calculateBannerHeight,26);
        }
        // Seconds become milliseconds, so 3 gives 3000; with auto loop off, the banner's loop time
        // is left unchanged.
        if(isAutoLoop()) {
            //desc：设置自动轮播，单位为毫秒
            mBanner.setLoopTime(getAutoRoundTime()*1000);
        }
        if(isCircular()) {
            // A fixed corner radius of 25, applied only when circular is set.
            mBanner.setBannerRound(25);
        }
        // Refreshes the adapter once every banner setting has been applied.
        adapter.notifyDataSetChanged();
    }

    /**
     * 1. 获取外部位置
     * @return
     */
    private int getOutGravity() {
        // Defaults to right; slideHor 1 gives left and 2 gives center.
        int gravity = Gravity.RIGHT;
        if (getSlideHor() == 1) {
            gravity = Gravity.LEFT;
        }else if (getSlideHor() == 2) {
            gravity = Gravity.CENTER;
        }
        return gravity;
    }

    //1.2 内部配置：0 左，1 居中，2 右
    private int getInnerGravity() {
        // Same mapping as getOutGravity (1 left, 2 center, otherwise right), but using the
        // banner's indicator direction constants.
        int gravity = IndicatorConfig.Direction.RIGHT;
        if (getSlideHor() == 1) {
            gravity = IndicatorConfig.Direction.LEFT;
        } else if(getSlideHor() == 2){
            gravity = IndicatorConfig.Direction.CENTER;

        }
        return gravity;
    }

    public int getSlideHor() {
        return slideHor;
    }

    public void setSlideHor(int slideHor) {
        this.slideHor = slideHor;
    }

    public int getSlidePos() {
        return slidePos;
    }

    public void setSlidePos(int slidePos) {
        this.slidePos = slidePos;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    //扩展构建器
    public static class CubeViewBuilder extends ViewFactory {

        public boolean autoPlay;
        public boolean showTitleLayout;
        public boolean scrollFlag = false;
        public int slideHor;
        public String title;
        public String subTitle;
        public int viewHeight; //保存高度
        public float viewPaddingLeft;
        public float viewPaddingRight;

        public boolean circular; //圆角
        public int autoRoundTime;
        public int slidePos; //滑动位置
        public OnItemClickListener onItemClick;
        public List<CubeDataBean> dataBeanList;
        public boolean autoLoop = false;
        public ViewGroup parentsView;

        @Override
        public ViewFactory attachView(Context context, ViewGroup rootView) {
            // Builds the view and adds it to rootView, but returns null, so nothing can be chained
            // after this call.
            ViewGroup createView = createView(context);
            rootView.addView(createView);
            return null;
        }

        @Override
        public ViewGroup createView(Context context) {
            // Copies the builder fields into a new CubeView and attaches it. The data list
            // and a LifecycleOwner context must be ready before this runs.
            CubeView cubeView = new CubeView(context);
            cubeView.setOnItemClick(getOnItemClick());
            cubeView.setShowTieleLayout(isShowTitleLayout());
            cubeView.setTitle(getTitle());
            cubeView.setSubTitle(getSubTitle());
            cubeView.setSlideHor(getSlideHor());
            cubeView.setViewHeight(getViewHeight());
            cubeView.setViewPaddingLeft(getViewPaddingLeft());
            cubeView.setViewPaddingRight(getViewPaddingRight());
            cubeView.setDataBeanList(getDataBeanList());
            cubeView.setParentsView(getParentsView());
            cubeView.setAutoLoop(isAutoLoop());
            cubeView.setAutoRoundTime(getAutoRoundTime());
            cubeView.setCircular(isCircular());
            cubeView.setSlidePos(getSlidePos());
            // attach runs before the view has a parent; the null root is not read by attach.
            cubeView.attach(context,null);

            return cubeView;
        }

        public CubeViewBuilder title(String title) {
            this.title = title;
            return this;
        }

        public CubeViewBuilder parentsView(ViewGroup parentsView) {
            this.parentsView = parentsView;
            return this;
        }

        public CubeViewBuilder viewPaddingLeft(float viewPaddingLeft) {
            this.viewPaddingLeft = viewPaddingLeft;
            return this;
        }

        public CubeViewBuilder viewPaddingRight(float viewPaddingRight) {
            this.viewPaddingRight = viewPaddingRight;
            return this;
        }

        public CubeViewBuilder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Unlike the chainable methods, the set* methods return void and must be called as
         * separate statements.
         */
        public void setSlidePos(int slidePos) {
            this.slidePos = slidePos;
        }

        public CubeViewBuilder slideHor(int slideHor) {
            this.slideHor = slideHor;
            return this;
        }

        public void setScrollFlag(boolean scrollFlag) {
            this.scrollFlag = scrollFlag;
        }

        public CubeViewBuilder showTitleLayout(boolean showTitleLayout) {
            this.showTitleLayout = showTitleLayout;
            return this;
        }

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        public void setCircular(boolean circular) {
            this.circular = circular;
        }

        public CubeViewBuilder viewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
            return this;
        }

        public void setAutoRoundTime(int autoRoundTime) {
            this.autoRoundTime = autoRoundTime;
        }

        /**
         * Only the reference is stored; attach reads it later, and it then needs at least one bean
         * with nonzero columns and image width.
         */
        public CubeViewBuilder dataBeanList(List<CubeDataBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
            return this;
        }

        public void setAutoLoop(boolean autoLoop) {
            this.autoLoop = autoLoop;
        }

        /**
         * Chainable form of setAutoLoop.
         */
        public CubeViewBuilder enableAutoLoop(boolean enableAutoLoop) {
            setAutoLoop(enableAutoLoop);
            return this;
        }

        public CubeViewBuilder onItemClick(OnItemClickListener onItemClick) {
            this.onItemClick = onItemClick;
            return this;
        }

        public OnItemClickListener getOnItemClick() {
            return onItemClick;
        }

        public  List<CubeDataBean> getDataBeanList() {
            return dataBeanList;
        }

        public  int getSlideHor() {
            return slideHor;
        }

        public  int getSlidePos() {
            return slidePos;
        }

        public  String getSubTitle() {
            return subTitle;
        }

        public  String getTitle() {
            return title;
        }

        public ViewGroup getParentsView() {
            return  parentsView;
        }

        public  float getViewPaddingLeft() {
            return viewPaddingLeft;
        }

        public  float getViewPaddingRight() {
            return viewPaddingRight;
        }

        public boolean isAutoLoop() {
            return autoLoop;
        }

        public int getAutoRoundTime() {
            return autoRoundTime;
        }

        public  boolean isScrollFlag() {
            return scrollFlag;
        }

        public boolean isShowTitleLayout() {
            return showTitleLayout;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public boolean isCircular() {
            return circular;
        }


    }

}
