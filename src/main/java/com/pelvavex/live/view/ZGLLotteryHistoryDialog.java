/*
 * Shows the lottery history page in a bottom sheet that opens fully expanded and cannot be
 * cancelled by back press or outside touch. init builds an AgentWeb view inside the sheet's frame
 * without loading a page, and setLotteryInfo then builds the history URL for the current room and
 * loads it. The close icon only notifies the LotteryHistoryListener, so closing the sheet depends
 * on that listener.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.just.agentweb.AgentWeb;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;

import log.AppLog;

public class ZGLLotteryHistoryDialog extends BottomSheetDialog implements View.OnClickListener{
    private static final String TAG = ZGLLotteryHistoryDialog.class.getSimpleName();
    private ImageView mIvCloseLottery;
    private FrameLayout mFrameLayout;
    private AgentWeb.PreAgentWeb mAgentWeb;
    private LotteryHistoryListener historyListener;
    /**
     * Kept as a field so show() can reach the container that holds this content.
     */
    private View inflateView;

    public ZGLLotteryHistoryDialog(ZGLPlayerPortraitFragment fragment) {
        super(fragment.getContext(), R.style.ZGLDialog);
        init(fragment);
    }

    private void init(ZGLPlayerPortraitFragment fragment) {
        // The inflater comes from the activity while the constructor uses the fragment's context,
        // so the fragment must already be attached to an activity.
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateView = inflater.inflate(R.layout.zgl_view_lottery_history_dialog, null);
        mIvCloseLottery = inflateView.findViewById(R.id.iv_close_history_lottery);
        mFrameLayout = inflateView.findViewById(R.id.fl_view_history_lottery);

        mIvCloseLottery.setOnClickListener(this);
        mAgentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(mFrameLayout,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1,3).createAgentWeb()
                .ready();
        setContentView(inflateView);

        //设置点击外部不消失
        setCanceledOnTouchOutside(false);
        //设置返回键和点外部不消失
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close_history_lottery){
            if(historyListener !=null){
                historyListener.onClose();
            }
        }
    }

    public void setLotteryInfo(){
        AppLog.e(TAG,"setUrl");
        String url = DrawStudentConstants.loginHostPath()
                +DrawStudentConstants.routeHostPath()
                +"history?ssoid=" + ZGLConstants.sCurSSOID + "&roomId=" + ZGLConstants.sCurRoomNum;
        ZGLLogUtils.eas(TAG, "WebView url " + url);
        mAgentWeb.go(url);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public interface LotteryHistoryListener{
        void onClose();
    }

    public void setLotteryHistoryListener(LotteryHistoryListener listener){
        this.historyListener = listener;
    }

    @Override
    public void show() {
        super.show();
        try {
            // After super.show() the content view sits in the sheet container, and
            // BottomSheetBehavior.from reads the behavior on that parent; STATE_EXPANDED opens the
            // sheet to full height instead of its collapsed peek height.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) inflateView.getParent());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
