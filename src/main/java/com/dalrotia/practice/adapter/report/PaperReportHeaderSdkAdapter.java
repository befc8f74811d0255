/*
 * Binds one header row per report block, choosing among scored, subjective and objective layouts
 * by the block's item type. convert first resets every optional view to a known state, because
 * rows are recycled, then hands off to one of the three bind methods. Those methods all branch on
 * whether the row is the summary at position 0 and on the shared fields scoreRate, useScoreRate
 * and showMockRate. The fields are read at bind time, so the setters must run before the rows are
 * (re)bound to take effect.
 */
package com.dalrotia.practice.adapter.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.view.widget.ReportProgress;

import app.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class PaperReportHeaderSdkAdapter extends BaseQuickAdapter<PaperReportBlock, BaseViewHolder> {

  /**
   * Defaults to false, so non-summary rows hide both progress bars until setUseScoreRate(true) is
   * called.
   */
  public boolean useScoreRate;
  /**
   * Only the value 1 switches the correct-rate label; any other value, including the default 0,
   * uses the choice-question label.
   */
  public int reportMode;
  /**
   * Defaults to 0.0, which passes every `scoreRate >= 0` check; only a negative value set through
   * setScoreRate selects the text-only layouts.
   */
  public double scoreRate;
  /**
   * Four spaces placed between the parts of each header line.
   */
  public final String indent = "    ";
  /**
   * Only consulted on the summary row when scoreRate is negative, to decide whether the mock
   * whole-rate text appears.
   */
  public boolean showMockRate = false;

  public PaperReportHeaderSdkAdapter(int layoutResId,
      @Nullable List<PaperReportBlock> data, boolean inMock) {
    super(layoutResId, data);
    showMockRate = inMock;
  }

  @Override public void convert(@NonNull BaseViewHolder helper, PaperReportBlock item) {
    // Hide every optional view before branching: a recycled holder may still show lines or bars
    // from a different block type, and the bind methods only turn on what their case needs.
    helper.setGone(R.id.tv_head_title_fist_line_sdk, false);
    helper.setGone(R.id.tv_head_title_second_line_sdk, false);
    TextView headerTitle = helper.getView(R.id.tv_report_item_head_title_sdk);
    headerTitle.setText(item.getBlock_name());

    TextView headCorrect = helper.getView(R.id.tv_head_correct_sdk);
    if (reportMode == 1) {
      headCorrect.setText(R.string.your_correct_rate);
    } else {
      headCorrect.setText(R.string.choice_correct_rate);
    }
    TextView tvNoSupport = helper.getView(R.id.tv_no_support_sdk);
    LinearLayout llContent = helper.getView(R.id.ll_head_content_sdk);
    LinearLayout selectCorrectLL = helper.getView(R.id.ll_select_correct_sdk);
    LinearLayout allCorrectLL = helper.getView(R.id.ll_all_correct_sdk);

    selectCorrectLL.setVisibility(View.GONE);
    allCorrectLL.setVisibility(View.GONE);
    helper.setGone(R.id.tv_mock_whole_rate_sdk, false);
    tvNoSupport.setVisibility(View.GONE);
    llContent.setVisibility(View.VISIBLE);
    // Position 0 is treated as the overall summary block, and the last position decides the bottom
    // divider.
    int position = helper.getAdapterPosition();

    switch (item.getItemType()) {
      case 1:
        bindScoredBlock(helper, item, position);
        break;
      case 2:
        bindSubjectiveBlock(helper, item, position);
        break;
      case 3:
        bindObjectiveBlock(helper, item, position);
        break;
      default:
        // Unknown item types show only the "not supported" text in place of the content area.
        llContent.setVisibility(View.GONE);
        tvNoSupport.setVisibility(View.VISIBLE);
    }

    View viewDivider = helper.getView(R.id.view_divider_sdk);
    if (position == 0) {
      // The first row gets the larger title and no top divider; every other row gets the smaller
      // title and a divider above it.
      headerTitle.setTextSize(16);
      viewDivider.setVisibility(View.GONE);
    } else {
      headerTitle.setTextSize(14);
      viewDivider.setVisibility(View.VISIBLE);
    }

    View viewDividerBottom = helper.getView(R.id.view_bottom_divider_sdk);
    // With a single item, position 0 is also the last, so it gets neither divider.
    if (position == getData().size() - 1) {
      viewDividerBottom.setVisibility(View.GONE);
    } else {
      viewDividerBottom.setVisibility(View.VISIBLE);
    }
  }

  //有分数批改（总汇总）
  //有分数正常批改（其他块）
  //没有分数批改（总汇总）
  //没有分数正常批改（其他块）
  public final void bindScoredBlock(BaseViewHolder helper, PaperReportBlock item, int position) {
    ReportProgress selectProgress = helper.getView(R.id.progress_item_select_correct_sdk);
    ReportProgress allProgress = helper.getView(R.id.progress_item_all_correct_sdk);
    TextView headTitleFirst = helper.getView(R.id.tv_head_title_fist_line_sdk);
    int showScore = item.getShow_score();
    double averageRate = item.getAvg_correct_rate();
    LinearLayout allCorrectLL = helper.getView(R.id.ll_all_correct_sdk);
    LinearLayout selectCorrectLL = helper.getView(R.id.ll_select_correct_sdk);
    int correctCount = item.getCorrect_num();
    int objectiveTotal = item.getObjective_total();
    long duration = item.getDuration();
    // Duration is stored in seconds and converted to milliseconds for formatting, e.g. 90 becomes
    // 90000.
    String durationStr = DateUtils.formatDurationMillis(TimeUnit.SECONDS.toMillis(duration));
    double fullScore = item.getFull_score();
    double score = item.getScore();
    //答对（得分）时间（题量）正确率
    String firstLineStr;
    TextView headTitleSecond = helper.getView(R.id.tv_head_title_second_line_sdk);
    // The cast truncates, so a correct rate of 72.9 displays as 72.
    int rate = (int) item.getCorrect_rate();
    if (position == 0) {
      if (scoreRate >= 0) {
        allCorrectLL.setVisibility(View.VISIBLE);
        selectCorrectLL.setVisibility(View.VISIBLE);
        // averageRate is scaled by 100 while rate is passed as is, which implies the average is a
        // fraction and the block rate is already a percentage, e.g. 0.65 gives 65.
        allProgress.setProgress(averageRate * 100);
        selectProgress.setProgress(rate);
        headTitleSecond.setVisibility(View.GONE);

        firstLineStr = "答对" + correctCount + "/" + objectiveTotal + indent + "总用时" + durationStr;
        headTitleFirst.setVisibility(View.VISIBLE);
        headTitleFirst.setText(firstLineStr);

      } else {
        // When scoreRate is negative the summary row drops the bars, puts the correct rate inline,
        // and may add the mock whole-rate text.
        if (showMockRate) {
          helper.setGone(R.id.tv_mock_whole_rate_sdk, true);
        } else {
          helper.setGone(R.id.tv_mock_whole_rate_sdk, false);
        }

        selectCorrectLL.setVisibility(View.GONE);
        allCorrectLL.setVisibility(View.GONE);
        headTitleFirst.setVisibility(View.VISIBLE);
        firstLineStr = "答对" + correctCount + "/" + objectiveTotal + indent + "正确率 " + rate + "%"
            + indent + "总用时" + durationStr;

        headTitleFirst.setText(firstLineStr);
      }
    } else {
      headTitleFirst.setVisibility(View.VISIBLE);
      // Rows other than the summary show the bars only when both conditions hold; otherwise the
      // rate is written into the text line instead.
      if (scoreRate >= 0 && useScoreRate) {
        allCorrectLL.setVisibility(View.VISIBLE);
        selectCorrectLL.setVisibility(View.VISIBLE);
        selectProgress.setProgress(rate);
        allProgress.setProgress(averageRate * 100);

        // show_score == 1 adds the score part. Both values are doubles, so 8 out of 10 prints as
        // "8.0/10.0".
        if (showScore == 1) {
          // A zero duration omits the time part entirely rather than showing a zero time.
          if (duration == 0) {
            firstLineStr = "得分" + score + "/" + fullScore + indent + "答对" + correctCount + "/"
                + objectiveTotal;
          } else {
            firstLineStr = "得分" + score + "/" + fullScore + indent + "答对" + correctCount + "/"
                + objectiveTotal + indent + "用时" + durationStr;
          }
        } else {
          if (duration == 0) {
            firstLineStr = "答对" + correctCount + "/" + objectiveTotal;
          } else {
            firstLineStr = "答对" + correctCount + "/" + objectiveTotal + indent + "用时" + durationStr;
          }
        }
        headTitleFirst.setText(firstLineStr);
      } else {
        selectCorrectLL.setVisibility(View.GONE);
        allCorrectLL.setVisibility(View.GONE);

        if (showScore == 1) {
          if (duration == 0) {
            firstLineStr = "得分" + score + "/" + fullScore + indent + "答对" + correctCount + "/"
                + objectiveTotal + indent + "正确率 " + rate + "%";
          } else {
            firstLineStr =
                "得分" + score + "/" + fullScore + indent + "答对" + correctCount + "/" + objectiveTotal
                    + indent + "正确率 " + rate + "%" + indent + "用时" + durationStr;
          }
        } else {
          if (duration == 0) {
            firstLineStr = "答对" + correctCount + "/" + objectiveTotal + indent + "正确率 " + rate + "%";
          } else {
            firstLineStr =
                "答对" + correctCount + "/" + objectiveTotal + indent + "正确率 " + rate + "%"
                    + indent + "用时" + durationStr;
          }
        }

        headTitleFirst.setText(firstLineStr);
      }
    }
  }

  public final void bindSubjectiveBlock(BaseViewHolder helper, PaperReportBlock item, int position) {
    //主观题总分
    TextView headTitleFirst = helper.getView(R.id.tv_head_title_fist_line_sdk);
    TextView headTitleSecond = helper.getView(R.id.tv_head_title_second_line_sdk);

    double fullScore = item.getFull_score();
    double score = item.getScore();
    double enableScore = item.getEnabled_score();
    // Points that cannot be graded, e.g. full 40 and enabled 30 gives 10.0.
    double noEnableScore = fullScore - enableScore;
    int quantity = item.getTotal();
    long duration = item.getDuration();
    String time = DateUtils.formatDurationMillis(TimeUnit.SECONDS.toMillis(duration));
    String firstLineStr, secondLineStr;
    int type;
    // Exact double comparisons. Type 1 means all points are gradable, type 3 means none are, and
    // type 2 is a mix. A full score of 0 matches the first test and becomes type 1.
    if (noEnableScore == 0) {
      type = 1;
    } else if (enableScore == 0) {
      type = 3;
    } else {
      type = 2;
    }
    double avgScore = item.getSubjective_avg_score();
    int showScore = item.getShow_score();
    // The summary row shows only question count and total time, with no score or second line.
    if (position == 0) {
      firstLineStr = "总题量" + quantity + indent + "总用时" + time;
    } else {
      if (showScore == 1) {
        if (type == 1) {
          if (duration == 0) {
            firstLineStr = "得分" + score + "/" + fullScore + indent + "总题量" + quantity;
          } else {
            firstLineStr = "得分" + score + "/" + fullScore + indent + "总题量" + quantity + indent
                + "用时" + time;
          }
          // The site-average line appears only for gradable types (1 and 2) and only when the
          // average is positive; otherwise the line stays hidden from the reset in convert.
          if (avgScore > 0) {
            secondLineStr = "全站平均分" + avgScore;
            headTitleSecond.setVisibility(View.VISIBLE);
            headTitleSecond.setText(secondLineStr);
          }
        } else if (type == 2) {
          if (duration == 0) {
            // For a partial mix, the ungradable share appears in parentheses, e.g. "(有10.0分不支持批改)"
            // for the example above.
            firstLineStr =
                "得分" + score + "/" + fullScore + "(有" + noEnableScore + "分不支持批改)" + indent + "总题量"
                    + quantity;
          } else {
            firstLineStr =
                "得分" + score + "/" + fullScore + "(有" + noEnableScore + "分不支持批改)" + indent + "总题量"
                    + quantity + indent + "用时" + time;
          }
          if (avgScore > 0) {
            secondLineStr = "全站平均分" + avgScore;
            headTitleSecond.setVisibility(View.VISIBLE);
            headTitleSecond.setText(secondLineStr);
          }
        } else {
          //非分数批改
          if (duration == 0) {
            firstLineStr = "总分" + fullScore + indent + "总题量" + quantity;
          } else {
            firstLineStr = "总分" + fullScore + indent + "总题量" + quantity + indent + "用时" + time;
          }
        }
      } else {
        //非分数批改
        if (duration == 0) {
          firstLineStr = "总题量" + quantity;
        } else {
          firstLineStr = "总题量" + quantity + indent + "用时" + time;
        }
      }
    }

    // firstLineStr is assigned on every branch above, so the first line is always shown.
    headTitleFirst.setVisibility(View.VISIBLE);
    headTitleFirst.setText(firstLineStr);
  }

  public final void bindObjectiveBlock(BaseViewHolder helper, PaperReportBlock item, int position) {
    LinearLayout allCorrectLL = helper.getView(R.id.ll_all_correct_sdk);
    LinearLayout selectCorrectLL = helper.getView(R.id.ll_select_correct_sdk);
    ReportProgress selectProgress = helper.getView(R.id.progress_item_select_correct_sdk);
    ReportProgress allProgress = helper.getView(R.id.progress_item_all_correct_sdk);
    TextView headTitleFirst = helper.getView(R.id.tv_head_title_fist_line_sdk);
    TextView headTitleSecond = helper.getView(R.id.tv_head_title_second_line_sdk);
    String firstLineStr, secondLineStr;
    double averageRate = item.getAvg_correct_rate();

    int correctCount = item.getCorrect_num();
    int objectiveTotal = item.getObjective_total();
    int rate = (int) item.getCorrect_rate();
    int quantity = item.getTotal();
    long duration = item.getDuration();
    String time = DateUtils.formatDurationMillis(TimeUnit.SECONDS.toMillis(duration));

    // The first line carries count and time, and the second line carries the choice-question
    // result. Unlike other rows, the summary row always includes the total time, even when the
    // duration is 0.
    if (position == 0) {
      if (scoreRate >= 0) {
        allCorrectLL.setVisibility(View.VISIBLE);
        selectCorrectLL.setVisibility(View.VISIBLE);
        allProgress.setProgress(averageRate * 100);
        selectProgress.setProgress(rate);
        firstLineStr = "总题量" + quantity + indent + "总用时" + time;
        headTitleFirst.setVisibility(View.VISIBLE);
        headTitleFirst.setText(firstLineStr);

        secondLineStr = "选择题答对" + correctCount + "/" + objectiveTotal;
        headTitleSecond.setVisibility(View.VISIBLE);
        headTitleSecond.setText(secondLineStr);
      } else {
        if (showMockRate) {
          helper.setGone(R.id.tv_mock_whole_rate_sdk, true);
        } else {
          helper.setGone(R.id.tv_mock_whole_rate_sdk, false);
        }
        selectCorrectLL.setVisibility(View.GONE);
        allCorrectLL.setVisibility(View.GONE);
        headTitleFirst.setVisibility(View.VISIBLE);
        firstLineStr = "总题量" + quantity + indent + "总用时" + time;
        headTitleFirst.setText(firstLineStr);

        // Without the bars, the rate is appended to the second line.
        secondLineStr =
            "选择题答对" + correctCount + "/" + objectiveTotal + indent + "选择题正确率 " + rate + "%";
        headTitleSecond.setVisibility(View.VISIBLE);
        headTitleSecond.setText(secondLineStr);
      }
    } else {
      headTitleFirst.setVisibility(View.VISIBLE);
      if (scoreRate >= 0 && useScoreRate) {
        allCorrectLL.setVisibility(View.VISIBLE);
        selectCorrectLL.setVisibility(View.VISIBLE);
        selectProgress.setProgress(rate);
        allProgress.setProgress(averageRate * 100);

        secondLineStr = "选择题答对" + correctCount + "/" + objectiveTotal;
        headTitleSecond.setVisibility(View.VISIBLE);
        headTitleSecond.setText(secondLineStr);
      } else {
        selectCorrectLL.setVisibility(View.GONE);
        allCorrectLL.setVisibility(View.GONE);
        secondLineStr =
            "选择题答对" + correctCount + "/" + objectiveTotal + indent + "选择题正确率" + rate + "%";
        headTitleSecond.setVisibility(View.VISIBLE);
        headTitleSecond.setText(secondLineStr);
      }
      // Applies to both bar and no-bar layouts, so the first line is built after the second line
      // here.
      if (duration == 0) {
        firstLineStr = "总题量" + quantity;
      } else {
        firstLineStr = "总题量" + quantity + indent + "用时" + time;
      }
      headTitleFirst.setVisibility(View.VISIBLE);
      headTitleFirst.setText(firstLineStr);
    }
  }

  /**
   * Takes effect only for rows bound after the call; already visible rows need a rebind to pick it
   * up.
   */
  public void setUseScoreRate(boolean useScoreRate) {
    this.useScoreRate = useScoreRate;
  }

  public void setReportMode(int reportMode) {
    this.reportMode = reportMode;
  }

  public void setScoreRate(double scoreRate) {
    this.scoreRate = scoreRate;
  }
}
