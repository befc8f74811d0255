package event

/** Materials were bought: the study tab shows my courses' materials. */
class MaterialCourseEvent
