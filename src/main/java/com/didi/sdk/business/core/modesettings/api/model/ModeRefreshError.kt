/*
 * Source-retained annotation that groups integer error codes for a failed mode refresh, plus a
 * helper mapping each code to a Chinese message.
 */
package com.didi.sdk.business.core.modesettings.api.model

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeRefreshError {
    companion object {
        /**
         * 未获取到定位信息
         */
        const val NO_LOCATION: Int = 1

        /**
         * 网络请求异常
         */
        const val HTTP_ERROR: Int = 2

        /**
         * 服务端业务异常
         */
        const val BIZ_ERROR: Int = 3

        /**
         * Any code other than 1, 2 or 3 gets the generic fallback text, so each new code needs its
         * own branch.
         */
        fun convertToMsg(errno: Int): String = when (errno) {
            NO_LOCATION -> "未获取到定位信息"
            HTTP_ERROR -> "网络请求异常"
            BIZ_ERROR -> "业务接口异常"
            else -> "其他异常"
        }
    }
}
