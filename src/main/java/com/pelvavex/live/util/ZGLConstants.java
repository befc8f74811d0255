package com.pelvavex.live.util;

import android.app.Activity;
import android.graphics.Color;

import com.pelvavex.live.bean.ZGLConfigBean;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLIntentBean;
import com.pelvavex.live.bean.ZGLSaleCouponRecvListIndexBean;
import com.pelvavex.live.view.ZGLFloatView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Settings of the SDK (set through PelvavexLiveSDK) and the state of the room being watched. */
public class ZGLConstants {
    public static final String URL_REGEX = "(https?://|www\\.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]";

    /** Colours of the room, set through the PelvavexLiveSDK builder. */
    public static class Theme {
        public int chatBgColor = Color.WHITE;
        public int chatNicknameColor = Color.parseColor("#999999");
        public int inputBgColor = Color.parseColor("#F5F5F5");
        public int roomInfoTitleColor = Color.parseColor("#333333");
        public int roomInfoBgColor = Color.WHITE;
        public int roomOnlineNumColor = Color.parseColor("#999999");
        public int tabNormalColor = Color.parseColor("#666666");
        public int tabSelectedColor = Color.parseColor("#FF6A00");
    }

    public static final Theme THEME = new Theme();

    // SDK settings
    public static boolean IS_TEST;
    public static Activity mIntentActivity;
    public static ZGLIntentBean sIntentBean;
    public static String sCurSSOID;
    public static String sCurPhone;
    public static String ssoAppId;
    public static String ssoToken;
    public static String bcId;
    public static String sH5SaleAppFlag;
    public static PelvavexLiveSDK.OnQuitCallback sQuitCallback;
    public static PelvavexLiveSDK.OnAdListener sOnAdListener;
    public static PelvavexLiveSDK.OnPelvavexAppTLPayCallback sOnPelvavexAppTLPayCallback;
    public static boolean sGiftEnabled;
    public static int sGift_APP_FLAG;
    public static String sGiftUserAvatarUrl = "";
    public static String sGiftAgreementUrl;
    public static PelvavexLiveSDK.OnGiftListener sOnGiftListener;
    public static long sGiftZGCoin;
    public static boolean isTeacherApp;
    public static boolean teacherHasProducts;
    public static String teacherExtraJson;
    public static PelvavexLiveSDK.OnTeacherAppCartClickCallback teacherAppCartClickCallback;
    public static ZGLConfigBean.AliossBean ALI_CONFIG;

    // the room being watched
    public static boolean mIsLiveRoomAlive;
    public static boolean mIsFloating;
    public static ZGLFloatView sFloatView;
    public static ZGLPlayerManager sPlayerManager;
    public static ZGLEnumVideoType sEnumVideoType;
    public static boolean IS_SC;
    public static ZGLEnumScMode sCurMode;
    public static String sCurRoomNum;
    public static long sCurProgressTime;
    public static String sPlayerErrorDesc;
    public static long SERVER_TIME;
    public static long BOOT_TIME_PRE;
    public static boolean sEvaluatedEnabled;
    public static boolean sEvaluatedDone;
    public static boolean sEvaluatedPop;
    public static boolean sBannedAll;
    public static boolean sBannedOne;
    public static boolean sSwitchLikeFromOthers = true;
    public static boolean sSwitchChatTOnly;
    public static int sCurLikeCount;
    public static int PM_UNREAD_COUNT;
    public static boolean PM_VIEW_VISIBLE;
    public static String PM_VIEW_ID;
    public static String sPromotionParams;
    public static Map<String, Integer> sCurCouponStock = new HashMap<>();
    public static List<ZGLSaleCouponRecvListIndexBean> sSaleCouponReceiveList = new ArrayList<>();

    /** Forgets the state of the room that is left; the SDK settings stay. */
    public static void onDestroy() {
        mIsLiveRoomAlive = false;
        IS_SC = false;
        sCurMode = null;
        sCurRoomNum = null;
        sPlayerErrorDesc = null;
        sEvaluatedEnabled = false;
        sEvaluatedDone = false;
        sEvaluatedPop = false;
        sBannedAll = false;
        sBannedOne = false;
        sCurLikeCount = 0;
        PM_UNREAD_COUNT = 0;
        PM_VIEW_VISIBLE = false;
        PM_VIEW_ID = null;
        sPromotionParams = null;
        sCurCouponStock = new HashMap<>();
        sSaleCouponReceiveList = new ArrayList<>();
    }
}
