// Shared by the player stand-ins (ijkplayer, DKPlayer, the Baidu player): the length of what they are to play, known
// only for an HLS playlist (a name ending in .m3u8, a local file or on the server): the sum of its #EXTINF.
package stubplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.LongConsumer;

public final class PlaylistLength {
    private PlaylistLength() {
    }

    /** Reads SOURCE's length off the main thread and hands it (ms; 0 when not known) to THEN on the main thread. */
    public static void measure(String source, LongConsumer then) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long length = of(source);
            main.post(() -> then.accept(length));
        }, "playlist-length").start();
    }

    static long of(String source) {
        if (source == null) return 0;
        Uri uri = Uri.parse(source);
        String path = uri.getScheme() == null ? source : uri.getPath();
        if (path == null || !path.endsWith(".m3u8")) return 0;
        boolean remote = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        double seconds = 0;
        try (BufferedReader reader = new BufferedReader(remote ? fetch(source) : new FileReader(path))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
        return (long) (seconds * 1000);
    }

    private static Reader fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
    }
}
