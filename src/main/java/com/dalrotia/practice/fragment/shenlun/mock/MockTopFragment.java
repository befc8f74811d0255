/*
 * Shows one material passage in the top part of a mock-exam screen. newInstance stores the
 * material bean and work id in the fragment's arguments, and initData reads them back and renders
 * the text. initListener then wires the click handlers, the optional video entry, font-size events
 * and the attachment list. initListener dereferences materialContent, which only initData assigns,
 * so initData has to run first. Font-size changes arrive through EventBus while the fragment is
 * registered, and onDestroy releases that registration.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import app.core.VideoPlayHelper;
import com.dalrotia.tikulib.utils.CollectionUtils;
import event.FontSizeEvent;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.navigation2.ActivityNavigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MockTopFragment extends EBaseFragment {
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.material)
    public TextView material;
    @BindView(R.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;

    /**
     * Assigned from the arguments in initData and null until then; refreshAccessoryFiles and
     * initListener both read it without a null check.
     */
    public MaterialContentBean materialContent;
    public String workId;

    public MockTopFragment() {
    }

    /**
     * Holds the first entry of the material's video list; it is set in initListener only when that
     * list is non-empty.
     */
    public String videoUrl;

    /**
     * The keys "work_id" and "shenlun_material_content" must match the ones initData reads back;
     * the bean travels as a Serializable inside the Bundle.
     */
    public static MockTopFragment newInstance(MaterialContentBean materialContent, String workid) {
        MockTopFragment f = new MockTopFragment();
        Bundle b = new Bundle();
        b.putString("work_id", workid);
        b.putSerializable("shenlun_material_content", materialContent);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_top;
    }

    @Override
    public void initView() {

    }

    /**
     * 刷新附件列表
     */
    private void refreshAccessoryFiles() {
        List<AccessoriesFileBean> listFiles = materialContent.getMaterial_file();
        // Both a non-empty file list and a non-empty work id are needed before setFiles is called;
        // missing either one hides the whole attachment block.
        if (CollectionUtils.isEmpty(listFiles) || TextUtils.isEmpty(workId)) {
            llMaterialAccFile.setVisibility(View.GONE);
        } else {
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(listFiles, getActivity());
        }
    }

    @Override
    public void initData() {
        materialContent = (MaterialContentBean) getArguments().getSerializable("shenlun_material_content");
        workId = getArguments().getString("work_id");
        RichTextImageUtils.loadImage(getActivity(), materialContent.getContent(), material);
        // The starting size comes from the same FontSizeUtils value that onFontSizeChanged
        // re-reads, so the initial render and later updates agree.
        material.setTextSize(FontSizeUtils.getFontSize());
        material.setTextIsSelectable(true);
    }

    @Override
    public void initListener() {
        // Taps on the background and taps on the text post the same navigator event.
        root.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });

        material.setOnClickListener(v -> ActivityNavigator.postExerciseTypeZeroEvent());

        List<String> material_video = materialContent.getMaterial_video();

        // With a null or empty video list, the video entry keeps whatever visibility the layout
        // gave it; only a non-empty list whose first URL is blank hides it explicitly.
        if (!CollectionUtils.isEmpty(material_video)) {
            videoUrl = material_video.get(0);
            if (!TextUtils.isEmpty(this.videoUrl)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        }
        // At click time the listener reads the first video entry again from materialContent rather
        // than using the stored videoUrl.
        rlExerciseVideo.setOnClickListener(l -> VideoPlayHelper.playAnalysisUrl(materialContent.getMaterial_video().get(0)));
        // The guard keeps a repeated initListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshAccessoryFiles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so the bus stops holding and calling this
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 字体大小设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        // The event carries no size of its own, so the handler re-reads the current setting.
        int size = FontSizeUtils.getFontSize();
        material.setTextSize(size);
    }
}
