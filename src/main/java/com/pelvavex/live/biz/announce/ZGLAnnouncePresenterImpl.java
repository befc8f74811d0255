/*
 * Loads announcements for a ZGLAnnounceContract view, either from the server in pages of 100 or
 * from a local SQLite file. setChatHistoryLocal picks the source and opens the database.
 * getRefreshData then either reads every local row, or requests page 1 and splits each
 * announcement into one list entry per content group; getMoreData fetches the next page. mPageNo
 * is the state shared between refresh and load-more, so getMoreData assumes a refresh has set it
 * first. View callbacks are skipped whenever the view is no longer active.
 */
package com.pelvavex.live.biz.announce;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLPageBean;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util7.CodecUtils;
import app.util7.CommonUtils;

/**
 * 描述：公告
 *
 */
public class ZGLAnnouncePresenterImpl extends BasePresenter<ZGLAnnounceContract.View> implements ZGLAnnounceContract.Presenter {

    private final int mPageSize = 100;
    /**
     * The 1-based page of the last server request. Refresh sets it to 1; load-more adds one before
     * requesting and takes it back on error, so a failed page is requested again next time.
     */
    private int mPageNo;
    /**
     * Opened and replaced only by setChatHistoryLocal; null means getAllHistoryList has nothing to
     * read.
     */
    private SQLiteDatabase mDatabase;
    /**
     * When true, getRefreshData reads the database and never touches the network.
     */
    private boolean mIsChatHistoryLocal;

    public ZGLAnnouncePresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void getRefreshData() {

        // Local mode skips the connectivity check and onRequestStart; processSourceData still ends
        // with onRequestComplete.
        if ( mIsChatHistoryLocal ) {
            processSourceData(getAllHistoryList());
            return;
        }

        if ( !isViewActive() ) {
            return;
        }

        if ( !CommonUtils.isNetworkConnected(getContext()) ) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }

        getView().onRequestStart();

        mPageNo = 1;

