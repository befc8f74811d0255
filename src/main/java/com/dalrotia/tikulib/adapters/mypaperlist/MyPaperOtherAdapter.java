/*
 * Shows a summary row for each paper question: a form label, the stem as plain text and a relative
 * creation time. convert picks the label by form, strips the stem's markup before setting it and
 * formats the creation time.
 */
package com.dalrotia.tikulib.adapters.mypaperlist;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.utils.HtmlStripUtils;

import app.util.DateUtils;

import java.util.List;

public class MyPaperOtherAdapter extends BaseQuickAdapter<MyPaperNoLevelListDataDetail,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MyPaperNoLevelListDataDetail item) {
        // Only forms 1, 2, 4 and 5 set a label; for any other form the label view is left
        // unchanged.
        switch (item.getForm()){
            case 1:
                helper.setText(R.id.tv_mypaper_outer,mContext.getString(R.string.mypaper_single_choice));
                break;
            case 2:
                helper.setText(R.id.tv_mypaper_outer,mContext.getString(R.string.indefinite_option_exercise));
                break;
            case 5:
                helper.setText(R.id.tv_mypaper_outer,mContext.getString(R.string.mypaper_multiple_choice));
                break;
            case 4:
                helper.setText(R.id.tv_mypaper_outer,mContext.getString(R.string.subject_exercise));
                break;
        }
        TextView tv_mypager_des = (TextView) helper.getView(R.id.tv_mypager_des);
        // Tags are stripped and "&nbsp;" removed first; Html.fromHtml then decodes the remaining
        // entities.
        String text = HtmlStripUtils.stripHtml(item.getStem()).replaceAll("&nbsp;", "");
        tv_mypager_des.setText(Html.fromHtml(text,null,null));
        String showTime = DateUtils.formatRelativeTime(item.getCreate_time());
        helper.setText(R.id.tv_mypaper_show_time,showTime);
    }

    public MyPaperOtherAdapter(int layoutResId, @Nullable List<MyPaperNoLevelListDataDetail> data) {
        super(layoutResId, data);
    }
}
