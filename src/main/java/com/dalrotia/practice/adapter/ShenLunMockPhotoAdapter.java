/*
 * Binds each SubjectiveSheetStatus row of a subjective answer-sheet list with BaseQuickAdapter.
 * Each row gets a question label from num, a status label and colour from status, and a visibility
 * setting for the recognition loading image and the photo/edit area. The photo icon and the
 * edit/confirm text are registered as child clicks, so the host's item-child click listener
 * receives them.
 */
package com.dalrotia.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.answersheet.SubjectiveSheetStatus;

import java.util.List;

public class ShenLunMockPhotoAdapter extends BaseQuickAdapter<SubjectiveSheetStatus, BaseViewHolder> {
    public ShenLunMockPhotoAdapter(int layoutResId, @Nullable List<SubjectiveSheetStatus> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubjectiveSheetStatus item) {
        TextView question = helper.getView(R.id.question_number);
        TextView tishi = helper.getView(R.id.tv_state);
        TextView inputAnswers = helper.getView(R.id.tv_input_answer);
        ImageView recognitionImg = helper.getView(R.id.recognition_img);//正在识别loading
        ImageView takePhotoImg = helper.getView(R.id.take_photo_img);//拍照编辑图标
        LinearLayout photoAndEdit = helper.getView(R.id.ll_photo_and_edit);//拍照编辑区域
        // Rows are recycled, and only status 3 hides this area while only the fallback branch
        // renames the button. Resetting both here first stops a row from carrying that state over
        // from another item.
        photoAndEdit.setVisibility(View.VISIBLE);
        inputAnswers.setText("编辑答案");

        // For example, num 5 gives the label "第5题".
        question.setText("第"+item.getNum()+"题");
        //0 待上传 1 识别中 3 已完成 4 识别失败 其他 待提交
        if (item.getStatus() == 0){
            tishi.setText("(待上传)");
            recognitionImg.setVisibility(View.GONE);
            tishi.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_cf27349));
        }else if (item.getStatus() == 3){
            tishi.setText("(已完成)");
            tishi.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            recognitionImg.setVisibility(View.GONE);
            photoAndEdit.setVisibility(View.GONE);
        }else if (item.getStatus() == 1){
            tishi.setText("(识别中)");
            tishi.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_cf27349));
            recognitionImg.setVisibility(View.VISIBLE);
        }else if (item.getStatus() == 4){
            tishi.setText("(识别失败)");
            tishi.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_cf27349));
            recognitionImg.setVisibility(View.GONE);
        }else {
            tishi.setText("(待提交)");
            recognitionImg.setVisibility(View.GONE);
            tishi.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_cf27349));
            inputAnswers.setText("确认答案");
        }

        // Registered on every bind, including status 3 rows where the containing area is hidden.
        helper.addOnClickListener(R.id.take_photo_img);
        helper.addOnClickListener(R.id.tv_input_answer);
    }
}
