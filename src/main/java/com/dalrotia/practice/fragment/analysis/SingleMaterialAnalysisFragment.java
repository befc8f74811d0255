/*
 * Shows the material of a subjective question by itself: the formatted rich-text material, an
 * optional attachment row, and an error view with a retry button. It extends
 * BaseSubjectiveFragment and reads questionDetail only after super.initData() has run. Text sizes
 * follow the app font setting, both on first load and on each FontSizeEvent passed through
 * onRefreshEvent. Retry does not reload anything here; it only posts a GetQuestionEvent on the
 * default EventBus.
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

import app.util.ListUtils;
import app.util.StemFormatUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.FontSizeEvent;

public class SingleMaterialAnalysisFragment extends BaseSubjectiveFragment {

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


    public static Fragment newInstance(EMyPaperNoLevelListDataDetail noLevelListDataDetail, int position) {

        Bundle args = new Bundle();
        // This class itself reads neither key; it only uses questionDetail from the parent.
        args.putSerializable("subjective", noLevelListDataDetail);
        args.putInt("position", position);

        Fragment fragment = new SingleMaterialAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        String materialContent = questionDetail.getMaterial_content();
        // A null or empty material shows error code 0 and skips both the content and the
        // attachment row.
        if (TextUtils.isEmpty(materialContent)) {
            showErrorView(0);
        } else {
            errorView.setVisibility(View.GONE);
            splitView.setVisibility(View.VISIBLE);
            // The material is passed through StemFormatUtils.format before its rich text and
            // images are loaded into the content view.
            RichTextImageUtils.loadImage(activity, StemFormatUtils.format(materialContent), tvMaterialContent);
            //加载材料附件
            List<AccessoriesFileBean> materialFiles = questionDetail.getMaterial_file();
            // The attachment row is shown only when the list has entries; otherwise it is hidden.
            if (!ListUtils.isEmptyList(materialFiles)) {
                llMaterialAccFile.setVisibility(View.VISIBLE);
                llMaterialAccFile.setFiles(materialFiles,getActivity());
            } else {
                llMaterialAccFile.setVisibility(View.GONE);
            }
        }
        // Runs in both branches, so text sizes are set even when the error view is shown.
        applyTextStyles();
    }

    @Override
    public void onRefreshEvent(FontSizeEvent event) {
        // The parent handles its own views first; this override then resizes the two material
        // views.
        super.onRefreshEvent(event);
        applyTextStyles();
    }

    @Override
    public void applyTextStyles() {
        super.applyTextStyles();
        int size = FontSizeUtils.getFontSize();
        // Material content is two units smaller than the base size, e.g. a base of 16 gives 14,
        // while the description keeps 16.
        tvMaterialContent.setTextSize(size -2);
        tvMaterialDes.setTextSize(size);
    }

    /**
     * Swaps the split view for the error view; the retry listener is a static method, so it keeps
     * no reference to this fragment.
     */
    public final void showErrorView(int code) {
        errorView.setVisibility(View.VISIBLE);
        splitView.setVisibility(View.GONE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(code)
                .setRetryClickListener(SingleMaterialAnalysisFragment::onRetryClick);
        errorView.setConfig(builder.build());
    }

    /**
     * 错误页面重试按钮回调，发送GetQuestionEvent事件
     */
    public static void onRetryClick(View view){
        // Posted on the default EventBus; the fragment relies on subscribers of GetQuestionEvent
        // to fetch the question again.
        GetQuestionEvent getQuestionEvent = new GetQuestionEvent();
        EventBus.getDefault().post(getQuestionEvent);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_material_analysis;
    }
}
