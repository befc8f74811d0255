package com.pelvavex.live.biz.live.ui;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.adapter.BaseVPAdapter;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLEventBusLiveEntity;
import com.pelvavex.live.bean.ZGLEventBusMessage;
import com.pelvavex.live.bean.ZGLEventBusWb;
import com.pelvavex.live.bean.ZGLTeacherBean;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.bean.ZGLWbBean;
import com.pelvavex.live.bean.ZGLWbCurListData;
import com.pelvavex.live.bean.ZGLWbListDetailBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.DownLoaderManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLPriorityThreadPoolUtils;
import com.pelvavex.live.util.ZGLSoftKeyBoardListener;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLQADialogView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.TreeMap;
import tv.brisazo.ZGVideoView;

import app.util7.CommonUtils;
import app.util7.KeyboardUtils;
import app.util7.CollectionUtils;
import app.util7.MessageHandlerUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {
    final static String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();

    private ZGLLivePresenterImpl mLivePresenter;
    private ZGVideoView mZgVideoView;
    private boolean mHasStream, mIsPublicOn;

    private ZGLEnumVideoType mLiveType;
    private RelativeLayout mRoot;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLFloatView mFloatView;
    public static boolean mIsFullScreen;
    private ZGLWbBean mWbBean;
    public String mRoomTitle;
    private ZGLInputView mFloatInputView;
    private Dialog mQADialog;
    private ZGLQADialogView mQADialogView;
    private ZGLPlayerManager mZGLPlayerManager;
    private ZGLBCInputBar mInputBar;
    private boolean mIsPlayerRender;
    private boolean mIsLiveOver;
    public String mIntentPwd;
    private boolean mIsPlayBackLocal;//回放是否为本地
    WhiteBoardView mWbView;

    private int mWbDownloadPriority;//白板下载的优先级
    private List<String> mWbPlaybackFileBeanList;//回放下载文件列表

    private List<String> mWbPlaybackResBeanList;//回放下载图片列表

    private TreeMap<Integer, String> mWbPlaybackFileMap;//回放文件索引与url
    private SlidingTabLayout mTabLayout;
    public ZGLNoScrollViewPager mViewPager;
    public BaseVPAdapter mVpAdapter;
    private int mTipCountChat = 0;
    private int mTipCountChatPm = 0;

    /**
     * Holds the fragment weakly so a late thread does not keep a detached fragment alive. If it
     * has been collected, run does nothing.
     */
    public static class ToPlayThread extends Thread{

        public WeakReference<ZGLPlayerPortraitFragment> mThreadActivityRef;

        public ToPlayThread(ZGLPlayerPortraitFragment zglPlayerPortraitFragment) {
            mThreadActivityRef=new WeakReference<ZGLPlayerPortraitFragment>(zglPlayerPortraitFragment);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef  == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().toPlayLive();
            }
        }
    }



    public void showPublicChat(boolean isPublicOn, ZGLTurnBean.TurnPushDataBean publicChatIsOpenBean) {
        mIsPublicOn = isPublicOn;
        if(mLiveType==ZGLEnumVideoType.LIVE){
            mInputBar.refreshInputViewState(0,mVpAdapter.getCount(), mIsPublicOn);

        }
    }

    @Override
    public void showStreamNo() {
        mHasStream = false;
        // Asks again for the video URL with the last cloud URL and exception flag. The answer
        // comes back through showVideoUrl.
        mLivePresenter.getVideoUrl(mUrlCloud,mUrlIsException);

        if (!mIsLiveOver) {
            mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            // The float view exists only after floating has started, so it may be null here. The
            // portrait and landscape covers are assumed present.
            if (mFloatView != null) {
                mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            }
        } else {
            mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            if (mFloatView != null) {
                mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            }
        }
        // Marks the player as rendered, which startPipModeView checks before returning the video
        // to the float container.
        mIsPlayerRender = true;
        mCoverView.setPlayerRendered();
        mPlayerLandView.getCoverView().setPlayerRendered();
    }

    @Override
    public void showStreamYes() {
        mHasStream = true;
        mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
        ZGLRetrofitManager.getInstance(getActivity()).getTeacherInfo(ZGLConstants.sCurRoomNum)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ZGLProgressSubscriber<ZGLTeacherBean>(getActivity()) {
                @Override
                public void onResponse(ZGLTeacherBean zglTeacherBean) {
                    // The teacher id is stored only if the response is non-null and the activity
                    // is still running.
                    if (zglTeacherBean == null) {
                        return;
                    }
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    ZGLMqttManager.getInstance(getActivity()).setTeacherId(zglTeacherBean.uuid);
                }
            });
    }

    /**
     * add raises the count. The badge is redrawn only while the count is above zero and is never
     * cleared here.
     */
    public void showTipViewChat(boolean add) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(add){
            mTipCountChat++;
        }
        if (mTipCountChat > 0) {
            mTabLayout.showMsg(0, mTipCountChat);
            mTabLayout.setMsgMargin(0, getLeftPadding(),3);
        }
    }

    public void showTipViewChatPm() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Takes the shared unread count instead of adding to it. Zero or less leaves any existing
        // badge as it is.
        mTipCountChatPm = ZGLConstants.PM_UNREAD_COUNT;
        if (mTipCountChatPm <= 0) {
            return;
        }
        mTabLayout.showMsg(1,  mTipCountChatPm);
        mTabLayout.setMsgMargin(1,  getLeftPadding(),3);
    }

    private String mVideoOriUrl;
    private String mVideoUrl;
    private String mUrlCloud;
    private int mUrlIsException=0;

    @Override
    public void showVideoUrl(String mVideoOriUrl, String videoUrl, String mUrlCloud) {
        this.mVideoOriUrl = mVideoOriUrl;
        this.mVideoUrl = videoUrl;
        this.mUrlCloud = mUrlCloud;
        showLoading();
        // Every new URL starts a fresh thread, so two quick calls start two playback attempts.
        new ToPlayThread(this).start();
    }

    @Override
    public void showVideoUrlError(){
        ZGLConstants.sPlayerErrorDesc = "-13";
        mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
        mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
        if (mFloatView != null) {
            mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
        }
    }

    public void startFloatImpl() {
        // The float view and player manager go into static fields so they outlive this fragment.
        // Any exception is swallowed after mIsFloating is already true.
        try {
            //开启画中画
            ZGLConstants.mIsFloating = true;
            ZGLConstants.sFloatView = mFloatView;
            ZGLConstants.sPlayerManager = mZGLPlayerManager;
            mFloatView.startFloat();
            mFloatView.getCoverView().setMini(true);
            mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
            // The mini play button shows only for non-live video.
            mFloatView.getCoverView().getMiniView().getIvPipPlay().setVisibility(mLiveType == ZGLEnumVideoType.LIVE ? View.GONE : View.VISIBLE);
            mFloatView.getCoverView().showInfoCover(true);
            if (mZgVideoView == null) {
                mZgVideoView = mZGLPlayerManager.getVideoView();
            }
            mZgVideoView.setMediaScreen(mFloatView.getContainer());
            mZgVideoView.returnToMediaScreen();
            ((ZGLLiveActivity) getActivity()).moveTaskToBack(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void startPipModeView(){
        //开启画中画
        ZGLConstants.mIsFloating = true;
        ZGLConstants.sFloatView = mFloatView;
        ZGLConstants.sPlayerManager = mZGLPlayerManager;
        //尺寸变为匹配父容器
        mFloatView.getRootContainer().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // mFloatView must have no parent here, or ViewGroup.addView throws.
        mRoot.addView(mFloatView);
        mFloatView.getCoverView().setMini(true);
        mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
        mFloatView.getCoverView().showInfoCover(true);
        if (mZgVideoView==null){
            mZgVideoView=mZGLPlayerManager.getVideoView();
        }
        mZgVideoView.setMediaScreen(mFloatView.getContainer());
        // Until the player has rendered, the video view is only pointed at the float container and
        // not moved into it.
        if (mIsPlayerRender) {
            mZgVideoView.returnToMediaScreen();
        }
    }

    /**
     * show 为 true 时把输入框移到根布局底部并弹出键盘，否则放回输入栏
     * 返回输入框是否已放回输入栏
     */
    public boolean switchInputLayout(boolean show,int inputType) {
        // Returns true only when the floating input view went back into the input bar.
        boolean isHPadding=false;
        mInputBar.mLikeActionView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (show) {
            mViewPager.getCurrentItem();
            mFloatInputView = mInputBar.getInputView(0,mIsPublicOn);
            // Already floating in the root, so the call changes nothing and the keyboard is not
            // shown again.
            if (mFloatInputView.getParent() == mRoot) {
                return false;
            }
            // A view can have only one parent, so it is detached before it is added to the root.
            if (mFloatInputView.getParent() != null) {
                ((ViewGroup) mFloatInputView.getParent()).removeView(mFloatInputView);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mFloatInputView.setLayoutParams(layoutParams);
            mFloatInputView.setBackgroundColor(getResources().getColor(android.R.color.white));
            mFloatInputView.reset();
            mRoot.addView(mFloatInputView);
            // Type 1 also moves focus to the edit text. Any other type only shows the keyboard.
            if(inputType==1){
                mFloatInputView.getEditText().requestFocus();
                KeyboardUtils.showKeyboard(getContext(), mFloatInputView.getEditText());
            }else{
                KeyboardUtils.showKeyboard(getContext(), mFloatInputView.getEditText());
            }
            //直播时键盘收起且输入框位于屏幕下方三分之一内，收起面板和键盘
            if (ZGLEnumVideoType.LIVE == mLiveType) {
                // A new listener is set each time the live input is shown.
                ZGLSoftKeyBoardListener.setListener(ZGLUtils.getActivity(getContext()), new ZGLSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        int inputY = (int) mFloatInputView.getY();
                        // On a 1920 px tall screen the limit is 1280. An input view below y = 1280
                        // when the keyboard hides closes the panel.
                        int viewHeight = CommonUtils.getScreenHeight(getContext()) * 2 / 3;
                        if (inputY > viewHeight) {
                            hidePanelAndKeyboard();
                        }
                    }
                });
            }
        } else {
            if (mFloatInputView != null && mFloatInputView.getParent() == mRoot) {
                mRoot.removeView(mFloatInputView);
                mFloatInputView.setBCInputBar(true);
                // It is put back only while the bar holds fewer than three children. Otherwise it
                // stays detached.
                if(mInputBar.mContainerInputView.getChildCount()<3){
                    isHPadding=true;
                    mInputBar.addInputView(mFloatInputView);
                }
            }
        }
        return isHPadding;
    }

    public void wbDownloadBg(final long timeStamp, final String bg_url, final boolean insert) {
        ZGLLogUtils.eas(TAG, "wbDownloadBg bg_url " + bg_url);
        if (!CollectionUtils.isEmpty(bg_url)) {
            // Local playback inserts the path the download manager already has and never copies or
            // preloads.
            if (mLiveType == ZGLEnumVideoType.PLAYBACK && mIsPlayBackLocal && insert) {
                String localPath = ZGLDownLoaderManager.getInstance(getActivity()).getResPathByUrl(mIntentPwd, bg_url);
                ZGLLogUtils.eas(TAG, "wbDownloadBg localPath " + localPath);
                mWbView.insertImage(timeStamp,localPath);
            } else {
                final File cacheFile = ZGLUtils.wbGetBgUrlFile(getActivity(), mIntentPwd, bg_url);
                if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0) {
                    ZGLLogUtils.eas(TAG, "wbDownloadBg " + bg_url + " 本地存在 " + cacheFile.getAbsolutePath());
                    // A cache hit loads neighbours only when inserting, so preloads do not chain
                    // outward page after page.
                    if (insert) {
                        mWbView.insertImage(timeStamp, cacheFile.getAbsolutePath());
                        wbDownloadBgCache(bg_url);
                    }
                } else {
                    // Without a network a missing image is silently skipped, with no error cover
                    // and no retry.
                    if (!CommonUtils.isNetworkConnected(getActivity())) {
                        return;
                    }
                    //预加载任务的优先级比当前低一级，且不改变当前优先级
                    int priority;
                    if (insert) {
                        // An insert raises the shared counter and runs at the new value, while a
                        // preload runs one below it without changing it. For example, with the
                        // counter at 5 an insert runs at 6 and leaves the counter at 6, and a
                        // later preload then runs at 5.
                        priority = ++mWbDownloadPriority;
                    } else {
                        priority = mWbDownloadPriority - 1;
                    }
                    ZGLPriorityThreadPoolUtils.execute(priority, new Runnable() {

                        @Override
                        public void run() {
                            File targetUrlFile = DownLoaderManager.getInstance(getActivity()).getUrlFile(bg_url);
                            try {
                                FileInputStream inputStream = new FileInputStream(targetUrlFile);
                                FileOutputStream outputStream = new FileOutputStream(cacheFile);
                                FileChannel inC = inputStream.getChannel();
                                FileChannel outC = outputStream.getChannel();
                                long position = 0;
                                long size = inC.size();
                                long count = 0L;
                                while (true) {
                                    // Each pass copies at most 1024 * 1024 * 30 = 31,457,280
                                    // bytes, and the loop ends once transferTo returns fewer bytes
                                    // than were asked for.
                                    count = size - position > 1024 * 1024 * 30 ? 1024 * 1024 * 30 : size - position;
                                    long transferLength = inC.transferTo(position, count, outC);
                                    if (transferLength != count) {
                                        break;
                                    } else {
                                        position += 1024 * 1024 * 30;
                                    }
                                }
                                ZGLLogUtils.eas(TAG, "wbDownloadBg " + bg_url + " 下载成功 " + cacheFile.getAbsolutePath());
                                // Posted from the pool thread. The insert flag and timestamp go
                                // with it so the receiver knows whether to insert or only keep the
                                // cached file.
                                EventBus.getDefault().post(new ZGLEventBusLiveEntity<>(ZGLEventBusLiveEntity.WB_DOWNLOADBG, new ZGLEventBusWb(bg_url, cacheFile.getAbsolutePath(), insert, timeStamp)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failed copy deletes the partial cache file so that the
                                // exists-and-nonempty check does not treat it as a hit later.
                                cacheFile.delete();
                                ZGLLogUtils.eas(TAG, "wbDownloadBg " + bg_url + " 下载失败 " + cacheFile.getAbsolutePath());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 白板后台缓存：直播对前一个后一个可点击范围进行后台下载，回放按播放界面下载文件图片
     */
    public void wbDownloadBgCache(String bg_url) {
        // Live preloads the pages just before and after the current one, with timestamp 0 and
        // insert false. With curPos 0 and three pages, only page 1 is fetched. A curPos of -1
        // means the URL is not on the current board.
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            if (mWbBean == null) {
                return;
            }
            ZGLWbCurListData curBoardDataByBgUrl = mWbBean.getCurrentBoardDataByBgUrl(bg_url);
            if (curBoardDataByBgUrl == null) {
                return;
            }
            List<ZGLWbListDetailBean> page_list = curBoardDataByBgUrl.getListBean().getPage_list();
            int curPos = curBoardDataByBgUrl.getCurPos();
            if (curPos == -1) {
                return;
            }
            int nextPos = curPos + 1;
            curPos--;
            if (curPos >= 0) {
                ZGLLogUtils.eas(TAG, "wbDownloadBg 继续前一个 " + curPos);
                wbDownloadBg(0, page_list.get(curPos).getUrl_background(), false);
            }
            if (nextPos < page_list.size()) {
                ZGLLogUtils.eas(TAG, "wbDownloadBg 继续后一个 " + nextPos);
                wbDownloadBg(0, page_list.get(nextPos).getUrl_background(), false);
            }
        } else if (mLiveType == ZGLEnumVideoType.PLAYBACK && !mIsPlayBackLocal) {
            // indexOf finds the first occurrence, so a URL listed twice always takes its
            // neighbours from the first position.
            int indexOf = mWbPlaybackResBeanList.indexOf(bg_url);
            if (indexOf == -1) {
                return;
            }
            int nextIndex = indexOf + 1;
            indexOf--;
            if (indexOf >= 0) {
                ZGLLogUtils.eas(TAG, "wbDownloadBg 下载前一个 " + indexOf);
                wbDownloadBg(0, mWbPlaybackResBeanList.get(indexOf), false);
            }
            if (nextIndex < mWbPlaybackResBeanList.size()) {
                ZGLLogUtils.eas(TAG, "wbDownloadBg 下载后一个 " + nextIndex);
                wbDownloadBg(0, mWbPlaybackResBeanList.get(nextIndex), false);
            }
        }
    }

    /**
     * 效验本地文件是否存在，更新下载优先级
     */
    public void wbDownloadFile(final long timeStamp, final String file_url, final boolean insert, final int index) {
        ZGLLogUtils.eas(TAG, "wbDownloadFile file_url " + file_url);
        if (!CollectionUtils.isEmpty(file_url)) {
            final File cacheFile = ZGLUtils.wbGetFileUrlFile(getActivity(), mIntentPwd,mLiveType, file_url);
            // A cache hit counts only for remote playback. Live and local playback always copy
            // again when the network is up.
            if (mLiveType == ZGLEnumVideoType.PLAYBACK && !mIsPlayBackLocal && cacheFile != null && cacheFile.exists() && cacheFile.length() > 0) {
                ZGLLogUtils.eas(TAG, "wbDownloadFile " + file_url + " 本地存在 " + cacheFile.getAbsolutePath());
                // A cached file found for a preload (insert false) does nothing more.
                if (insert) {
                    ZGLLogUtils.e(TAG, "insertWhiteboardDataFromFile PLAYBACK " + cacheFile.getAbsolutePath() + "," + timeStamp + "," + index);
                    mWbView.insertWhiteboardDataFromFileWithHandle(cacheFile.getAbsolutePath(), index, timeStamp);
                    wbDownloadFileCache(file_url);
                }
            } else {
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    return;
                }
                //预加载任务的优先级比当前低一级，且不改变当前优先级
                int priority;
                if (insert) {
                    priority = ++mWbDownloadPriority;
                } else {
                    priority = mWbDownloadPriority - 1;
                }
                ZGLPriorityThreadPoolUtils.execute(priority, new Runnable() {
                    @Override
                    public void run() {
                        File targetUrlFile = DownLoaderManager.getInstance(getActivity()).getUrlFile(file_url);
                        try {
                            FileInputStream inputStream = new FileInputStream(targetUrlFile);
                            FileOutputStream outputStream = new FileOutputStream(cacheFile);
                            FileChannel inC = inputStream.getChannel();
                            FileChannel outC = outputStream.getChannel();
                            long position = 0;
                            long size = inC.size();
                            long count = 0L;
                            while (true) {
                                count = size - position > 1024 * 1024 * 30 ? 1024 * 1024 * 30 : size - position;
                                long transferLength = inC.transferTo(position, count, outC);
                                if (transferLength != count) {
                                    break;
                                } else {
                                    position += 1024 * 1024 * 30;
                                }
                            }
                            ZGLLogUtils.eas(TAG, "wbDownloadFile " + file_url + " 下载成功 " + cacheFile.getAbsolutePath());
                            // File results are posted as ZGLEventBusMessage, while background
                            // images use ZGLEventBusLiveEntity, so the two need separate
                            // subscribers.
                            ZGLEventBusMessage wbMessage = new ZGLEventBusMessage(ZGLEventBusMessage.WB_DOWNLOADFILE, new ZGLEventBusWb(file_url, cacheFile.getAbsolutePath(), insert,index, timeStamp));
                            EventBus.getDefault().post(wbMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                            cacheFile.delete();
                            ZGLLogUtils.eas(TAG, "wbDownloadFile " + file_url + " 下载失败 " + cacheFile.getAbsolutePath());
                        }
                    }
                });
            }
        }
    }

        /**
         * 回放时后台下载前一个和后一个白板文件
         */
        public void wbDownloadFileCache(String file_url) {
            // Playback preloads carry index 0 and timestamp 0, since they are only cached and
            // never inserted.
            if (mLiveType == ZGLEnumVideoType.PLAYBACK && !mIsPlayBackLocal) {
                int indexOf = mWbPlaybackFileBeanList.indexOf(file_url);
                if (indexOf == -1) {
                    return;
                }
                int nextIndex = indexOf + 1;
                indexOf--;
                if (indexOf >= 0) {
                    ZGLLogUtils.eas(TAG, "wbDownloadFile 下载前一个 " + indexOf);
                    wbDownloadFile(0, mWbPlaybackFileBeanList.get(indexOf), false, 0);
                }
                if (nextIndex < mWbPlaybackFileBeanList.size()) {
                    ZGLLogUtils.eas(TAG, "wbDownloadFile 下载后一个 " + nextIndex);
                    wbDownloadFile(0, mWbPlaybackFileBeanList.get(nextIndex), false, 0);
                }
            }
        }

        /**
         * 播放时，根据不大于目标索引的最近文件索引执行插入操作
         */
        public void wbInsertFileByIndex(long timeStamp, int targetIndex) {
            ZGLLogUtils.e(TAG, "wbInsertFileByIndex " + timeStamp + "," + targetIndex);
            if (mIsPlayBackLocal) {
                // Local playback looks up the exact target index, with no floor lookup.
                String localWbPath = ZGLDownLoaderManager.getInstance(getActivity()).getWbPathByIndex(mIntentPwd, targetIndex);
                ZGLLogUtils.e(TAG, "wbInsertFileByIndex: localWbPath " + localWbPath);
                if (!CollectionUtils.isEmpty(localWbPath)) {
                    mWbView.insertWhiteboardDataFromFileWithHandle(localWbPath, targetIndex, timeStamp);
                }
            } else {
                try {
                    // Takes the nearest file index at or below the target. With keys {0, 10, 20}
                    // and a target of 15, the file for 10 is loaded and inserted with index 15.
                    // Below the smallest key, floorKey gives null, TreeMap.get(null) throws, and
                    // nothing is inserted.
                    Integer floorIndex = mWbPlaybackFileMap.floorKey(targetIndex);
                    ZGLLogUtils.e(TAG, "wbInsertFileByIndex floorKey " + floorIndex + ", wbPath:" + (mWbPlaybackFileMap.get(floorIndex)));
                    wbDownloadFile(timeStamp, mWbPlaybackFileMap.get(floorIndex), true, targetIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    public void wbProcessListResult(final ZGLWbBean result){
        // A null or empty board list leaves the previous mWbBean in place.
        if (result == null || CollectionUtils.isEmpty(result.getBoard_list())) {
            ZGLLogUtils.eas(TAG, "白板数据为空");
            return;
        }
        ZGLLogUtils.eas(TAG, "白板个数：" + result.toString());
        mWbBean = result;
        final ZGLWbCurListData wbCurDetailData = result.getCurrentBoardData();
        if (wbCurDetailData != null && wbCurDetailData.getDetailBean() != null) {

            // Posted to mHandler, so the download starts after this returns. The board sequence is
            // used as the file index.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    wbDownloadFile(0, wbCurDetailData.getDetailBean().getFile_url(),true,result.getSequence());
                }
            });

        } else {
            ZGLLogUtils.eas(TAG, "getCurrentBoard null");
        }
    }

    /**
     * 监听
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);




    /**
     * 显示答疑弹框
     */
    private void showQADialog(boolean isFirst) {
        showQADialog(isFirst, false);
    }

    private void showQADialog(boolean isFirst, boolean haveScroll) {
        if (mQADialog == null) {
            // The dialog is created once and reused, while a new content view is built on every
            // call. Since it cannot be cancelled, only the view's close and mini actions dismiss
            // it.
            mQADialog = new AlertDialog.Builder(getActivity()).create();
            mQADialog.setCanceledOnTouchOutside(false);
            mQADialog.setCancelable(false);
        }
        mQADialogView = new ZGLQADialogView(getActivity());
        //关闭或最小化时收起弹框
        mQADialogView.setOnQADialogActionListener(new ZGLQADialogView.IQADialogActionListener() {
            @Override
            public void onClose() {
                dismissQADialog(false);
                // Closing while full screen hides the system bars again, because the dialog may
                // have brought them back.
                if (mIsFullScreen) {
                    ZGLUtils.immerse(getActivity());
                }
            }

            @Override
            public void onMini() {
                dismissQADialog(true);
            }
        });
        // Action type 1 applies only when scrolling is wanted and this is not the first showing.
        if (haveScroll && !isFirst) {
            mQADialogView.setActionType(1);
        }
        // The view is built before this check, but nothing is shown once the activity is
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mQADialog.show();
        // Set after show(), because AlertDialog installs its own layout on first show and would
        // replace a view set earlier.
        mQADialog.setContentView(mQADialogView);
        mQADialogView.setUrl(isFirst);
    }
}
