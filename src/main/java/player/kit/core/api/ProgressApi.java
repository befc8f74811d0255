package player.kit.core.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.core.http.BaseResponse;
import com.pelvavex.downloadvideo.service.DownloadQueue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Reports a lesson's play position (and whether it was watched to the end) to the course server. */
public class ProgressApi {
    private static final OkHttpClient client = new OkHttpClient();

    public static Observable<BaseResponse<Object>> submitProgress(Context context, boolean finished, String lessonId,
                                                                  String courseId, long position) {
        FormBody body = new FormBody.Builder().add("lesson_id", lessonId).add("course_id", courseId)
                .add("position", String.valueOf(position)).add("finish", finished ? "1" : "0").build();
        Request request = new Request.Builder().url(DownloadQueue.host + "course/lesson/progress").post(body).build();
        return Observable.fromCallable(() -> {
            BaseResponse<Object> response = new Gson().fromJson(client.newCall(request).execute().body().string(),
                    new TypeToken<BaseResponse<Object>>() { }.getType());
            return response;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
