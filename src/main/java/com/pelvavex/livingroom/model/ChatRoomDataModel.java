/*
 * Holds chat room state for observers in an AndroidViewModel: a Boolean status and a list of
 * IMMessage objects, each kept in a MutableLiveData that callers both observe and write to through
 * the public fields or the getters, which return the same instances.
 */
package com.pelvavex.livingroom.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 类的作用: 以LiveData保存聊天室数据
 */
public class ChatRoomDataModel extends AndroidViewModel {

    /**
     * Created with no value, so observers receive nothing until a caller sets one.
     */
    public MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    public MutableLiveData<List<IMMessage>> messagesLiveData = new MutableLiveData<>();


    public ChatRoomDataModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<List<IMMessage>> getMessagesLiveData() {
        return messagesLiveData;
    }

}
