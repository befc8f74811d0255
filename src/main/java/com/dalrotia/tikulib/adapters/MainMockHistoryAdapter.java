/*
 * Shows a list of past mock exams with ad placeholders mixed in. setNewData inserts placeholder
 * entries whose itemType is -1. getItemViewType returns that itemType, so onCreateViewHolder
 * inflates an ad layout for placeholders and a history layout for the rest, and convert dispatches
 * on the holder class. Ad rows load a feed ad through AdManager and record dismissals in
 * adClosedMap, which later setNewData calls read to keep a dismissed slot hidden. Tapping a
 * history row opens MockExamDetailActivity as a make-up mock.
 */
package com.dalrotia.tikulib.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.config.ad.bean.AdInitConfig;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MockExamHistory;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

import ad.AdManager;
import listener.AdListener;
import app.tracking.EventReporter;

/**
 * 历史模考
 */
public class MainMockHistoryAdapter extends BaseQuickAdapter<MockExamHistory.MockSubList, BaseViewHolder> {

    /**
     * Lists shorter than this get one ad appended at the end; longer lists get ads at fixed
     * indexes instead.
     */
    public final int minItemsForAd = 3;
    public Activity activity;
    /**
     * Only false values are ever stored, keyed by the index the ad callback reports. setNewData
     * looks up the index where it places an ad, and a missing key leaves that ad shown.
     */
    public HashMap<Integer, Boolean> adClosedMap=new HashMap<>();

    /**
     * super(data) stores the list, then setNewData inserts placeholders into the caller's list
     * itself and refreshes.
     */
    public MainMockHistoryAdapter(@Nullable List<MockExamHistory.MockSubList> data, Activity activity) {
        super(data);
        this.activity = activity;
        setNewData(data);
    }


    /**
     * Mutates the given list, which must not be null, and an empty list gets no ad. Sizes 1 or 2
     * get one placeholder appended; for example, size 2 puts it at index 2. Otherwise each index j
     * below the original size with j % 10 == 3 gets one inserted, shifting later items. Size 5
     * gives an ad at 3 and a list of 6, and size 25 gives ads at 3, 13 and 23. An index already
     * holding a placeholder is skipped.
     */
    @Override
    public void setNewData(@Nullable List<MockExamHistory.MockSubList> data) {
        int size = data.size();
        if (size > 0) {
            if (size < minItemsForAd) {
                //不足三个
                MockExamHistory.MockSubList ad = new MockExamHistory.MockSubList();
                ad.itemType = -1;
                // Boolean.FALSE.equals treats a missing key as not dismissed.
                if (adClosedMap != null && Boolean.FALSE.equals(adClosedMap.get(size))) {
                    ad.isShowAd = false;
                }
                data.add(ad);
            } else {
                for (int j = 0; j < size; j++) {
                    if (j % 10 == 3) {
                        if (data.get(j).itemType != -1) {
                            MockExamHistory.MockSubList ad = new MockExamHistory.MockSubList();
                            ad.itemType = -1;
                            if (adClosedMap != null && Boolean.FALSE.equals(adClosedMap.get(j))) {
                                ad.isShowAd = false;
                            }
                            data.add(j, ad);
                        }
                    }
                }
            }
        }

        // The list is assigned directly as the adapter's data, then the whole list is redrawn.
        mData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder;
        // -1 is the placeholder itemType set in setNewData.
        if (viewType == -1) {
            //广告
            View adView = inflater.inflate(R.layout.ad_native_express_item, parent, false);
            holder = new AdHolder(adView);
        } else {
            View view = inflater.inflate(R.layout.itemview_main_mock_history, parent, false);
            holder = new MockHistoryHolder(view);
        }
        return holder;
    }

    public static class AdHolder extends BaseViewHolder {
        /**
         * Rendered ad views are added to and cleared from this container.
         */
        public RelativeLayout adContainer;

