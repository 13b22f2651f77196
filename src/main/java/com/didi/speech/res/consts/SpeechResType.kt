package com.didi.speech.res.consts

/**
 * 引擎资源分类信息
 * [RES_TTS_MODEL_NEW]   最新的模型文件
 * [RES_TTS_MODEL_HTS]   旧的模型文件,HTS声码器
 * [RES_ASSISTANT_WAKEUP]   语音助手内部资源--唤醒词
 */
object SpeechResType {

    /**
     * TTS合成引擎资源类型-声学模型
     */
    const val RES_TTS_MODEL_NEW = "tts_new"

    /**
     * TTS合成引擎资源类型-HTS模型
     */
    const val RES_TTS_MODEL_HTS = "tts_hts"

    /**
     * 语音助手内部资源-唤醒词资源
     */
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    /**
     * 语音助手内部资源-词资源
     */
    const val RES_ASSISTANT_WORD = "assistant_word"

    /**
     * 给TTS引擎识别的资源类型（类似对引擎分组）
     */
    private const val RES_TTS_MODEL_PREFIX = "tts"

    /**
     * 语音助手引擎资源类型(类似对引擎分组)
     */
    private const val RES_ASSISTANT_PREFIX = "assistant"

    /**
     * 是不是TTS需要的资源
     */
    fun isTTSRes(resType: String) = resType.startsWith(RES_TTS_MODEL_PREFIX)

    /**
     * 是不是语音助手需要的资源
     */
    fun isAssistantRes(resType: String) = resType.startsWith(RES_ASSISTANT_PREFIX)

}
