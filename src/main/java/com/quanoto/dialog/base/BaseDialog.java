/*
 * Shows a DialogFragment whose content view, size, gravity, texts, images and click listeners come
 * from a DialogParams object filled by the nested Builder. Each Builder setter applies its value
 * at once through a DialogViewHolder. Texts, resource images, bitmaps and listeners are also
 * recorded in params.mEventMap, keyed by view id. build() hands params to the dialog, and
 * showDialog adds the dialog through the FragmentManager stored in params. On recreation, params
 * come back from the saved bundle, a layout given by id is inflated again, and onStart replays the
 * recorded entries onto the new views.
 */
package com.quanoto.dialog.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanoto.dialog.R;

import java.util.HashMap;
import java.util.Map;

import ui.dialog.DialogViewHolder;

/**
 * Description:
 * 基础对话框
 *
 */

public class BaseDialog extends DialogFragment {

    /**
     * Bundle key for the saved params; the next three keys name the maps inside params.mEventMap.
     */
    public static final String KEY_DIALOG = "dialog";
    public static final String KEY_TEXT = "text";
    public static final String KEY_DRAWABLE = "drawable";
    public static final String KEY_LISTENER = "listener";
    public static final String TAG = BaseDialog.class.getSimpleName();

    /**
     * 对话框参数
     */
    public DialogParams params;

    /**
     * 是否经历过恢复,通过onCreate中savedInstanceState是否为空判断
     */
    public boolean restored = false;

