package app.util;

import android.view.View;
import android.view.ViewGroup;

import density.DensityUtil;

/** Layout step of the mock-exam cover once its start countdown is over. */
public class ExamDialogHelper {

    /** Sets the view's top margin to topDp. */
    public static void adjustView(View view, int topDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = DensityUtil.dp2px(view.getContext(), topDp);
        view.setLayoutParams(params);
    }
}
