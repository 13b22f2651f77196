/*
 * A single lazily created manager sets up resource storage and downloading, then looks up TTS and
 * voice-wake resources by type. init initializes ResStore, then initializes and starts
 * DownloadManager; both getters call these same singletons. Each getter reads the record from
 * ResStore and requests a download by type when the record's file is absent and needDownload is
 * true. It then logs the elapsed milliseconds and returns the record, whether or not the file
 * exists yet.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.DownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import com.didi.speech.res.utils.LogUtils
import java.io.File

class SpeechResManager private constructor() {

    companion object {

        /**
         * By default, lazy initialization is synchronized, so concurrent first calls share one
         * instance.
         */
        val instance: SpeechResManager by lazy { SpeechResManager() }
    }

    private lateinit var appContext: Context
    fun init(context: Context) {

        // Keeps the application context rather than the caller's context.
        appContext = context.applicationContext

        // Debug logging is switched on unconditionally.
        LogUtils.setDebug(true)
        ResStore.getInstance().init(context)
        LogUtils.d("speech res init")
        DownloadManager.getInstance().init(context)
        DownloadManager.getInstance().start()
    }

    //获取TTS信息
    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {

        val start = System.currentTimeMillis()

        val ttsRes = ResStore.getInstance().getTTSRes(resType)

        if (!File(ttsRes.path).exists() && needDownload) {
            // The download is keyed by resType, not by the missing path.
            DownloadManager.getInstance().download(resType)
        }

        val end = System.currentTimeMillis()
        LogUtils.d("$resType: get tts res cost:${end - start}")

        return ttsRes
    }

    //获取语音唤醒Res信息
    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {

        val start = System.currentTimeMillis()

        val assistantRes = ResStore.getInstance().getAssistantRes(resType)

        // Same check as for TTS: a missing file triggers a download only when the caller allows
        // it.
        if (!File(assistantRes.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }

        val end = System.currentTimeMillis()
        LogUtils.d("$resType: get assistant res cost:${end - start}")

        return assistantRes
    }
}