        ZGLRetrofitManager.getInstance(getContext())
                .getAnnounce(mPageNo, mPageSize, "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLPageBean<ZGLAnnounceBean>>(getContext()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if ( !isViewActive() ) {
                            return;
                        }
                        getView().onRequestComplete();
                    }

                    @Override
                    public boolean onError(int code, String msg) {

                        if ( !isViewActive() ) {
                            return true;
                        }

                        // The server code is dropped and 4001 is reported in its place.
                        getView().onRequestError(4001, msg);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLPageBean<ZGLAnnounceBean> response) {
                        if ( !isViewActive() ) {
                            return;
                        }

                        if ( response == null || response.data == null || response.data.size() == 0 ) {
                            getView().showEmpty();
                            return;
                        }

                        List<ZGLAnnounceBean> tempList = new ArrayList<>();

                        // Each announcement may fan out into several entries that share its id,
                        // create_time, uuid and nickname. Example: two announcements whose content
                        // converts into 3 groups and 0 groups give 3 entries. A null or empty
                        // conversion drops the announcement.
                        for ( ZGLAnnounceBean announceBean : response.data ) {
                            List<List<ZGLMqttContentDataBean>> multiContentDataList = ZGLUtils.convertChatBean2MultiContentDataList(announceBean.content);
                            if ( multiContentDataList == null || multiContentDataList.size() == 0 ) {
                                continue;
                            }

                            for ( int i = 0; i < multiContentDataList.size(); i++ ) {
                                tempList.add(new ZGLAnnounceBean(announceBean.id,
                                        multiContentDataList.get(i),
                                        announceBean.create_time,
                                        announceBean.uuid,
                                        announceBean.nickname));
                            }
                        }

                        getView().showAnnounceList(tempList);
                    }
                });
    }

    @Override
    public void getMoreData() {
        // Example: after a refresh (page 1) this requests page 2; on error mPageNo drops back to
        // 1.
        mPageNo += 1;

        ZGLRetrofitManager.getInstance(getContext())
                .getAnnounce(mPageNo, mPageSize, "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLPageBean<ZGLAnnounceBean>>(getContext()) {
                    @Override
                    public void onComplete() {
                        if ( !isViewActive() ) {
                            return;
                        }
                        getView().onRequestComplete();
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        mPageNo -= 1;

                        if ( !isViewActive() ) {
                            return false;
                        }

                        getView().onRequestError(0, msg);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLPageBean<ZGLAnnounceBean> response) {
                        if ( !isViewActive() ) {
                            return;
                        }

                        // An empty page means there is no more data; a non-empty page goes to the
                        // view as returned.
                        if ( response == null || response.data == null || response.data.size() == 0 ) {
                            getView().showNoMore();
                            return;
                        }
                        getView().showAnnounceList(response.data);
                    }
                });
    }

    /**
     * Shows the list, or the empty state for null and empty alike, then signals completion
     * whenever the view is active.
     */
    private void processSourceData(List<ZGLAnnounceBean> list) {
        if ( !isViewActive() ) {
            return;
        }
        if ( list != null && list.size() != 0 ) {
            getView().showAnnounceList(list);
        } else {
            getView().showEmpty();
        }
        getView().onRequestComplete();
    }

    private List<ZGLAnnounceBean> getAllHistoryList() {
        // A null database yields null, which processSourceData treats as empty.
        if ( mDatabase == null ) return null;
        List<ZGLAnnounceBean> tempList = new ArrayList<>();
        Cursor cursor = null;
        // Any exception ends the loop early and the rows already read are still returned; the
        // cursor is closed on every path.
        try {
            // Reads every row of xyu_announce with no ordering clause.
            cursor = mDatabase.rawQuery("select * from xyu_announce", null);

            if ( cursor != null && cursor.getCount() > 0 ) {
                ZGLLogUtils.eas("ZGLAnnouncePresenterImpl", String.format("取出公告：%d条数据", cursor.getCount()));
                while ( cursor.moveToNext() ) {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    String userNickName = cursor.getString(cursor.getColumnIndex("nickname"));
                    String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                    String contentSource = cursor.getString(cursor.getColumnIndex("content"));
                    String create_time = cursor.getString(cursor.getColumnIndex("create_time"));
                    long time = cursor.getLong(cursor.getColumnIndex("time"));

                    // content holds Base64 text whose decoded form Gson parses as a JSON array of
                    // ZGLMqttContentDataBean.
                    String content_json = CodecUtils.base64Decode(contentSource);
                    Gson gson = new Gson();
                    List<ZGLMqttContentDataBean> contentData = gson.fromJson(content_json, new TypeToken<List<ZGLMqttContentDataBean>>() {
                    }.getType());

                    // The integer id becomes a String to match the bean, and the extra time column
                    // is passed through.
                    tempList.add(new ZGLAnnounceBean(String.valueOf(id), contentData, create_time, uuid, userNickName, time));
                }
            } else {
                ZGLLogUtils.eas("ZGLAnnouncePresenterImpl", String.format("取出公告：%d条数据", 0));
            }
        } catch ( Exception e ) {
        } finally {
            if ( cursor != null ) cursor.close();
        }
        return tempList;
    }

    /**
     * Sets the source flag even when the database cannot be opened. The previous database is
     * closed first so that reopening never leaves an old handle open.
     */
    public void setChatHistoryLocal(boolean isChatHistoryLocal, String dbLocalPath) {

        mIsChatHistoryLocal = isChatHistoryLocal;
        if ( mDatabase != null ) mDatabase.close();
        mDatabase = null;

        // An empty path or a missing file leaves mDatabase null, so a local refresh shows the
        // empty state instead of creating a new file.
        if ( TextUtils.isEmpty(dbLocalPath) ) return;
        File file = new File(dbLocalPath);
        if ( !file.exists() ) return;
        try {
            mDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch ( Exception e ) {
            e.printStackTrace();
            mDatabase = null;
        }
    }
}
