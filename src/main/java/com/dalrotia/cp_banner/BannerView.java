package com.dalrotia.cp_banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrotia.cp_banner.adapter.BannerViewAdapter;
import com.dalrotia.cp_banner.bean.BannerDataBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.pelvavex.base.lib.ScreenUtils;
import com.pelvavex.base.lib.SpUtil;
import com.pelvavex.base.lib.ViewFactory;
import com.pelvavex.base.lib.ViewInitializer;
import com.pelvavex.base.lib.event.XiaoNMsgEvent;

import app.banner.BannerListener;
import density.DensityUtil;
import app.theme.ThemeConstants;
import base.setting.SettingLinkHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 带标题、“更多”和指示器的 banner 控件
 */
public class BannerView extends LinearLayout implements ViewInitializer {
    public Context context;

    @BindView(R2.id.banner)
    public Banner mBanner;
    //外部的指示器
    @BindView(R2.id.outIndicator)
    public RectangleIndicator outIndicator;

    @BindView(R2.id.titleLayout)
    public ViewGroup titleLayout;
    @BindView(R2.id.titleTV)
    public TextView titleTV;
    @BindView(R2.id.contentTV)
    public TextView subTitleTV;
    @BindView(R2.id.moreTV)
    public TextView moreTV;
    @BindView(R2.id.moreLayout)
    public LinearLayout moreLayout;

    //整个bannerView的高度
    public int layoutHeight = 0;
    // 轮播图的下的指示器属性
    public RectangleIndicator indicator;
    public BannerViewAdapter adapter;

    public String title;
    public String subTitle;
    public boolean showTitle = false;
    public boolean showMore;
    public String moreStr;
    public List<BannerDataBean> dataBeanList = new ArrayList<>();
    //bannerView 是否使用内部指示器
    public boolean userInnerIndicator;
    // 指示器所在的gravity
    public int indicatorGravity;
    //banner 的高度
    public int bannerHeight;

    public boolean mask;

    public int strColorStyle;
    public int strHgravity;
    public int strVgravity;

    public long loopTime;

    public BannerClickListener imagesBeanOnClickListener;
    public BannerListener onBannerClick;

    public BannerView() {
        this(null);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(context, attrs);
        initialize(context);
        //订阅消息
        LiveEventBus.get(XiaoNMsgEvent.class).observe((LifecycleOwner) context, this::updateUnreadBadges);
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public long getLoopTime() {
        return loopTime;
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    public String getMoreStr() {
        return moreStr;
    }

    public void setMoreStr(String moreStr) {
        this.moreStr = moreStr;
    }

    public BannerListener getOnBannerClick() {
        return onBannerClick;
    }

    public void setOnBannerClick(BannerListener onBannerClick) {
        this.onBannerClick = onBannerClick;
    }

    public int getStrColorStyle() {
        return strColorStyle;
    }

    public void setStrColorStyle(int strColorStyle) {
        this.strColorStyle = strColorStyle;
    }

    public int getStrHgravity() {
        return strHgravity;
    }

    public void setStrHgravity(int strHgravity) {
        this.strHgravity = strHgravity;
    }

    public int getStrVgravity() {
        return strVgravity;
    }

    public void setStrVgravity(int strVgravity) {
        this.strVgravity = strVgravity;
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

    public boolean isMask() {
        return mask;
    }

    public void setMask(boolean mask) {
        this.mask = mask;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isUserInnerIndicator() {
        return userInnerIndicator;
    }

    public void setUserInnerIndicator(boolean userInnerIndicator) {
        this.userInnerIndicator = userInnerIndicator;
    }

    /**
     * 只更新 BannerData和它所包含的图形
     */
    public void refreshData(List<BannerDataBean> list) {
        if (list != null) {
            dataBeanList.clear();
            dataBeanList.addAll(list);
            mBanner.setDatas(dataBeanList);
        }
    }

    public void setDataBeanList(List<BannerDataBean> dataBeanList) {
        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
    }

    /**
     * 调整高度
     * 整体高度 = banner 高度 + 顶部 padding + 标题高度 + 外部指示器高度
     */
    public final void adjustLayout() {
        // layoutHeight 是LinearLayout自身的高度
        int bannerHeight;
        if (getBannerHeight() <= 0) {
            //如果都未设置banner 的高度，则展示默认的高度
            bannerHeight = ThemeConstants.IMAGE_MAX_HEIGHT;
        } else {
            bannerHeight = DensityUtil.dpToPx(getBannerHeight());
        }
        LinearLayout.LayoutParams bannerParam = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        bannerParam.height = bannerHeight;
        mBanner.setLayoutParams(bannerParam);
        layoutHeight = bannerHeight;
        //设置padding
        layoutHeight += ScreenUtils.INSTANCE.getDimensionPixelSize(context.getApplicationContext(), R.dimen.cp_banner_padding_top);
        //如果外部使用title的话
        if (isShowTitle()) {
            layoutHeight += ThemeConstants.TEXT_SIZE_LARGE;
        }
        //如果不使用内部指示器的话
        if (!isUserInnerIndicator()) {
            layoutHeight += ThemeConstants.TEXT_SIZE_MEDIUM;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layoutHeight);
        setLayoutParams(params);
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                //重新计算
                layoutHeight += titleLayout.getHeight();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layoutHeight);
                setLayoutParams(params);
            }
        });
    }

