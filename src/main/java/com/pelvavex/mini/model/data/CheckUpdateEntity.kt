package com.pelvavex.mini.model.data

/** The version file of the update check. */
data class CheckUpdateEntity(
    val lastVersion: String = "",
    val versionCode: Int = 0,
    val force: Boolean = false,
    val downloadUrl: String = "",
    val releaseNotes: String = ""
)
