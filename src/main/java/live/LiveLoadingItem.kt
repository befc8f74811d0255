package live

/** The "more" row after a day's lessons (item_live_loading): pageNum is the last page of that day loaded. */
class LiveLoadingItem(title: LiveTitleData) {
    val day = title.day
    var pageNum = 1
}
