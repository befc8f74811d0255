/*
 * Receives JSON messages from a WebView page through postMessage, parses them into a CupDataBean
 * and acts on its type. Depending on the type it opens a goods or package screen, saves the
 * exercise user and opens an exercise screen, or closes the page. activity supplies the context
 * for navigation, and callback is told to finish when the page is not closed directly.
 */
package com.dalrotia.tikulib.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalrotia.tikulib.beans.CupDataBean;
import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorActivity;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import app.json.JsonUtils;
import app.navigation.ActivityLauncher;

//    与js交互桥梁
public class JsBridge {

    public Activity activity;
    public Callback callback;

    public JsBridge(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }


    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not the main
     * thread.
     */
    @JavascriptInterface
    public void postMessage(String data) {
        //data 格式： {type:2 , package_id:1 }   type:1套餐课  2套餐课程 3课程详情做题 4qbank 5刷新题库离开中心
        if (TextUtils.isEmpty(data)) return;
        CupDataBean cupDataBean = JsonUtils.fromJson(data, CupDataBean.class);
        // A null parse result ends the call with nothing done.
        if (cupDataBean == null) return;
        handleCupData(cupDataBean);
    }

    public final void handleCupData(CupDataBean cupDataBean) {
        switch (cupDataBean.getType()) {
            case 1:
                String goodsId = cupDataBean.getGoodsId();
                ActivityNavigator.startGoodsDetail(activity, goodsId);
                break;
            case 2://套餐课程
                String package_id = cupDataBean.getPackage_id();
                if (TextUtils.isEmpty(package_id)) break;
                int goodsId2 = 0;
                try {
                    // A non-numeric package_id throws inside the try, so the error is printed and
                    // nothing is opened.
                    goodsId2 = Integer.valueOf(package_id);
                    ActivityNavigator.startElvoLorDetail(activity, goodsId2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://课程详情 做题
                String package_id2 = cupDataBean.getPackage_id();
                String practice_id = cupDataBean.getPractice_id();
                String exerciseName = cupDataBean.getExerciseName();
                // The exercise user is saved for channel 2 before the exercise screen is opened.
                ExerciseSdkLauncher.launchExerciseSdk(2);
                ActivityLauncher.openExerciseDetailDefault(activity, package_id2, practice_id, exerciseName);
                break;
            case 4://qbank
                ExerciseSdkLauncher.launchExerciseSdk(2);
                Intent intent = new Intent(activity, ElvoLorActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                // Exam id "71" closes this activity and posts EventMessage(1); any other id calls
                // callback.onFinish when a callback was given. Types other than 1 to 5 do nothing.
                if (UserInfoUtils.getExamId().equals("71")) {
                    activity.finish();
                    EventBus.getDefault().post(new EventMessage(1));
                } else {
                    if (callback != null) {
                        callback.onFinish();
                    }

                }
                break;
        }
    }

}