    /**
     * 显示对话框
     */
    public void showDialog() {
        // Skips adding the same fragment twice; commitAllowingStateLoss lets the add go through
        // even after the host has saved its state. params must already be set by build(), with
        // fragmentManager() called.
        if (!isAdded()) {
            FragmentTransaction transaction = params.mFragmentManager.beginTransaction();
            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog style; setStyle must run before the dialog is created, and onCreate
        // satisfies that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleDialog);
        // A non-null bundle means the fragment was recreated, so params and their event map come
        // from onSaveInstanceState instead of the Builder, and restored tells onStart to replay
        // them.
        if (savedInstanceState != null) {
            //在重建的时候，给params重新赋值
            params = (DialogParams) savedInstanceState.getSerializable(KEY_DIALOG);
            restored = true;
        }
        setCancelable(params.isCancelable);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = params.mContentView;
        // A layout given by id is inflated again and stored back, so onStart and findView work on
        // the new view; a view passed through contentView has mLayoutId 0 and is returned as
        // saved.
        if (savedInstanceState != null && params.mLayoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(params.mLayoutId, null);
            params.mContentView = view;
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存params参数
        outState.putSerializable(KEY_DIALOG, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // Size and gravity are applied on every start; for example, matchWidth sets mWidth to
        // MATCH_PARENT, so the window spans the full width.
        dialogWindow.setLayout(params.mWidth, params.mHeight);
        dialogWindow.setGravity(params.mGravity);
        //如果第一次启动，说明不需要进行恢复数据列表
        if (!restored) {
            return;
        }
        // Replays texts recorded by Builder.text onto views found by id in the current content
        // view.
        for (Map.Entry<Integer, Object> entry : params.mEventMap.get(KEY_TEXT).entrySet()) {
            TextView textView = params.mContentView.findViewById(entry.getKey());
            textView.setText((CharSequence) entry.getValue());
        }

        for (Map.Entry<Integer, Object> entry : params.mEventMap.get(KEY_DRAWABLE).entrySet()) {
            ImageView imageView = params.mContentView.findViewById(entry.getKey());
            imageView.setVisibility(View.VISIBLE);
            // drawableRes records Integer resource ids and bitmap records Bitmaps; for any other
            // value type the view is only made visible.
            if (entry.getValue() instanceof Integer) {
                imageView.setImageResource((Integer) entry.getValue());
            } else if (entry.getValue() instanceof Bitmap) {
                imageView.setImageBitmap((Bitmap) entry.getValue());
            }
        }

        for (Map.Entry entry : params.mEventMap.get(KEY_LISTENER).entrySet()) {
            View view = params.mContentView.findViewById((Integer) entry.getKey());
            // A restored click calls the DialogListener first and then dismisses, so each recorded
            // button closes the dialog after its callback.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DialogListener) entry.getValue()).onClick(v);
                    dismiss();
                }
            });
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {

        public Context context;
        public DialogParams params;
        public DialogViewHolder holder;
        public BaseDialog dialog;

        /**
         * The holder is bound to the dialog before any setter runs, and all three event maps are
         * created here so onStart can iterate them even when they are empty.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new BaseDialog();
            params = new DialogParams();
            holder = new DialogViewHolder(dialog);
            params.mHolder = holder;
            params.mEventMap.put(KEY_TEXT, new HashMap<>());
            params.mEventMap.put(KEY_DRAWABLE, new HashMap<>());
            params.mEventMap.put(KEY_LISTENER, new HashMap<>());
        }

        /**
         * 设置自定义的布局
         *
         * @param layoutId 布局id
         */
        public Builder layout(int layoutId) {
            params.mLayoutId = layoutId;
            // mLayoutId is kept alongside the inflated view so onCreateView can inflate the same
            // layout again after recreation.
            params.mContentView = LayoutInflater.from(context).inflate(params.mLayoutId, null);
            params.mHolder.setRootView(params.mContentView);
            return this;
        }

        /**
         * 设置自定义的布局
         *
         * @param view 传入一个自定义的布局
         */
        public Builder contentView(View view) {
            params.mContentView = view;
            // Zero marks that there is no layout id to inflate from after recreation.
            params.mLayoutId = 0;
            params.mHolder.setRootView(view);
            return this;
        }

        /**
         * 设置宽度填满父布局
         */
        public Builder matchWidth() {
            params.mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * 设置是否可以取消
         *
         * @param cancelable true则可以取消，反之，false则不进行取消
         */
        public Builder cancelable(boolean cancelable) {
            params.isCancelable = cancelable;
            return this;
        }

        public Builder listener(int viewId, DialogListener listener) {
            // Recorded for replay after restoration and also attached right away through the
            // holder.
            params.mEventMap.get(KEY_LISTENER).put(viewId, listener);
            params.mHolder.setOnClick(viewId, listener);
            return this;
        }

        /**
         * 为对话框的view添加image
         *
         * @param viewId   控件id
         * @param resource 图片资源
         */
        public Builder drawableRes(int viewId, int resource) {
            params.mEventMap.get(KEY_DRAWABLE).put(viewId, resource);
            // Only the resource id is recorded, not the Drawable, so onStart can reapply the image
            // with setImageResource.
            Drawable drawable = context.getDrawable(resource);
            params.mHolder.setDrawable(viewId, drawable);
            return this;
        }

        /**
         * 为对话框的view添加image
         *
         * @param viewId   控件id
         * @param drawable 图片
         */
        @Deprecated
        public Builder drawable(int viewId, Drawable drawable) {
            // Not recorded in the event map, so onStart does not reapply this image after
            // restoration.
            params.mHolder.setDrawable(viewId, drawable);
            return this;
        }

        /**
         * 为对话框的view设置bitmap
         *
         * @param viewId   控件id
         * @param resource 图片
         */
        public Builder bitmap(int viewId, Bitmap resource) {
            params.mEventMap.get(KEY_DRAWABLE).put(viewId, resource);
            params.mHolder.setBitmap(viewId, resource);
            return this;
        }

        /**
         * 设置textview的text
         *
         * @param viewId   控件id
         * @param resource 文本
         */
        public Builder text(int viewId, CharSequence resource) {
            params.mEventMap.get(KEY_TEXT).put(viewId, resource);
            params.mHolder.setText(viewId, resource);
            return this;
        }

        /**
         * 获取当前的dialog
         */
        public BaseDialog build() {
            // The dialog receives params only here; showDialog and every lifecycle method read
            // them, so build() must come before showDialog.
            dialog.params = params;
            return dialog;
        }

        /**
         * 设置对话框的位置
         *
         * @param gravity
         */
        public Builder gravity(int gravity) {
            params.mGravity = gravity;
            return this;
        }

        /**
         * 参数FragmentManager
         *
         * @param fragmentManager 传入activity或者是fragment的SupportFragmentManager
         */
        public Builder fragmentManager(FragmentManager fragmentManager) {
            // showDialog begins its transaction on this manager, so it must be set before showing.
            params.mFragmentManager = fragmentManager;
            return this;
        }
    }

    /**
     * Delegates to the holder, which was given the content view by layout or contentView.
     */
    public <T extends View> T findView(int viewId) {
        return params.mHolder.findView(viewId);
    }


}
