/*
 * Binds function entries through BaseQuickAdapter so each row shows the function's name and an
 * icon chosen by its numeric type. A tap anywhere on the row goes to an optional
 * OnFunctionClickListener. convert runs on every bind, so it resets all per-row state, including
 * the click handler, on recycled rows.
 */
package com.dalrotia.tikulib.sdk.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.bean.TikuSdkFunctionBean;

import java.util.List;

public class TikuSdkAllFunctionAdapter extends BaseQuickAdapter<TikuSdkFunctionBean, BaseViewHolder> {

    public OnFunctionClickListener listener;

    public TikuSdkAllFunctionAdapter(int layoutResId, @Nullable List<TikuSdkFunctionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TikuSdkFunctionBean item) {
        // setGone with false hides both side views on every bind.
        helper.setGone(R.id.view_function_left, false);
        helper.setGone(R.id.view_function_right, false);
        helper.setText(R.id.function_name, item.getFunctionName());

        // Types 1 to 4 each map to one icon; any other type sets no image, so a recycled row keeps
        // the icon from the item it showed before.
        if (item.getFunctionType() == 1) {
            helper.setImageResource(R.id.function_image, R.mipmap.tikusdk_ic_ai_exercise_book);
        } else if (item.getFunctionType() == 2) {
            helper.setImageResource(R.id.function_image, R.mipmap.tikusdk_ic_mock_exam);
        }else if (item.getFunctionType() == 3) {
            helper.setImageResource(R.id.function_image, R.mipmap.tikusdk_ic_paper);
        }else if (item.getFunctionType() == 4) {
            helper.setImageResource(R.id.function_image, R.mipmap.tikusdk_ic_position);
        }

        helper.itemView.setOnClickListener(v -> notifyFunctionClick(item,v));
    }

    /**
     * If no listener is set, the tap is dropped.
     */
    private void notifyFunctionClick(TikuSdkFunctionBean bean,View v) {
        if (listener != null) {
            listener.onFunctionClick(bean);
        }
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(TikuSdkFunctionBean exerciseBean);
    }

}
