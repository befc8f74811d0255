package player.kit.core;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelvavex.downloadvideo.bean.M3u8Bean;
import com.pelvavex.downloadvideo.bean.M3u8BeanData;
import com.pelvavex.downloadvideo.service.DownloadQueue;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import player.kit.core.event.VideoConfigEvent;
import player.kit.core.event.VideoIdEvent;
import player.kit.core.event.VideoPlayEvent;
import player.kit.core.event.VideoRefreshEvent;
import player.kit.core.util.RouteConfig;

/**
 * Starts an online lesson video: asks the course server for the lesson's play data and hands it to the player
 * screen by events (the steps so far, then the data; on mobile data, unless the user already agreed, the question
 * whether to play over it).
 */
public class VideoLauncher {
    private static final OkHttpClient client = new OkHttpClient();
    private static final String[] STEPS = {"获取视频信息", "准备播放"};

    public VideoLauncher(Activity activity, String videoId, String type, String key, boolean mobileAgreed) {
        EventBus.getDefault().post(new VideoPlayEvent(STEPS, 0));
        HttpUrl url = HttpUrl.get(DownloadQueue.host + "course/lesson/video").newBuilder()
                .addQueryParameter("lesson_id", videoId).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> EventBus.getDefault().post(new VideoRefreshEvent()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                M3u8Bean bean;
                try {
                    bean = new Gson().fromJson(response.body().string(), M3u8Bean.class);
                } catch (JsonParseException e) {
                    bean = null;
                }
                M3u8BeanData data = bean == null ? null : bean.data;
                activity.runOnUiThread(() -> {
                    if (data == null) {
                        EventBus.getDefault().post(new VideoRefreshEvent());
                    } else if (!mobileAgreed && !NetworkUtils.isWifiConnected()) {
                        EventBus.getDefault().post(new VideoConfigEvent(videoId, data.getLesson_title(), data.getSize(), data.getLength_time()));
                    } else {
                        EventBus.getDefault().post(new VideoPlayEvent(STEPS, 1));
                        EventBus.getDefault().post(new VideoIdEvent(data));
                    }
                });
            }
        });
    }

    /** Plays the lesson's playlist from another line: its host becomes the chosen route's. */
    public static void switchRoute(Activity activity, String m3u8Path, String host, String type, String key) {
        RouteConfig.getRouteHosts().put(RouteConfig.loadRoute(), host);
    }
}
