package com.pelvavex.live.api.drawStudentNetWork;

import androidx.annotation.NonNull;

public class DrawStudentCodeHelper {

    /**
     * True for the two business codes that onNext drops silently, with no onError call and no
     * toast.
     */
    public static <T> boolean processCode(@NonNull DrawStudentResponseBean<T> bean) {
        return bean.code == 400001045  || bean.code ==400009000;
    }

}
