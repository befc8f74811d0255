package com.pelvavex.mini.helper.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.repo.UpgradeRepo
import com.pelvavex.mini.view.widget.UpdateDialog
import org.koin.core.context.GlobalContext

/** Checks the version file and offers a newer version in the UpdateDialog (unless that version was put off). */
object CheckUpdateUtil {
    fun checkUpdate(activity: Activity, owner: LifecycleOwner) {
        val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        GlobalContext.get().koin.get<UpgradeRepo>().checkUpdate().delaySingle().autoDisposeSingle(owner)
            .subscribe({ entity ->
                if (entity.versionCode > current &&
                    (entity.force || SpHelper.getString("update_later_version") != entity.lastVersion)) {
                    UpdateDialog(activity).bindEntity(entity)
                }
            }, {})
    }
}
