package account;

import com.meldera.tikusso.resp.SSOException;
import com.meldera.tikusso.resp.model.LoginModel;

import java.io.File;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The SSO account service (profile edits of the signed-in user). Answers are {code, msg, data}: code 200 gives the
 * user (LoginModel), any other code an SSOException with the message.
 */
public class AccountClient {
    /** Base URL of the SSO service (set by the app's start). */
    public static String host;
    private static AccountClient instance;
    private final Service service;

    interface Service {
        @Multipart
        @POST("user/uploadHeadPortrait")
        Single<Answer> uploadHeadPortrait(@Header("token") String token, @Part MultipartBody.Part image);

        @POST("user/updateUserInfo")
        Single<Answer> updateUserInfo(@Header("token") String token, @Body NicknameRequest request);
    }

    static class Answer {
        int code;
        String msg;
        LoginModel data;
    }

    private AccountClient() {
        service = new Retrofit.Builder().baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(Service.class);
    }

    public static synchronized AccountClient getInstance() {
        if (instance == null) instance = new AccountClient();
        return instance;
    }

    public Single<LoginModel> uploadHeadPortrait(String token, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return unwrap(service.uploadHeadPortrait(token, MultipartBody.Part.createFormData("image", file.getName(), body)));
    }

    public Single<LoginModel> updateUserInfo(String token, NicknameRequest request) {
        return unwrap(service.updateUserInfo(token, request));
    }

    private static Single<LoginModel> unwrap(Single<Answer> answer) {
        return answer.map(a -> {
            if (a.code != 200) throw new SSOException(a.code, a.msg);
            return a.data;
        });
    }
}
