package com.pelvavex.mini.view.course.viewmodel

/** The load-more row under a course's materials: the page of the course wrapper to fetch next. */
class CourseMaterialItem(val wrapper: CourseTableItemWrapper) {
    var page = 2
}
