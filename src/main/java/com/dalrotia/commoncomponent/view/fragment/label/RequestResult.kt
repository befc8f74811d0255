package com.dalrotia.commoncomponent.view.fragment.label

/**
 * 通用请求结果
 */
data class RequestResult<D>(
    val state: RequestState,
    val data: D? = null,
    val extData: D? = null,
    val error: String? = null,
)
