/*
 * Adds an exam to the user's list through the fragment, stores the chosen exam's id, type and name
 * in the saved user info, and forwards exam selection to the fragment. addExam shows the loading
 * dialog before the request and dismisses it on both error paths before any toast or switch.
 */
package tiku.sdk.nav;

import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.userinfo.UserInfoBean;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;

import retrofit2.Call;

public class ExamHomeHelper {

    /**
     * 添加考试
     */
    public static void addExam(final TikuSdkHomeFirstFragment fragment, String tiKuId, final boolean bgWallcomeShow ) {
        fragment.showLoadingDialog();
        fragment.callEnqueue(fragment.getPelvavexApi().setUserExam(UserInfoUtils.getUserId(), tiKuId), new RetcodeApiCallback(){
            @Override
            public void onError(int apiCode, String errMsg) {
                super.onError(apiCode, errMsg);
                fragment.dismissLoadingDialog();
                ToastUtils2.showToast(errMsg);
            }

            @Override
            public void onBusinessError(Call<String> call, int statusCode, String errMsg, String data) {
                // Status 0 means the exam was added: the response body is saved before switchExam
                // runs, so the stored user info already holds the new exam; any other status shows
                // errMsg.
                fragment.dismissLoadingDialog();
                if (statusCode == 0) {
                    System.out.println("----- add exam success");
                    saveExam(data);
                    fragment.switchExam(bgWallcomeShow);
                } else {
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }


    public static void saveExamInfo(String response) {
        MainTitleBean examItem = JsonUtils.fromJson(response, MainTitleBean.class);
        UserInfoBean userInfo = UserInfoUtils.getUserInfo();
        // Nothing is written if the response cannot be parsed or no user info is stored yet.
        if (examItem != null && userInfo != null) {
            userInfo.setExam_id(String.valueOf(examItem.getExamId()));
            userInfo.setExam_type(String.valueOf(examItem.getExam_Type()));
            userInfo.setExam_name(String.valueOf(examItem.getExamName()));
            UserInfoUtils.saveUserInfo(userInfo);
        }
    }



    //保存所选中的考试ID、类型和名称到UserInfo中
    public static void saveExam(String data) {
        saveExamInfo(data);
    }



    /**
     * Passes straight to selectExam without a request or saving user info.
     */
    public static void applyMainTitle(final TikuSdkHomeFirstFragment fragment,MainTitleBean item,final boolean changeBackground) {
        fragment.selectExam(item,changeBackground);
    }




}
