/*
 * Builds one analysis page per question detail for a swipeable pager and picks each page's
 * fragment class from the detail's form and material count. Before choosing, getItem copies the
 * question number and record id from the wrong item at the same index into that detail. Form 4
 * further splits on the session origin, and the two sides read different adapter fields. Because
 * getItemPosition always returns POSITION_NONE, notifyDataSetChanged rebuilds every page through
 * getItem.
 */
package com.dalrotia.practice.adapter.analysis;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.fragment.analysis.ExerciseMultiMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.ExerciseSingleSubjectiveMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.ExerciseSubjectiveNoMaterialMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MultiMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.SingleSubjectiveMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.SubjectiveNoMaterialMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.WorkBookAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.WorkBookMaterialsAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.WorkBookMultiMaterialObjectAnalysisFragment;

import app.util.ListUtils;

import java.util.List;

import app.core.UserSession;

public class WorkBookAnalysisAdapter extends FragmentStatePagerAdapter {

    /**
     * One detail per page. A null list gives an empty pager. When wrongItems is given, its indexes
     * must line up with this list.
     */
    public final List<EMyPaperNoLevelListDataDetail> details;

    /**
     * Passed to every fragment this adapter creates.
     */
    public int type;

    /**
     * userAnswer and showAnalysis reach only the origin-1 fragments for form 4.
     */
    public String userAnswer;

    /**
     * Read by page position: the entry at a page's index overrides that page's question number and
     * record id.
     */
    public List<ScoreReportWrongItem> wrongItems;

    /**
     * Read only by the single-material, origin-1 fragment for form 4.
     */
    public String materialName;

    public boolean showAnalysis;

    // Never assigned here; passed on to the fragments as is
    public String extraTag;

    /**
     * Passed to every fragment except the origin-1 fragments for form 4.
     */
    public int workType;

    /**
     * isReadOnly and workConfig reach only the fragments for form 4 with an origin other than 1.
     */
    public boolean isReadOnly;

    /**
     * Passed to every fragment as its page tag.
     */
    public String pageTag;

    public WorkConfigBean workConfig;

    public WorkBookAnalysisAdapter(FragmentManager fm, List<EMyPaperNoLevelListDataDetail> details, int type,
                                   boolean showAnalysis,
                                   String userAnswer, List<ScoreReportWrongItem> wrongItems, String materialName,
                                   int workType, boolean isReadOnly,
                                   String pageTag, WorkConfigBean workConfig) {
        super(fm);
        this.details = details;
        this.materialName = materialName;
        this.showAnalysis = showAnalysis;
        this.type = type;
        this.userAnswer = userAnswer;
        this.wrongItems = wrongItems;
        this.workType = workType;
        this.isReadOnly = isReadOnly;
        this.pageTag = pageTag;
        this.workConfig = workConfig;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list means the pager never calls getItem, which would otherwise
        // dereference details.
        return null == details ? 0 : details.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The overlay below writes into the list's own detail object, so the change stays after
        // the page is gone. It applies only when wrongItems has a non-null entry at this index.
        // For example, with 2 wrong items, the page at position 2 keeps its own number and record
        // id.
        EMyPaperNoLevelListDataDetail detail = details.get(position);
        // 如果是错题本 使用 nativeQuestionNumber recordId
        if (!ListUtils.isEmptyList(wrongItems) && wrongItems.size() > position && wrongItems.get(position) != null) {
            detail.setNative_question_number(wrongItems.get(position).getQuestion_number());
            detail.setRecordId(wrongItems.get(position).getRecord_id());
        }
        int form = detail.getForm();
        int materialNumType = detail.getMaterial_num_type();
        // Forms 1, 2, 3, 5, 7 and 8 use the shared work-book fragments. Form 4 uses subjective
        // fragments. Any other form gets the no-material fragment.
        switch (form) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
                // A material count other than 0, 1 or 2 returns nothing here and falls into case
                // 4, whose checks fail the same way, so it ends at default. For example, form 3
                // with count 5 gets WorkBookAnalysisFragment.
                if (0 == materialNumType) {
                    // 无材料
                    return WorkBookAnalysisFragment.newInstance(detail, position, pageTag, workType, type, extraTag);
                } else if (1 == materialNumType) {
                    // 一个材料
                    return WorkBookMaterialsAnalysisFragment.newInstance(detail, position, pageTag, workType, type, extraTag);
                } else if (2 == materialNumType) {
                    // 多个材料
                    return WorkBookMultiMaterialObjectAnalysisFragment.newInstance(detail, position, pageTag, workType, type, extraTag);
                }
            // Origin 1 gets fragments built from showAnalysis and userAnswer. Any other origin
            // gets the exercise fragments built from workType, isReadOnly and workConfig.
            case 4:
                if (0 == materialNumType) {
                    // 无材料
                    if (UserSession.getOrigin() == 1) {
                        return SubjectiveNoMaterialMaterialAnalysisFragment.newInstance(detail, position, showAnalysis, type, userAnswer, pageTag, extraTag);
                    } else {
                        return ExerciseSubjectiveNoMaterialMaterialAnalysisFragment.newInstance(detail, position, workType, isReadOnly, pageTag, workConfig, type, extraTag);
                    }
                } else if (1 == materialNumType) {
                    // 一个材料
                    if (UserSession.getOrigin() == 1) {
                        return SingleSubjectiveMaterialAnalysisFragment.newInstance(detail, position, showAnalysis, type, userAnswer, materialName, pageTag, extraTag);
                    } else {
                        return ExerciseSingleSubjectiveMaterialAnalysisFragment.newInstance(detail, position, workType, isReadOnly, pageTag, workConfig, type, extraTag);
                    }
                } else if (2 == materialNumType) {
                    // 多个材料
                    if (UserSession.getOrigin() == 1) {
                        return MultiMaterialAnalysisFragment.newInstance(detail, position, type, showAnalysis, userAnswer, pageTag, extraTag);
                    } else {
                        return ExerciseMultiMaterialAnalysisFragment.newInstance(detail, position, workType, isReadOnly, pageTag, workConfig, type, extraTag);
                    }
                }
            // Catches unlisted forms as well as the fall-through cases above.
            default:
                return WorkBookAnalysisFragment.newInstance(detail, position, pageTag, workType, type, extraTag);
        }
    }

    /**
     * Since no page keeps its slot, every data change rebuilds the pages and reapplies the
     * wrong-item overlay.
     */
    @Override
    public int getItemPosition(Object object) {
        /**
         * POSITION_NONE表示数据源已更改 需要重新绘制页面
         */
        return POSITION_NONE;
    }
}
