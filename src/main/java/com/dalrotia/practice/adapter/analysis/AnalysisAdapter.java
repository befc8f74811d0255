/*
 * Supplies one analysis page per question to a ViewPager, picking a fragment class from each
 * question's form and material_num_type values. The constructor stores the question list, the
 * optional wrong-answer records and the paper, mode and display settings. getItem reads them each
 * time a page is built and passes most of them to the chosen fragment's newInstance. Wrong-answer
 * records are matched to questions by list index. Their question number and record id are written
 * onto the shared detail object before the fragment is created, so the detail a fragment receives
 * already carries them.
 */
package com.dalrotia.practice.adapter.analysis;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.fragment.analysis.AnalysisFragment;
import com.dalrotia.practice.fragment.analysis.ExerciseMultiMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.ExerciseSingleSubjectiveMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.ExerciseSubjectiveNoMaterialMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MaterialsAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MultiMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MultiMaterialObjectAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.SingleSubjectiveMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.SubjectiveNoMaterialMaterialAnalysisFragment;

import app.util.ListUtils;

import java.util.List;

import app.core.UserSession;

public class AnalysisAdapter extends FragmentStatePagerAdapter {
    /**
     * Not set by the constructor, so it stays null unless this public field is assigned. getItem
     * passes its current value as the last argument to every fragment it creates.
     */
    public String mockId;
    /**
     * The reference is final, but the list is not copied, so changes its owner makes show up on
     * the next getCount or getItem.
     */
    public final List<EMyPaperNoLevelListDataDetail> details;
    public String paperName;
    public boolean isSubmitted;
    public int mode;
    public String paperId;
    /**
     * Indexed in parallel with details. It may be null, empty or shorter than details; questions
     * past its end keep their own numbers.
     */
    public List<ScoreReportWrongItem> wrongItems;
    public int examType;
    public boolean showNumber;
    public String moduleName;
    public WorkConfigBean workConfig;

    public AnalysisAdapter(FragmentManager fm, List<EMyPaperNoLevelListDataDetail> details, int mode, boolean isSubmitted, String paperId, List<ScoreReportWrongItem> wrongItems, String paperName, int examType,
                           boolean showNumber, String moduleName, WorkConfigBean workConfig) {
        super(fm);
        this.details = details;
        this.paperName = paperName;
        this.isSubmitted = isSubmitted;
        this.mode = mode;
        this.paperId = paperId;
        this.wrongItems = wrongItems;
        this.examType = examType;
        this.showNumber = showNumber;
        this.moduleName = moduleName;
        this.workConfig = workConfig;
    }


    @Override
    public Fragment getItem(int position) {
        // Throws if position is outside details; the pager asks only for positions below getCount.
        EMyPaperNoLevelListDataDetail detail = details.get(position);
        // Three guards: the list has items, it reaches this index, and the entry here is non-null.
        // Example: with five details and three wrong items, positions 3 and 4 skip the copy.
        if (!ListUtils.isEmptyList(wrongItems)) {
            if (wrongItems.size() > position) {
                if (wrongItems.get(position) != null) {
                    detail.setNative_question_number(wrongItems.get(position).getQuestion_number());
                    detail.setRecordId(wrongItems.get(position).getRecord_id());
                }
            }
        }
        int form = detail.getForm();
        int materialNumType = detail.getMaterial_num_type();
        detail.getMaterial_content();

        // Forms 1, 2, 3, 5, 7 and 8 pick one of three fragments by material_num_type 0, 1 or 2.
        // Form 4 also checks the session origin. Any other form, or a material_num_type outside 0
        // to 2, breaks out and falls through to the plain AnalysisFragment at the end.
        switch (form) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
                if (materialNumType == 0) {
                    return AnalysisFragment.newInstance(detail, position, moduleName, examType, mode, mockId);
                } else if (1 == materialNumType) {
                    return MaterialsAnalysisFragment.newInstance(detail, position, moduleName, examType, mode, mockId);
                } else if (2 == materialNumType) {
                    return MultiMaterialObjectAnalysisFragment
                            .newInstance(detail, position, moduleName, examType, mode, mockId);
                }
                break;
            case 4:
                if (materialNumType == 0) {
                    // Origin 1 selects the fragment built from submission state and paper id. Any
                    // other origin selects the Exercise variant, which takes examType, showNumber
                    // and workConfig instead.
                    if (1 == UserSession.getOrigin()) {
                        return SubjectiveNoMaterialMaterialAnalysisFragment.newInstance(
                                detail, position, isSubmitted, mode, paperId, moduleName, mockId
                        );
                    } else {
                        return ExerciseSubjectiveNoMaterialMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                mockId
                        );
                    }

                } else if (1 == materialNumType) {
                    if (1 == UserSession.getOrigin()) {
                        return SingleSubjectiveMaterialAnalysisFragment.newInstance(
                                detail, position, isSubmitted, mode, paperId, paperName, moduleName, mockId
                        );
                    } else {
                        return ExerciseSingleSubjectiveMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                mockId
                        );
                    }
                } else if (2 == materialNumType) {
                    if (1 == UserSession.getOrigin()) {
                        return MultiMaterialAnalysisFragment.newInstance(detail, position, mode,
                                isSubmitted, paperId, moduleName, mockId);
                    } else {
                        return ExerciseMultiMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                mockId
                        );
                    }
                }

                break;
        }
        // Default for any form or material type not matched above, e.g. form 6, or form 1 with
        // material_num_type 3.
        return AnalysisFragment.newInstance(detail, position, moduleName, examType, mode, mockId);

    }

    @Override
    public int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so each
        // fragment is rebuilt from the current details rather than keeping old state.
        return POSITION_NONE;
    }

}
