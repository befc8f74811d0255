/*
 * Renders one purchased-correction record per row: the title, a summary line built from the
 * urgency flag, the correction type and the expiry date, the total bought and the count left. The
 * base adapter calls convert for each bound row. Every text view is set on each call, so a
 * recycled row never keeps text from an earlier item.
 */
package com.dalrotia.tikulib.adapters.mycorrect;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;

import app.util.DateUtils;

import java.util.List;

public class MyBuyCorrectionAdapter extends BaseQuickAdapter<MyBuyCorrectResponseBean.ListBean,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MyBuyCorrectResponseBean.ListBean item) {
        TextView tv_remaining = (TextView) helper.getView(R.id.tv_remaining);
        TextView tv_append = (TextView) helper.getView(R.id.tv_append);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_total = (TextView) helper.getView(R.id.tv_total);


        //标题
        if(!TextUtils.isEmpty(item.getTitle())){
            tv_title.setText(item.getTitle());
        }else {
            tv_title.setText("");
        }

        String apped_text = "";
        //加急批(expedited) 1 加急
        if (item.getExpedited() == 1){
            apped_text += "加急批" + " ";
        }else {
            apped_text += "普通批" + " ";
        }
        //批改类型：1 作文题，2 非作文题，3 套卷
        if(item.getType() == 1){
            apped_text += "作文题批改";
        }else if (item.getType() == 2){
            apped_text += "非作文题批改";
        }else if(item.getType() == 3){
            apped_text += "套卷批改";
        }

        //有效期
        apped_text += " | " + "有效期至" + DateUtils.formatDateSlash(item.getExpire_time());
        tv_append.setText(apped_text);

        //已购批改
        int show = item.getTotal();
        // 99999 is shown as the unlimited wording here and in the remaining count below. The two
        // checks are independent, so the total and the remainder are each judged on their own
        // value.
        if(show == 99999){
            tv_total.setText("已购批改不限次，剩余批改");
        }else {
            tv_total.setText("已购批改"+item.getTotal()+"次，剩余批改");
        }

        int rest = item.getRemaining();
        if(rest == 99999) {
            tv_remaining.setText("不限");
        }else {
            tv_remaining.setText(rest+"");
        }
    }

    public MyBuyCorrectionAdapter(int layoutResId, @Nullable List<MyBuyCorrectResponseBean.ListBean> data) {
        super(layoutResId, data);
    }
}
