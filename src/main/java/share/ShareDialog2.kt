package share

import android.app.Activity
import android.content.Intent

/** Shares a web page (title and link) through the system's share chooser. */
class ShareDialog2(private val activity: Activity, private val url: String, private val title: String) {
    fun show() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, "$title $url")
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
