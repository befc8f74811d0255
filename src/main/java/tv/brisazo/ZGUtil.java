package tv.brisazo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

public class ZGUtil {
    public enum CurPlayerMode {
        CURRENT_PLAYER_MODE_VIDEO, CURRENT_PLAYER_MODE_WHITEBOARD
    }

    public enum CurPlayerOpenType {
        CURRENT_PLAYER_OPEN_NONE, CURRENT_PLAYER_OPEN_WHITEBOARD, CURRENT_PLAYER_OPEN_COURSEWARE,
        CURRENT_PLAYER_OPEN_WHITEBOAR_AND_COURSEWARE
    }

    /** Level 0 debug, 1 info, 2 warning, 3 error. */
    public static void log(int level, String tag, String msg) {
        switch (level) {
            case 0:
                Log.d(tag, msg);
                break;
            case 1:
                Log.i(tag, msg);
                break;
            case 2:
                Log.w(tag, msg);
                break;
            default:
                Log.e(tag, msg);
        }
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
