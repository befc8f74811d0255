package com.dalrotia.commoncomponent.viewmodel

/** The search screens' view model variable (their layouts bind no expression of it). */
class SearchVM
