package com.pelvavex.live.biz.live.ui;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLWbPlaybackResBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLSerializableMap;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLAnnounceNewView;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerLandView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util7.CollectionUtils;
import app.util7.KeyboardUtils;
import app.util7.MessageHandlerUtils;

/**
 * This portrait player screen acts as the view for the live, answer, announce and file contracts.
 * It also gathers the playback side data (whiteboard index, announcements, chat and lobby chat)
 * before playback.
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();

    private ZGLLivePresenterImpl mLivePresenter;

    public String mIntentUid;
    public String mIntentPwd;
    public String mIntentNickname;
    public String mIntentHook;
    private ZGLSerializableMap mIntentExtensions;

    private String mRandomKey;
    private ZGLEnumVideoType mLiveType;
    private ZGLPlaybackBean mPlayBackBean;

    /**
     * Whiteboard resources are sorted by idx in the map. The list keeps them in the order they
     * were read.
     */
    private TreeMap<Integer, String> mWbPlaybackFileMap;
    private List<String> mWbPlaybackFileBeanList;

    private ZGLPlayerLandView mPlayerLandView;
    private ZGLAnnounceNewView mAnnounceNewView;
    private ZGLPlayerBackChatView mPlayerBackChatView;
    private SlidingTabLayout mTabLayout;

    private String mCurQNo;

    private int mTipCountChat = 0;

    private MessageHandlerUtils.MessageListenerHandler mHandler = new MessageHandlerUtils.MessageListenerHandler(mOnReceiveMessageListener);


    private void wbPlaybackDownloadWbx() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mPlayBackBean == null) {
            processCountDownLatchPlayback();
            return;
        }
        String wbUrlWbx = mPlayBackBean.getWbPlay_url();
        if (CollectionUtils.isEmpty(wbUrlWbx)) {
            processCountDownLatchPlayback();
            return;
        }
        // A cached file is reused only when it is non-empty. A zero-length file left by an earlier
        // failed write leads to a new download instead of an empty index.
        final File wbFile = ZGLUtils.wbPlaybackGetWbxWbrUrlFile(getActivity(), mIntentPwd, wbUrlWbx);
        if (wbFile != null && wbFile.exists() && wbFile.length() > 0) {
            ZGLLogUtils.eas(TAG, "wbx文件已存在，直接使用");
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(wbFile));
                String temp;
                // Each line is parsed as one JSON object. Lines that parse to null are skipped.
                // The map is keyed by idx, so a repeated idx keeps the last URL, while the list
                // keeps every URL in file order. If an exception is thrown mid-file, the entries
                // already read are kept.
                while ((temp = bufferedReader.readLine()) != null) {
                    ZGLWbPlaybackResBean wbPlaybackResBean = ZGLParseUtils.parseObjectByGson(temp, ZGLWbPlaybackResBean.class);
                    if (wbPlaybackResBean != null) {
                        mWbPlaybackFileMap.put(wbPlaybackResBean.getIdx(), wbPlaybackResBean.getUrl());
                        mWbPlaybackFileBeanList.add(wbPlaybackResBean.getUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every path past the activity check reports to processCountDownLatchPlayback exactly
            // once: a missing bean, an empty URL, a cached file, a download failure and a failed
            // write. Adding an early return here without that call would leave the countdown one
            // short.
            processCountDownLatchPlayback();
            return;
        }
        Call<ResponseBody> request = ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(wbUrlWbx);
        request.enqueue(new ZGLCallbackWithRetry<ResponseBody>(request, 1) {
            @Override
            public void onFailure(int code, String msg) {
                ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbPlaybackDownloadWbx getPlaybackInfoFile onFailure " + msg);
                processCountDownLatchPlayback();
            }

            @Override
            public void onSuccess(Response<ResponseBody> response) {
                ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbPlaybackDownloadWbx getPlaybackInfoFile onSuccess");
                // Even when the write fails, the countdown is still released below, so playback
                // proceeds with whatever entries the map and list already hold.
                boolean isWrite = ZGLUtils.writeResponseBodyToDisk(wbFile, response.body());
                if (isWrite) {
                    ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbPlaybackDownloadWbx write success");
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(wbFile));
                        String temp;
                        while ((temp = bufferedReader.readLine()) != null) {
                            ZGLWbPlaybackResBean wbPlaybackResBean = ZGLParseUtils.parseObjectByGson(temp, ZGLWbPlaybackResBean.class);
                            if (wbPlaybackResBean != null) {
                                mWbPlaybackFileMap.put(wbPlaybackResBean.getIdx(), wbPlaybackResBean.getUrl());
                                mWbPlaybackFileBeanList.add(wbPlaybackResBean.getUrl());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbPlaybackDownloadWbx write fail");
                }
                processCountDownLatchPlayback();
            }

        });
    }

    /**
     * 公告的同步数据
     */
    public void getAnnounceData() {
        ZGLLogUtils.eas(TAG, "下载公告同步数据");
        if (mPlayBackBean == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;

        final File sqliteFile = ZGLUtils.playbackResFile(getActivity(), mIntentPwd, "announce_sync.db");
        if (sqliteFile.exists() && sqliteFile.length() > 0) {
            ZGLLogUtils.eas(TAG, "公告文件已存在，直接使用");
            actionAfterAnnounceDataSuc(sqliteFile.getAbsolutePath());
            return;
        }

        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(mPlayBackBean.getAnnounceSyncDBUrl()).enqueue(new Callback<ResponseBody>() {
            /**
             * 公告同步数据下载失败
             */
            private void actionAfterAnnounceDataFail() {
                if (mPlayerBackChatView != null) {
                    mPlayerBackChatView.setIsAnnounceLocal(true, null);
                    mPlayerBackChatView.getPlayBackAnnounceFragment().showErrorView();
                }
                processCountDownLatchPlayback();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The file is created before the status is checked, so a non-200 response
                    // leaves an empty file behind. The length check above makes the next call
                    // download it again.
                    sqliteFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // takes the failure path.
                if (response != null && response.code() == 200) {
                    boolean writeResult = ZGLUtils.writeResponseBodyToDisk(sqliteFile, response.body());
                    if (writeResult) {
                        ZGLLogUtils.eas(TAG, "公告同步数据--成功");
                        actionAfterAnnounceDataSuc(sqliteFile.getAbsolutePath());
                    } else {
                        ZGLLogUtils.eas(TAG, "公告同步数据--失败");
                        actionAfterAnnounceDataFail();
                    }
                } else {
                    ZGLLogUtils.eas(TAG, "公告同步数据--失败");
                    actionAfterAnnounceDataFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ZGLLogUtils.eas(TAG, "公告同步数据--失败");
                actionAfterAnnounceDataFail();
            }
        });
    }


    /**
     * 聊天问答的同步数据
     *
     * @param isStartPlayer 完成后是否开始播放
     */
    public void getChatData(final boolean isStartPlayer) {
        ZGLLogUtils.eas(TAG, "下载聊天同步数据");
        if (mPlayBackBean == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;

        final File sqliteFile = ZGLUtils.playbackResFile(getActivity(), mIntentPwd, "chat_sync.db");
        if (sqliteFile != null && sqliteFile.exists() && sqliteFile.length() > 0) {
            ZGLLogUtils.eas(TAG, "聊天文件已存在，直接使用");
            actionAfterChatDataSuc(isStartPlayer, sqliteFile.getAbsolutePath());
            return;
        }

        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(mPlayBackBean.getChatSyncDBUrl()).enqueue(new Callback<ResponseBody>() {
            /**
             * 聊天的同步数据下载失败
             */
            private void actionAfterChatDataFail(String path, boolean isStartPlayer) {
                // The countdown is released before the views are updated. When isStartPlayer is
                // set, playback still starts even though the chat data failed.
                processCountDownLatchPlayback();
                if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
                    if (mPlayerBackChatView != null) {
                        mPlayerBackChatView.setIsChatLocal(true, path);
                        mPlayerBackChatView.getPlayBackChatFragment().showErrorView();
                    }
                } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                    mPlayerLandView.setIsChatLocal(true, path);
                    mPlayerLandView.getmScChatFragment().showErrorView();
                }
                if (isStartPlayer) {
                    showPlaybackInfo(mPlayBackBean, true);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    sqliteFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (response != null && response.code() == 200) {
                    boolean writeResult = ZGLUtils.writeResponseBodyToDisk(sqliteFile, response.body());
                    if (writeResult) {
                        ZGLLogUtils.eas(TAG, "聊天同步数据--成功");
                        actionAfterChatDataSuc(isStartPlayer, sqliteFile.getAbsolutePath());
                    } else {
                        ZGLLogUtils.eas(TAG, "聊天同步数据--失败");
                        // A failed write passes the path of the file as written so far. A bad
                        // status or a network failure passes null instead.
                        actionAfterChatDataFail(sqliteFile.getAbsolutePath(), isStartPlayer);
                    }
                } else {
                    ZGLLogUtils.eas(TAG, "聊天同步数据--失败");
                    actionAfterChatDataFail(null, isStartPlayer);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ZGLLogUtils.eas(TAG, "聊天同步数据--失败");
                actionAfterChatDataFail(null, isStartPlayer);
            }
        });
    }


    /**
     * 大厅聊天的同步数据
     */
    public void getChatPublicData() {
        ZGLLogUtils.eas(TAG, "下载大厅聊天同步数据");
        if (mPlayBackBean == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;

        final File sqliteFile = ZGLUtils.playbackResFile(getActivity(), mIntentPwd, "lobby_chat_sync.db");
        if (sqliteFile.exists() && sqliteFile.length() > 0) {
            ZGLLogUtils.eas(TAG, "大厅聊天文件已存在，直接使用");
            actionAfterChatPublicDataSuc(sqliteFile.getAbsolutePath());
            return;
        }
        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(mPlayBackBean.getChatPublicSyncDBUrl()).enqueue(new Callback<ResponseBody>() {
            /**
             * 大厅聊天的同步数据下载失败
             */
            private void actionAfterChatPublicDataFail(String path) {
                processCountDownLatchPlayback();
                if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
                    if (mPlayerBackChatView != null) {
                        mPlayerBackChatView.setIsChatPublicLocal(true, path);
                        mPlayerBackChatView.getPlayBackChatPublicFragment().showErrorView();
                    }
                } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                    // Lobby chat in SC_PLAYBACK mode shares the same chat fragment and local flag
                    // that getChatData uses. There is no separate lobby view in that mode.
                    mPlayerLandView.setIsChatLocal(true, path);
                    mPlayerLandView.getmScChatFragment().showErrorView();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    sqliteFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (response != null && response.code() == 200) {
                    boolean writeResult = ZGLUtils.writeResponseBodyToDisk(sqliteFile, response.body());
                    if (writeResult) {
                        ZGLLogUtils.eas(TAG, "大厅聊天同步数据--成功");
                        actionAfterChatPublicDataSuc(sqliteFile.getAbsolutePath());
                    } else {
                        ZGLLogUtils.eas(TAG, "大厅聊天同步数据--失败");
                        actionAfterChatPublicDataFail(sqliteFile.getAbsolutePath());
                    }
                } else {
                    ZGLLogUtils.eas(TAG, "大厅聊天同步数据--失败");
                    actionAfterChatPublicDataFail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ZGLLogUtils.eas(TAG, "大厅聊天同步数据--失败");
                actionAfterChatPublicDataFail(null);
            }
        });
    }


    @Override
    public void answerCurNo(int qNo) {
        mCurQNo = String.valueOf(qNo);
        // The question number is stored first so that the dialog shown 2 * 1000 = 2000 ms later
        // can use it. The posted runnable is not cancelled here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showQADialog(true);
            }
        }, 2 * 1000);
    }

    @Override
    public void answerNo(int initiativeNo) {
        // Only 1 (dismiss) and 2 (show) are handled. Any other value is ignored.
        if (initiativeNo == 1) {
            dismissQADialog(true);
        } else if (initiativeNo == 2) {
            showQADialog(false, true);
        }
    }


    public boolean hidePanelAndKeyboard() {
        boolean isChange = false;
        // The keyboard is hidden and true is returned only when switchInputLayout reports that
        // something changed.
        if (switchInputLayout(false, 0)) {
            KeyboardUtils.hideKeyboard(getActivity());
            isChange = true;
        }
        return isChange;
    }

    public void exePlayback() {
        // The PLAYBACK branch reads mPlayBackBean.room_name, so the bean must already be set when
        // this branch runs. Any type other than PLAYBACK or SC_PLAYBACK does nothing.
        if (ZGLEnumVideoType.PLAYBACK == mLiveType && mPlayerBackChatView != null) {
            mPlayerBackChatView.setRoomTitle(mPlayBackBean.room_name);
            mPlayerBackChatView.getPlayBackChatFragment().setRoomCode(mIntentPwd);
            mPlayerBackChatView.getPlayBackChatPublicFragment().setRoomCode(mIntentPwd);
            getPlaybackData();
        } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
            toFullScreenByClick();
            mPlayerLandView.getmScChatFragment().setRoomCode(mIntentPwd);
            // SC_PLAYBACK loads only the chat data and passes true, so the player starts once that
            // download succeeds or fails.
            getChatData(true);
        }
    }

    public void exeGetPlaybackInfo(String encryKey) {
        Map<String, String> param = new HashMap<>();
        param.put("account", mIntentPwd);
        param.put("uuid", mIntentUid);
        param.put("encry_key", encryKey);
        param.put("time", ZGLUtils.curDate());
        // Nickname and hook are sent only when they are non-empty. Otherwise the key is left out
        // of the request entirely.
        if (!CollectionUtils.isEmpty(mIntentNickname)) {
            param.put("nickname", mIntentNickname);
        }
        if (!CollectionUtils.isEmpty(mIntentHook)) {
            param.put("hook", mIntentHook);
        }
        if (mIntentExtensions != null && mIntentExtensions.getMap() != null && mIntentExtensions.getMap().size() > 0) {
            // The extensions are copied in last, so an extension key named account, uuid,
            // encry_key, time, nickname or hook replaces the value set above.
            param.putAll(mIntentExtensions.getMap());
        }

        mLivePresenter.getPlaybackInfo(param, mRandomKey);
    }

    public void dismissNewAnnounce(boolean isPlay) {
        if (mAnnounceNewView != null) {
            mAnnounceNewView.setVisibility(View.GONE);
            // The view is always set to GONE. setGone(isPlay) is called only when isGone() is
            // still false.
            if (!mAnnounceNewView.isGone()) {
                mAnnounceNewView.setGone(isPlay);
            }
        }
    }

    /**
     * 隐藏提示：聊天
     */
    public void hideTipViewChat() {
        // The chat tip count restarts from zero.
        mTipCountChat = 0;
        mTabLayout.k(0);
    }

}
