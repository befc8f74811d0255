/*
 * Fills an EUserBean with the stored login data, exam details and app credentials and hands it to
 * UserSession.saveUser. The two methods differ only in how product, origin and exam id are chosen.
 */
package com.dalrotia.tikulib.utils;

import com.dalrotia.exercise.bean.EUserBean;

import config.AppConfig;
import log.AppLog;
import app.core.UserSession;

//做题sdk入口
public class ExerciseSdkLauncher {


    public static void launchExerciseSdk(int channel) {
        AppLog.debug("打印做题传channel值", "当前channel-->" + channel);
        EUserBean eUserBean = new EUserBean();
        String token = UserInfoUtils.getToken();
        eUserBean.setAccessToken(token);
        String ssoId = UserInfoUtils.getSsoId();
        eUserBean.setSsoId(ssoId);
        String userId = UserInfoUtils.getUserId();
        eUserBean.setUser_id(userId);

        // Channel 2 maps to product 1, origin 2 and an empty exam id; every other channel maps to
        // product 3, origin 1 and the stored exam id.
        if (channel == 2) {
            eUserBean.setProduct(1);
        } else {
            eUserBean.setProduct(3);
        }

        if (channel == 2) {
            eUserBean.setOrigin(2);
            eUserBean.setExam_id("");
        } else {
            eUserBean.setOrigin(1);
            eUserBean.setExam_id(UserInfoUtils.getExamId());

        }

        eUserBean.setChannel(channel);

        eUserBean.setExamArea(UserInfoUtils.getExamName());
        eUserBean.setPhone(UserInfoUtils2.getPhone());
        eUserBean.setNickName(UserInfoUtils2.getNickNameOrPhone());
        eUserBean.setAppId(AppConfig.getAppId());
        eUserBean.setSecret(AppConfig.getSecret());

        // Nothing is opened here; JsBridge calls this with channel 2 before opening an exercise
        // screen.
        UserSession.saveUser(eUserBean);
    }

    public static void launchExerciseSdkWithOrigin(int channel, int origin, int product) {
        EUserBean eUserBean = new EUserBean();
        String token = UserInfoUtils.getToken();
        eUserBean.setAccessToken(token);
        String ssoId = UserInfoUtils.getSsoId();
        eUserBean.setSsoId(ssoId);
        String userId = UserInfoUtils.getUserId();
        eUserBean.setUser_id(userId);

        // Here the caller supplies product and origin, and the exam id is sent only for channel 1,
        // so channel 3 gets an empty one, unlike in launchExerciseSdk.
        eUserBean.setProduct(product);

        if (channel == 1) {
            eUserBean.setExam_id(UserInfoUtils.getExamId());
        } else {
            eUserBean.setExam_id("");
        }
        eUserBean.setOrigin(origin);
        eUserBean.setChannel(channel);

        eUserBean.setExamArea(UserInfoUtils.getExamName());
        eUserBean.setPhone(UserInfoUtils2.getPhone());
        eUserBean.setNickName(UserInfoUtils2.getNickNameOrPhone());
        eUserBean.setAppId(AppConfig.getAppId());
        eUserBean.setSecret(AppConfig.getSecret());

        UserSession.saveUser(eUserBean);
    }


}