        public AdHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.rl_ad_express_container);
        }
    }

    public static class MockHistoryHolder extends BaseViewHolder {
        public TextView provinceText;
        public TextView joinNumberText;
        public TextView userJoinNumberText;

        public MockHistoryHolder(View view) {
            super(view);
            //省份标签
            provinceText = view.findViewById(R.id.mock_history_tv_province);
            //  已经有多少人报名
            joinNumberText = view.findViewById(R.id.tv_mock_history_join_number);
            //  你参与了多少科目
            userJoinNumberText = view.findViewById(R.id.tv_mock_history_user_join_number);
        }
    }



    @Override
    public void convert(BaseViewHolder holder, MockExamHistory.MockSubList subList) {
        // Ad holders also get their layout position; history holders bind from the item's fields
        // alone.
        if (holder instanceof AdHolder) {
            int position = holder.getLayoutPosition();
            bindAdItem((AdHolder) holder, position, subList);
        } else if (holder instanceof MockHistoryHolder) {
            bindMockItem((MockHistoryHolder) holder, subList);
        }

    }


    /**
     * 绑定广告
     */
    public final void bindAdItem(final AdHolder adHolder, final int position, final MockExamHistory.MockSubList subList) {
        if (subList == null) {
            return;
        }
        // A placeholder marked hidden, or a layout without the container, loads nothing. Otherwise
        // an ad is requested on every bind of this row.
        if (subList.isShowAd && adHolder.adContainer != null) {
            if (AdInitConfig.REQUEST_PERMISSION) {
                AdInitConfig.REQUEST_PERMISSION = false;
            }

            final int configId = 1;
            final float expressViewWidth = 350;
            float expressViewHeight = 0;
            //广告没有被关闭
            AdManager.INSTANCE.loadTtFeed(activity, configId, expressViewWidth, expressViewHeight, new AdListener() {
                @Override
                public void onDislike(int i, @NonNull String s, boolean b) {
                    //隐藏广告
                    subList.isShowAd = false;
                    adClosedMap.put(i,false);

                    if (adHolder.adContainer != null) {
                        adHolder.adContainer.removeAllViews();
                        adHolder.itemView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onClick(@Nullable View view) {
                    EventReporter.reportEvent(activity,"广告被点击");
                }

                @Override
                public void onRendered(@NonNull SparseArray<View> sparseArray) {
                    //插入广告
                    if (adHolder.adContainer != null) {
                        if (adHolder.adContainer.getChildCount() >= 1) {
                            adHolder.adContainer.removeAllViews();
                        }
                        View value = sparseArray.get(0);
                        adHolder.adContainer.addView(value);
                        adHolder.itemView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFail(@NonNull String s) {
                    // The failure message itself is reported as the event.
                    EventReporter.reportEvent(activity,s);
                }
            });
        }
    }


    /**
     * The title gets the subtitle in 【】 brackets only when one exists. The count line shows only
     * for more than zero applicants. The participation line shows signed-up over total subjects,
     * for example '你参与:2/5'.
     */
    public final void bindMockItem(MockHistoryHolder holder, final MockExamHistory.MockSubList subList) {
        if (subList == null) {
            return;
        }
        String mockName = subList.getMockTitle();
        //是否有题库标签名称
        String mockSubTitle = subList.getMockSubTitle();
        String haveMockSubTitle = " 【" + mockSubTitle + "】";
        if (TextUtils.isEmpty(mockSubTitle)) {
            holder.provinceText.setText(mockName);
        } else {
            holder.provinceText.setText(mockName + haveMockSubTitle);
        }

        if (subList.getApplyNum() > 0) {
            //  已有多少人报名
            String joinNumber = MessageFormat.format("已有{0}人报名", subList.getApplyNum());
            SpannableString spannableStringNum = new SpannableString(joinNumber);
            // Same split as the card list: a grey two-character prefix, a red number and a grey
            // three-character suffix. If building the spans fails, the error is printed, the
            // earlier text stays, and the view is still shown.
            try {
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableStringNum.setSpan(foregroundColorSpan1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFE60012"));
                spannableStringNum.setSpan(foregroundColorSpan2, 2, joinNumber.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableStringNum.setSpan(foregroundColorSpan3, joinNumber.length() - 3, joinNumber.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.joinNumberText.setText(spannableStringNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.joinNumberText.setVisibility(View.VISIBLE);
        } else {
            holder.joinNumberText.setVisibility(View.GONE);
        }
        holder.userJoinNumberText.setText(MessageFormat.format("你参与:{0}/{1}", subList.getSignupSubjectsNum(), subList.getSubjectsNum()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen as a make-up mock with join state false; the mock and
                // exam ids are sent as strings.
                Intent intent = new Intent();
                intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
                intent.putExtra("mock_id", String.valueOf(subList.getMockId()));
                intent.putExtra("from", activity.getString(R.string.history_mock_exam));
                intent.putExtra("exam_id", String.valueOf(subList.getExamId()));
                intent.putExtra("mock_join_state", false);
                intent.putExtra("mock_join_num", subList.getApplyNum());
                intent.putExtra("mock_sub_id", subList.getMockSubId());
                intent.setClass(activity, MockExamDetailActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Placeholders report -1 here, which is how onCreateViewHolder tells them apart.
        return mData.get(position).itemType;
    }

}
