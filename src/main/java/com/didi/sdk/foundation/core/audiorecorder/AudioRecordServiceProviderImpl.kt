/*
 * Runs the audio recording service registered as an SPI provider. The only state is the current
 * service config: every Biz*Delegate and provider lambda below reads its manager from that config
 * on each call, so a new config redirects all of them without rebuilding anything. init loads the
 * config, wires dependencies through RecordServiceInitializer, resets and prepares the dispatcher
 * and recorder, and sets the initialized flag last. Recording and upload calls go to
 * AudioRecorderController, listener calls go to the dispatcher, and permission calls go to
 * MicPermissionChecker; permission calls and startRecord do nothing until init has finished.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.SceneType
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Null until the first init, so every lambda that reads it yields null before then.
     */
    private var curServiceConfig: AudioRecordServiceConfig? = null

    // 事件通知
    private val listenerDispatcher by lazy {
        // Gets the managers as providers rather than values, so it always sees the config that is
        // current when it runs.
        AudioRecordListenerDispatcher(
            { curServiceConfig?.managers?.passportManager },
            { curServiceConfig?.managers?.onlineStateManager },
            { curServiceConfig?.managers?.orderServingManager },
            { curServiceConfig?.managers?.ttsService },
        )
    }

    // 埋点
    private val eventTracker = BizEventTrackerDelegate { curServiceConfig?.managers?.eventTracker }

    // 日志
    private val logger = BizLoggerDelegate { curServiceConfig?.managers?.logger }

    /**
     * These three delegates are shared by permissionChecker and recorder, so both see the same
     * managers.
     */
    private val passportManager = BizPassportManagerDelegate { curServiceConfig?.managers?.passportManager }
    private val onlineStateManager = BizOnlineStateManagerDelegate { curServiceConfig?.managers?.onlineStateManager }
    private val orderServingManager = BizOrderServingManagerDelegate { curServiceConfig?.managers?.orderServingManager }

    // UI
    private val bizViewService = BizViewServiceDelegate { curServiceConfig?.managers?.viewService }

    // TTS
    private val ttsService = BizTtsServiceDelegate { curServiceConfig?.managers?.ttsService }

    // 音频上传
    private val uploadService = BizAudioUploaderDelegate { curServiceConfig?.managers?.audioUploader }

    // 麦克风权限
    private val permissionChecker by lazy {
        // The page is read from the config on each call; the checker is built on first access.
        MicPermissionChecker(
            { curServiceConfig?.curPage },
            passportManager,
            onlineStateManager,
            orderServingManager,
            bizViewService,
        )
    }

    // 录音控制器
    private val recorder by lazy {
        // Built on first access, which happens before init if isRecording, pauseRecord or
        // stopRecord is called first.
        AudioRecorderController(
            permissionChecker,
            passportManager,
            onlineStateManager,
            orderServingManager,
            ttsService,
        )
    }

    /**
     * Set to true at the end of init and never cleared in this class.
     */
    private val initFlag = AtomicBoolean(false)

    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // The check uses equals, so passing an equal config again does nothing at all, not even
        // applying a new recordConfig; a different config reruns the whole sequence.
        if (curServiceConfig != serviceConfig) {
            curServiceConfig = serviceConfig

            logger.log("录音服务初始化：配置刷新开始：$recordConfig")

            // 在这里进行依赖注入
            RecordServiceInitializer.init(
                contextProvider = { serviceConfig.context },
                isDebugEnabledProvider = { serviceConfig.isDebugEnabled },
                logger = logger,
                eventTracker = eventTracker,
                listenerDispatcher = listenerDispatcher,
                recordConfig = recordConfig,
                passportManager = passportManager,
                orderServingManager = orderServingManager,
                audioUploader = uploadService,
            )

            // The event tracker is given the context through both calls.
            eventTracker.setContext(serviceConfig.context)
            eventTracker.bindContext(serviceConfig.context)

            // The dispatcher is reset before it is prepared, so state from an earlier config is
            // cleared first.
            listenerDispatcher.reset()
            listenerDispatcher.prepare()

            // The recorder runs these in the reverse order: prepare first, then reset.
            recorder.prepare()
            recorder.reset()

            eventTracker.trackConfig(recordConfig)

            logger.log("录音服务初始化：配置刷新结束")

            // Set only after every step above has run, so isInitialized stays false while the
            // first init is still in progress.
            initFlag.set(true)
        }
    }

    override fun isInitialized(): Boolean = initFlag.get()

    /**
     * Not gated on init, and it forces the recorder to be built.
     */
    override fun isRecording(): Boolean = recorder.isRecording()

    override fun startRecord() {
        // Delegates with a duration of 0L; the recorder decides what that value means.
        startRecord(0L)
    }

    override fun startRecord(durationInMillis: Long) {
        // isMicPermissionGranted returns false before init, so this also blocks recording before
        // init, with only a log line.
        if (!isMicPermissionGranted()) {
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }

        recorder.start(durationInMillis)
    }

    /**
     * pauseRecord and stopRecord skip both the init check and the permission check.
     */
    override fun pauseRecord() {
        recorder.pause()
    }

    override fun stopRecord() {
        recorder.stop()
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        listenerDispatcher.registerRecordStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        listenerDispatcher.unregisterRecordStateListener(listener)
    }

    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        listenerDispatcher.registerRecordDurationListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        listenerDispatcher.unregisterRecordDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        listenerDispatcher.registerRecordErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        listenerDispatcher.unregisterRecordErrorListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        listenerDispatcher.registerRecordUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        listenerDispatcher.unregisterRecordUploadListener(listener)
    }

    /**
     * Upload resumption and slicing are also not gated on init.
     */
    override fun resumeUploadTasks() {
        recorder.resumeUploadTasks()
    }

    override fun sliceAudioFile() {
        recorder.sliceAudioFile()
    }

    override fun isMicPermissionGranted(): Boolean {
        // Before init, reports false instead of asking the checker.
        if (!isInitialized()) {
            return false
        }

        return permissionChecker.isGranted()
    }

    override fun checkMicPermission(
        @SceneType scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?,
    ) {
        // Before init, returns without calling the callback, so a caller waiting on it gets no
        // answer.
        if (!isInitialized()) {
            return
        }

        // Passes the caller's curPage directly, separate from the config's curPage that the
        // checker was built with.
        permissionChecker.check(scene, curPage, callback)
    }

    override fun requestMicPermission(
        @SceneType scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?,
    ) {
        // Same silent return as checkMicPermission: before init the callback is never invoked.
        if (!isInitialized()) {
            return
        }

        permissionChecker.request(scene, curPage, callback)
    }
}
