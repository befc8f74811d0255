package share;

import android.app.Activity;

import com.dalrotia.tikulib.beans.ShareBtnClickParams;
import com.dalrotia.tikulib.view.widget.ShareDialog;

import java.util.ArrayList;

/** The host's share handler, registered through TikuSdkUtil.setOnShareBtnClickListener. */
public interface ShareClickListener {
    void onShare(Activity activity, ArrayList<ShareDialog.SharePlatform> platforms, ShareBtnClickParams params);
}
