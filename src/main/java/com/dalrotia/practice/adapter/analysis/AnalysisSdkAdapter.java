/*
 * Builds one analysis page per question for a ViewPager, choosing the fragment by form,
 * material_num_type and session origin, and taking two extra ids through the constructor. Before
 * each page is created, getItem copies the index-matched wrong-answer record's question number and
 * record id onto the detail, then stamps the constructor's mockId onto it. The fragment factories
 * then receive sourceId as their last argument instead of mockId. The detail objects are changed
 * in place, so these values stay on them after the page is built.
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

public class AnalysisSdkAdapter extends FragmentStatePagerAdapter {

    /**
     * Not copied; the pager reads it live through getCount and getItem.
     */
    public final List<EMyPaperNoLevelListDataDetail> details;
    public String paperName;
    public boolean isSubmitted;
    public int mode;
    public String paperId;
    /**
     * Matched to details by index; it may be null, empty or shorter than details.
     */
    public List<ScoreReportWrongItem> wrongItems;
    public int examType;
    public boolean showNumber;
    public String moduleName;
    /**
     * Reaches fragments only through the detail's own mockId field, which getItem sets.
     */
    public String mockId;
    /**
     * Passed as the last newInstance argument of every fragment this adapter creates.
     */
    public String sourceId;
    public WorkConfigBean workConfig;

    public AnalysisSdkAdapter(FragmentManager fm,
                              List<EMyPaperNoLevelListDataDetail> details,
                              int mode,
                              boolean isSubmitted,
                              String paperId,
                              List<ScoreReportWrongItem> wrongItems,
                              String paperName,
                              int examType,
                              boolean showNumber,
                              String moduleName,
                              WorkConfigBean workConfig,
                              String mockId,
                              String sourceId) {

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
        this.mockId = mockId;
        this.sourceId = sourceId;
        this.workConfig = workConfig;
    }


    @Override
    public Fragment getItem(int position) {
        EMyPaperNoLevelListDataDetail detail = details.get(position);
        // The copy runs only when the list is non-empty, reaches this index and holds a non-null
        // entry there. For example, with four details and two wrong items, positions 2 and 3 keep
        // their original numbers.
        if (!ListUtils.isEmptyList(wrongItems)) {
            if (wrongItems.size() > position) {
                if (wrongItems.get(position) != null) {
                    detail.setNative_question_number(wrongItems.get(position).getQuestion_number());
                    detail.setRecordId(wrongItems.get(position).getRecord_id());
                }
            }
        }
        if (detail != null) {
            // Set on every build, so the detail always carries the adapter's current mockId, even
            // if the field was reassigned after construction.
            detail.setMockId(mockId);
        }
        int form = detail.getForm();
        int materialNumType = detail.getMaterial_num_type();
        detail.getMaterial_content();

        // Forms 1, 2, 3, 5, 7 and 8 choose by material_num_type 0, 1 or 2, and form 4 also splits
        // on origin. Unmatched forms and material types fall through to the AnalysisFragment after
        // the switch.
        switch (form) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
                if (materialNumType == 0) {
                    return AnalysisFragment.newInstance(detail, position, moduleName, examType, mode, sourceId);
                } else if (1 == materialNumType) {
                    return MaterialsAnalysisFragment.newInstance(detail, position, moduleName, examType, mode, sourceId);
                } else if (2 == materialNumType) {
                    return MultiMaterialObjectAnalysisFragment
                            .newInstance(detail, position, moduleName, examType, mode, sourceId);
                }
                break;

            case 4:
                if (materialNumType == 0) {
                    // Origin 1 takes the fragments built from isSubmitted and paperId. Other
                    // origins take the Exercise fragments built from examType, showNumber and
                    // workConfig.
                    if (1 == UserSession.getOrigin()) {
                        return SubjectiveNoMaterialMaterialAnalysisFragment.newInstance(
                                detail, position, isSubmitted, mode, paperId, moduleName, sourceId);
                    } else {
                        return ExerciseSubjectiveNoMaterialMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                sourceId
                        );

                    }


                } else if (1 == materialNumType) {
                    if (1 == UserSession.getOrigin()) {
                        return SingleSubjectiveMaterialAnalysisFragment.newInstance(
                                detail, position, isSubmitted, mode, paperId, paperName, moduleName, sourceId);
                    } else {
                        return ExerciseSingleSubjectiveMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                sourceId
                        );
                    }


                } else if (2 == materialNumType) {
                    // Here mode comes before isSubmitted in the argument list, the reverse of the
                    // two origin-1 factories above.
                    if (1 == UserSession.getOrigin()) {
                        return MultiMaterialAnalysisFragment.newInstance(detail, position, mode, isSubmitted, paperId, moduleName, sourceId);
                    } else {
                        return ExerciseMultiMaterialAnalysisFragment.newInstance(detail,
                                position,
                                examType,
                                showNumber/* boolean showNumber*/,
                                moduleName/* String moduleName*/,
                                workConfig/*WorkConfigBean workConfig*/,
                                mode,
                                sourceId
                        );
                    }
                }

                break;
        }
        // Reached, for example, by form 6 with any material type, or by form 4 with
        // material_num_type 3.
        return AnalysisFragment.newInstance(detail, position, moduleName, examType, mode, sourceId);

    }

    @Override
    public int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged recreates them
        // all from details.
        return POSITION_NONE;
    }




}
