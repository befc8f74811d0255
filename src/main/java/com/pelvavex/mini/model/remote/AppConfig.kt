/*
 * Holds the process-wide environment settings: the environment names, the API base URLs, and the
 * current environment and domain. The current environment and domain are mutable and start at the
 * official values.
 */
package com.pelvavex.mini.model.remote

// App全局配置：环境与H5地址

const val ENV_OFFICIAL = "Official"
const val ENV_PRE_OFFICIAL = "PreOfficial"
const val ENV_TEST = "Test"

const val JENKINS_SERVER_MODE_KEY = "SERVER_MODE"
const val IS_ALPHA = "IS_ALPHA"

/** 请求接口成功时code默认值 */
var RequestSuccess = 200

// API 环境地址：线上 / 测试 / 预发
const val URL_API_OFFICIAL = "https://service.example/"
const val URL_API_TEST = "http://service-test.example/"
const val URL_API_PRE_OFFICIAL = "http://service-test.example/"

var ENV_API: String? = ENV_OFFICIAL
var APP_DOMAIN: String = URL_API_OFFICIAL

/** Host of the user and privacy agreement pages. */
var PROTOCOL_HOST: String = "https://protocol.example/"

/**
 * Returns true only while ENV_API equals the official name. A null ENV_API counts as not official.
 */
fun isOfficial(): Boolean = ENV_API == ENV_OFFICIAL

/**
 * This is evaluated once at initialization, giving a relative path that embeds the signer's app
 * ID.
 */
val H5_HELP: String = "videos/problem/?AppId=${RequestHeaders.appId}"
