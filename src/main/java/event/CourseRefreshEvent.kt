package event

/** Asks the course lists to reload (CourseListFragment, while shown). */
class CourseRefreshEvent
