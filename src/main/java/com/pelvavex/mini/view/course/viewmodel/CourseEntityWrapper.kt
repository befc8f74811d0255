/*
 * Wraps one MaterielCourseEntity so it can be passed around as a single value.
 */
package com.pelvavex.mini.view.course.viewmodel

import com.pelvavex.mini.model.data.MaterielCourseEntity

class CourseEntityWrapper(val entity: MaterielCourseEntity)
