/*
 * Shows a small pager of announcements and Q&A items that can be collapsed to a single
 * swipe-locked, one-line page or expanded to full-text swipeable pages with an indicator. The list
 * is filled by setContent or by the add and remove methods. Each change calls notifyDataSetChanged
 * on the inner AnnounceAdapter and then toggleIndicator. The adapter rebuilds every page from the
 * shared list, mIsExpanded and mType. Tapping a page reports Q&A items to the listener, removes
 * them and then signals expansion; the close icon hides the view.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLContentParentBean;
import com.pelvavex.live.bean.ZGLEnumAnnounceType;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLMqttAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttQAChatBean;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util7.CommonUtils;

public class ZGLAnnounceView<T extends ZGLContentParentBean> extends LinearLayout implements View.OnClickListener {
    /**
     * Called when the close icon is tapped and when removing a Q&A item leaves the list empty.
     */
    private OnCloseListener mOnCloseListener;
    private OnExpandListener mOnExpandListener;
    private OnNewQaClickListener mOnNewQaClickListener;
    /**
     * Shared with AnnounceAdapter, which reads it on every page build, so any change must be
     * followed by notifyDataSetChanged.
     */
    private List<T> mAnnounceBeanList = new ArrayList<>();
    public ZGLAutoHeightViewPager mViewPager;
    public ZGLLoopPageIndicator mLinePageIndicator;//指示器
    public ImageView mIvClose;
    /**
     * Collapsed mode locks swiping, shows the close icon, hides the indicator and renders one
     * ellipsized line per page; expanded mode does the opposite.
     */
    private boolean mIsExpanded;
    private static final int ADAPTER_MAX_COUNT = 50;//定义公告栏中最大的adapter数量

    private AnnounceAdapter mAdapter;
    /**
     * ANNOUNCE makes the adapter loop over the list; any other type pages through it once.
     */
    private ZGLEnumAnnounceType mType = ZGLEnumAnnounceType.ANNOUNCE;


    public ZGLAnnounceView(Context context) {
        super(context);
        init(context);
    }

    public ZGLAnnounceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLAnnounceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLAnnounceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        // Inflated without a parent and then added with explicit MATCH_PARENT width and
        // WRAP_CONTENT height params, so the layout's own root params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_announce, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewPager = view.findViewById(R.id.view_pager);
        mLinePageIndicator = view.findViewById(R.id.line_page_indicator);
        mIvClose = view.findViewById(R.id.iv_announce_close);
        mIvClose.setOnClickListener(this);
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(mAdapter = new AnnounceAdapter());
        // The indicator is bound after the adapter is set so it can read the page count.
        mLinePageIndicator.setViewPager(mViewPager);
        mLinePageIndicator.setCentered(true);
        mLinePageIndicator.setStrokeWidth(CommonUtils.dpToPx(getContext(),3));
        mLinePageIndicator.setLineWidth(CommonUtils.dpToPx(getContext(),10));
        mLinePageIndicator.setSelectedColor(getResources().getColor(R.color.color_FF895F));
    }


    /**
     * The indicator is only visible when expanded with more than one item; collapsed mode always
     * hides it.
     */
    private void toggleIndicator() {
        if (mIsExpanded) {
            mLinePageIndicator.setVisibility(mAnnounceBeanList.size() == 1 ? GONE : VISIBLE);
            mLinePageIndicator.notifyDataSetChanged();
        } else {
            mLinePageIndicator.setVisibility(GONE);
        }
    }

    /**
     * Keeps at most the first five items; subList returns a view backed by the caller's list
     * rather than a new list.
     */
    public void setContent(List<T> announceList) {
        setVisibility(VISIBLE);
        mAnnounceBeanList = announceList;
        //当公告的数量大于5的时候，只显示最前面的五个
        if(mAnnounceBeanList.size() > 5){
            mAnnounceBeanList = mAnnounceBeanList.subList(0,5);
        }
        mAdapter.notifyDataSetChanged();
        toggleIndicator();
        invalidate();
    }

    /**
     * Re-applies the collapsed or expanded state to the pager, close icon and indicator. An empty
     * list hides the whole view instead.
     */
    public void expand(boolean isExpanded) {
        mIsExpanded = isExpanded;
        if (!mAnnounceBeanList.isEmpty()) {
            setVisibility(View.VISIBLE);
            mViewPager.setNoScroll(!mIsExpanded);
            mIvClose.setVisibility(mIsExpanded ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            toggleIndicator();
            if (!mIsExpanded) {
                // Collapsing returns to the first page without animation, since swiping back is
                // locked in this mode.
                mViewPager.setCurrentItem(0,false);
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_announce_close) {
            setVisibility(GONE);
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }

        }
    }

    /**
     * Inserts the new announcement at the front, trims the list to five, animates to page 0 and
     * re-runs expand to restore the current mode's controls.
     */
    public void addMqttAnnounceBean(ZGLMqttAnnounceBean mqttAnnounceBean) {
        mAnnounceBeanList.add(0, (T) new ZGLAnnounceBean(mqttAnnounceBean));
        if(mAnnounceBeanList.size() > 5){
            mAnnounceBeanList = mAnnounceBeanList.subList(0,5);
        }
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, true);
        toggleIndicator();
        expand(mIsExpanded);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void removeMqttAnnounceBean(ZGLMqttAnnounceBean mqttAnnounceBean) {
        // List.remove(Object) matches by equals, so the freshly built bean removes an entry only
        // if equals finds it equal to a stored one.
        mAnnounceBeanList.remove((T) new ZGLAnnounceBean(mqttAnnounceBean));
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        toggleIndicator();
        if (mAnnounceBeanList.isEmpty()) {
            setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * Unlike the announcement path, no five-item cap is applied here.
     */
    public void addQaChatBean(ZGLMqttQAChatBean qaChatBean) {
        setVisibility(VISIBLE);
        mAnnounceBeanList.add(0, (T) (qaChatBean));
        mAdapter.notifyDataSetChanged();
        toggleIndicator();
        invalidate();
    }

    /**
     * An emptied list both hides the view and fires the close listener, so listeners see the same
     * signal as a manual close.
     */
    public void removeQaChatBean(ZGLMqttQAChatBean qaChatBean) {
        mAnnounceBeanList.remove((T) qaChatBean);
        if (mAnnounceBeanList.isEmpty()) {
            setVisibility(GONE);
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }
        } else {
            mAdapter.notifyDataSetChanged();
            toggleIndicator();
            invalidate();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnExpandListener {
        void onExpand();
    }

    public interface OnNewQaClickListener {
        void onClick(ZGLMqttQAChatBean mqttQAChatBean);
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.mOnExpandListener = onExpandListener;
    }

    public void setOnNewQaClickListener(OnNewQaClickListener onNewQaClickListener) {
        this.mOnNewQaClickListener = onNewQaClickListener;
    }

    public void setType(ZGLEnumAnnounceType type) {
        this.mType = type;
    }


    public class AnnounceAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // With two or more announcements the count is fixed at 50, so swiping appears to loop;
            // instantiateItem maps positions back into the list with a modulo.
            if(mType == ZGLEnumAnnounceType.ANNOUNCE){
                if(mAnnounceBeanList.size() <=1){
                    return mAnnounceBeanList.size();
                }else {
                    return ADAPTER_MAX_COUNT;
                }
            }else {
                return mAnnounceBeanList.size();

            }
        }

        /**
         * Returns the real number of items, or 0 for a null or empty list.
         */
        public int getListCount(){
            int listCount = mAnnounceBeanList == null||mAnnounceBeanList.size() == 0 ?0:mAnnounceBeanList.size();
            return listCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and rebuild every page on
            // notifyDataSetChanged, which is needed because page text depends on mIsExpanded and
            // the current list.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mAnnounceBeanList.get(position).toString();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For looping announcements, position 7 with 3 items maps to 7 % 3 = 1. Other types
            // use the position directly because their count equals the list size.
            int curPosition = position;


            if(mType == ZGLEnumAnnounceType.ANNOUNCE){
                curPosition %= mAnnounceBeanList.size();
            }

            View view = LayoutInflater.from(getContext()).inflate(R.layout.zgl_item_announce_view, null);
            TextView tv_announce = view.findViewById(R.id.tv_announce);
            String time = null;

            ZGLEnumMqttType type = ZGLEnumMqttType.ANNOUNCE;

            // NEWA pages are rendered as new answers; every other type keeps the announcement
            // style.
            if(mType != ZGLEnumAnnounceType.ANNOUNCE && mType == ZGLEnumAnnounceType.NEWA){
                type = ZGLEnumMqttType.NEWAnswer;
            }

            String nickName = null;

            if(mAnnounceBeanList.get(curPosition) instanceof ZGLMqttQAChatBean){
                ZGLMqttQAChatBean qaChatBean = (ZGLMqttQAChatBean)mAnnounceBeanList.get(curPosition);
                nickName = qaChatBean.nickname;
            }

            // Only expanded announcement beans show a time. For example, a create_time ending in
            // 14:05:30 becomes 14:05. If parsing fails, time stays null.
            if(mIsExpanded){
                if(mAnnounceBeanList.get(curPosition) instanceof ZGLAnnounceBean) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                        Date date = sdf.parse(((ZGLAnnounceBean) mAnnounceBeanList.get(curPosition)).create_time);
                        time = sdf2.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            tv_announce.setText(ZGLMqttMsgProcessor.getInstance(getContext())
                    .nickName(nickName)
                    .mqttType(type)
                    .contentColor(getResources().getColor(R.color.color_FF8F68))
                    .content(mAnnounceBeanList.get(curPosition).content)
                    .createdTime(time)
                    .createdTimeColor(getResources().getColor(R.color.color_FFBB77))
                    .build());

            if (mIsExpanded) {
                tv_announce.setMaxLines(Integer.MAX_VALUE);
            } else {
                tv_announce.setMaxLines(1);
                tv_announce.setEllipsize(TextUtils.TruncateAt.END);
            }

            // The resolved list index is captured so the click acts on the item shown, not on the
            // looped page position.
            int finalCurPosition = curPosition;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAnnounceBeanList.get(finalCurPosition) instanceof ZGLMqttQAChatBean) {
                        //如果是问答，则为问答公告点击事件
                        if (mOnNewQaClickListener != null) {
                            mOnNewQaClickListener.onClick((ZGLMqttQAChatBean) mAnnounceBeanList.get(finalCurPosition));
                        }
                        // The item is removed after the listener receives it, so the listener must
                        // not rely on it still being in the list.
                        removeQaChatBean((ZGLMqttQAChatBean) mAnnounceBeanList.get(finalCurPosition));
                    }
                    if (mOnExpandListener != null) {
                        mOnExpandListener.onExpand();
                    }
                }
            });

            container.addView(view);
            return view;
        }
    }
}
