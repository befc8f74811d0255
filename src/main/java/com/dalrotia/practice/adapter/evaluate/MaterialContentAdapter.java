/*
 * Binds each material into a list row with a numbered title and rich-text body, sized to the
 * user's font setting. Tapping the row or its body posts the same navigation event.
 */
package com.dalrotia.practice.adapter.evaluate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.evaluate.MaterialBean;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.util.StemFormatUtils;

import java.util.List;

/**
 * description ：材料列表 显示材料内容
 */
public class MaterialContentAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public Context context;

    /**
     * The context is kept only for loading images inside the rich-text body.
     */
    public MaterialContentAdapter(Context context, int layoutResId, @Nullable List<MaterialBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MaterialBean item) {
        LinearLayout itemLl = helper.itemView.findViewById(R.id.ll_item_root);
        TextView tvMaterialTitle = helper.itemView.findViewById(R.id.tv_material_title);
        TextView tvMaterialBody = helper.itemView.findViewById(R.id.tv_material_content);
        // The size is set on every bind, so recycled rows pick up a changed font setting.
        tvMaterialTitle.setTextSize(FontSizeUtils.getFontSize());
        tvMaterialBody.setTextSize(FontSizeUtils.getFontSize());
        // The number is the holder's adapter position, so without header rows the first material
        // is labelled 0.
        tvMaterialTitle.setText("材料" + helper.getAdapterPosition());
        // The content is formatted before image loading, which then fills the body view.
        String materialContent = StemFormatUtils.format(item.getContent());
        RichTextImageUtils.loadImage(context, materialContent, tvMaterialBody);
        // setOnClickListener replaces any earlier listener, so rebinding a recycled row does not
        // stack handlers.
        itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
        // The body gets its own listener too, so a tap gives the same result whether the body or
        // the row around it receives it.
        tvMaterialBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }
}
