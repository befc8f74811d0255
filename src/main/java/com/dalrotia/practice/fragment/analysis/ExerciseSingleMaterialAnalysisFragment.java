/*
 * Shows the analysis page for a material question that has material text but no question of its
 * own. The material text is formatted and rendered as rich text with images, and any attached
 * files are listed beneath it. newInstance packs the question and the paper context into the
 * arguments bundle. initData runs after the parent's setup and shows either the content view or an
 * error view, depending on whether material text exists. Text sizes follow the shared font setting
 * on first display and on every font size event, and the error view's retry button asks for the
 * question again through EventBus.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.util.ListUtils;
import app.util.StemFormatUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.FontSizeEvent;

/**
 * 描述：只有材料内容，没有题目内容的材料题解析
 */
public class ExerciseSingleMaterialAnalysisFragment extends ExerciseBaseSubjectiveFragment {

    @BindView(R.id.split_view)
    public SplitView splitView;
    @BindView(R.id.tv_material_des)
    public TextView tvMaterialDes;
    @BindView(R.id.tv_material_content)
    public TextView tvMaterialContent;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;


    /**
     * The unit id is stored under the key "mock_unit_id", not "unit_id". The question object goes
     * in through putSerializable, so its type must be Serializable.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail subjective,
            int position, int correctStatus, boolean teacherCorrect, String work_id, String unit_id) {
        Bundle data = new Bundle();
        data.putSerializable("subjective", subjective);
        data.putInt("position", position);
        data.putInt("correct_status", correctStatus);
        data.putBoolean("is_teacher_correct", teacherCorrect);
        data.putString("work_id", work_id);
        data.putString("mock_unit_id", unit_id);

        Fragment fragment = new ExerciseSingleMaterialAnalysisFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        String materialContent = detail.getMaterial_content();
        // A null or empty string counts as having no material and leads to the error view instead
        // of the split view.
        boolean isHasMaterial = !TextUtils.isEmpty(materialContent);
        if (isHasMaterial) {
            // 材料内容
            errorView.setVisibility(View.GONE);
            splitView.setVisibility(View.VISIBLE);
            // The text is formatted before it reaches the rich text loader, so images load from
            // the formatted content.
            materialContent = StemFormatUtils.format(materialContent);
            RichTextImageUtils.loadImage(activity, materialContent, tvMaterialContent);

            // 材料附件
            List<AccessoriesFileBean> fileBeans = detail.getMaterial_file();
            // A null or empty file list hides the attachment layout, so no empty file area is
            // shown.
            boolean hasMaterialFiles = !ListUtils.isEmptyList(fileBeans);
            if (hasMaterialFiles) {
                llMaterialAccFile.setVisibility(View.VISIBLE);
                llMaterialAccFile.setFiles(fileBeans, getActivity());
            } else {
                llMaterialAccFile.setVisibility(View.GONE);
            }
        } else {
            // Error code 0 is the only code passed from here.
            showErrorView(0);
        }

        // This runs after both branches, so text sizes are set even when only the error view is
        // visible.
        refreshTextStyles();
    }


    @Override
    public void onFontSizeEvent(FontSizeEvent event) {
        super.onFontSizeEvent(event);
        refreshTextStyles();
    }

    /**
     * 刷新相关文本内容控件的字体大小
     */
    @Override
    public void refreshTextStyles() {
        super.refreshTextStyles();
        int fontSize = FontSizeUtils.getFontSize();
        // The material body is two points smaller than the description. With a font size of 16,
        // the content uses 14 and the description uses 16.
        tvMaterialContent.setTextSize(fontSize - 2);
        tvMaterialDes.setTextSize(fontSize);
    }

    /**
     * 显示页面异常状态
     */
    public final void showErrorView(int code) {
        errorView.setVisibility(View.VISIBLE);
        // The error view and the split view are toggled together, which is the reverse of the
        // content branch in initData.
        splitView.setVisibility(View.GONE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(code)
                .setRetryClickListener(v -> onRetryClick(v)).build();
        errorView.setConfig(config);
    }

    /**
     * This method is static, so the retry posts a new GetQuestionEvent on the default bus without
     * holding a reference to this fragment. How the page responds is left to that event's
     * subscribers.
     */
    public static void onRetryClick(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_material_analysis;
    }
}
