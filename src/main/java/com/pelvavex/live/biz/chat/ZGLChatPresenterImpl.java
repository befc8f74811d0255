package com.pelvavex.live.biz.chat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLBannedTimeBean;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLMqttBanIntervalBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.util.ZGLParseUtils;
import com.quanoto.base.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util7.CodecUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Chat history of a live room (from the server) or of a downloaded playback (from its local database).
 */
public class ZGLChatPresenterImpl extends BasePresenter<ZGLChatContract.View> implements ZGLChatContract.Presenter {

    private boolean mIsChatHistoryLocal;
    private SQLiteDatabase mDatabase;

    public ZGLChatPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void getChatHistoryRefreshData(String lastId, String sort, String code, long time) {
        load(lastId, 20, sort, code, time, true);
    }

    @Override
    public void getChatHistoryMoreData(String lastId, String code, long time, int size) {
        load(lastId, size, "asc", code, time, false);
    }

    private void load(String lastId, int size, String sort, String code, long time, final boolean refresh) {
        if (mIsChatHistoryLocal) {
            show(getLocalHistory(lastId, time, size), refresh);
            return;
        }
        if (!isViewActive()) {
            return;
        }
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }
        getView().onRequestStart();
        ZGLRetrofitManager.getInstance(getContext())
                .getChatHistory(lastId, size, sort, refresh ? 1 : 2, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLChatHistoryBean>>(getContext()) {
                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if (isViewActive()) {
                            getView().onRequestError(errCode, errMsg);
                        }
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLChatHistoryBean> list) {
                        show(list, refresh);
                    }
                });
    }

    private void show(List<ZGLChatHistoryBean> list, boolean refresh) {
        if (!isViewActive()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            if (refresh) {
                getView().showEmpty();
            } else {
                getView().showNoMore();
            }
        } else if (refresh) {
            getView().showChatHistoryRefreshData(list);
        } else {
            getView().showChatHistoryMoreData(list);
        }
        getView().onRequestComplete();
    }

    /**
     * Chats of the playback after the given one (or from the given second on), oldest first.
     */
    private List<ZGLChatHistoryBean> getLocalHistory(String lastId, long time, int size) {
        if (mDatabase == null) return null;
        List<ZGLChatHistoryBean> list = new ArrayList<>();
        try (Cursor cursor = TextUtils.isEmpty(lastId)
                ? mDatabase.rawQuery("select * from xyu_chat where time >= ? order by id limit ?", new String[]{String.valueOf(time), String.valueOf(size)})
                : mDatabase.rawQuery("select * from xyu_chat where id > ? order by id limit ?", new String[]{lastId, String.valueOf(size)})) {
            while (cursor.moveToNext()) {
                ZGLChatHistoryBean bean = new ZGLChatHistoryBean();
                bean.id = String.valueOf(cursor.getInt(cursor.getColumnIndex("id")));
                bean.uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                bean.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                bean.user_type = cursor.getString(cursor.getColumnIndex("user_type"));
                bean.create_time = cursor.getString(cursor.getColumnIndex("create_time"));
                bean.progressTime = cursor.getLong(cursor.getColumnIndex("time"));
                bean.content = ZGLParseUtils.parseArrayByGson(CodecUtils.base64Decode(cursor.getString(cursor.getColumnIndex("content"))), ZGLMqttContentDataBean.class);
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void getBanInterval() {
        ZGLRetrofitManager.getInstance(getContext())
                .getBannedTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLBannedTimeBean>(getContext()) {
                    @Override
                    public void onResponse(ZGLBannedTimeBean result) {
                        if (result != null && result.banned_time > 0) {
                            EventBusUtils.post(new Result<String>(32, ZGLParseUtils.parseToJson(new ZGLMqttBanIntervalBean(result.banned_time))));
                        }
                    }
                });
    }

    /**
     * Local mode reads the playback's chat database at dbLocalPath (when it exists).
     */
    public void setChatHistoryLocal(boolean isChatHistoryLocal, String dbLocalPath) {
        mIsChatHistoryLocal = isChatHistoryLocal;
        if (mDatabase != null) {
            mDatabase.close();
        }
        mDatabase = null;
        if (TextUtils.isEmpty(dbLocalPath) || !new File(dbLocalPath).exists()) return;
        try {
            mDatabase = SQLiteDatabase.openOrCreateDatabase(new File(dbLocalPath), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
