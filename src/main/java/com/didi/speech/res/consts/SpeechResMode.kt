package com.didi.speech.res.consts

/**
 * 资源下载模式
 */
object SpeechResMode {
    /**
     * 默认下载模式, 使用者哪些功能下哪些
     */
    const val MODE_DEFAULT = 0x00

    /**
     * 即时下载模式, 使用即时下载，即检测此资源是否存在---如果存在校验版本---如果不存在，就即时下载
     */
    const val MODE_LAZY = 0x00 or (1 shl 1)

    /**
     * 初始下载模式， 初始化的时候就检查状态
     */
    const val MODE_LAUNCH = 0x00 or (1 shl 0)
}
