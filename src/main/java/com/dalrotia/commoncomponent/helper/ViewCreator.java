/*
 * Contract with two steps: create returns a non-null ViewGroup, and attachToContainer takes an
 * RxJava Scheduler and may throw JSONException.
 */
package com.dalrotia.commoncomponent.helper;

import android.view.ViewGroup;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * 根据数据创建Element
 */
public interface ViewCreator {
    @NotNull
    ViewGroup create();

    void attachToContainer(@NotNull Scheduler single) throws JSONException;
}
