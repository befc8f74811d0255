/*
 * A top-right popup for the practice screen's more menu, with a font option, a flag toggle and a
 * download control for an old-exam paper. Clicks on font and flag go to a PracticeMoreListener.
 * initData passes examItem to bindDownload, which shows or hides the download view and wires
 * callbacks that swap its icon or post a ContentBean on the EventBus. onStart positions the window
 * from the showYPosition argument.
 */
package com.dalrotia.practice.widget;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import bean.ContentBean;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseDialogFragment;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;

import app.navigation2.ViewVisibilityUtils;
import density.DensityUtil;
import app.account.PracticeRecord;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：练习右上角更多按钮弹窗
 */
public class PracticeMorePopupDialog extends EBaseDialogFragment implements View.OnClickListener {
    @BindView(R2.id.more_font)
    public TextView moreFont;
    @BindView(R2.id.tv_flagRl)
    public TextView tvFlagRl;

    public interface PracticeMoreListener {
        void onMoreFontClick();

        void onFlagClick();
    }

    public OldExamListItemBean examItem;
    public Exercise exercise;
    public PracticeMoreListener moreListener;

    /**
     * Fragments are re-created through this constructor, which leaves examItem null, so initData
     * then hides the download view.
     */
    public PracticeMorePopupDialog() {
    }

    /**
     * The no-argument constructor leaves examItem and exercise null. initView reads
     * exercise.isFlagged() only when exercise is set, and otherwise shows the flag as unset.
     */
    public PracticeMorePopupDialog(OldExamListItemBean examItem, Exercise exercise) {
        this.examItem = examItem;
        this.exercise = exercise;
    }

    @BindView(R2.id.rl_download)
    public EDownLoadView eDownLoadView;

    /**
     * true hides the download view and false shows it.
     */
    public void setDownloadVisible(boolean visible) {
        if (visible) {
            eDownLoadView.setVisibility(View.GONE);
        } else {
            eDownLoadView.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDownload(final OldExamListItemBean bean) {
        if (bean != null) {
            // Shown first so it can be set up; hidden again below only when the download URL is
            // empty.
            setDownloadVisible(false);
            eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.ic_download_824);
            eDownLoadView.setOldExamListItemBean(bean);
            eDownLoadView.onDownloadChanged();
            eDownLoadView.refreshDownloadState();
            // Paper pattern 1 turns on the download tip dialog; other patterns leave that setting
            // unchanged.
            if (bean.getPaper_pattern() == 1) {
                eDownLoadView.setShowDownloadTipDialog(true);
            }
            if (!TextUtils.isEmpty(bean.getDownload_url())) {
                ViewVisibilityUtils.setVisibilityByStatus(eDownLoadView);
            } else {
                setDownloadVisible(true);
            }
        } else {
            setDownloadVisible(true);
        }

        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                ContentBean content = new ContentBean();
                content.setName(bean.getPdf_size());
                content.setLink(bean.getDownload_url());
                content.setCategory(PracticeRecord.getInstance().getStatus());
                content.setImageUrl(PracticeRecord.getInstance().getExtra());
                content.setLabel(PracticeRecord.getInstance().getZone());
                // An empty flag gives a count of -1; any other flag must be an integer string, or
                // Integer.valueOf throws NumberFormatException.
                content.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
                content.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                EventBus.getDefault().post(content);
            }
        });
        // Error and removal restore the plain download icon; a finished download switches to
        // ic_xia1.
        eDownLoadView.setDownLoadStateListener(new EDownLoadView.DownloadStateListener() {
            @Override
            public void onDownloadError() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.ic_download_824);
            }

            @Override
            public void onDownloadRemoved() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.ic_download_824);
            }

            @Override
            public void onDownloaded() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.ic_xia1);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.popupwindow_practice_title_more;
    }

    @Override
    public void initView() {
        // Only these two views get the click handler, so onClick handles just their ids.
        moreFont.setOnClickListener(this);
        llFlag.setOnClickListener(this);
        ivFlag.setActivated(exercise != null && exercise.isFlagged());
    }

    @BindView(R2.id.ll_flag)
    public LinearLayout llFlag;
    @BindView(R2.id.iv_flag)
    public ImageView ivFlag;


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        bindDownload(examItem);
    }

    public void setFlagged(Boolean isFlagged) {
        // Updates only the icon; the exercise's own flagged state is left to the caller.
        ivFlag.setActivated(isFlagged);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.more_font) {
            if (moreListener != null) {
                moreListener.onMoreFontClick();
            }

        } else if (i == R.id.ll_flag) {
            if (moreListener != null) {
                moreListener.onFlagClick();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A finished task, status 5 per the note below, is unregistered by its URL; unfinished or
        // missing tasks are left as they are.
        if (eDownLoadView.getTask() != null) {
            // status 5: download finished
            if (eDownLoadView.getTask().progress != null && eDownLoadView.getTask().progress.status == 5) {
                eDownLoadView.getTask().unRegister(eDownLoadView.getTask().progress.url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eDownLoadView.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The caller must supply arguments; showYPosition is the vertical offset from the top in
        // pixels and defaults to 0.
        int y = getArguments().getInt("showYPosition", 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With right gravity, x is measured from the right edge, so the popup sits 3 dp in from
        // it.
        params.x = DensityUtil.dp2px(getActivity().getApplicationContext(),3f);
        params.y = y;
        params.dimAmount = 0.4f;
        window.setAttributes(params);
        // A fully transparent window background leaves only the layout's own drawing over the 0.4
        // dim.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setListener(PracticeMoreListener listener) {
        this.moreListener = listener;
    }
}
