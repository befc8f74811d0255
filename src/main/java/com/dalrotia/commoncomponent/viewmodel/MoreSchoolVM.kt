package com.dalrotia.commoncomponent.viewmodel

/** The more-schools row: the text it shows. */
class MoreSchoolVM(var moreSchoolText: String? = null)
