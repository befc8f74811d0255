/*
 * Shows the playback room's title and a tabbed pager of chat and announcement fragments, with a
 * banner that pops up when an announcement event arrives. Announcements come in through EventBus
 * as code 21, are split into several announcement beans and shown in the banner. Page changes, the
 * banner's close button and the code 64 event all decide whether the banner is visible, using the
 * shared flags isShouldShow, isHasNewAnnounce and the banner's own gone mark. A public chat tab
 * can be inserted later, either at once or after a server check. The view registers with EventBus
 * in every constructor and unregisters on detach.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.adapter.BaseVPAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.biz.announce.ui.ZGLPlayBackAnnounceFragment;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLSpanUtils;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLPlayerBackChatView extends LinearLayout {
    private ZGLLogTextView mTvRoomName;
    public SlidingTabLayout mTabLayout;
    public ViewPager mViewPager;
    private BaseVPAdapter mVpAdapter;
    private static final String TAG = ZGLPlayerBackChatView.class.getSimpleName();
    private ZGLPlayBackChatFragment mPlayBackChatFragment;
    private ZGLPlayBackChatFragment mPlayBackChatPublicFragment;
    private ZGLPlayBackAnnounceFragment mPlayBackAnnounceFragment;
    private ZGLAnnounceNewView mAnnounceNewView;
    /**
     * Raised only by a code 21 event that arrives while a non-last page is selected. It gates
     * showNewAnnounce, and nothing in this class sets it back to false.
     */
    public boolean isHasNewAnnounce;
    /**
     * True while any page other than the last one (announcements) is selected. It starts true
     * because page 0 is selected first.
     */
    public boolean isShouldShow = true;
    /**
     * Keeps EventBus register and unregister calls paired across detach and reattach.
     */
    private boolean mEventBusReleased;

    public ZGLPlayerBackChatView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Every constructor registers here, so events can be delivered even before the view is
        // attached.
        EventBusUtils.register(this);
        // The layout is inflated without a parent, so its root gets its layout params from the
        // addView call below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zgl_view_player_back_chat, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvRoomName = (ZGLLogTextView) view.findViewById(R.id.tv_name);
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.tab_layout_play_back);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager_play_back);
        mAnnounceNewView = (ZGLAnnounceNewView) view.findViewById(R.id.view_new_announce_play_back);

        mAnnounceNewView.setOnNewAnnounceCloseListener(new ZGLAnnounceNewView.OnNewAnnounceCloseListener() {
            @Override
            public void onClose() {
                // Passing true records a user close, so later tab switches won't bring the banner
                // back until a new announcement clears the mark.
                ZGLPlayerBackChatView.this.dismissNewAnnounce(true);
                // 64: 新公告关闭事件
                EventBusUtils.post(new Result(64));
            }
        });

        initTab();
    }

    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();


        mPlayBackChatFragment = ZGLPlayBackChatFragment.newInstance();
        mPlayBackChatPublicFragment = ZGLPlayBackChatFragment.newInstance();
        mPlayBackAnnounceFragment = ZGLPlayBackAnnounceFragment.newInstance();

        fragments.add(mPlayBackChatFragment);
        fragments.add(mPlayBackAnnounceFragment);

        // The context must be an AppCompatActivity or this cast fails. The fragments are managed
        // by that activity's support fragment manager.
        mVpAdapter = new BaseVPAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments);
        // Keeps both initial pages alive off screen, so switching tabs doesn't tear down the chat
        // or announcement fragment.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mVpAdapter);

        mTabLayout.setIndicatorMargin(0, 10, 0, 0);
        mTabLayout.setTabSpaceEqual(true);
        mTabLayout.setIndicatorWidthEqualTitle(true);
        mTabLayout.setTextUnselectColor(getResources().getColor(R.color.color_333333));
        mTabLayout.setUnderlineColor(ZGLConstants.THEME.tabSelectedColor);
        mTabLayout.setTextSelectColor(ZGLConstants.THEME.tabSelectedColor);
        mTabLayout.setIndicatorColor(ZGLConstants.THEME.tabSelectedColor);

        // Titles match the adapter's fragments position by position: the classroom chat first,
        // then announcements.
        final String[] titles = new String[]{"教室", "公告"};
        mTabLayout.setViewPager(mViewPager, titles);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The announcement page is always last, both with two pages and after
                // exeShowPublic inserts at index 1. For example, with three pages, selecting
                // position 2 gives false and positions 0 or 1 give true.
                isShouldShow = position != (mVpAdapter.getCount() - 1);

                if (mAnnounceNewView != null) {
                    if (isShouldShow) {
                        // Coming back to a chat page reshows the banner only if the user hasn't
                        // closed it.
                        if (!mAnnounceNewView.isGone()) {
                            showNewAnnounce();
                        }
                    } else {
                        // Passing false only hides the banner, so it stays eligible to reappear
                        // after leaving the announcement page.
                        dismissNewAnnounce(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Always hides the banner. True records a user close, while false only hides it for now. The
     * mark is written only when not already set, so a recorded close is never undone here; only
     * setGone(false) from a new announcement or from showNewAnnounce clears it.
     */
    public void dismissNewAnnounce(boolean isGone) {
        if (mAnnounceNewView != null) {
            mAnnounceNewView.setVisibility(View.GONE);
            if (!mAnnounceNewView.isGone()) {
                mAnnounceNewView.setGone(isGone);
            }
        }
    }

    public void exeShowPublic() {
        // Inserts the public chat between classroom and announcements, keeping the announcement
        // page last as onPageSelected expects.
        mVpAdapter.insertFragment(1, mPlayBackChatPublicFragment);
        // Titles are rebuilt 100 ms later with three entries in adapter order. The Handler uses
        // the calling thread's looper, so the caller needs one, as the main thread has.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final String[] titles = new String[]{"教室", "大厅", "公告"};
                mTabLayout.setViewPager(mViewPager, titles);
            }
        }, 100);
    }

    /**
     * Runs on the main thread, so view changes are allowed here. Codes other than 21 and 64 fall
     * through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        switch (event.getCode()) {
            // 21: 收到公告
            case 21:
                // An announcement arriving while the announcement page is showing doesn't raise
                // the flag, so the banner won't show for it.
                if (isShouldShow) {
                    isHasNewAnnounce = true;
                }
                // Clears any earlier close so this announcement may appear.
                mAnnounceNewView.setGone(false);

                // The event data is turned into a string and parsed with Gson. A null result
                // leaves the banner's content as it was.
                ZGLAnnounceBean langBean = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), ZGLAnnounceBean.class);
                if (langBean != null) {
                    // Each content list becomes its own announcement bean sharing the original's
                    // id, create_time, uuid and nickname. For example, content split into three
                    // lists yields three banner entries.
                    List<List<ZGLMqttContentDataBean>> contentBeans = ZGLUtils.convertChatBean2MultiContentDataList(langBean.content);
                    // With no parsed content, the method stops before setData and showNewAnnounce.
                    if (contentBeans == null || contentBeans.size() == 0) {
                        break;
                    }
                    List<ZGLAnnounceBean> tempList = new ArrayList<>();
                    List<ZGLMqttContentDataBean> tempContentList = new ArrayList<>();
                    for (int j = 0; j < contentBeans.size(); j++) {
                        ZGLAnnounceBean tempLang = new ZGLAnnounceBean(langBean.id, contentBeans.get(j), langBean.create_time, langBean.uuid, langBean.nickname);
                        tempContentList.addAll(contentBeans.get(j));
                        tempList.add(tempLang);
                    }
                    mAnnounceNewView.setData(tempList);
                    showNewAnnounce();
                }
                break;
            // 64: 新公告关闭事件
            case 64:
                dismissNewAnnounce(true);
                break;
        }
    }

    /**
     * Prefixes the title with the playback-type icon and a space.
     */
    public void setRoomTitle(String roomTitle) {
        ZGLSpanUtils spanUtils = new ZGLSpanUtils(getContext());
        spanUtils.appendImage(R.mipmap.zgl_ic_videotype_playback, 2).append(" ").append(roomTitle);
        mTvRoomName.setText(spanUtils.create());

    }

    /**
     * 判断是否显示大厅：有大厅数据时直接显示，否则向服务端查询是否显示
     *
     * @param coursewareNumber
     * @param hasPublicChatData
     */
    public void showChatPublic(String coursewareNumber, boolean hasPublicChatData) {
        if (hasPublicChatData) {
            exeShowPublic();
        } else {
            // Asks the server for this courseware number. The request runs on the io scheduler and
            // the result is delivered on the main thread, where exeShowPublic changes views.
            ZGLRetrofitManager.getInstance(getContext()).getTurnYesOrNo(coursewareNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ZGLProgressSubscriber<ZGLTurnBean>(getContext()) {
                        @Override
                        public boolean onError(int code, String msg) {
                            // On failure no public tab is added.
                            return true;
                        }

                        @Override
                        public void onResponse(ZGLTurnBean response) {
                            if (response == null) {
                                return;
                            }
                            if (response.isTurned()) {
                                exeShowPublic();
                            }
                        }
                    });
        }
    }

    /**
     * Does nothing until an announcement has raised isHasNewAnnounce. It shows the banner only on
     * a chat page and only if the banner isn't marked closed.
     */
    public void showNewAnnounce() {
        if (isHasNewAnnounce) {
            if (isShouldShow) {
                if (mAnnounceNewView != null && !mAnnounceNewView.isGone()) {
                    mAnnounceNewView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mAnnounceNewView != null) {
                    // On the announcement page the banner stays hidden, but its closed mark is
                    // cleared so switching back to a chat page can show it.
                    mAnnounceNewView.setGone(false);
                }
            }
        }
    }

    public ZGLPlayerBackChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZGLPlayerBackChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLPlayerBackChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers only if onDetachedFromWindow unregistered. init already registered, so the
        // first attach must not register again.
        if (mEventBusReleased) {
            mEventBusReleased = false;
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters once per attach cycle and sets the flag so the next attach registers again.
        if (!mEventBusReleased) {
            mEventBusReleased = true;
            EventBusUtils.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public ZGLPlayBackAnnounceFragment getPlayBackAnnounceFragment() {
        return mPlayBackAnnounceFragment;
    }

    public ZGLPlayBackChatFragment getPlayBackChatFragment() {
        return mPlayBackChatFragment;
    }

    public ZGLPlayBackChatFragment getPlayBackChatPublicFragment() {
        return mPlayBackChatPublicFragment;
    }

    /**
     * The three fragments are created during construction, so these setters can be called any time
     * after the constructor returns.
     */
    public void setIsAnnounceLocal(boolean isLocal, String chatDBPath) {
        mPlayBackAnnounceFragment.setChatDBPath(isLocal, chatDBPath);
    }

    public void setIsChatLocal(boolean isLocal, String chatDBPath) {
        mPlayBackChatFragment.setChatDBPath(isLocal, chatDBPath);
    }

    public void setIsChatPublicLocal(boolean isLocal, String chatDBPath) {
        mPlayBackChatPublicFragment.setChatDBPath(isLocal, chatDBPath);
    }

}
