/*
 * Binds a list of study-effort metrics, one row per bean. The title goes into a custom text view,
 * and the value, contrast value and unit go into a custom line progress bar. Tapping the small tip
 * beside a name opens a popup anchored on that name at the tap coordinates, showing the title.
 * setWindowAlpha separately changes the opacity of an activity's window.
 */
package com.dalrotia.tikulib.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.DiligentDataBean;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomLineProgressBar;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomTextView;
import com.dalrotia.tikulib.view.widget.DiligentDataNameTipPop;

import java.util.List;

public class DiligentDataAdapter extends BaseQuickAdapter<DiligentDataBean,DiligentDataAdapter.ViewHolder> {
    /**
     * This is the holder type the adapter is parameterized with; it looks up the bar and name
     * views once, when the holder is created.
     */
    public class ViewHolder extends BaseViewHolder{
        public DiligentDataCustomLineProgressBar progressBar;
        public DiligentDataCustomTextView nameText;
        public ViewHolder(View view){
            super(view);
            progressBar = (DiligentDataCustomLineProgressBar)view.findViewById(R.id.progress_bar);
            nameText = (DiligentDataCustomTextView)view.findViewById(R.id.tv_name);
        }
    }

    public DiligentDataAdapter(@Nullable List<DiligentDataBean> data) {
        super(R.layout.item_diligent_data, data);
    }

    @Override
    public void convert(@NonNull final ViewHolder holder, final DiligentDataBean item) {
        final DiligentDataCustomLineProgressBar progressBar = holder.getView(R.id.progress_bar);
        final DiligentDataCustomTextView nameText = holder.getView(R.id.tv_name);
        nameText.setText(item.getTitle());
        progressBar.setUnit(item.getUnit());
        progressBar.setValues(item.getValue(), item.getContrast());

        // 名字前面的小问号的点击事件监听
        nameText.setTipListener(new DiligentDataCustomTextView.TipListener() {
            @Override
            public void onTipClick(View tips, float x, float y) {
                // 把注释框铺上去
                DiligentDataNameTipPop pop = new DiligentDataNameTipPop(mContext);
                pop.show(nameText, item.getTitle(), x, y);
            }

            @Override
            public void onIconClick() {

            }
        });

    }

    /**
     * The context must be an Activity or the cast throws ClassCastException. The level is written
     * to the window's alpha attribute, where 1.0 is opaque and 0 is fully transparent.
     */
    public final void setWindowAlpha(Context Context, float level){
        Activity activity = (Activity)Context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = level;
        activity.getWindow().setAttributes(lp);
    }


}
