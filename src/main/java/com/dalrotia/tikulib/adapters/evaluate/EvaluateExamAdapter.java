/*
 * Binds each evaluation exam card in a list: the exam's summary scores, one inflated row per
 * subject, a comparison target and an explanation-course button. It also routes taps on those
 * views to other screens. convert does the binding; a subject-row tap records its position in
 * clickedPosition and goes through dispatchSubjectClick, which uses the subject's status and
 * paper_pattern to do nothing, ask for a job position through ChoosePositionDialog, open a
 * pre-evaluation or start screen, or open EvaluateReportActivity. Values for the next screen
 * travel partly as Intent extras and partly on the shared PracticeRecord instance, written just
 * before each launch. fromWhere, userJobInfo and the exam click listener are read only when a tap
 * happens, so setting them after binding still takes effect.
 */
package com.dalrotia.tikulib.adapters.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config3.PreferenceKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateStartActivity;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateChoosePositionActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.evaluate.EstimateResponse;
import com.dalrotia.tikulib.beans.evaluate.EvaluateExam;
import com.dalrotia.tikulib.beans.evaluate.Subject;
import com.dalrotia.tikulib.beans.evaluate.UserJobInfo;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.NumberFormatUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.dalrotia.tikulib.view.activity.evaluate.MixedEvaluateNotesBeforeActivity;
import com.dalrotia.tikulib.view.activity.evaluate.XingceEvaluateNotesBeforeActivity;
import com.dalrotia.tikulib.view.widget.evaluate.ChoosePositionDialog;
import com.dalrotia.tikulib.view.widget.mockExam.ScoreView;

import app.account.PracticeRecord;

import java.util.List;

/**
 * Adapter over EvaluateExam items; the row layout is chosen by the caller and must contain every
 * view id that convert looks up.
 */
public class EvaluateExamAdapter extends BaseQuickAdapter<EvaluateExam, BaseViewHolder> {

    /**
     * Called when the comparison-target text of a card is tapped; may stay null, in which case the
     * tap is ignored.
     */
    public ExamClickListener examClickListener;
    /**
     * Adapter position of the card whose subject row was tapped last; stays -1 until the first
     * subject tap.
     */
    public int clickedPosition = -1;
    /**
     * Only used to prefill ChoosePositionDialog; a null value leaves the dialog without any preset
     * choice.
     */
    public UserJobInfo userJobInfo;
    /**
     * Forwarded unchanged to the next screens, as the "from_where" or "from" extra or as the
     * PracticeRecord plan code.
     */
    public String fromWhere;

