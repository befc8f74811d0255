/*
 * Converts an HTML string to a Spanned, choosing the fromHtml overload by platform version.
 */
package app.richtext

import android.os.Build
import android.text.Html
import android.text.Spanned

class RichText2 {
    companion object HtmlConverter{
        @Suppress("DEPRECATION")
        fun toSpanned(source: String): Spanned {
            // API 24 and later use compact mode, while older versions use the deprecated
            // single-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    source, Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(source)
            }
        }
    }



}
