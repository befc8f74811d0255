package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSensitiveWordsInfoBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The room's sensitive words, fetched from the server; a chat message containing one is not sent.
 */
public class ZGLSensitiveWordsUtils {
    private static final Set<String> sWords = new HashSet<>();

    public static void init(Context context) {
        ZGLRetrofitManager.getInstance(context)
                .getSensitiveWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLSensitiveWordsInfoBean>>(context) {
                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLSensitiveWordsInfoBean> list) {
                        sWords.clear();
                        if (list == null) return;
                        for (ZGLSensitiveWordsInfoBean bean : list) {
                            if (bean.word != null && !bean.word.isEmpty()) sWords.add(bean.word);
                        }
                    }
                });
    }

    public static boolean contains(String text) {
        if (text == null) return false;
        for (String word : sWords) {
            if (text.contains(word)) return true;
        }
        return false;
    }
}
