/*
 * Wraps the proxy video cache library for HLS playback. init sets the cache directory, limits and
 * timeouts. startCache begins fetching a video and remembers its URL, and getPlayUrl turns a
 * source URL into the proxy URL the player opens. destroy stops and releases the task for the
 * remembered URL. getTsFileFromCache maps a TS segment URL to its cached file by finding the
 * segment's index in the video's playlist, which is parsed once per video URL and then kept in
 * memory, and init should run first because the other methods use the proxy configuration and
 * directory it sets up.
 */
package com.pelvavex.live.util;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;

import com.pelvavex.videocache.VideoProxyCacheManager;
import com.pelvavex.videocache.m3u8.M3U8;
import com.pelvavex.videocache.m3u8.M3U8Seg;
import com.pelvavex.videocache.m3u8.M3U8Utils;
import com.pelvavex.videocache.utils.ProxyCacheUtils;
import com.pelvavex.videocache.utils.ZGLTsCacheUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLVideoCacheManager {

    /**
     * Single shared instance, created lazily by getInstance; volatile so the double-checked
     * locking there publishes a fully constructed object.
     */
    private static volatile ZGLVideoCacheManager INSTANCE = null;

    private static final String TAG = ZGLVideoCacheManager.class.getSimpleName();

    /**
     * Parsed playlists keyed by video URL, filled by getSegIndex after a successful parse and
     * never emptied here, so later lookups for the same URL skip disk and network.
     */
    private Map<String, M3U8> m3u8Map = new HashMap<>();

    /**
     * URL from the most recent startCache call; destroy stops and releases only this one.
     */
    private String mVideoUrl;

    private ZGLVideoCacheManager() {

    }

    public static ZGLVideoCacheManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ZGLVideoCacheManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZGLVideoCacheManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 获取媒体文件名称
     */
    private String getProxyFileName(String videoUrl, String tsUrl) throws Exception {
        // The suffix comes from the lower-cased last path segment; with no segment the name is
        // just the index and an underscore, e.g. index 4 gives "4_".
        String url = Uri.parse(tsUrl).getLastPathSegment();
        String suffix = "";
        if (!TextUtils.isEmpty(url)) {
            // 文件名称： 分片索引 + _ + 文件后缀
            suffix = ProxyCacheUtils.getSuffixName(url.toLowerCase());
        }

        return getSegIndex(videoUrl, tsUrl) + "_" + suffix;
    }

    /**
     * 获取分段索引号，未找到时为0
     */
    private int getSegIndex(String videoUrl, String tsUrl) throws Exception {
        int index = 0;

        M3U8 m3u8 = m3u8Map.get(videoUrl);
        if (m3u8 == null) {
            // On a cache miss, prefer the playlist saved under the proxy file path as
            // <md5>/<md5>_local.m3u8, where md5 is the hash of the video URL; an empty file counts
            // as absent.
            File localM3u8 = new File(ProxyCacheUtils.getConfig().getFilePath(), ProxyCacheUtils.computeMD5(videoUrl) + File.separator + ProxyCacheUtils.computeMD5(videoUrl) + "_local.m3u8");
            if (localM3u8.exists() && localM3u8.length() > 0) {
                m3u8 = M3U8Utils.parseLocalM3U8Info(localM3u8, videoUrl);
            } else {
                // The network parse runs on the calling thread, so the thread policy is relaxed to
                // permit everything, and it stays relaxed for that thread afterwards.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                m3u8 = M3U8Utils.parseNetworkM3U8Info(videoUrl, videoUrl, null, 0);
            }

            m3u8Map.put(videoUrl, m3u8);
        }
        // Linear search by exact URL match; when nothing matches, index stays 0, so an unknown TS
        // URL resolves to the file name for index 0.
        for (M3U8Seg seg : m3u8.getSegList()) {
            if (TextUtils.equals(seg.getUrl(), tsUrl)) {
                index = seg.getSegIndex();
                break;
            }
        }
        ZGLLogUtils.e(TAG, "getSegIndex index: " + index);
        return index;
    }

    /**
     * 该分片是否缓存（下载）完毕
     */
    private boolean isSegCompleted(Context context, String videoUrl, String tsUrl) throws Exception {

        // Same path scheme the proxy uses: the video's md5 folder inside the cache directory plus
        // the segment file name. A missing or empty file is reported incomplete without asking
        // ZGLTsCacheUtils.
        File segFile = new File(ZGLUtils.getVideoCacheDir(context), getMD5(videoUrl) + File.separator + getProxyFileName(videoUrl, tsUrl));
        ZGLLogUtils.e(TAG, "isSegCompleted segFile: " + segFile.getAbsolutePath());
        if (segFile.exists() && segFile.length() != 0) {
            return ZGLTsCacheUtils.isCompleted(context, segFile.getAbsolutePath());
        }
        return false;
    }

    public void destroy() {
        // Stops and releases only the task for the URL last passed to startCache; earlier URLs are
        // left alone.
        if (!CollectionUtils.isEmpty(mVideoUrl)) {
            VideoProxyCacheManager.getInstance().stopCacheTask(mVideoUrl);
            VideoProxyCacheManager.getInstance().releaseProxyReleases(mVideoUrl);
        }
    }

    public String getPlayUrl(String url) {
        // The round trip through Uri normalises the string before the proxy builds its local URL
        // for it.
        url = Uri.parse(url).toString();
        String playUrl = ProxyCacheUtils.getProxyUrl(url, null, null);
        ZGLLogUtils.e(TAG, "getPlayUrl " + playUrl);
        return playUrl;
    }

    public File getTsFileFromCache(Context context, String videoUrl, String tsUrl) throws Exception {
        ZGLLogUtils.e(TAG, String.format("getTsFileFromCache, videoUrl:%s, tsUrl:%s", videoUrl, tsUrl));
        //ts分段文件对应的文件
        File segFile = null;
        boolean completed = isSegCompleted(context, videoUrl, tsUrl);
        if (completed) {
            ZGLLogUtils.e(TAG, "getTsFileFromCache, isSegCompleted true");
            // Rebuilds the same path, and getSegIndex now hits the playlist cached by the first
            // call. The method returns null unless the segment is complete and the file still has
            // data.
            segFile = new File(ZGLUtils.getVideoCacheDir(context), getMD5(videoUrl) + File.separator + getProxyFileName(videoUrl, tsUrl));
            ZGLLogUtils.e(TAG, "getTsFileFromCache, file: " + segFile.getAbsolutePath());
            if (!segFile.exists() || segFile.length() <= 0) {
                segFile = null;
            }
        }

        return segFile;
    }

    public void init(Application application) {
        //视频目录
        File fileDir = ZGLUtils.getVideoCacheDir(application);
        // The directory is created up front because its absolute path becomes the proxy's file
        // path.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        //构建代理配置
        VideoProxyCacheManager.Builder builder = new VideoProxyCacheManager.Builder()
                .setContext(application)
                .setFilePath(fileDir.getAbsolutePath())
                .setUseOkHttp(false)
                .setConnTimeOut(60 * 1000)
                .setReadTimeOut(60 * 1000)
                .setExpireTime(1000L * 60 * 60 * 24 * 15)
                .setMaxCacheSize(1024L * 1024 * 1024 * 10);

        // Timeouts are 60,000 ms. Entries expire after 15 days (1,296,000,000 ms), and the cache
        // is capped at 10 GiB (10,737,418,240 bytes), computed in long so the product does not
        // overflow int.
        VideoProxyCacheManager.getInstance().initProxyConfig(builder.build());
    }

    public void startCache(String url) {
        // Stored so destroy can stop this task. The md5 marks the URL as the one now playing, and
        // the request carries a fixed User-Agent header.
        mVideoUrl = url;

        // 添加正在播放的文件md5值
        VideoProxyCacheManager.getInstance().setPlayingUrlMd5(ProxyCacheUtils.computeMD5(url));

        Map<String, String> header = new HashMap<>();
        header.put("User-Agent", "PelvavexLiveSDK_Android");
        // 开始请求
        VideoProxyCacheManager.getInstance().startRequestVideoInfo(url, header);
    }

    private String getMD5(String videoUrl) {
        return ProxyCacheUtils.computeMD5(videoUrl);
    }
}
