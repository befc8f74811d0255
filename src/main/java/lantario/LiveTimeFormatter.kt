package lantario

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time of day of a live lesson, as its list shows it ("HH:mm"). */
object LiveTimeFormatter {
    @JvmStatic
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
}
