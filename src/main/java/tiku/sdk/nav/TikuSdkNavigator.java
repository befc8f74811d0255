/*
 * Starts the SDK's choose-exam, mock and exam-cover screens from a given Context.
 */
package tiku.sdk.nav;

import android.content.Context;
import android.content.Intent;

import app.navigation2.ActivityNavigator;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChooseExamActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;

public class TikuSdkNavigator {

    /**
     * 打开选择考试页面
     *
     */
    public static void openChooseExam(Context context) {
        context.startActivity(new Intent(context, TikuSdkChooseExamActivity.class));
    }

    /**
     * 打开模考页面，游客模式下只发出提醒
     *
     */
    public static void openMockPage(Context context) {
        // In visitor mode with a registered callback only the warning fires; visitor mode without
        // a callback still opens the mock page.
        if (TikuSdkUtil.isVisitorMode()&&TikuSdkUtil.getVisitorModeCallBack()!=null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            context.startActivity(new Intent(context, TikuSdkMockPageActivity.class));
        }
    }

    /**
     * 打开考试，即考试卡封面页面
     */
    public static void openExam(Context context, int mainTitleId, String itemId) {
        // Fixed arguments 0L and an empty string fill the remaining parameters for every cover
        // opened here.
        ActivityNavigator.startCoverForWork(context, mainTitleId, 0L, itemId, "");
    }

}
