/*
 * Declares the integer view-type codes 0 to 3 for the card types built into the SDK, held as
 * constants in the companion of a parameterless annotation class.
 */
package com.didi.sdk.business.core.msg.api.config

annotation class CardViewType {

    companion object {

        /*************************************以下为内置卡片类型********************************************/

        // 服务通知卡片[SDK内置]
        const val HOLDER_TYPE_SERVICE_NOTICE = 0

        // 广播卡片[SDK内置]
        const val HOLDER_TYPE_BROADCAST = 1

        // 文本卡片[SDK内置]
        const val HOLDER_TYPE_TEXT = 2

        // 图文卡片[SDK内置]
        const val HOLDER_TYPE_PIC = 3

    }
}
