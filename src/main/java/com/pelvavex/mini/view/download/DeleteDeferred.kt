package com.pelvavex.mini.view.download

/**
 * 删除流程中异步求值的判断结果
 */
internal suspend fun DownloadCompleteFragment.deleteDeferred() = viewModelOf().canDelete()
