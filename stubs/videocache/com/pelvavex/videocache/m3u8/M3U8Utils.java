// Stand-in for the video cache's playlist parser: each non-comment line of an HLS playlist is a segment, resolved against the playlist's URL.
package com.pelvavex.videocache.m3u8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public class M3U8Utils {

    public static M3U8 parseLocalM3U8Info(File file, String videoUrl) throws IOException {
        return parse(new FileReader(file), videoUrl);
    }

    public static M3U8 parseNetworkM3U8Info(String originalUrl, String videoUrl, Map<String, String> headers, int retryCount) throws IOException {
        return parse(new InputStreamReader(new URL(videoUrl).openStream()), videoUrl);
    }

    private static M3U8 parse(Reader reader, String videoUrl) throws IOException {
        M3U8 m3u8 = new M3U8();
        try (BufferedReader in = new BufferedReader(reader)) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    m3u8.getSegList().add(new M3U8Seg(URI.create(videoUrl).resolve(line).toString(), m3u8.getSegList().size()));
                }
            }
        }
        return m3u8;
    }
}
