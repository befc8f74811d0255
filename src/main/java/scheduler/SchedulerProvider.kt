package scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler the home pages build their views' data on. */
object SchedulerProvider {
    val instance: SchedulerProvider get() = this

    val scheduler: Scheduler get() = io()

    fun io(): Scheduler = Schedulers.io()
}
