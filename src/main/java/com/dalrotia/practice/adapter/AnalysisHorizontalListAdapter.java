/*
 * Shows analysis attachments in a horizontal list, where file_type picks the presentation: 0 for
 * image, 1 for video, 2 for audio. convert toggles three views and loads images with Glide. On
 * tap, onItemAction routes the row: images open a single-image pager, video plays by media id
 * through VideoPlayHelper, and audio either posts a PlayEvent on EventBus or, when there is no
 * URL, opens by media id. The FragmentManager constructor argument is not stored.
 */
package com.dalrotia.practice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

import app.util.ListUtils;

import event.PlayEvent;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import app.core.VideoPlayHelper;

public class AnalysisHorizontalListAdapter extends BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> {


    /**
     * Only layout and data reach the base adapter.
     */
    public AnalysisHorizontalListAdapter(int layoutResId, @Nullable List<AccessoriesFileBean> data, FragmentManager mFragmentManager) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AccessoriesFileBean accessoriesFileBean) {
        RoundedImageView mIvImage = baseViewHolder.getView(R.id.iv_round_img);
        RelativeLayout rlVideo = baseViewHolder.getView(R.id.rl_video);
        RelativeLayout rlAudio = baseViewHolder.getView(R.id.rl_audio);
        TextView tvAudioTime = baseViewHolder.getView(R.id.tv_audio_time);
        int fileType = accessoriesFileBean.getFile_type();
        String audio_time = accessoriesFileBean.getDuration();
        String url = accessoriesFileBean.getFile_url();
        // A file_type other than 0, 1 or 2 changes no visibility, so a recycled holder keeps
        // whatever its last bind set.
        if (fileType == 0) {
            rlAudio.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            mIvImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(url).into(mIvImage);
        } else if (1 == fileType) {
            rlAudio.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            mIvImage.setVisibility(View.GONE);
        } else if (2 == fileType) {
            rlAudio.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            mIvImage.setVisibility(View.GONE);
            // The duration string is shown as given, with no formatting.
            tvAudioTime.setText(audio_time);
        }
        // The click captures this bind's type, URL and bean, so a recycled row acts on its current
        // item.
        baseViewHolder.itemView.setOnClickListener(v -> {

            onItemAction(fileType, url, baseViewHolder, accessoriesFileBean, v);

        });

    }

    private void onItemAction(int fileType, String url, BaseViewHolder baseViewHolder, AccessoriesFileBean accessoriesFileBean, View v) {
        //图片
        if (fileType == 0) {

            showImagePreview(url, baseViewHolder);

        } else if (1 == fileType) {
            //视频
            VideoPlayHelper.playAnalysisUrl(accessoriesFileBean.getMedia_id());

        } else if (2 == fileType) {
            //音频
            if (!TextUtils.isEmpty(url)) {
                // With a URL present, playback is left to whichever EventBus subscriber handles
                // PlayEvent.
                EventBus.getDefault().post(new PlayEvent(1, url, ""));
            } else {
                // An empty or null URL falls back to opening the item by media id.
                VideoPlayHelper.openVideo(accessoriesFileBean.getMedia_id(), false);

            }

        }
    }


    /**
     * Wraps the one URL in a fresh list, so the pager opens at index 0 on exactly this image.
     */
    public final void showImagePreview(String url, BaseViewHolder baseViewHolder) {
        List<String> localList = new ArrayList<>();
        if (!ListUtils.isEmptyList(localList)) localList.clear();
        localList.add(url);

        ActivityNavigator.showImagePager(baseViewHolder.itemView.getContext(), localList, 0);
    }

}
