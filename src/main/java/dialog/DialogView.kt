package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** Tells the user why a permission is asked for: a title and a message, shown above the system prompt. */
class DialogView(context: Context, title: String, message: String) : Dialog(context) {
    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = message })
        })
    }
}
