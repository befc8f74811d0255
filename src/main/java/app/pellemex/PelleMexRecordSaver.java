/*
 * Sends a watch record to the server through the host screen's API and call helper. Each of the
 * three entry points flattens the record bean into a string map with ObjectJsonMapper and posts it
 * with saveStudyRecord; they differ only in the host type. Sending is fire-and-forget: the user
 * sees nothing, errors reach only the base callback, and success is only logged.
 */
package app.pellemex;

import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.utils.ObjectJsonMapper;

import app.util.Logger;
import app.callback.RetcodeApiCallback;
import retrofit2.Call;

import java.util.Map;

/**
 * 向服务器保存直播观看记录
 */
public class PelleMexRecordSaver {

    /**
     * Log tag for the success messages below.
     */
    public final String tag = PelleMexRecordSaver.class.getSimpleName();

    /**
     * Activity中保存直播记录的接口
     *
     * @param baseActivity 调用直播的Activity,需要调用该方法的activity实现BaseActivity的接口
     */
    public <T extends BaseActivity> void saveRecordFromActivity(T baseActivity, SavePelleMexRecordBean saver) {
        Map<String, String> params = ObjectJsonMapper.toStringMap(saver);
        // No loading callback or toast here; launchLive calls this right after starting playback
        // and does not wait for the result.
        baseActivity.callEnqueue(baseActivity.getPelleMexApi().saveStudyRecord(params), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);

            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                // Only retcode 0 is logged; other codes are ignored with no message to the user.
                if (retcode == 0) {
                    Logger.log(tag, "onSuccess: ");
                }
            }

        });
    }

    /**
     * Fragment中保存直播记录的接口
     *
     * @param baseFragment 调用直播的Fragment,需要调用该方法的activity实现BaseFragment的接口
     */
    public <T extends BaseFragment> void saveRecordFromFragment(T baseFragment, SavePelleMexRecordBean saver) {
        // launchLive uses this when the context is not a BaseActivity and a fragment was given.
        Map<String, String> params = ObjectJsonMapper.toStringMap(saver);
        baseFragment.callEnqueue(baseFragment.getPelleMexApi().saveStudyRecord(params), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);

            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (retcode == 0) {
                    Logger.log(tag, "onSuccess: ");
                }
            }
        });
    }

    /**
     * RefreshActivity中保存直播记录的接口
     *
     * @param baseActivity 调用直播的activity,需要调用该方法的activity实现BaseRefreshActivity的接口
     */
    public <T extends BaseRefreshActivity> void saveRecordFromRefreshActivity(T baseActivity, SavePelleMexRecordBean saver) {
        // launchLive uses this only when the context is not a BaseActivity and no fragment was
        // passed.
        Map<String, String> params = ObjectJsonMapper.toStringMap(saver);
        baseActivity.callEnqueue(baseActivity.getPelleMexApi().saveStudyRecord(params), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);

            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (retcode == 0) {
                    Logger.log(tag, "onSuccess: ");
                }
            }

        });
    }
}
