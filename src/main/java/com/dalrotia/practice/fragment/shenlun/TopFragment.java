/*
 * Shows one essay-material passage. newInstance packs a MaterialContentBean and a work id into the
 * arguments, and initData reads them back to render the rich-text content, the video row and the
 * attachment list. The work id decides which extra appears: the video row only without one, the
 * attachments only with one. Taps on the container or the text post one navigation event, and the
 * video row plays the stored URL. Font-size events resize the text between initListener and
 * onDestroy.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.util.ListUtils;
import app.core.VideoPlayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 申论材料
 */

public class TopFragment extends EBaseFragment {
    @BindView(R2.id.root)
    public RelativeLayout root;
    @BindView(R2.id.material)
    public TextView material;
    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R2.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;
    public String workId;
    public String videoUrl;//材料精讲视频地址

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_top;
    }

    @Override
    public void initView() {
    }

    public static TopFragment newInstance(MaterialContentBean materialContentBean, String work_id) {
        TopFragment topFragment = new TopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_material_content", materialContentBean);
        bundle.putString("work_id", work_id);
        topFragment.setArguments(bundle);
        return topFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(FontSizeEvent event) {
        int s = FontSizeUtils.getFontSize();
        material.setTextSize(s);
    }

    @Override
    public void initData() {
        workId = getArguments().getString("work_id");
        MaterialContentBean materialContentBean = (MaterialContentBean) getArguments().getSerializable("shenlun_material_content");
        String content = materialContentBean.getContent();
        List<String> videoUrlList = materialContentBean.getMaterial_video();
        // Only the first video URL is used. Example: ["v1"] with an empty or null work id shows
        // the video row, while the same list with work id "12" hides it, as do an empty list or an
        // empty first entry.
        if (!ListUtils.isEmptyList(videoUrlList)) {
            videoUrl = videoUrlList.get(0);
            if (!TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(workId)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        } else {
            rlExerciseVideo.setVisibility(View.GONE);
        }

        // 材料展示
        RichTextImageUtils.loadImage(getActivity(), content, material);
        // Sets the saved size on first display; onTextSizeEvent handles later changes.
        material.setTextSize(FontSizeUtils.getFontSize());
        List<AccessoriesFileBean> accessoriesFileBeans = materialContentBean.getMaterial_file();
        // Attachments need a non-empty list and a non-empty work id, the opposite of the video
        // row's work-id test, so initData never shows both.
        if (!ListUtils.isEmptyList(accessoriesFileBeans) && !TextUtils.isEmpty(workId)) {
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(accessoriesFileBeans, getActivity());
        } else {
            llMaterialAccFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        //点击区域
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
            // A click listener makes the text view consume its own taps, so it posts the event
            // itself instead of leaving it to root.
            material.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
            rlExerciseVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayHelper.playAnalysisUrl(videoUrl);
                }
            });
        // The check stops a repeated initListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
