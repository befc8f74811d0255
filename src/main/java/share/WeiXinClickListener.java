package share;

import android.content.Context;

/** The host's handler for the WeCom customer-service link, registered through TikuSdkUtil.setOnWeiXinClickListener. */
public interface WeiXinClickListener {
    void onWeiXinClick(Context context, String url);
}
