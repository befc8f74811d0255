package com.pelvavex.downloadvideo.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.downloadvideo.bean.M3u8Bean;
import com.pelvavex.downloadvideo.bean.M3u8BeanData;
import com.pelvavex.downloadvideo.event.TaskCreateEvent;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The lessons of one download request: asks the course server for each lesson's video (address, key, size) one
 * after another and posts a TaskCreateEvent for each (the last one marked); the service then makes the lesson's
 * record with createEntity. A lesson whose video could not be fetched gets a record without address, which fails
 * when it is downloaded.
 */
public class DownloadQueue {
    /** The course server; App sets it by the server mode. */
    public static String host = "http://portal.example/";
    private static final OkHttpClient client = new OkHttpClient();
    private final List<CourseSample> samples;
    private final CourseItemBeanGen courseItem;
    private final Map<String, M3u8BeanData> videos = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean cancelled;
    private Call call;

    public DownloadQueue(List<CourseSample> samples, CourseItemBeanGen courseItem, Context context) {
        this.samples = samples;
        this.courseItem = courseItem;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        fetch(0);
    }

    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
    }

    private void fetch(int index) {
        if (cancelled || index >= samples.size()) return;
        CourseSample sample = samples.get(index);
        HttpUrl url = HttpUrl.get(host + "course/lesson/video").newBuilder()
                .addQueryParameter("lesson_id", sample.getId()).addQueryParameter("course_id", courseItem.getId()).build();
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> created(index));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    M3u8Bean bean = new Gson().fromJson(response.body().string(), M3u8Bean.class);
                    if (bean != null && bean.data != null) videos.put(sample.getId(), bean.data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                main.post(() -> created(index));
            }
        });
    }

    private void created(int index) {
        if (cancelled) return;
        // Downloads start by themselves on Wi-Fi, or on mobile data when the user allowed it.
        boolean auto = NetworkUtils.isWifiConnected() || SPStaticUtils.getBoolean("on_off");
        EventBus.getDefault().post(new TaskCreateEvent(samples.get(index).getId(), courseItem, auto, index == samples.size() - 1));
        fetch(index + 1);
    }

    /** The record of a lesson of this queue, waiting (or paused when it may not start by itself). */
    public DownEntityGen createEntity(String downloadDir, String id, CourseItemBeanGen courseItem, boolean autoDownload) {
        DownEntityGen entity = new DownEntityGen();
        entity.setId(id);
        entity.classId = courseItem.getId();
        entity.cid_id = id + "_" + id;
        entity.timestamp = System.currentTimeMillis();
        entity.setCurrent(0L);
        entity.setSdPath(downloadDir + "/" + id + courseItem.getId());
        entity.setDownload_status(autoDownload ? "wait" : "pause");
        for (CourseSample sample : samples) {
            if (id.equals(sample.getId())) {
                entity.title = sample.getName();
                entity.c_type = sample.getLesson_type();
                entity.isRecorded = sample.getIs_recorded();
            }
        }
        M3u8BeanData video = videos.get(id);
        if (video != null) {
            entity.url = video.getUrl();
            entity.keys = video.getKey();
            entity.setSize(video.getSize());
            entity.setM3u8Path(video.getM3u8Path());
        }
        return entity;
    }
}