    public ExamClickListener getExamClickListener() {
        return examClickListener;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public UserJobInfo getUserJobInfo() {
        return userJobInfo;
    }

    /**
     * Lets the host react to a tap on a card's comparison target with the whole exam item.
     */
    public interface ExamClickListener {
        void onExamClick(EvaluateExam exam);
    }

    public void setExamClickListener(ExamClickListener examClickListener) {
        this.examClickListener = examClickListener;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setUserJobInfo(UserJobInfo userJobInfo) {
        this.userJobInfo = userJobInfo;
    }

    public EvaluateExamAdapter(int layoutResId, @Nullable List<EvaluateExam> data) {
        super(layoutResId, data);
    }

    /**
     * Rebuilds the whole card on every bind, including removing and re-inflating all subject rows,
     * so nothing from a recycled holder survives.
     */
    @Override
    public void convert(BaseViewHolder helper, EvaluateExam item) {
        TextView title = (TextView) helper.itemView.findViewById(R.id.title);
        TextView desc = (TextView) helper.itemView.findViewById(R.id.desc);
        LinearLayout scoreReportContainer = (LinearLayout) helper.itemView.findViewById(R.id.score_report_container);
        TextView averageScore = (TextView) helper.itemView.findViewById(R.id.average_score);
        TextView maxScore = (TextView) helper.itemView.findViewById(R.id.max_score);
        TextView defeatRate = (TextView) helper.itemView.findViewById(R.id.defeat_rate);
        LinearLayout rankLL = (LinearLayout) helper.itemView.findViewById(R.id.rank_ll);
        TextView rank = (TextView) helper.itemView.findViewById(R.id.rank);
        ScoreView score = (ScoreView) helper.itemView.findViewById(R.id.score);
        TextView totalScore = (TextView) helper.itemView.findViewById(R.id.totalScore);
        LinearLayout subjectContainer = (LinearLayout) helper.itemView.findViewById(R.id.subjectContainer);
        LinearLayout compareTargetContainer = (LinearLayout) helper.itemView.findViewById(R.id.compare_target_container);
        ImageView compareTargetContainerBottomLine = (ImageView) helper.itemView.findViewById(R.id.compare_target_container_bottom_line);
        TextView compareTarget = (TextView) helper.itemView.findViewById(R.id.compare_target);
        TextView parseCourseBtn = (TextView) helper.itemView.findViewById(R.id.parse_course_btn);

        // The description is rendered as HTML and hidden entirely when empty, so no blank gap
        // remains.
        title.setText(item.getName());
        if (!TextUtils.isEmpty(item.getDesc())) {
            desc.setVisibility(View.VISIBLE);
            RichTextUtils.setHtmlText(desc, item.getDesc());
        } else {
            desc.setVisibility(View.GONE);
        }
        averageScore.setText(NumberFormatUtils.roundToOneDecimal(item.getAverage()));
        maxScore.setText(NumberFormatUtils.roundToOneDecimal(item.getMax()));
        defeatRate.setText(item.getDefeat());
        // The rank screen gets the exam id plus a position id that is empty unless the exam
        // compares by same position.
        rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openEvaluateRank(item.getExamineId(), getPositionId(item));
            }
        });
        rank.setText(String.valueOf(item.getRank()));
        score.setText(NumberFormatUtils.roundToOneDecimal(item.getScore()));
        // The total is shown after a slash beside the score, for example score 86.5 and total 100
        // give "86.5" and "/100".
        totalScore.setText("/" + item.getTotalScore());

        // Required because recycled holders still hold the subject rows of the exam they showed
        // before.
        subjectContainer.removeAllViews();

        // Becomes false as soon as one subject is not in status 4; statuses 4,4 keep it true, 4,2
        // turn it false, and an empty subject list leaves it true.
        boolean showScoreReport = true;
        for (final Subject sub : item.getSubjects()) {
            View subiectItemView = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_evaluate_card_subject, null);
            TextView subjectName = (TextView) subiectItemView.findViewById(R.id.subject_name);
            TextView canNotEvaluate = (TextView) subiectItemView.findViewById(R.id.can_not_evaluate);
            TextView beginEvaluate = (TextView) subiectItemView.findViewById(R.id.begin_evaluate);
            TextView continueEvaluate = (TextView) subiectItemView.findViewById(R.id.continue_evaluate);
            LinearLayout scoreReportLL = (LinearLayout) subiectItemView.findViewById(R.id.score_report);
            TextView currentScore = (TextView) subiectItemView.findViewById(R.id.subject_score);
            TextView fullScore = (TextView) subiectItemView.findViewById(R.id.subject_total_score);
            subjectName.setText(sub.getName());

            // Exactly one of the four state views is visible for statuses 1 to 4; any other status
            // hides all four.
            canNotEvaluate.setVisibility(sub.getStatus() == 1 ? View.VISIBLE : View.GONE);
            beginEvaluate.setVisibility(sub.getStatus() == 2 ? View.VISIBLE : View.GONE);
            continueEvaluate.setVisibility(sub.getStatus() == 3 ? View.VISIBLE : View.GONE);
            scoreReportLL.setVisibility(sub.getStatus() == 4 ? View.VISIBLE : View.GONE);
            if (sub.getStatus() != 4) {
                showScoreReport = false;
            }
            currentScore.setText(NumberFormatUtils.roundToOneDecimal(sub.getSubjectScore()));

