/*
 * Holds a context and a weak reference to a view of type V, so the presenter does not keep the
 * view alive; attachView sets it, detachView clears it, and getView returns null once detached or
 * collected, which isViewActive tests.
 */
package com.quanoto.base.base;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> {
    private Context mContext;
    private WeakReference<V> mViewRef;

    public BasePresenter(Context mContext) {
        this.mContext = mContext;
    }

    //取消attachView
    public void detachView()    {
        if (mViewRef!=null)    {
            mViewRef.clear();
            mViewRef = null;
        }
    }
    public V getView() {
        if (mViewRef==null){
            return null;
        }
        return mViewRef.get();
    }
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);

    }


    public Context getContext() {
        return mContext;
    }
    public boolean isViewActive() {
        return mViewRef != null && mViewRef.get() != null;
    }

}
