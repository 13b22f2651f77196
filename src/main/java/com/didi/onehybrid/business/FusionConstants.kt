/*
 * Holds shared constants: component names, error codes, cache limits, a metrics-injection script
 * template and config keys. Each const val becomes a static field that Java callers reach through
 * the FusionConstants class named by this annotation.
 */
@file:JvmName("FusionConstants")

package com.didi.onehybrid.business

/**
 * DESC：定义常量集合
 *
 */

const val SDK_VERSION_CODE = 202206

const val NET_NAME = "net"
const val OFFLINE_NAME = "offline"

const val FUSION_KIT_VERSION_NAME = "FusionKit/2.0.0"
const val WEB_DELEGATE_NAME = "webDelegate"
const val WEB_ASSEMBLER_NAME = "webAssembler"
const val WHITE_CHECKER_NAME = "whiteChecker"
const val CACHE_NAME = "cache"
const val WEB_PERFORMANCE_TECH_NAME = "tech_fusion_web_performace"
const val SENSITIVE_PARAM_MONITOR_TECH_NAME = "tech_sensitive_param_monitor" // 敏感参数监控
const val ERROR_CODE_NO_INTERFACE = "401"
const val ERROR_CODE_NO_MODULE = "402"
const val ERROR_CODE_CALLBACK = "403"
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

const val FUSION_CACHE_NAME = "fusioncache"
const val ONE_STRING = "1"
const val ZERO_STRING = "0"
/**
 * 157286400 equals 150 × 1024 × 1024, so the limit is 150 MiB in bytes, typed Long.
 */
const val MAX_CACHE_SIZE_BYTES = 157286400L// 150M
/**
 * This one is a Float fraction of one tenth, while the size multiplier below is an Int.
 */
const val LOW_MEMORY_MULTIPLIER = 0.1f
const val MAX_SIZE_MULTIPLIER = 4
const val MIN_CACHE_RATIO = 0.0f

/**
 * Template for String.format with eight %s slots that are filled in order. The first slot is
 * unquoted, so its argument lands as a raw JavaScript value. The other seven are wrapped in single
 * quotes and become string properties on window.FKMetrics.
 */
const val WEB_PERFORMANCE_SCRIPT =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"

const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"
const val FUSION_SOURCE_KEY = "fusion_source"
const val FUSION_OFFLINE_EVENT_KEY = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val SOURCE_OFFLINE_TYPE = 1
const val SOURCE_NET_TYPE = 2
/**
 * These are ints with the same values that ONE_STRING and ZERO_STRING hold as text.
 */
const val STATE_ACTIVE = 1
const val STATE_INACTIVE = 0
const val URL_SENSITIVE_PARAM_KEY =
    "fusion_url_sensitive_param"  // 敏感参数监控开关的配置的key
const val DEFAULT_FLAG = 1
const val ACCESS_CONTROL_ALLOW_ORIGIN_HEADER = "Access-Control-Allow-Origin"
const val MAX_CACHE_COUNT = 5
const val MAX_DIR_LENGTH = 11

const val PERFORMANCE_EVENT_CODE = 10023
const val PATH_KEY = "path"
const val PARAM_KEY_NAME = "param_key"
const val PARAM_VALUE_KEY = "param_value"
const val FROM_KEY = "from"
const val DISK_TYPE = 1


const val MAX_RETRY_COUNT = 3

const val PARAM_NAME = "param"
