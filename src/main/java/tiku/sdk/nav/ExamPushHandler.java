/*
 * Turns a mock-exam push message into one of three TikuSdkMockPushHandleResult values delivered
 * through PushResultCallback, and loads the user's exam list from one of two endpoints chosen by
 * AppConfig. Only a push with tiku_sdk_type 1 and jump_exam_type 1 or 2 produces a result; a null
 * push, other sdk types or other jump types return with no callback. For jump type 2 with an exam
 * id, handlePush fetches the exam list asynchronously, checks whether the pushed exam is in it,
 * then compares it with the stored current exam id.
 */
package tiku.sdk.nav;

import android.content.Context;
import android.text.TextUtils;

import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.sdk.bean.TikuSdkMockPushHandleResult;
import com.dalrotia.tikulib.sdk.bean.TikuSdkMockPushModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import app.api.ApiClient;
import app.callback.RetcodeApiCallback;
import config.AppConfig;
import app.json.JsonUtils;
import app.net.http.CallHelper;

import java.util.List;

import retrofit2.Call;

public class ExamPushHandler {



    public interface PushResultCallback{
        void onResult(TikuSdkMockPushHandleResult resultCode);
    }

    /**
     * 获取考试列表
     *
     */
    public static void fetchExamList(final ExamListCallback callback){

        // A custom exam source asks for the user's exams under the configured source id; otherwise
        // the general exam list for the user is requested with the "exam" tag. Both callbacks
        // treat only apiCode 0 with non-empty data as loaded; an empty body or any other code
        // reports failure.
        if (AppConfig.isCustomExamSource()) {
            CallHelper.enqueue(ApiClient.getTikuApiV3Service().getUserExamByAppid(AppConfig.getExamSourceId(), UserInfoUtils.getUserId()), new RetcodeApiCallback() {
                @Override
                public void onBusinessError(Call<String> call, int apiCode, String errMsg, String data) {
                    if (apiCode == 0) {
                        if (!TextUtils.isEmpty(data)) {
                            List<MainTitleBean> examList= JsonUtils.parseList(data,MainTitleBean.class);
                            if(callback!=null)callback.onExamsLoaded(examList);
                        } else {
                            if(callback!=null)callback.onExamsFailed();
                        }
                    } else {
                        if(callback!=null)callback.onExamsFailed();
                    }
                }
            });

        } else {
            CallHelper.enqueue(ApiClient.getTikuApiV3Service().getExamList( UserInfoUtils.getUserId()), new RetcodeApiCallback("exam") {
                @Override
                public void onBusinessError(Call<String> call, int apiCode, String errMsg, String data) {
                    if (apiCode == 0) {
                        if (!TextUtils.isEmpty(data)) {
                            List<MainTitleBean> examList= JsonUtils.parseList(data,MainTitleBean.class);
                            if(callback!=null)callback.onExamsLoaded(examList);
                        } else {
                            if(callback!=null)callback.onExamsFailed();
                        }
                    } else {
                        if(callback!=null)callback.onExamsFailed();
                    }
                }
            });
        }


    }

    public interface ExamListCallback{
        void onExamsLoaded(List<MainTitleBean> examList);
        void onExamsFailed();
    }



    /**
     * 处理推送
     *
     */
    public static void handlePush(final Context context, TikuSdkMockPushModel pushModel, final PushResultCallback callback) {
        if (pushModel == null) {
            return;
        }
        //判断类型是否模拟考试
        if (pushModel.getTiku_sdk_type() == 1) {
            //具体跳转到哪场考试
            int jumpExamType = pushModel.getJump_exam_type();
            // Jump type 1 opens the mock page at once, with no network call.
            if (jumpExamType == 1) {
                if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.OPEN_MOCK);
            } else if(jumpExamType == 2) {  //推送指定的考试
                final String examId = pushModel.getExam_id();
                if(!TextUtils.isEmpty(examId)){
                    // The result arrives later from the fetch callback; e.g. pushed id "12"
                    // missing from the list gives ADD_SWITCH_OPEN_MOCK, present while the stored
                    // id is "9" gives SWITCH_OPEN_MOCK, and present with stored "12" gives
                    // OPEN_MOCK.
                    fetchExamList(new ExamListCallback() {
                        @Override
                        public void onExamsLoaded(List<MainTitleBean> examList) {
                            //如果当前没有这个考试，就需要先添加，然后再切换
                            if(checkExamMissing(examId,examList)){
                                if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.ADD_SWITCH_OPEN_MOCK);
                            }else{  //已经存在该考试
                                //判断是否是当前考试,不是需要切换
                                if(isSwitchedExam(examId)){
                                    if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.SWITCH_OPEN_MOCK);
                                }else{
                                    if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.OPEN_MOCK);
                                }
                            }
                        }

                        @Override
                        public void onExamsFailed() {
                            // A failed list load falls back to plain OPEN_MOCK instead of adding
                            // or switching.
                            if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.OPEN_MOCK);
                        }
                    });

                }else{
                    if(callback!=null)callback.onResult(TikuSdkMockPushHandleResult.OPEN_MOCK);
                }
            }
        }
    }

    public static boolean checkExamMissing(String examId, List examList){
        // Raw list accepted and passed on unchecked, so its elements are treated as MainTitleBean.
        return isMissingExam(examId,examList);
    }

    public static boolean isMissingExam(String examId, List<MainTitleBean> examList) {
        // An empty list, as CollectionUtils.isEmpty judges it, counts as missing; otherwise the
        // exam is missing only if no entry's getExamId equals examId.
        if (!CollectionUtils.isEmpty(examList)) {
            for (MainTitleBean examInfo : examList) {
                if (examInfo.getExamId().equals(examId)) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public static boolean isSwitchedExam(String examId) {
        String oldExamId = UserInfoUtils.getExamId();
        // With no stored exam id any pushed exam needs a switch; otherwise a switch is needed only
        // when the ids differ.
        if (TextUtils.isEmpty(oldExamId)) {
            return true;
        }
        return !oldExamId.equals(examId);
    }
}
