/*
 * Shows a guide popup beside an anchor view. showPopup inflates the guide layout, hides its close
 * icon and text, and uses a guide image as the background. It wraps the result in an
 * outside-touchable CommonPopupWindow that a tap on the content also dismisses. The content is
 * measured before showing so that its width can place the popup to the left of the anchor.
 */
package com.dalrotia.exercise.utils.downloadutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CommonPopupWindow;

import app.util.ScreenUtil;

public class GuideFirstPopupWindowUtil {
    public Context context;

    public GuideFirstPopupWindowUtil(Context context) {
        this.context = context;
    }

    public void showPopup(final View view) {

        View contentView = View.inflate(context,
                R.layout.exercise_layout_guide_popwindow, null);
        TextView tvShowPopWindow = (TextView) contentView.findViewById(R.id.tv_show_popwindow);
        ImageView iconDelete = (ImageView) contentView.findViewById(R.id.icon_delete);
        iconDelete.setVisibility(View.GONE);
        // The text set below stays hidden, so only the background image is visible.
        tvShowPopWindow.setVisibility(View.GONE);
        RelativeLayout rlParent = (RelativeLayout) contentView.findViewById(R.id.rl_parent);
        rlParent.setBackground(context.getResources().getDrawable(R.mipmap.icon_notes_guide_first));
        tvShowPopWindow.setText("除了在线答题，你也可以将试卷下\n载到本地，并批量快速录入答题卡");

        final CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(contentView)
                .setOutsideTouchable(true)
                .build();
        // Tapping the guide content dismisses the popup
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    return;
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        try {
            // Passing 0 for both specs means UNSPECIFIED, so the content reports its natural width
            // before it has been laid out.
            popupWindow.getContentView().measure(0, 0);
            // The x offset pulls the popup left by its own width, less 38dp. For example, if
            // dipToPx(38) returns 76, a 300px-wide popup shifts by -224px. Any exception thrown
            // while showing is swallowed.
            popupWindow.showAsDropDown(view, -popupWindow.getContentView().getMeasuredWidth() + ScreenUtil.dipToPx(38.0F), -ScreenUtil.dipToPx(10.0F));
        } catch (Exception e) {
        }
    }
}
