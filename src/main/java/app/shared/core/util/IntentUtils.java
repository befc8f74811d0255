package app.shared.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalrotia.tikulib.utils.ActivityNavigator;

/**
 * Where a banner or ad entry leads: a course's page, or a page of this app named by a link.
 */
public class IntentUtils {

    /** The course (goods) page of spu id spuId, where its videos play. */
    public static void toVideoDetail(Context context, String spuId) {
        ActivityNavigator.startGoodsDetail(context, spuId);
    }

    /** The page of this app that takes the link; a link that no page of the app takes opens nothing. */
    public static void toAppPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        }
    }
}