    @Override
    public void attach(Context context, ViewGroup parent) {
        adjustLayout();
        ////////////////////////////// adapter 设置
        adapter.setMaskVisible(isMask());
        adapter.setTitleColorStyle(getStrColorStyle());
        adapter.setHorizontalGravity(getStrHgravity());
        adapter.setVerticalGravity(getStrVgravity());
        mBanner.setDatas(dataBeanList);
        ///////////////////////// banner 设置
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        //未设置轮播时间时默认 5000ms
        long loop = 5000;
        if (loopTime > 0) {
            loop = getLoopTime();
        }
        mBanner.setLoopTime(loop);
        mBanner.isAutoLoop(true);

        /////////////////////////////////title  设置
        if (isShowTitle()) {
            titleLayout.setVisibility(VISIBLE);
        } else {
            titleLayout.setVisibility(GONE);
        }
        /////////////////////////////////more  设置
        if (isShowMore()) {
            moreLayout.setVisibility(VISIBLE);
        } else {
            moreLayout.setVisibility(GONE);
        }

        ///////////////////////////////// 文本设置
        titleTV.setText(getTitle());
        subTitleTV.setText(getSubTitle());
        moreTV.setText(TextUtils.isEmpty(getMoreStr()) ? "更多" : getMoreStr());

        //如果是内部
        if (isUserInnerIndicator()) {
            //隐藏外部的
            outIndicator.setVisibility(GONE);
            mBanner.setIndicator(indicator);
            mBanner.setIndicatorGravity(getIndicatorGravity());
        } else {
            //显示外部的
            outIndicator.setVisibility(VISIBLE);
            //设置Banner 的指示器
            mBanner.setIndicator(outIndicator, false);
            setOutIndicatorGravity(getIndicatorGravity());
        }
        /////////////////////////// listener
        this.setBannerOnclick(new BannerClickListener() {
            @Override
            public void onItemClick(View view, BannerDataBean bean, int applicationId) {
                String showContent = SettingLinkHelper.INSTANCE.resolveLinkContent(
                        bean.internal_link,
                        bean.getLink_type(),
                        bean.getJump_type(),
                        bean.getLink_content()
                );
                //如果有结果则调用展示结果
                if (showContent == null) {
                    //调用外部的点击事件
                    onBannerClick.onBannerShown(bean);
                } else {
                    SettingLinkHelper.INSTANCE.jumpToSetting(context, showContent, "");
                    //点击链接时，如果还没有该链接的 badge 就创建一个来展示
                    if (!adapter.badgeViews.containsKey(showContent)) {
                        adapter.badgeViews.put(showContent, createBadge(view));
                    }
                }
            }

            @Override
            public void onExtraClick(String showContent) {
                onBannerClick.onBannerClosed();
            }
        });

        //////////////////////////////////////////////////////////////////// start Banner

        mBanner.setStartPosition(1);

    }

    private void onBannerItemClick(View view, Object item, int applicationId) {
        BannerDataBean bannerDataBean = (BannerDataBean) item;
        imagesBeanOnClickListener.onItemClick(view, bannerDataBean, applicationId);
    }

