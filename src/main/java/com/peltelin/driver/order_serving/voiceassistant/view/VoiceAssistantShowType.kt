/*
 * Source-retained annotation whose companion holds three int show types: abnormal 0x0, default
 * 0x01, listening 0x2.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {

    companion object {

        const val SHOW_TYPE_NORMAL_DEFAULT = 0x01

        const val SHOW_TYPE_NORMAL_LISTEN = 0x2

        const val SHOW_TYPE_ABNORMAL = 0x0
    }


}
