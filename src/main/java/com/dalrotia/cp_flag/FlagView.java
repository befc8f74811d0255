/*
 * Builds a filter bar: a horizontal strip of tabs, an optional title and content containers,
 * configured through Builder. Builder.createView copies its settings into a new view and calls
 * attach, which pushes them into the FlagRvAdapter, sets the adapter and makes the initial
 * selection. A tab click scrolls that tab to the center and runs selectItem. Plain items go
 * straight to onFlagSelected, while items with the selected flag need a child, which is remembered
 * per tab in positionMap and chosen through FlagBottomDialog. Results and label text go out
 * through OnFlagClickListener, which must be set before attach.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrotia.data.bean.MoreSetting;
import com.pelvavex.base.lib.ViewFactory;
import com.pelvavex.base.lib.ViewInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//筛选项
public class FlagView extends android.widget.LinearLayout implements ViewInitializer {
    public Context context;
    /**
     * Stays -1 until the first selectItem. selectItem compares it with the tapped position to tell
     * a tab switch from a repeated tap on the same tab.
     */
    public int currentPosition = -1;
    public int flagTextSize;//分页文字大小
    public int titleSize;
    public int styleType;
    public int selectedPosition = 0;
    public int layouts = 0;
    /**
     * Child index of the tab being handled, or -1 when there is none. It is reloaded from
     * positionMap on each selectItem.
     */
    public int selectedIndex=-1;
    public String flagBgColor;
    public String flagTextColor;
    public String title, subtitle;
    public MoreSetting moreSetting;
    public boolean titleVisible, underline, dividingLine, moreMode = false, divVisible = false;
    public List<FlagItem> flagBeans = new ArrayList<>();
    public OnFlagClickListener onFlagClick;
    @BindView(3018)
    public RecyclerView mFlagRv;
    @BindView(2959)
    public ViewGroup mContentLayout;
    @BindView(3077)
    public ViewGroup mLoadMoreContentLayout;
    public FlagRvAdapter adapter;
    @BindView(R2.id.falgRvLayout)
    public ViewGroup falgRvLayout;
    @BindView(R2.id.titleTV)
    public TextView mTitleTV;
    /**
     * Maps a tab position to its chosen child index. The entries survive tab switches, so
     * returning to a tab restores its earlier child.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();

    public FlagView(Context context, boolean moreMode) {
        this(context, (AttributeSet) null, moreMode);
    }

    @BindView(R2.id.div_view)
     public View divView;
    public FlagView(Context context, @Nullable AttributeSet attrs, boolean moreMode) {
        this(context, attrs, 0, moreMode);
    }

    /**
     * moreMode is stored before initialize runs because it decides which layout gets inflated.
     */
    public FlagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean moreMode) {
        super(context, attrs, defStyleAttr);
        this.moreMode = moreMode;
        this.applyAttributes(context, attrs);
        this.initialize(context);
    }

    public ViewGroup getChilderViewGroup() {
        return this.mContentLayout;
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initialize(Context context) {
        this.context = context;
        View rootView;
        if (this.moreMode) {
            rootView = LayoutInflater.from(context).inflate(R.layout.flag_layout_flag_more, this, true);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.flag_layout_flag, this, true);
        }

        // Inflating with attachToRoot true returns this view as the root, so both arguments are
        // this instance. Its annotated fields are bound to views from the inflated layout.
        ButterKnife.bind(rootView, this);
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        final CenterLinearLayoutManager layoutmanage = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mFlagRv.setLayoutManager(layoutmanage);

        adapter = new FlagRvAdapter(mFlagRv);
        // The adapter holds this same list instance, which is why setFlagBeanList refills it
        // instead of replacing it.
        adapter.setItems(flagBeans);
        adapter.setListener(new FlagRvAdapter.OnFlagItemClickListener() {
            @Override
            public void onItemClick(View itemView, final FlagItem item, int position) {
                FlagView.this.scrollAndSelect(layoutmanage,context,itemView,item,position);
            }
        });
    }
    private void scrollAndSelect(CenterLinearLayoutManager layoutmanage, Context context, View itemView, final FlagItem item, final int position) {

        // The layout manager centers the tapped tab. CenterLinearLayoutManager does not read the
        // fresh State object.
        layoutmanage.smoothScrollToPosition(mFlagRv, new RecyclerView.State(), position);
        selectItem(context, position, item);
    }
    public final void selectItem(Context context, final int position, final FlagItem item) {

        // Sets the tapped tab's arrow to point up and rebinds all tabs so the previous selection
        // is repainted.
        adapter.arrowState = 1;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        String selectName = item.getName();

        // Items with the selected flag carry children and need one of them picked. Other items are
        // reported directly in the else branch.
        if (item.selected) {
            if(positionMap.containsKey(position)){
                selectedIndex=positionMap.get(position);
            }else{
                selectedIndex=-1;
            }

            //如果没有选择，弹出筛选框
            if (selectedIndex < 0) {
                // With no remembered child, the host is told first. The condition below is then
                // also false, so the dialog still opens with index -1.
                getOnFlagClick().onSubFlagRequired(mContentLayout);
            }else{
                // The label becomes "Tab-Child"; for example, tab "Area" with remembered child
                // "North" gives "Area-North".
                selectName=selectName+"-"+item.getChildren().get(selectedIndex).getName();
            }

            if(selectedIndex>=0&&getCurrentPosition()!=position){//切换筛选项index不变
                // Switching from another tab to one with a remembered child reuses that child
                // without a dialog. Tapping the current tab again, or having no child yet, opens
                // the dialog instead.
                FlagItem flagItem=item.getChildren().get(selectedIndex);

                adapter.arrowState = 0;
                adapter.suffixes.put(position,"-"+flagItem.getName());
                adapter.notifyItemChanged(position);

                getOnFlagClick().onFlagSelected(flagItem, mContentLayout, mLoadMoreContentLayout);
            }else{
                FlagBottomDialog.show(context, item.getChildren(), selectedIndex, new FlagBottomDialog.SelectionListener() {
                    @Override
                    public void onItemSelected(int index, FlagItem flagItem) {
                        adapter.arrowState = 0;
                        adapter.suffixes.put(position,"-"+flagItem.getName());
                        adapter.notifyItemChanged(position);
                        // The choice is remembered so that the next switch to this tab skips the
                        // dialog.
                        selectedIndex=index;
                        positionMap.put(position,index);
                        getOnFlagClick().onFlagSelected(flagItem, mContentLayout, mLoadMoreContentLayout);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling when no child was ever chosen reports null, so the host can
                        // clear its content. When a child is remembered, nothing is reported.
                        if (selectedIndex < 0) {
                            getOnFlagClick().onFlagSelected(null, mContentLayout, mLoadMoreContentLayout);
                        }
                        adapter.arrowState = 0;
                        adapter.notifyItemChanged(position);//取消选择后不显示小箭头向上
                    }
                });
            }

        } else {
            getOnFlagClick().onFlagSelected(item, mContentLayout, mLoadMoreContentLayout);
        }
        // Sent on every selection path, carrying only the tab name unless a remembered child
        // existed, as in "Area" versus "Area-North".
        getOnFlagClick().onFlagTextChanged(selectName);
        // Updated last so that the check above compared against the previously selected tab.
        setCurrentPosition(position);
    }

    /**
     * Refills the shared list instance that the adapter reads. The caller's list is copied, not
     * kept.
     */
    public void setFlagBeanList(List<FlagItem> flagBeans) {
        this.flagBeans.clear();
        this.flagBeans.addAll(flagBeans);
    }

    @Override
    public void attach(Context context, ViewGroup target) {

        divView.setVisibility(divVisible ? VISIBLE : GONE);
        adapter.setSelectedPosition(selectedPosition);
        adapter.setHighlightSelected(isUnderline());
        adapter.setStyleType(this.getStyleType());
        adapter.setTextColor(getFlagTextColor());
        adapter.setDividerVisible(isDividingLine());
        adapter.setLayouts(getLayouts());
        // Gravity places the strip inside its LinearLayout parent. Layout 3 and any other value
        // keep the existing gravity.
        LinearLayout.LayoutParams layoutParams=(LayoutParams) mFlagRv.getLayoutParams();
        switch (getLayouts()) {
            case 0:
                layoutParams.gravity = Gravity.LEFT;
                break;
            case 1://Center
                layoutParams.gravity = Gravity.CENTER;
                break;
            case 2:
                layoutParams.gravity = Gravity.RIGHT;
                break;
        }
        mFlagRv.setLayoutParams(layoutParams);

        // flagBgColor must be a string that Color.parseColor accepts.
        falgRvLayout.setBackgroundColor(Color.parseColor(getFlagBgColor()));
        adapter.setTextSize(getFlagTextSize());
        adapter.notifyDataSetChanged();
        // The title size is halved the same way as tab text, so 32 gives 16 dip. Integer division
        // drops the remainder of an odd value.
        mTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getTitleSize()/2);
        mTitleTV.setVisibility(titleVisible?VISIBLE:GONE);
        // A blank title hides the title view even when titleVisible is true.
        if (!(title.trim()).isEmpty()) {
            mTitleTV.setText(title);
        } else {
            mTitleTV.setVisibility(GONE);
        }

        // The adapter is set after configuration, so the first bind already sees the final style
        // fields.
        mFlagRv.setAdapter(adapter);
        // For the initial selection, a grouped item goes through selectItem, which may open the
        // dialog. A plain item is reported directly, without scrolling or updating
        // currentPosition.
        if(flagBeans.get(selectedPosition).selected){
            selectItem(context,selectedPosition,flagBeans.get(selectedPosition));
        }else{
            getOnFlagClick().onFlagSelected(flagBeans.get(selectedPosition), mContentLayout, mLoadMoreContentLayout);
        }

    }

    public int getFlagTextSize() {
        return flagTextSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setFlagBgColor(String s) {
        this.flagBgColor = s;
    }

    public String getFlagBgColor() {
        return flagBgColor;
    }
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setFlagTextSize(int s) {
        this.flagTextSize = s;
    }

    public void setFlagUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isUnderline() {
        return underline;
    }

    public OnFlagClickListener getOnFlagClick() {
        return onFlagClick;
    }

    public void setOnFlagClick(OnFlagClickListener onFlagClick) {
        this.onFlagClick = onFlagClick;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setLayouts(int layouts) {
        this.layouts = layouts;
    }

    public int getLayouts() {
        return layouts;
    }

    public void setFlagTextColor(String flagTextColor) {
        this.flagTextColor = flagTextColor;
    }

    public String getFlagTextColor() {
        return flagTextColor;
    }

    public boolean isDividingLine() {
        return dividingLine;
    }

    public void setFlagDividingLine(boolean dividingLine) {
        this.dividingLine = dividingLine;
    }

    /**
     * Sets the initial tab index, used only when attach makes the first selection.
     */
    public void setSetSeletedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Host callbacks. onFlagSelected receives the chosen item or child, or null after a cancelled
     * dialog with no earlier child. onSubFlagRequired fires when a grouped tab has no child yet.
     * onFlagTextChanged receives the tab label.
     */
    public interface OnFlagClickListener {
        void onFlagSelected(FlagItem item, ViewGroup contentLayout, ViewGroup loadMoreContentLayout);

        void onSubFlagRequired(ViewGroup contentLayout);

        void onFlagTextChanged(String text);
    }

    /**
     * Holds settings until createView copies them into a new FlagView. One Builder can create
     * several views, and each one attaches with the same settings and listener.
     */
    public static class Builder extends ViewFactory {

        public MoreSetting moreSetting;
        public int titleSize;
        public int flagTextSize;
        public String flagBgColor;
        public String flagTextColor;
        public boolean underline;
        public boolean dividingLine;
        public int styleType;
        public List<FlagItem> flagBeans = new ArrayList<>();
        public FlagView.OnFlagClickListener onFlagClick;
        public String subtitle;
        public String title;
        public boolean titleVisible;
        public boolean moreMode = false, divVisible = false;
        public int layouts = 0;
        public int selectedPosition = 0;


        public Builder() {
        }

        @Override
        public ViewGroup createView(Context context) {

            // moreMode goes to the constructor because it chooses the inflated layout. The other
            // settings are applied afterwards and take effect only in attach.
            FlagView flagView = new FlagView(context, this.moreMode);
            flagView.divVisible = this.divVisible;
            flagView.title = this.getTitle();
            flagView.titleVisible = this.isTitleVisible();
            flagView.subtitle = this.getSubtitle();
            flagView.moreSetting = this.getMoreSetting();
            flagView.setLayouts(getLayouts());
            flagView.setSetSeletedPosition(selectedPosition);
            flagView.setTitleSize(getTitleSize());
            flagView.setFlagTextSize(this.getFlagTextSize());
            flagView.setFlagBgColor(this.getFlagBgColor());
            flagView.setFlagTextColor(this.getFlagTextColor());
            flagView.setFlagDividingLine(this.isDividingLine());
            flagView.setFlagUnderline(this.isUnderline());
            flagView.setStyleType(this.getStyleType());
            // The beans are copied into the view's own list, so later changes to this builder's
            // list do not reach the view.
            flagView.setFlagBeanList(this.getFlagBeans());
            flagView.setOnFlagClick(this.getOnFlagClick());
            // attach is called last, once every setter and the listener are in place.
            flagView.attach(context, null);
            return flagView;

        }

        @Override
        public ViewFactory attachView(Context context, ViewGroup targetView) {
            // Builds one view, adds it to targetView and returns this builder so calls can be
            // chained.
            targetView.addView(this.createView(context));
            return this;
        }

        public int getTitleSize() {
            return titleSize;
        }


        public String getSubtitle() {
            return this.subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public MoreSetting getMoreSetting() {
            return this.moreSetting;
        }

        public void setMoreSetting(MoreSetting moreSetting) {
            this.moreSetting = moreSetting;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public boolean isTitleVisible() {
            return this.titleVisible;
        }

        public void setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
        }

        public List<FlagItem> getFlagBeans() {
            return this.flagBeans;
        }

        /**
         * Stores the list itself; it is only copied when createView runs.
         */
        public Builder setFlagBeans(List<FlagItem> flagBeans) {
            this.flagBeans = flagBeans;
            return this;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public OnFlagClickListener getOnFlagClick() {
            return onFlagClick;
        }

        public Builder setOnFlagClick(OnFlagClickListener onFlagClick) {
            this.onFlagClick = onFlagClick;
            return this;
        }

        public int getFlagTextSize() {
            return this.flagTextSize;
        }
        public Builder setTitleSize(int titleSize){
            this.titleSize=titleSize;
            return this;
        }

        public void setFlagTextSize(int s) {
            this.flagTextSize = s;
        }

        public String getFlagBgColor() {
            return flagBgColor;
        }

        public void setFlagBgColor(String s) {
            this.flagBgColor = s;
        }

        public boolean isUnderline() {
            return this.underline;
        }

        public void setUnderline(boolean underline) {
            this.underline = underline;
        }

        public int getStyleType() {
            return styleType;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public void setLayouts(int layouts) {
            this.layouts = layouts;
        }

        public int getLayouts() {
            return layouts;
        }

        public String getFlagTextColor() {
            return flagTextColor;
        }

        public void setFlagTextColor(String flagTextColor) {
            this.flagTextColor = flagTextColor;
        }

        public boolean isDividingLine() {
            return dividingLine;
        }

        public void setDividingLine(boolean dividingLine) {
            this.dividingLine = dividingLine;
        }
    }

}