    /**
     * 更新所有的setting消息为未读数
     */
    private void updateUnreadBadges(XiaoNMsgEvent event) {
        String settingID = event.getSettingID();
        for (Map.Entry<String, QBadgeView> entry : adapter.badgeViews.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(settingID)) {
                int mUnreadCount = event.getUnReadCount();
                QBadgeView mBadgeView = entry.getValue();
                mBadgeView.setBadgeNumber(mUnreadCount);
                //sp 保存未读数
                SpUtil.INSTANCE.put(key, mUnreadCount, "sp_base");
            }
        }
    }

    /**
     * 创建一个badge
     */
    public final QBadgeView createBadge(View targetView) {
        QBadgeView mBadgeView = new QBadgeView(context);
        mBadgeView.bindTarget(targetView);
        mBadgeView.setBadgeTextSize(10, true);
        mBadgeView.setBadgePadding(6, true);
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#e60012"));
        mBadgeView.setGravityOffset(10, 10, true);
        return mBadgeView;
    }

    @OnClick(R2.id.moreTV)
    public void onMore(View view) {
        imagesBeanOnClickListener.onExtraClick("more");
    }


    private void setBannerOnclick(BannerClickListener imagesBeanOnClickListener) {
        this.imagesBeanOnClickListener = imagesBeanOnClickListener;
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initialize(Context context) {
        inflate(context, R.layout.banner_layout_banner, this);
        ButterKnife.bind(this);
        if (indicator == null) {
            indicator = new RectangleIndicator(context);
        }
        BannerView mView = this;
        adapter = new BannerViewAdapter(context, dataBeanList);
        mBanner.setAdapter(adapter).addBannerLifecycleObserver(null)
                .setIndicator(indicator)//指示器
                .setBannerRound(25)//圆角
                .setOnBannerListener((data, position) -> mView.onBannerItemClick(mBanner, data, position));
    }

    /**
     * 设置banner里面的指示器的位置
     *
     * @param gravity 0  left  1  center  2 right
     */
    private void setOutIndicatorGravity(int gravity) {
        LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) outIndicator.getLayoutParams();

        switch (gravity) {
            case 0:
                indicatorParams.gravity = Gravity.LEFT;
                break;
            case 1:
                indicatorParams.gravity = Gravity.CENTER;

                break;
            case 2:
                indicatorParams.gravity = Gravity.RIGHT;
                break;
        }
        outIndicator.setLayoutParams(indicatorParams);
    }

    public static class BannerBuilder extends ViewFactory {
        public boolean showTitle = false;
        public String title;
        public String subTitle;
        public boolean showMore;
        public String moreStr;
        public List<BannerDataBean> dataBeanList;
        //bannerView 是否使用内部指示器
        public boolean userInnerIndicator;
        // 指示器所在的gravity
        public int indicatorGravity;
        //banner 的高度
        public int bannerHeight;

        public boolean mask;

        public int strColorStyle;
        public int strHgravity;
        public int strVgravity;

        public long loopTime;

        public BannerListener onBannerClick;

        @Override
        public ViewGroup createView(Context context) {

            BannerView customView = new BannerView(context);
            customView.setShowTitle(showTitle);
            customView.setTitle(title);
            customView.setSubTitle(subTitle);
            customView.setShowMore(showMore);
            customView.setMoreStr(moreStr);
            customView.setDataBeanList(dataBeanList);
            customView.setUserInnerIndicator(userInnerIndicator);
            customView.setIndicatorGravity(indicatorGravity);
            customView.setBannerHeight(bannerHeight);
            customView.setMask(mask);
            customView.setStrColorStyle(strColorStyle);
            customView.setStrHgravity(strHgravity);
            customView.setStrVgravity(strVgravity);
            customView.setLoopTime(loopTime);
            customView.setOnBannerClick(onBannerClick);
            //调用attach
            customView.attach(context,null);
            return customView;
        }


        @Override
        public ViewFactory attachView(Context context, ViewGroup container) {
            container.addView(createView(context));
            return this;
        }

        public BannerBuilder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public BannerBuilder setTitles(String title, String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
            return this;
        }

        public BannerBuilder setShowMore(boolean showMore) {
            this.showMore = showMore;
            return this;
        }

        public BannerBuilder setMoreStr(String moreStr) {
            this.moreStr = moreStr;
            return this;
        }

        public BannerBuilder setDataBeanList(List<BannerDataBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
            return this;
        }

        public BannerBuilder setUserInnerIndicator(boolean userInnerIndicator) {
            this.userInnerIndicator = userInnerIndicator;
            return this;
        }

        public BannerBuilder setIndicatorGravity(int indicatorGravity) {
            this.indicatorGravity = indicatorGravity;
            return this;
        }

        public BannerBuilder setBannerHeight(int bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public BannerBuilder setMask(boolean mask) {
            this.mask = mask;
            return this;
        }

        public BannerBuilder setStrColorStyle(int strColorStyle) {
            this.strColorStyle = strColorStyle;
            return this;
        }

        public BannerBuilder setStrHgravity(int strHgravity) {
            this.strHgravity = strHgravity;
            return this;
        }

        public BannerBuilder setStrVgravity(int strVgravity) {
            this.strVgravity = strVgravity;
            return this;
        }

        public BannerBuilder setLoopTime(long loopTime) {
            this.loopTime = loopTime;
            return this;
        }

        public BannerBuilder setOnBannerClick(BannerListener onBannerClick) {
            this.onBannerClick = onBannerClick;
            return this;
        }
    }


    public interface BannerClickListener {
        void onItemClick(View view, BannerDataBean dataBean, int applicationId);

        void onExtraClick(String showContent);
    }


}
