/*
 * Defines the integer view types for home list items as constants inside a runtime-retained
 * annotation, and the ItemData contract that pairs one of these types with an untyped payload,
 * which view holders check and cast before binding.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            /*
             * Header
             */
            const val TYPE_HEADER = 0
            const val JIN_GANG_WEI = 3


            /**
             * 首页信息卡
             */
            const val TYPE_HOME_CARD = 5
            const val TYPE_LOC = 6
            const val TYPE_MESSAGE_CARD_WEAK = 7
            const val TYPE_MSG_CARD_NORMAL = 8
            const val TYPE_MSG_CARD_SERVE_NOTICE = 9
            const val TYPE_MSG_CARD_WITH_PICTURE = 10
            const val TYPE_PLATFORM_RULES = 11
            const val TYPE_REWARD_BANNER_CARD = 12
            const val TYPE_REWARD_CARD = 14
            const val TYPE_REWARD_LIST_GROUP_TITLE = 16
            const val TYPE_REWARD_LIST_HEADER = 20
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
        }
    }

    interface ItemData {
        @ItemViewType
        fun getType(): Int
        /**
         * The payload is untyped and nullable, so callers test its class alongside getType before
         * casting.
         */
        fun getData(): Any?
    }

}
