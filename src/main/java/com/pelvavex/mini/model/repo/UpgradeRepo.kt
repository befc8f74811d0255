package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.CheckUpdateEntity
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.model.remote.DraftApi
import io.reactivex.Single

/**
 * desc   : APK升级的仓库
 */
class UpgradeRepo(val api: DraftApi) {

    /**
     * Any environment other than exactly "Official", null included, reads the test version file;
     * the current time goes as the second argument.
     */
    fun checkUpdate(): Single<CheckUpdateEntity> = api.checkUpdate(
        if ("Official" == AppConfig.environment) {
            // 正式环境的版本信息
            "${host}teacher/android/android-version.json"
        } else {
            // 测试环境的版本信息
            "${host}teacher/android/android-version-test.json"
        }, System.currentTimeMillis()
    )

    companion object {
        /** The host of the version files (the app's start sets it by the server mode). */
        var host = "//updates.example/"
    }
}
