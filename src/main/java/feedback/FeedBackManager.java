package feedback;

import android.app.Activity;
import android.content.Context;

import com.dalrotia.exercise.share.SHARE_PLATFORM;

/**
 * Holds the listeners the host app gives the question-bank SDK (feedback, share, statistics,
 * refresh, VIP). Each stays null until the host sets it, and callers skip a null listener.
 */
public class FeedBackManager {
    private static final FeedBackManager INSTANCE = new FeedBackManager();

    private FeedBackListener feedBackListener;
    private ShareListener shareListener;
    private SHARE_PLATFORM[] sharePlatforms;
    private StatisticsClient statisticsClient;
    private RefreshListener refreshListener;
    private VipBackListener vipBackListener;

    public static FeedBackManager getInstance() {
        return INSTANCE;
    }

    /** Feedback and share requests of a question; the text is the JSON of ShareParams. */
    public interface FeedBackListener {
        void onFeedBack(Context context, String json);

        void onFeedback(Context context, String json);

        void onShare(Context context, String json);

        void share(Context context, String json);

        void onOpen(Context context, String json);
    }

    public interface ShareCallback {
        void share(Activity activity, SHARE_PLATFORM platform, String extraData);
    }

    public interface ShareListener extends ShareCallback {
    }

    public interface StatisticsClient {
        void onEvent(Context context, String event);

        void trackClick(Activity activity, String id);
    }

    public interface RefreshListener {
        void onRefresh(Activity activity, String title);
    }

    public interface VipBackListener {
    }

    public void setFeedbackListener(FeedBackListener listener) {
        feedBackListener = listener;
    }

    public FeedBackListener getFeedBackListener() {
        return feedBackListener;
    }

    public FeedBackListener getListener() {
        return feedBackListener;
    }

    public FeedBackListener getFeedbackCallback() {
        return feedBackListener;
    }

    public void setShareListener(ShareListener listener, SHARE_PLATFORM... platforms) {
        shareListener = listener;
        sharePlatforms = platforms;
    }

    public ShareCallback getShareCallback() {
        return shareListener;
    }

    public SHARE_PLATFORM[] getSharePlatforms() {
        return sharePlatforms;
    }

    public void setStatisticsListener(StatisticsClient client) {
        statisticsClient = client;
    }

    public StatisticsClient getStatisticsClient() {
        return statisticsClient;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public RefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setVipBackListener(VipBackListener listener) {
        vipBackListener = listener;
    }
}
