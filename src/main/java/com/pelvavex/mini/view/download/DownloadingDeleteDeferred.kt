/*
 * Suspending helper returning the Boolean result of the fragment view model's downloadSelected.
 */
package com.pelvavex.mini.view.download

/**
 * 下载中删除处理
 */
internal suspend fun deleteDeferred(fragment: DownloadingFragment): Boolean{
    return fragment.viewModelOf().downloadSelected()
}
