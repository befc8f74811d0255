/*
 * Routes events the SDK raises to listeners the host app registers, and falls back to the SDK's
 * own behaviour when a listener is missing. One lazily created hub holds the purchase, navigation
 * and user-status listeners. Each notify method reads its field once and either calls the listener
 * or takes a fallback. The fallbacks open a course or goods screen, or refresh the token.
 * Navigation events have no fallback and are dropped. The feedback, share, statistics and VIP
 * setters keep nothing here and hand their listener straight to FeedBackManager's singleton.
 */
package com.dalrotia.tikulib.sdk;

import android.content.Context;

import com.dalrotia.exercise.share.SHARE_PLATFORM;
import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;

import feedback.FeedBackManager;

public class SdkListenerHub {
    public static SdkListenerHub instance;
    public UserStatusListener userStatusListener;
    public UserNaviListener userNaviListener;
    public MockAnalysisCourseListener mockAnalysisCourseListener;

    /**
     * Creates the hub on first use; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static SdkListenerHub getInstance() {
        if (instance == null) {
            synchronized (SdkListenerHub.class) {
                if (instance == null) {
                    instance = new SdkListenerHub();
                }
            }
        }
        return instance;
    }

    public void notifyGoodsBuyStatus(Context context, GoodsBuyStatusModel goodsBuyStatusModel) {
        // Copying the field to a local means the null check and the call see the same listener
        // even if a setter runs on another thread in between.
        MockAnalysisCourseListener mockAnalysisCourseListener = this.mockAnalysisCourseListener;
        if (mockAnalysisCourseListener != null) {
            mockAnalysisCourseListener.onGoodsBuy(context, goodsBuyStatusModel);
        } else {
            // Without a registered listener, a purchase-status event opens the SDK's own course
            // screen with a fixed label instead.
            ActivityNavigator.startMyCourse(context, "模考");
        }
    }

    public void notifyMockAnalysisCourse(Context context, String courseId, String extra) {
        MockAnalysisCourseListener mockAnalysisCourseListener = this.mockAnalysisCourseListener;
        if (mockAnalysisCourseListener != null) {
            mockAnalysisCourseListener.onMockAnalysisCourse(context, courseId, extra);
        } else {
            // Fallback opens the goods detail page for the same course id; the extra string is
            // used only by a listener.
            ActivityNavigator.startGoodsDetail(context, courseId);
        }
    }

    public void notifyLogin() {
        UserStatusListener userStatusListener = this.userStatusListener;
        if (userStatusListener != null) {
            userStatusListener.onLogin();
        } else {
            // Without a status listener, login (and logout below) re-request a token for the
            // stored phone; getTokenData ignores a second request within 3 seconds.
            TikuSdkUtil.getTokenWithOtherHand();
        }
    }

    public void notifyNaviForward(Context context) {
        UserNaviListener userNaviListener = this.userNaviListener;
        if (userNaviListener != null) {
            // No fallback here: with no navigation listener the request is ignored.
            userNaviListener.onNaviForward(context);
        }
    }

    public void notifyLogout() {
        UserStatusListener userStatusListener = this.userStatusListener;
        if (userStatusListener != null) {
            userStatusListener.onLogout();
        } else {
            TikuSdkUtil.getTokenWithOtherHand();
        }
    }

    public void notifyNaviBack(Context context) {
        UserNaviListener userNaviListener = this.userNaviListener;
        if (userNaviListener != null) {
            userNaviListener.onNaviBack(context);
        }
    }

    public void setFeedbackListener(FeedBackManager.FeedBackListener feedBackListener) {
        // Nothing is kept on the hub, so later reads of this listener go through FeedBackManager.
        FeedBackManager.getInstance().setFeedbackListener(feedBackListener);
    }

    public void setMockAnalysisCourseListener(MockAnalysisCourseListener mockAnalysisCourseListener) {
        this.mockAnalysisCourseListener = mockAnalysisCourseListener;
    }

    public void setShareListener(FeedBackManager.ShareListener shareListener, SHARE_PLATFORM... platforms) {
        FeedBackManager.getInstance().setShareListener(shareListener, platforms);
    }

    public void setStatisticsListener(FeedBackManager.StatisticsClient statisticsClient) {
        FeedBackManager.getInstance().setStatisticsListener(statisticsClient);
    }

    public void setUserNaviListener(UserNaviListener userNaviListener) {
        this.userNaviListener = userNaviListener;
    }

    public void setUserStatusListener(UserStatusListener userStatusListener) {
        this.userStatusListener = userStatusListener;
    }

    public void setVipBackListener(FeedBackManager.VipBackListener vipBackListener) {
        FeedBackManager.getInstance().setVipBackListener(vipBackListener);
    }

    public interface MockAnalysisCourseListener {
        void onMockAnalysisCourse(Context context, String courseId, String extra);

        void onGoodsBuy(Context context, GoodsBuyStatusModel goodsBuyStatusModel);
    }

    public interface UserNaviListener {
        void onNaviForward(Context context);

        void onNaviBack(Context context);
    }

    public interface UserStatusListener {
        void onLogin();

        void onLogout();
    }
}
