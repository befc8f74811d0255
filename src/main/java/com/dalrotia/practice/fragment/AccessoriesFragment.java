/*
 * Shows one attachment, described by an AccessoriesFileBean passed in through the fragment
 * arguments. newInstance stores the bean in a Bundle. initData reads it back and, by file type,
 * shows one of three blocks: the rounded image loaded with Glide, the video block with a fixed
 * cover, or the audio block with its duration text. initListener wires the video block to a
 * listener that plays by media id and reports the click to ViewOnClickAspect. It wires the audio
 * block to post an EventBus PlayEvent. Both handlers read fileBean at click time, so they depend
 * on initData having run first.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import com.bumptech.glide.Glide;
import event.PlayEvent;
import app.core.VideoPlayHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class AccessoriesFragment extends EBaseFragment {

    @BindView(R.id.iv_round_img)
    public RoundedImageView ivRoundImg;
    @BindView(R.id.rl_video)
    public RelativeLayout rlVideo;
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.rl_audio)
    public RelativeLayout rlAudio;
    @BindView(R.id.tv_audio_time)
    public TextView tvAudioTime;
    @BindView(R.id.iv_video_cover)
    public RoundedImageView ivVideoCover;

    //文件
    public AccessoriesFileBean fileBean;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Throws if the fragment was not created through newInstance, because the arguments or the
        // bean would then be null.
        fileBean = (AccessoriesFileBean) getArguments().getSerializable("accessories_file");
        int file_type = fileBean.getFile_type(); // 文件类型 0:图片, 1:视频, 2:音频
        String duration = fileBean.getDuration();
        // File types other than 0, 1 and 2 change no visibility, so the layout's own defaults stay
        // in place.
        if (file_type == 0){
            rlAudio.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            ivRoundImg.setVisibility(View.VISIBLE);
            String file_url = fileBean.getFile_url();
            Glide.with(activity).load(file_url)
                    .into(ivRoundImg);
        }else if (1 == file_type){
            rlAudio.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            ivRoundImg.setVisibility(View.GONE);
            // The video branch does not use the bean's URL and always shows a bundled cover image.
            Glide.with(activity).load(R.mipmap.nwn_analysis_video_cover)
                    .into(ivVideoCover);
        }else if (2 == file_type){
            rlAudio.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            ivRoundImg.setVisibility(View.GONE);
            tvAudioTime.setText(duration);
        }
    }

    @Override
    public void initListener() {
        rlVideo.setOnClickListener(new ClickListener(this));

        // Name and URL are read when the block is clicked, not when the listener is set, so they
        // reflect whatever fileBean holds at that moment.
        rlAudio.setOnClickListener(view1 -> {
            String file_name = fileBean.getFile_name();
            String file_url = fileBean.getFile_url();
            EventBus.getDefault().post(new PlayEvent(1,file_url,file_name));
        });
    }

    /**
     * Create the fragment this way so that initData finds the bean under the "accessories_file"
     * key.
     */
    public static AccessoriesFragment newInstance(AccessoriesFileBean fileBean) {
        AccessoriesFragment fragment = new AccessoriesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("accessories_file",fileBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_accessories;
    }

    /**
     * Keeps its own reference to the fragment and reaches the bean through getFileBean.
     */
    private static class ClickListener implements View.OnClickListener {

        private final AccessoriesFragment fragment;

        ClickListener(AccessoriesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {

            /** aop插入的代码*/
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart,this,this,v);
            // The finally block means the aspect sees every click, even if reading the media id or
            // starting playback throws.
            try {
                String media_id = getFileBean(this.fragment).getMedia_id();
                VideoPlayHelper.playAnalysisUrl(media_id);
            } finally {
                ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
            }
        }
        public static JoinPoint.StaticPart clickStaticPart = null;


        static {
            initStaticPart();
        }

        public static void initStaticPart() {
            Factory factory = new Factory("AccessoriesFragment.java", ClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.fragment.AccessoriesFragment$1", "android.view.View", "v", "", "void"), 94);
        }
    }

    public static AccessoriesFileBean getFileBean(AccessoriesFragment fragment) {
        return fragment.fileBean;
    }
}
