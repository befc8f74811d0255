package com.pelvavex.live.biz.smallclass.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLEvaluateDialog;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

/**
 * 小班课页面
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG;

    //common
    public LinearLayout mContainerBarMore;
    public LinearLayout mContainerGift;
    public ZGLSCFullCoverView mCoverView;
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;
    private RelativeLayout mRoot;
    private BaseFragment curFragment;
    private boolean mIsFloatChatGoneValid;
    private boolean mIsTitleCoverShowing = true;
    private ZGLInputView mInputView;

    //normal
    public ZGLScModeNormalView mModeNormalView;
    private ZGLSmallClassFileDataFragment mFileDataFragment;

    //lead
    public ZGLScModeLeadView mModeLeadView;
    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();

    //leadless
    public ZGLScModeLeadlessView mModeLeadlessView;
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();

    //evaluate
    private ZGLEvaluateDialog mEvaluateDialog;

    private HeadsetReceiver mHeadsetReceiver;
    private BluetoothConnectionReceiver mBluetoothReceiver;
    private HomeReceiver mHomeReceiver;

    /**
     * 状态控制
     */
    private ZGLEnumScStuState mCurState = ZGLEnumScStuState.Listening;//默认
    private int mRetryCount = 0;
    private final MessageHandlerUtils.WeakHandler mWeakHandler = new MessageHandlerUtils.WeakHandler(mOnReceiveMessageListener);

    private void getScWaitingList() {
        // The member list is cached after the first successful fetch. It is fetched again only
        // while the cache is empty, for example after the server returned no members.
        if (!CollectionUtils.isEmpty(mMemberList)) {
            process2WaitingList(mMemberList);
            return;
        } else {
            ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                @Override
                public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                    // Replaces the cache with the server list before processing it.
                    mMemberList = memberList;
                    process2WaitingList(memberList);
                }

                @Override
                public boolean onError() {
                    return true;
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Slides the panel right by one screen width and hides it only when the animation ends. A
     * cancelled animation leaves it visible. translationX is not reset here.
     */
    private void hideBarMoreView() {
        mContainerBarMore.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mContainerBarMore.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    private void hideCover() {
        // The flag is cleared first, so every cover below is told to hide.
        mIsTitleCoverShowing = false;
        showRightCover(false);
        showTitleCover(mIsTitleCoverShowing);
        // The full-screen cover is updated only while it is showing.
        if (mCoverView.isFullShowNow()) {
            mCoverView.showTitleCover(mIsTitleCoverShowing);
            mCoverView.showBottomCover(mIsTitleCoverShowing);
        }
        // Immersive mode is reapplied only when the input view is attached to a parent other than
        // mRoot.
        if (getActivity() != null && mInputView != null && mInputView.getParent() != mRoot) {
            ZGLUtils.immerse(getActivity());
        }
    }

    /**
     * Same slide-out as the more bar: GONE is set only when the animation ends.
     */
    private void hideGiftView() {
        mContainerGift.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mContainerGift.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    private void hideRightFragment() {
        showBottomInput(true);
        showPmUnread();
        // The floating chat comes back only if it was not marked as deliberately gone.
        if (!mIsFloatChatGoneValid) {
            showFloatChat(true, false);
        }
        if (curFragment != null) {
            // commitAllowingStateLoss lets the hide run after the state has been saved, at the
            // cost of that change not being saved.
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(curFragment).commitAllowingStateLoss();
        }
        if (mFileDataFragment != null && mFileDataFragment.isVisible()) {
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(mFileDataFragment).commitAllowingStateLoss();
        }
        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }

        // Clears the global private-message flags so other code no longer treats the
        // private-message view as open.
        ZGLConstants.PM_VIEW_VISIBLE = false;
        ZGLConstants.PM_VIEW_ID = "";
    }

    private void initEvaluate(final String beginTime) {
        ZGLRetrofitManager.getInstance(getActivity()).getEvaluateOrNot().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getActivity()) {
            @Override
            public void onResponse(ZGLEvaluateOrNot isDone) {
                // A null response leaves every evaluation flag and the button state as they were.
                if (isDone == null) {
                    return;
                }
                // The static flags are updated before branching, so showEvaluateDialog sees the
                // server's answer even when the time check below fails.
                ZGLConstants.sEvaluatedDone = isDone.isDone();
                ZGLConstants.sEvaluatedPop = isDone.isPop();
                // 没有评价过
                if (!isDone.isDone()) {
                    setEvaluateEnabled(true);
                    // Parses with the device's default time zone, so beginTime is read as local
                    // wall-clock time.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = null;
                    try {
                        // If beginTime cannot be parsed, the exception is caught.
                        // sEvaluatedEnabled then keeps its earlier value and no delayed message is
                        // sent.
                        date = format.parse(beginTime);
                        long subTime = System.currentTimeMillis() - date.getTime();
                        // 1没到45分钟 2到了45分钟
                        boolean f = subTime < 45 * 60 * 1000;
                        ZGLConstants.sEvaluatedEnabled = !f;
                        if (f) {//没到45分钟
                            // The delay equals 45 minutes minus the elapsed time in both branches.
                            // For example, a class that began 10 minutes ago (subTime 600000)
                            // waits 2100000 ms. A begin time 5 minutes in the future (subTime
                            // -300000) waits 3000000 ms.
                            mWeakHandler.sendEmptyMessageDelayed(0, subTime >= 0 ? 45 * 60 * 1000 - subTime : 45 * 60 * 1000 + Math.abs(subTime));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setEvaluateEnabled(false);
                }
            }

            @Override
            public boolean onError(int i, String error) {
                return true;
            }
        });
    }

    /**
     * Passing the bundle as arguments lets it survive when the fragment is recreated.
     */
    public static ZGLSmallClassFragment newInstance(Bundle bundle) {
        ZGLSmallClassFragment contactsFragment = new ZGLSmallClassFragment();
        contactsFragment.setArguments(bundle);
        return contactsFragment;
    }

    private void onDestroyed() {
        if (mCoverView != null) {
            mCoverView.onDestroy();
        }
        if (mModeNormalView.mStuView != null) {
            mModeNormalView.mStuView.onDestroy();
        }
        if (mModeNormalView.mTeacherView != null) {
            mModeNormalView.mTeacherView.onDestroy();
        }
        if (mModeNormalView.mPptView != null) {
            mModeNormalView.mPptView.onDestroy();
        }
        if (mModeNormalView.mActionView != null) {
            mModeNormalView.mActionView.onDestroy();
        }
        // Clears pending messages, including the delayed one queued by initEvaluate, so none fire
        // after teardown.
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
        if (mModeLeadView != null) {
            mModeLeadView.onDestroy();
        }
        if (mModeLeadlessView != null) {
            mModeLeadlessView.onDestroy();
        }

        // Exceptions from ending the call or unregistering receivers are caught and printed, so
        // enablePicLive(false) still runs.
        try {
            ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
            getActivity().unregisterReceiver(mHeadsetReceiver);
            getActivity().unregisterReceiver(mBluetoothReceiver);
            getActivity().unregisterReceiver(mHomeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        enablePicLive(false);
    }

    private void process2WaitingList(final List<ZGLSmallClassMemberBean> tmpList) {
        if (!CollectionUtils.isEmpty(tmpList)) {
            // The waiting list is fetched only in LEAD mode. The doing list below is fetched in
            // every mode.
            if (mCurMode == ZGLEnumScMode.LEAD) {
                ZGLRetrofitManager.getInstance(getActivity()).getScWaitingList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                    @Override
                    public void onResponse(List<ZGLSmallClassMemberBean> list) {
                        //等待学生
                        List<ZGLSmallClassMemberBean> waitingList = new ArrayList<>();
                        // The result keeps the server's order but holds the local member beans. A
                        // uid that appears twice in tmpList is added twice.
                        if (!CollectionUtils.isEmpty(list)) {
                            for (ZGLSmallClassMemberBean tmp : list) {
                                for (ZGLSmallClassMemberBean texture : tmpList) {
                                    if (tmp.getUid().equals(texture.getUid())) {
                                        waitingList.add(texture);
                                    }
                                }
                            }
                        }

                        // This is called even with an empty list, which clears the waiting view.
                        mModeLeadView.setWaitingList(waitingList);
                    }

                    @Override
                    public boolean onError(int i, String error) {
                        return true;
                    }
                });

            }
            ZGLRetrofitManager.getInstance(getActivity()).getScDoingList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                @Override
                public void onResponse(List<ZGLSmallClassMemberBean> list) {
                    //上麦学生
                    if (CollectionUtils.isEmpty(list)) {
                        return;
                    }
                    for (ZGLSmallClassMemberBean tmp : list) {
                        for (ZGLSmallClassMemberBean texture : tmpList) {
                            if (tmp.getUid().equals(texture.getUid())) {
                                // The offline check and the offline name come from the local
                                // member bean. The loading name comes from the server's doing-list
                                // entry.
                                if (texture.isStateOffline()) {
                                    //记录此人离线
                                    if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mLeadCallViewStu.setNameOffline(texture.nickname);
                                        // Only leaves the inner loop, so the remaining doing-list
                                        // entries are still processed.
                                        break;
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        // A negative w_id means no seat, so no call view is
                                        // touched.
                                        if (tmp.w_id >= 0) {
                                            ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                            if (callView != null) {
                                                callView.setName(texture.nickname);
                                                callView.setNameOffline();
                                                callView.setNum(tmp.w_id);
                                            }
                                        }
                                    }
                                } else {
                                    if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        // mScCallViewMap is keyed by uid. A uid without an entry
                                        // always gets the loading name. A uid with an entry gets
                                        // it only while its seat has no render view, so a running
                                        // video keeps its label.
                                        if (!mScCallViewMap.containsKey(tmp.getUid())) {
                                            ZGLLogUtils.eas(TAG, "没有此位置：" + tmp.w_id);
                                            if (tmp.w_id >= 0) {
                                                ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                                if (callView != null) {
                                                    callView.setNameLoading(tmp.nickname, tmp.w_id);
                                                }
                                            }
                                        } else {
                                            ZGLLogUtils.eas(TAG, "有此位置：" + tmp.w_id);
                                            if (tmp.w_id >= 0) {
                                                ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                                if (callView != null && !callView.getCallView().hasSurfaceRenderView()) {
                                                    callView.setNameLoading(tmp.nickname, tmp.w_id);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                @Override
                public boolean onError(int i, String error) {
                    return true;
                }
            });
        } else {//list为空


            // Reached when the member list is null or empty, and neither list request is made.
            showEmptyView();
        }
    }

    /**
     * Resets the retry count on every state change. Entering Waiting ends the call. Leaving
     * Waiting rebuilds the call and fetches the countdown.
     */
    private void setStuState(final ZGLEnumScStuState state) {
        mRetryCount = 0;
        mModeLeadView.setStuState(state);
        if (ZGLEnumScStuState.Waiting == state) {
            ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
        } else {
            if (mCurState == ZGLEnumScStuState.Waiting) {//正在等待 --》刷新
                reInitCall(true);
            }
            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {
                @Override
                public void onResponse(ZGLScCountDownBean bean) {
                    mModeLeadView.setCountDown(bean);
                }

                @Override
                public boolean onError(int i, String error) {
                    return true;
                }
            });
        }

        // In LEAD mode the right panel is closed both when entering Waiting and when leaving it.
        if (mCurMode == ZGLEnumScMode.LEAD) {
            if (ZGLEnumScStuState.Waiting == state) {
                dismissRightFragment();
            } else if (mCurState == ZGLEnumScStuState.Waiting) {
                dismissRightFragment();
            }
        }
        // This must stay last, because the checks above compare against the previous state in
        // mCurState.
        mCurState = state;
    }

    /**
     * All three mode views are updated whatever the current mode. INVISIBLE keeps the layout
     * space, unlike GONE.
     */
    private void showBottomInput(boolean show) {
        if (show) {
            mModeNormalView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
            mModeLeadView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
            mModeLeadlessView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
            mModeLeadView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
            mModeLeadlessView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An evaluation already done returns silently. Before the 45-minute mark the user sees a toast
     * instead of the dialog.
     */
    private void showEvaluateDialog() {
        if (ZGLConstants.sEvaluatedDone) {//评价过了
            return;
        }
        if (!ZGLConstants.sEvaluatedEnabled) {
            CommonUtils.showToast(getActivity(), "请在开课45分钟后评价");
            return;
        }
        showEvaluateDialogImpl();
    }

    private void showEvaluateDialogImpl() {
        // Prevents a second dialog from stacking on one already showing.
        if (mEvaluateDialog != null && mEvaluateDialog.isShowing()) {
            return;
        }
        mEvaluateDialog = ZGLEvaluateDialog.showDialog(getActivity(), new ZGLEvaluateDialog.OnEvaluatePostListener() {
            @Override
            public void onPostS() {
                // A successful post turns evaluation off. A failed post leaves it enabled for
                // another try.
                setEvaluateEnabled(false);
            }

            @Override
            public void onPostF() {
            }
        });
    }

    private void showFloatChat(boolean show, boolean write) {
        showFloatChat(show, write, true);
    }

    private void showFullCover() {
        mCoverView.showTitleCover(true);
        mCoverView.showBottomCover(true);

        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }
    }

    private void showPmUnread() {
        // The unread dot is kept in step across all three mode input bars.
        if (ZGLConstants.PM_UNREAD_COUNT > 0) {
            mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
            mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
            mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
            mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
            mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
        }
    }

    private void showRightFragment(int position) {
        showRightFragment(position, null);
    }

}
