package player.kit.core.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/** Checks of a downloaded lesson's local playlist (test.m3u8) against the segments (.zg) saved for it. */
public class M3u8Utils {

    /** "yes" when the playlist can be read and is one (starts with #EXTM3U), else "no". */
    public static String readM3u8(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String first = reader.readLine();
            return first != null && first.trim().startsWith("#EXTM3U") ? "yes" : "no";
        } catch (IOException e) {
            return "no";
        }
    }

    /** The segment file names the playlist of a lesson's local folder names. */
    public static ArrayList<String> listLocalItems(String localDir) {
        ArrayList<String> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(localDir, "test.m3u8")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(".zg")) items.add(line.substring(line.lastIndexOf('/') + 1).trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return items;
    }

    /** The segment files saved in a lesson's download folder. */
    public static ArrayList<String> listSdItems(String sdPath) {
        ArrayList<String> items = new ArrayList<>();
        String[] names = new File(sdPath).list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(".zg")) items.add(name);
            }
        }
        return items;
    }
}
