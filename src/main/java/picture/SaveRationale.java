package picture;

import android.app.Activity;
import android.widget.Toast;

public class SaveRationale {
    /** Tells the user why saving a picture asks for the storage permission. */
    public static void showRationale(Activity activity) {
        Toast.makeText(activity, "保存图片需要存储权限", Toast.LENGTH_SHORT).show();
    }
}
