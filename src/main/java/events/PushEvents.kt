package events

/** A push: the unread message count changed. */
class UnreadCountEvent

/** A push: an order changed (e.g. refunded). */
class OrderEvent(val orderNum: String)

/** A push: courses changed (type 5: after an order change). */
class CourseUpdateEvent(val courseIds: List<Int>, val type: Int)

/** A push: a course assistant wrote. */
class AssistEvent(val assistId: Int = 0)

/** The user info should be synced again (after push registration). */
class UserInfoRefreshEvent
