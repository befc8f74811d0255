/*
 * Renders a grid of question-number cells: answered items (is_answer == 1) get the skin's main
 * color and the "do" background, others a fixed color and the "undo" background, and is_signed ==
 * 1 shows a red flag. Tapping the number passes its item to the registered listener.
 */
package com.dalrotia.practice.adapter.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunReportGridItem;

import app.core.UserSession;

import java.util.List;

public class SubjectiveReportBlockItemAdapter
    extends BaseQuickAdapter<MockShenLunReportGridItem, BaseViewHolder> {

  public ItemClickListener listener;

  public SubjectiveReportBlockItemAdapter(int layoutResId,
      @Nullable List<MockShenLunReportGridItem> data) {
    super(layoutResId, data);
  }

  @Override public void convert(@NonNull BaseViewHolder helper, MockShenLunReportGridItem item) {
    TextView tvIndex = helper.getView(R.id.index);
    ImageView redFlag = helper.getView(R.id.red_flag);
    int questionNumber = item.getQuestion_number();
    String index = String.valueOf(questionNumber);
    tvIndex.setText(index);
    tvIndex.setTextColor(
        item.getIs_answer() == 1 ? mContext.getResources().getColor(UserSession.getSkinMainColor())
            : mContext.getResources().getColor(R.color.exercise_c7d829a));

    tvIndex.setBackground(
        item.getIs_answer() == 1 ? mContext.getResources().getDrawable(R.mipmap.bg_answer_analysis_do)
            : mContext.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
    redFlag.setVisibility(item.getIs_signed() == 1 ? View.VISIBLE : View.GONE);

    // A fresh click listener is attached on every bind so a recycled cell reports its current
    // item; the null check runs at click time, so a listener registered after binding still
    // receives clicks.
    tvIndex.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(item);
        }
      }
    });
  }

  public void setOnItemClickListener(ItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Receives the grid item whose number was tapped.
   */
  public interface ItemClickListener {
    void onItemClick(MockShenLunReportGridItem gridItem);
  }
}
