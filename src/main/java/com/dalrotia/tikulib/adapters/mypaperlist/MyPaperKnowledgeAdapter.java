/*
 * Binds knowledge-point analysis rows. The first, second and third level names are joined with a
 * separator string into one label, and the correct rate is shown in the ability badge. Both text
 * views are sized from the stored font preference before the null check, so even a null item's row
 * gets its sizing. The rate is an integer percentage derived from the correct and total counts.
 */
package com.dalrotia.tikulib.adapters.mypaperlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;

import app.json.JsonUtils;

import java.util.List;

public class MyPaperKnowledgeAdapter extends BaseQuickAdapter<MyPaperErrorAnalysisData,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MyPaperErrorAnalysisData item) {
        // The stored font size, which defaults to the middle size in pixels, is divided by three
        // to size the badge text. The label uses the shared half font size instead.
        int fontsize = SpUtils.getInt("font", FontSizeEnum.MIDDLE.size_px)/3;
        int halfsize = DisplayUtils.getHalfFontSize();
        TextView tv_thrid_name = (IconfontView) helper.itemView.findViewById(R.id.tv_thrid_name);
        TextView tv_first_ability = (ShapeTextView) helper.itemView.findViewById(R.id.tv_first_ability);
        tv_thrid_name.setTextSize(halfsize);
        tv_first_ability.setTextSize(fontsize);

        if(item == null){
            if (!CollectionUtils.isEmpty(getData())){
                JsonUtils.toJson(getData());
            }
            return;
        }


        //设置一级名称
        String first_name = item.getFirst_name();
        //设置二级名称
        String second_name = item.getSecond_name();
        //设置三级名称
        String third_name = item.getThird_name();

        // The separator follows each present level except the third. With only first and second
        // names the label is first, separator, second, separator, ending on a separator; with all
        // three names it ends on the third name.
        String tmp_ = DisplayUtils.getStringRes(R.string.main_page_adsorb_right);
        if(!TextUtils.isEmpty(first_name)){
            StringBuilder stringBuilder = new StringBuilder();
            tv_first_ability.setVisibility(View.VISIBLE);
            stringBuilder.append(first_name);
            stringBuilder.append(tmp_);
            // A missing second name stops the chain, so a third name is never shown without a
            // second.
            if(!TextUtils.isEmpty(second_name)){
                stringBuilder.append(second_name);
                stringBuilder.append(tmp_);
                if(!TextUtils.isEmpty(third_name)){
                    stringBuilder.append(third_name);
                    //设置value值
                    String result = stringBuilder.toString();
                    tv_thrid_name.setText(result);
                }else{
                    String result = stringBuilder.toString();
                    tv_thrid_name.setText(result);
                }
            }else{
                String result = stringBuilder.toString();
                tv_thrid_name.setText(result);

            }
        }else {
            tv_thrid_name.setText("");
            // Without a first name the badge is hidden, although its rate text is still set below.
            tv_first_ability.setVisibility(View.GONE);
        }


        // Integer division truncates, so 7 correct out of 9 gives 700/9 = 77. A zero total gives 0
        // and avoids dividing by zero. Any rate of 0, including a count of 0 correct, shows the
        // default text instead of a percentage.
        int rate = item.getTotal_count() == 0 ? 0 : (item.getCorrect_count()*100/item.getTotal_count());
        if(rate == 0){
            helper.setText(R.id.tv_first_ability,mContext.getString(R.string.main_power_rate_default));
        }else {
            helper.setText(R.id.tv_first_ability,mContext.getString(R.string.main_power_rate,rate+""));
        }


    }

    public MyPaperKnowledgeAdapter(int layoutResId, @Nullable List<MyPaperErrorAnalysisData> data) {
        super(layoutResId, data);
    }
}
