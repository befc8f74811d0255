/*
 * Sealed request states, Loading and Idle, each a singleton object.
 */
package com.dalrotia.commoncomponent.view.fragment.label

/**
 * 通用请求状态
 */
sealed class RequestState {
    object Loading : RequestState()
    object Idle : RequestState()
}
