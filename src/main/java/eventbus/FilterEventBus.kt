package eventbus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.jeremyliao.liveeventbus.core.Observable

/** The app's event bus for typed events (LiveEventBus: observers bound to a lifecycle). */
object FilterEventBus {
    fun <T : LiveEvent> bus(type: Class<T>): Observable<T> = LiveEventBus.get(type)
}