            fullScore.setText("/" + sub.getSubjectTotalScore());
            // The click captures this row's subject and the exam's position, and reads the adapter
            // position at tap time, not at bind time, so later moves are reflected.
            subiectItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = helper.getAdapterPosition();
                    dispatchSubjectClick(subiectItemView.getContext(), item.getPosition(), sub);
                }
            });

            subjectContainer.addView(subiectItemView);
        }

        // Only the last row's divider depends on the report state; it shows only when the score
        // report block below it is shown too.
        if (subjectContainer.getChildCount() >= 1) {
            View lastChild = subjectContainer.getChildAt(subjectContainer.getChildCount() - 1);
            View devideLine = lastChild.findViewById(R.id.devide_line);
            devideLine.setVisibility(showScoreReport && item.isShowReport() ? View.VISIBLE : View.GONE);
        }

        // The comparison target, its bottom line and the score report all need every subject in
        // status 4 and the exam's own report flag.
        compareTargetContainer.setVisibility(showScoreReport && item.isShowReport() ? View.VISIBLE : View.GONE);
        compareTargetContainerBottomLine.setVisibility(showScoreReport && item.isShowReport() ? View.VISIBLE : View.GONE);
        scoreReportContainer.setVisibility(showScoreReport && item.isShowReport() ? View.VISIBLE : View.GONE);

        //比较对象
        if (item.isSamePositionCompare()) {
            compareTarget.setText(R.string.as_job_info_student);
        } else {
            // Without same-position comparison the label is the area name with 考试 replaced, which
            // may be empty when the exam has no area info.
            compareTarget.setText(getAreaDisplayName(item));
            compareTarget.requestLayout();
        }
        // The listener is set whether or not the container is visible.
        compareTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examClickListener != null) {
                    examClickListener.onExamClick(item);
                }
            }
        });

        // Visibility follows the explanation flag, while the enabled state and label below follow
        // whether a URL exists, so a visible button can still be disabled.
        parseCourseBtn.setVisibility(item.isHasExplain() ? View.VISIBLE : View.GONE);
        parseCourseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebUrl(helper.itemView.getContext(), item.getExplainUrl());
            }
        });
        // With no URL the button is disabled, so the click listener above cannot fire and no empty
        // URL reaches openWebUrl.
        if (TextUtils.isEmpty(item.getExplainUrl())) {
            parseCourseBtn.setEnabled(false);
            parseCourseBtn.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.shape_bg_mock_exam_score_report_gray));
            parseCourseBtn.setText(R.string.evaluate_parse_course_disabled);
        } else {
            parseCourseBtn.setEnabled(true);
            parseCourseBtn.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.shape_bg_mock_exam_score_report_gradient_btn));
            parseCourseBtn.setText(R.string.evaluate_click_watch_famous_teacher_lesson);
        }
    }

    /**
     * Returns "" rather than null when there is no same-position comparison or no position, so
     * callers always get a string.
     */
    public final String getPositionId(EvaluateExam item) {
        String id = "";
        // 仅在同岗位对比时返回岗位 id
        if (item.isSamePositionCompare() && item.getPosition() != null) {
            id = item.getPosition().getId();
        }
        return id;
    }

    /**
     * Replaces every occurrence of 考试 in the area name with 考生, for example "X考试" becomes "X考生"; a
     * null area or empty name gives "".
     */
    public final String getAreaDisplayName(EvaluateExam item) {
        String areaName = "";
        EstimateResponse.ExamInfo areaInfo = item.getAreaInfo();
        if (areaInfo != null && !TextUtils.isEmpty(areaInfo.getName())) {
            areaName = areaInfo.getName();
            if (!TextUtils.isEmpty(areaName) && areaName.contains("考试")) {
                areaName = areaName.replace("考试", "考生");
            }
        }
        return areaName;
    }

    /**
     * Picks the screen shown before an evaluation starts; pattern 1 and 2 get their own screens,
     * and 3 and any other value share the mixed one.
     */
    public final void startEvaluateNotes(Context context, EstimateResponse.Position position, Subject sub) {
        Intent intent = null;
        if (sub.getPaper_pattern() == 1) {
            intent = createXingceNotesIntent(context, sub);
        } else if (sub.getPaper_pattern() == 2) {
            intent = createProposalStartIntent(context, sub);
        } else if (sub.getPaper_pattern() == 3) {
            intent = createMixedNotesIntent(context, sub);
        } else {
            intent = createMixedNotesIntent(context, sub);
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Building this intent also writes the exam id and a source name to PracticeRecord, so calling
     * it has side effects even if the intent is never started.
     */
    public final Intent createXingceNotesIntent(Context context, Subject sub) {
        Intent intent = new Intent(context, XingceEvaluateNotesBeforeActivity.class);
        intent.putExtra("paper_id", sub.getPaperId());
        intent.putExtra("examine_id", sub.getExamine_id());
        intent.putExtra("examine_paper_id", sub.getExamine_paper_id());
        intent.putExtra("origin", PaperOrigin.EVALUATE.getValue());
        intent.putExtra("from_where", getFromWhere());
        PracticeRecord.getInstance().setTicket(sub.getExamine_id());
        // The source name is the exam name followed directly by the subject name with no
        // separator, for example "A" and "B" give "AB".
        PracticeRecord.getInstance().setSourceName(sub.getExaminName() + sub.getName());
        return intent;
    }

    /**
     * Same extras and PracticeRecord writes as the other notes intent, differing only in the
     * target activity.
     */
    public final Intent createMixedNotesIntent(Context context, Subject sub) {
        Intent intent = new Intent(context, MixedEvaluateNotesBeforeActivity.class);
        intent.putExtra("paper_id", sub.getPaperId());
        intent.putExtra("examine_id", sub.getExamine_id());
        intent.putExtra("examine_paper_id", sub.getExamine_paper_id());
        intent.putExtra("origin", PaperOrigin.EVALUATE.getValue());
        intent.putExtra("from_where", getFromWhere());
        PracticeRecord.getInstance().setTicket(sub.getExamine_id());
        PracticeRecord.getInstance().setSourceName(sub.getExaminName() + sub.getName());
        return intent;
    }

    /**
     * The position argument is the exam's position from convert and is only used to decide whether
     * the position dialog is needed.
     */
    public final void dispatchSubjectClick(Context context, EstimateResponse.Position position, Subject sub) {

        // Status 1 and unlisted statuses such as -1 make the tap do nothing.
        switch (sub.getStatus()) {
            case 1:
                // do nothing
                break;
            case 2:
            case 3:
                // Starting or continuing handles only patterns 1 to 3; any other pattern ignores
                // the tap.
                switch (sub.getPaper_pattern()) {
                    case 1:
                    case 2:
                    case 3: {
                        if (needsPositionChoice(context, position, sub)) {
                            showChoosePositionDialog(context, position, sub);
                        } else {
                            startEvaluateNotes(context, position, sub);
                        }
                    }
                    break;
                    default: {
                    }
                    break;

                }
                break;
            // A finished subject opens the report; a pattern outside 1 to 3 does nothing here.
            case 4:
                switch (sub.getPaper_pattern()) {
                    case 1:
                        openScoreReport(context, position, sub);
                        break;
                    case 2:
                        openReportWithPaper(context, position, sub);
                        break;
                    case 3:
                        openScoreReportFallback(context, position, sub);
                        break;
                }
                break;
            case -1:
            default: {
            }
        }
    }

    /**
     * The dialog is needed only if the exam has a position list, the user has not skipped it for
     * this exam before, and no position name is set yet.
     */
    public final boolean needsPositionChoice(Context context, EstimateResponse.Position position, Subject sub) {
        boolean positionList = sub.isExamHavePositionList();
        // The skip flag is stored per user and exam by joining the prefix, user id, "_" and exam
        // id, so user u1 on exam e9 gets the prefix plus "u1_e9".
        boolean isSkip = SpUtils.getBoolean(PreferenceKeys.evaluateChoosePositionSkip + UserInfoUtils.getUserId() + "_" + sub.getExamine_id(), false);
        boolean hasPosition = position != null && !TextUtils.isEmpty(position.getPosition_name());
        return positionList && !isSkip && !hasPosition;
    }

    /**
     * Every exit from the dialog except the position-name tap dismisses it and starts the
     * pre-evaluation screen.
     */
    public final void showChoosePositionDialog(Context context, EstimateResponse.Position position, Subject sub) {
        final ChoosePositionDialog dialog = new ChoosePositionDialog(context);
        dialog.setSubject(sub);
        // The department id and the position id are each applied only when present, independently
        // of each other.
        if (userJobInfo != null && !TextUtils.isEmpty(userJobInfo.getDepartment_id())) {
            dialog.setChoiceId(userJobInfo.getDepartment_id());
        }
        if (userJobInfo != null && !TextUtils.isEmpty(userJobInfo.getPosition_id())) {
            dialog.setChoiceName(userJobInfo.getPosition_id());
        }
        // The position text needs all three names; the job code is added in brackets, giving
        // "office/department/position(code)".
        if (userJobInfo != null && !TextUtils.isEmpty(userJobInfo.getOffice_name()) && !TextUtils.isEmpty(userJobInfo.getDepartment_name()) && !TextUtils.isEmpty(userJobInfo.getPosition_name())) {
            dialog.setPositionText(userJobInfo.getOffice_name() + "/" + userJobInfo.getDepartment_name() + "/" + userJobInfo.getPosition_name() + "(" + userJobInfo.getJob_code() + ")");
        }
        // Skipping starts the evaluation and then saves the flag, so needsPositionChoice returns
        // false for this user and exam from then on.
        dialog.setOnSkipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startEvaluateNotes(context, position, sub);
                SpUtils.putBoolean(PreferenceKeys.evaluateChoosePositionSkip + UserInfoUtils.getUserId() + "_" + sub.getExamine_id(), true);
            }
        });
        // Opens the position chooser on top while the dialog stays open.
        dialog.setOnPositionNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChoosePositionActivity(context);
            }
        });
        dialog.setConfirmListener(new ChoosePositionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                startEvaluateNotes(context, position, sub);
            }
        });

        dialog.show();
    }

    /**
     * The intent carries no extras; the subject's record id, exam id and exam paper id and
     * fromWhere go onto PracticeRecord before the activity starts.
     */
    public final void openScoreReport(Context context, EstimateResponse.Position position, Subject sub) {
        Intent intent = new Intent(context, EvaluateReportActivity.class);
        PracticeRecord.getInstance().setSubject(sub.getRecordId());
        PracticeRecord.getInstance().setTicket(sub.getExamine_id());
        PracticeRecord.getInstance().setUserName(sub.getExamine_paper_id());
        PracticeRecord.getInstance().setPlanCode(getFromWhere());
        context.startActivity(intent);
    }

    /**
     * Differs from openScoreReport only by also storing the paper id on PracticeRecord.
     */
    public final void openReportWithPaper(Context context, EstimateResponse.Position position, Subject sub) {
        Intent intent = new Intent(context, EvaluateReportActivity.class);
        PracticeRecord.getInstance().setSubject(sub.getRecordId());
        PracticeRecord.getInstance().setTicket(sub.getExamine_id());
        PracticeRecord.getInstance().setUserName(sub.getExamine_paper_id());
        PracticeRecord.getInstance().setLastAnswer(sub.getPaperId());
        PracticeRecord.getInstance().setPlanCode(getFromWhere());
        context.startActivity(intent);
    }

    /**
     * Used for pattern 3 and writes the same PracticeRecord values as openScoreReport.
     */
    public final void openScoreReportFallback(Context context, EstimateResponse.Position position, Subject sub) {
        Intent intent = new Intent(context, EvaluateReportActivity.class);
        PracticeRecord.getInstance().setSubject(sub.getRecordId());
        PracticeRecord.getInstance().setTicket(sub.getExamine_id());
        PracticeRecord.getInstance().setUserName(sub.getExamine_paper_id());
        PracticeRecord.getInstance().setPlanCode(getFromWhere());
        context.startActivity(intent);
    }

    /**
     * Unlike the notes intents, this one carries the subject and exam names as extras, uses the
     * "from" key, and writes nothing to PracticeRecord.
     */
    public final Intent createProposalStartIntent(Context context, Subject sub) {
        Intent intent = new Intent(context, ProposalEvaluateStartActivity.class);
        intent.putExtra("paper_id", sub.getPaperId());
        intent.putExtra("examine_id", sub.getExamine_id());
        intent.putExtra("examine_paper_id", sub.getExamine_paper_id());
        intent.putExtra("subject_name", sub.getName());
        intent.putExtra("examin_name", sub.getExaminName());
        intent.putExtra("from", getFromWhere());
        return intent;
    }

    /**
     * Launches with no extras, so the chooser screen gets nothing from this adapter.
     */
    public final void openChoosePositionActivity(Context context) {
        Intent intent = new Intent(context, EvaluateChoosePositionActivity.class);
        context.startActivity(intent);
    }

    /**
     * The URL travels in a Bundle under the key "to_web_rul", spelled as it stands; whatever reads
     * it must use the same key.
     */
    public final void openWebUrl(Context context, String url) {
        Bundle args = new Bundle();
        args.putString("to_web_rul", url);
        final Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }


}
