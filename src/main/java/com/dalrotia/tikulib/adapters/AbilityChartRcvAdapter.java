/*
 * Feeds a RecyclerView with exactly two rows for a data report: position 0 is the predicted-score
 * card and position 1 is the ability-value card. Each binder reads the response object held in a
 * public field at bind time, so a value passed to a setter only shows on the next bind of that
 * position. Both cards fill a DataReportCalendar grid. Its header row comes from buildDateCells,
 * and its body rows come from buildPredictScoreCells or buildRatingCells. The compare-target label
 * shows either a student string or the user's exam name with one resource word swapped for
 * another, chosen by the two flags. Its click listeners come from the caller.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareport.AbilityValueRes;
import com.dalrotia.tikulib.beans.datareport.PredictScoreRes;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.DataReportCalendar;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AbilityChartRcvAdapter extends RecyclerView.Adapter {

    /**
     * The type constants also match the positions that use them, so position and type are
     * interchangeable here.
     */
    public static final int TYPE_PREDICT_SCORE = 0;
    public static final int TYPE_ABILITY_VALUE = 1;

    /**
     * Either response may be null, and each binder then falls back to its "cannot calculate" state
     * instead of drawing the grid.
     */
    public PredictScoreRes predictScoreRes;
    public AbilityValueRes abilityValueRes;
    /**
     * The ability listener is set on the header label on every bind, even when null. The predict
     * listener is attached only when non-null.
     */
    public View.OnClickListener abilityValueCompareObjClickListener;
    public View.OnClickListener predictScoreCompareObjClickListener;
    public Context context;
    /**
     * When a flag is true, that card's label shows the student string instead of the derived exam
     * name.
     */
    public boolean isPredictCompareStudent = false;
    public boolean isAbilityCompareStudent = false;

    public AbilityChartRcvAdapter(PredictScoreRes predictScoreRes, AbilityValueRes abilityValueRes, Context context) {
        this.predictScoreRes = predictScoreRes;
        this.abilityValueRes = abilityValueRes;
        this.context = context;
    }

    /**
     * Maps 0 to the predict card and 1 to the ability card. Any other position also gets the
     * predict type, though getItemCount only yields 0 and 1.
     */
    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_PREDICT_SCORE;
        } else if (position == 1) {
            return TYPE_ABILITY_VALUE;
        }
        return TYPE_PREDICT_SCORE;
    }

    /**
     * Fixed at two rows whether or not data exists; missing data becomes placeholders inside each
     * row.
     */
    @Override public int getItemCount() {
        return 2;
    }

    /**
     * AbilityValueVH receives the adapter's context for its nested list's layout manager. The
     * trailing null return is reached only for a type outside the two constants, which
     * getItemViewType never produces.
     */
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PREDICT_SCORE:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_predict_score, parent, false);
                return new PredictScoreVH(itemView);
            case TYPE_ABILITY_VALUE:
                View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_ability_value, parent, false);
                return new AbilityValueVH(itemView1, context);
        }
        return null;
    }

    /**
     * The casts hold because onCreateViewHolder built the holder class that matches the same type
     * for this position.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_PREDICT_SCORE:
                bindPredictScore((PredictScoreVH) holder);
                break;
            case TYPE_ABILITY_VALUE:
                bindAbilityValue((AbilityValueVH) holder);
                break;
            default:
                break;
        }
    }

    /**
     * 能力值报告
     *
     * @param holder
     */
    public final void bindAbilityValue(AbilityValueVH holder) {
        // A new AbilityValueAdapter with a freshly inflated header is built on every bind, and the
        // header is attached before the adapter is set on the nested list. The grid is drawn only
        // when a response, its trend, a non-empty date array and a non-empty kp_power list all
        // exist. Each missing piece leads to one of the three identical fallbacks below.
        if (abilityValueRes != null) {
            AbilityValueAdapter abilityValueAdapter = new AbilityValueAdapter(abilityValueRes.getList());
            final View headerView = LayoutInflater.from(context).inflate(R.layout.layout_ability_value_header, null);
            TextView tvContrast = (TextView) headerView.findViewById(R.id.tv_contrast);
            // Label is the student string when comparing to students, otherwise the exam name with
            // the exam word replaced by the students word.
            tvContrast.setText(isAbilityCompareStudent ? holder.itemView.getContext().getResources().getString(R.string.as_job_info_student) : UserInfoUtils.getExamName().replace(holder.itemView.getContext().getResources().getString(R.string.data_report_compare_obj_exam), holder.itemView.getContext().getResources().getString(R.string.data_report_compare_obj_students)));
            tvContrast.setOnClickListener(abilityValueCompareObjClickListener);
            abilityValueAdapter.setHeaderView(headerView);
            holder.recyclerView.setAdapter(abilityValueAdapter);
            AbilityValueRes.TrendBean trend = abilityValueRes.getTrend();
            if (trend != null) {
                String[] dates = trend.getDate();
                List<AbilityValueRes.TrendBean.KpPowerBean> kpPowerBeans = trend.getKp_power();
                if (dates != null && dates.length > 0 && kpPowerBeans != null && kpPowerBeans.size() > 0) {
                    holder.cannotCalcView.setVisibility(View.GONE);
                    holder.calendar.setVisibility(View.VISIBLE);

                    // One date header row is shared by every knowledge-point row. Body cells line
                    // up with date columns by index only; rows are not padded or trimmed to the
                    // date count.
                    ArrayList<DataReportCalendar.ReportItem> dateItems = buildDateCells(dates);
                    // Clears rows from any earlier bind of this recycled holder before adding new
                    // ones.
                    holder.calendar.removeAllViews();
                    // addRow returns the calendar, which lets the divider under the header be
                    // chained.
                    holder.calendar.addRow(holder.itemView.getContext().getResources().getString(R.string.data_report_row_name_date), dateItems, DataReportCalendar.RowStyle.HEADER_ROW).addDivider();
                    for (int i = 0; i < kpPowerBeans.size(); i++) {
                        AbilityValueRes.TrendBean.KpPowerBean bean = kpPowerBeans.get(i);
                        ArrayList<DataReportCalendar.ReportItem> ratingCells = buildRatingCells(bean);
                        holder.calendar.addRow(bean.getKp_name(), ratingCells, DataReportCalendar.RowStyle.BODY_ROW);
                        // Dividers go only between body rows, not after the last one; three
                        // knowledge points give three rows and two dividers.
                        if (i != kpPowerBeans.size() - 1) {
                            holder.calendar.addDivider();
                        }
                    }
                } else {
                    holder.cannotCalcView.setVisibility(View.VISIBLE);
                    holder.calendar.setVisibility(View.GONE);
                }
            } else {
                holder.cannotCalcView.setVisibility(View.VISIBLE);
                holder.calendar.setVisibility(View.GONE);
            }
        } else {
            holder.cannotCalcView.setVisibility(View.VISIBLE);
            holder.calendar.setVisibility(View.GONE);
        }
    }

    /**
     * 预估得分
     *
     * @param holder
     */
    public final void bindPredictScore(PredictScoreVH holder) {
        // The label text is worked out first. Then the score texts are set, then the defeat-rate
        // block, and last the trend grid, which can override the defeat-rate visibility set
        // earlier.
        if (predictScoreRes != null) {
            // A null exam name becomes an empty label rather than being passed to replace.
            String userExamName = UserInfoUtils.getExamName();
            if (userExamName != null) {
                Resources resources = holder.itemView.getContext().getResources();
                userExamName = userExamName.replace(resources.getString(R.string.data_report_compare_obj_exam), resources.getString(R.string.data_report_compare_obj_students));
            } else {
                userExamName = "";
            }
            holder.compareObjView.setText(isPredictCompareStudent ? holder.itemView.getContext().getResources().getString(R.string.as_job_info_student) : userExamName);
            if (predictScoreCompareObjClickListener != null) {
                holder.compareObjView.setOnClickListener(predictScoreCompareObjClickListener);
            }

            String predictScore = predictScoreRes.getPredict_score();
            // A null or empty predicted score shows as "--".
            holder.predictScoreView.setText(TextUtils.isEmpty(predictScore) ? "--" : predictScore);
            String fullScore = predictScoreRes.getFull_score();
            // Total score is prefixed with a slash; a full score of "150" shows "/150", and a
            // missing one shows "/--".
            holder.totalScoreView.setText("/" + (TextUtils.isEmpty(fullScore) ? "--" : fullScore));
            // The defeat rate is treated as a fraction and truncated by the int cast. For example,
            // 0.876 times 100 is 87.6, which shows as "87%". The divide line is visible exactly
            // when the rate block is hidden.
            if (predictScoreRes.getDefeat_rate() != null) {
                holder.defeatRateLayout.setVisibility(View.VISIBLE);
                holder.cannotCalcPredictView.setVisibility(View.GONE);
                int defeatRate = (int) (predictScoreRes.getDefeat_rate() * 100);
                holder.defeatRateView.setText(defeatRate + "%");
                holder.divideLineView.setVisibility(View.GONE);
            } else {
                holder.defeatRateLayout.setVisibility(View.GONE);
                holder.cannotCalcPredictView.setVisibility(View.VISIBLE);
                holder.divideLineView.setVisibility(View.VISIBLE);
            }
            PredictScoreRes.TrendBean predictScoreTrendBean = predictScoreRes.getTrend();
            if (predictScoreTrendBean != null) {
                String[] dates = predictScoreTrendBean.getDate();
                String[] scores = predictScoreTrendBean.getPredict_score();
                // If either array is empty, the card switches to the no-rate state even when a
                // defeat rate was shown above, and the grid is hidden.
                if (dates.length > 0 && scores.length > 0) {
                    holder.calendar.setVisibility(View.VISIBLE);
                    ArrayList<DataReportCalendar.ReportItem> dateItems = buildDateCells(dates);
                    ArrayList<DataReportCalendar.ReportItem> predictScoreItems = buildPredictScoreCells(scores);
                    holder.calendar.removeAllViews();
                    // Two rows are drawn: the date header, a divider, then the predicted-score
                    // row.
                    holder.calendar.addRow(holder.itemView.getContext().getResources().getString(R.string.data_report_row_name_date), dateItems, DataReportCalendar.RowStyle.HEADER_ROW).addDivider().addRow(holder.itemView.getContext().getResources().getString(R.string.data_report_row_name_predict_score), predictScoreItems, DataReportCalendar.RowStyle.BODY_ROW);
                } else {
                    holder.defeatRateLayout.setVisibility(View.GONE);
                    holder.cannotCalcPredictView.setVisibility(View.VISIBLE);
                    holder.divideLineView.setVisibility(View.VISIBLE);
                    holder.calendar.setVisibility(View.GONE);
                }
            } else {
                // With no trend, only the grid is hidden; the defeat-rate state chosen above is
                // kept.
                holder.calendar.setVisibility(View.GONE);
            }
        } else {
            // With no response at all, every value shows a placeholder and the compare label
            // always uses the derived exam name, ignoring the student flag.
            holder.compareObjView.setText(UserInfoUtils.getExamName().replace(holder.itemView.getContext().getResources().getString(R.string.data_report_compare_obj_exam), holder.itemView.getContext().getResources().getString(R.string.data_report_compare_obj_students)));
            holder.predictScoreView.setText("--");
            holder.totalScoreView.setText("/--");
            holder.defeatRateLayout.setVisibility(View.GONE);
            holder.cannotCalcPredictView.setVisibility(View.VISIBLE);
            holder.calendar.setVisibility(View.GONE);
            holder.divideLineView.setVisibility(View.VISIBLE);
        }
    }

    // Dates in the current year are shown without the year
    public final ArrayList<DataReportCalendar.ReportItem> buildDateCells(String[] dates) {
        // The first pass formats each date and the second pass wraps each string in a cell whose
        // value is always 0. The output has one cell per input date, in the same order. The
        // current year is read again for each date and compared as formatted text. A date in this
        // year gets the month-day form, and any other date gets the wrapped full-date form.
        String[] showDates = new String[dates.length];
        for (int i = 0; i < dates.length; i++) {
            long millis = DateUtils.parseDate(dates[i]);
            String year = DateUtils.formatYear(millis);
            String currentYear = DateUtils.formatYear(System.currentTimeMillis());
            if (currentYear.equals(year)) {
                showDates[i] = DateUtils.formatMonthDayChinese(millis);
            } else {
                showDates[i] = DateUtils.formatDateChineseWrapped(millis);
            }
        }
        ArrayList<DataReportCalendar.ReportItem> dateItems = new ArrayList<>();
        for (String date : showDates) {
            DataReportCalendar.ReportItem dateItem = new DataReportCalendar.ReportItem();
            dateItem.setLabel(date);
            dateItem.setValue(0);
            dateItems.add(dateItem);
        }
        return dateItems;
    }

    public final ArrayList<DataReportCalendar.ReportItem> buildPredictScoreCells(String[] scores) {
        // Builds one cell per score with the raw string as label and value 0. Unlike rating cells,
        // empty scores are not replaced by "--".
        ArrayList<DataReportCalendar.ReportItem> predictScoreItems = new ArrayList<>();
        for (String score : scores) {
            DataReportCalendar.ReportItem predictScoreItem = new DataReportCalendar.ReportItem();
            predictScoreItem.setLabel(score);
            predictScoreItem.setValue(0);
            predictScoreItems.add(predictScoreItem);
        }
        return predictScoreItems;
    }

    // Each cell's value is the change against the previous rating
    public final ArrayList<DataReportCalendar.ReportItem> buildRatingCells(AbilityValueRes.TrendBean.KpPowerBean bean) {
        // A null or empty rating list returns an empty list, which gives that row no cells. Labels
        // replace empty ratings with "--". For example, ratings "60", "75", "", "80" give values
        // 0, 15, 0, 0. The third is 0 because the current rating is empty, and the fourth because
        // the previous one is. A rating that does not parse as an integer, such as "7.5", also
        // yields 0.
        ArrayList<DataReportCalendar.ReportItem> ratingItems = new ArrayList<>();
        List<String> ratings = bean.getRating();
        if (ratings != null && ratings.size() > 0) {
            for (int i = 0; i < ratings.size(); i++) {
                String ratingStr = ratings.get(i);
                DataReportCalendar.ReportItem ratingItem = new DataReportCalendar.ReportItem();
                ratingItem.setLabel(TextUtils.isEmpty(ratingStr) ? "--" : ratingStr);
                // The first rating has no predecessor, so its change is 0.
                if (i == 0) {
                    ratingItem.setValue(0);
                } else {
                    String prevRatingStr = ratings.get(i - 1);
                    String curRatingStr = ratings.get(i);
                    if (TextUtils.isEmpty(prevRatingStr) || TextUtils.isEmpty(curRatingStr)) {
                        ratingItem.setValue(0);
                    } else {
                        try {
                            Integer prevRating = Integer.parseInt(prevRatingStr);
                            Integer curRating = Integer.parseInt(curRatingStr);
                            ratingItem.setValue(curRating - prevRating);
                        } catch (Exception ignored) {
                            ratingItem.setValue(0);
                        }
                    }
                }
                ratingItems.add(ratingItem);
            }
        }
        return ratingItems;
    }

    public void setAbilityValueCompareObjClickListener(View.OnClickListener abilityValueCompareObjClickListener) {
        this.abilityValueCompareObjClickListener = abilityValueCompareObjClickListener;
    }

    public void setPredictScoreCompareObjClickListener(View.OnClickListener predictScoreCompareObjClickListener) {
        this.predictScoreCompareObjClickListener = predictScoreCompareObjClickListener;
    }

    public void setAbilityValueRes(AbilityValueRes abilityValueRes) {
        this.abilityValueRes = abilityValueRes;
    }

    /**
     * These two flags only choose the compare label text for their card.
     */
    public void setPredictCompareStudent(boolean predictCompareStudent) {
        isPredictCompareStudent = predictCompareStudent;
    }

    public void setAbilityCompareStudent(boolean abilityCompareStudent) {
        isAbilityCompareStudent = abilityCompareStudent;
    }

    public void setPredictScoreRes(PredictScoreRes predictScoreRes) {
        this.predictScoreRes = predictScoreRes;
    }

    /**
     * Looks up the ability card's views once per holder. The nested list gets its
     * LinearLayoutManager here, so bindAbilityValue only has to set an adapter.
     */
    public static class AbilityValueVH extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public DataReportCalendar calendar;
        public TextView trendDescView;
        public TextView cannotCalcView;

        public AbilityValueVH(@NonNull View itemView, Context context) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            calendar = itemView.findViewById(R.id.data_report_canlendar);
            trendDescView = itemView.findViewById(R.id.ability_value_trending_desc);
            cannotCalcView = itemView.findViewById(R.id.can_not_calc);
        }
    }

    /**
     * Looks up the predicted-score card's views once per holder; the calendar uses the same view
     * id as in the ability card layout.
     */
    public static class PredictScoreVH extends RecyclerView.ViewHolder {

        public TextView compareObjView;
        public TextView predictScoreView;
        public TextView totalScoreView;
        public TextView defeatRateView;
        public LinearLayout defeatRateLayout;
        public TextView cannotCalcPredictView;
        public DataReportCalendar calendar;
        public TextView divideLineView;

        public PredictScoreVH(@NonNull View itemView) {
            super(itemView);
            compareObjView = itemView.findViewById(R.id.compare_obj);
            predictScoreView = itemView.findViewById(R.id.predict_score);
            totalScoreView = itemView.findViewById(R.id.total_score);
            defeatRateView = itemView.findViewById(R.id.defeat_rate);
            defeatRateLayout = itemView.findViewById(R.id.defeat_rate_ll);
            cannotCalcPredictView = itemView.findViewById(R.id.canNotCalcPredictScore);
            calendar = itemView.findViewById(R.id.data_report_canlendar);
            divideLineView = itemView.findViewById(R.id.devide_line);
        }
    }
}
