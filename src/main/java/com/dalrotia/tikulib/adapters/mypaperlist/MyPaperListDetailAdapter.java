/*
 * Binds the answer choices of a paper question as rows: a letter badge, plus the choice text
 * rendered as rich text once paragraph tags are removed. While showResult is false, the badge only
 * shows whether the user chose the option. After setShowResult(true) and a rebind, it marks
 * correct and wrong choices. The choice text view is registered for child clicks, so the owning
 * screen gets taps on it through the base adapter's child click listener.
 */
package com.dalrotia.tikulib.adapters.mypaperlist;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperDataChoices;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.SpUtils;

import java.util.List;

public class MyPaperListDetailAdapter extends BaseQuickAdapter<MyPaperDataChoices,BaseViewHolder> {

    public boolean showResult;

    public MyPaperListDetailAdapter(int layoutResId, @Nullable List<MyPaperDataChoices> data) {
        super(layoutResId, data);
        // With stable ids off, the RecyclerView does not use item ids to track rows across
        // rebinds.
        setHasStableIds(false);
    }

    @Override
    public void convert(BaseViewHolder helper, MyPaperDataChoices item) {
        TextView chioce = helper.getView(R.id.tv_mypaper_exercise_select);
        chioce.setText(item.getChoiceName());
        // Only literal <p> and </p> tags are removed; any other markup is left for RichTextUtils
        // to render.
        String subject = item.getChoice().replace("<p>","").replace("</p>","");
        TextView view = helper.getView(R.id.tv_mypaper_exercise_describle);
        RichTextUtils.displayRichText(mContext,subject,view);
        helper.addOnClickListener(R.id.tv_mypaper_exercise_describle);
        // The stored font size is halved with a right shift, so 40 becomes 20, and the result is
        // applied to both the badge and the text.
        float size = SpUtils.getInt("font", FontSizeEnum.MIDDLE.size_px)>>1;
        chioce.setTextSize(size);
        view.setTextSize(size);


        //设置是否显示结果
        //选中的选项，无论应该使用用户选择的，在服务器没有返回答案之前
        if (showResult){//服务器的选项和正确答案都可用
            // A correct option the user chose shows the yes image with its letter cleared. A
            // correct option left unchosen keeps its letter on the circular image, so the right
            // answer stays visible when the user missed it.
            if (item.getIs_correct() == 1){//正确项
                if (item.isChoosed()){//用户选的
                    chioce.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_yes);
                    chioce.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_white));
                    chioce.setText("");
                }else {
                    chioce.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_circular);
                    chioce.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_c2a2e3d));
                    chioce.setText(item.getChoiceName());
                }

            }else {
                // A wrong option the user chose gets the error image with no letter, while an
                // unchosen wrong option keeps the normal unselected look.
                if (item.isChoosed()){//用户选的
                    chioce.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_error);
                    chioce.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_white));
                    chioce.setText("");
                }else {
                    chioce.setBackgroundResource(com.dalrotia.exercise.R.mipmap.icon_mypaper_normal);
                    chioce.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_c2a2e3d));
                    chioce.setText(item.getChoiceName());
                }
            }
        }else {
            // Before results, the letter set at the top of convert stays in place; only the
            // background and the text colour change.
            if (item.isChoosed()){
                chioce.setBackgroundResource(R.mipmap.icon_mypaper_selected);
                chioce.setTextColor(mContext.getResources().getColor(R.color.common_white));
            }else {
                chioce.setBackgroundResource(com.dalrotia.exercise.R.mipmap.icon_mypaper_normal);
                chioce.setTextColor(mContext.getResources().getColor(R.color.c2a2e3d));
            }
        }
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }
}
