package app.tracking;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/** Reports analytics events. */
public class EventReporter {

    public static void reportEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void reportEventWithParams(Context context, String eventId, Map<String, Object> params) {
        MobclickAgent.onEventObject(context, eventId, params);
    }

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }
}
