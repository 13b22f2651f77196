/*
 * Supplies the audio recorder library's configuration, reading most values from the
 * RecordServiceInitializer singleton on each call. A few values are fixed in this class: the biz
 * type, the priority, and the debug and upload flags. Three objects are built lazily and cached in
 * static fields shared by every instance: the timezone offset, the logger and the uploader. The
 * logger and uploader adapters look up the initializer's logger and business uploader at call
 * time. The uploader also converts the business upload response into the library's UploadResponse
 * type.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.AudioRecorderConfig;
import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.foundation.core.audiorecorder.RecordServiceInitializer;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.tools.utils.TimeZoneUtil;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered as an AudioRecorderConfig service provider under the MODULE_NAME alias.
 */
@com.didichuxing.foundation.spi.annotation.ServiceProvider(service = AudioRecorderConfig.class, alias = RecorderModule.MODULE_NAME)
public class RecorderModule implements AudioRecorderConfig {

    public static final String MODULE_NAME = "kf_hh_mixing";

    private static final int DEFAULT_ZERO = 0;

    private static final int DEFAULT_ONE = 1;

    /**
     * Created on first getUploader call and then reused by every instance.
     */
    private static com.didi.sdk.audiorecorder.net.AudioUploader uploader;

    private static AudioRecorderConfig.Logger logger;

    /**
     * -1 means "not yet computed". If the resolved offset is itself -1, it is recomputed on every
     * call.
     */
    private static int cachedTimezoneOffset = -1;

    @Override
    public boolean isEnabled() {
        return RecordServiceInitializer.INSTANCE.isEnabled();
    }

    @Override
    public Context getContext() {
        return RecordServiceInitializer.INSTANCE.getContext();
    }

    @Override
    public String getCacheDirPath() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getCacheDir().getAbsolutePath();
    }

    @Override
    public int getSampleRate() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getSampleRate();
    }

    @Override
    public int getAudioSource() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getAudioSource();
    }

    @Override
    public long getTimeoutMillis() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getTimeoutMillis();
    }

    @Override
    public String getAppId() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getAppId();
    }

    @Override
    public int getTimezoneOffset() {
        // Double-checked: the outer test skips the lock once a value is cached. The inner test
        // stops a second waiting thread from computing the offset again.
        if (cachedTimezoneOffset == -1) {
            synchronized (RecorderModule.class) {
                if (cachedTimezoneOffset == -1) {
                    try {
                        String timezone = TimeZoneUtil.getUtcOffset();
                        // Integer.parseInt throws NumberFormatException on a null or non-integer
                        // string such as "+08:00", which sends control to the calendar fallback.
                        // There, for example, a ZONE_OFFSET of 28800000 ms / 60000 gives 480.
                        cachedTimezoneOffset = Integer.parseInt(timezone);
                    } catch (NumberFormatException e) {
                        // fall back to the device zone offset in minutes
                        cachedTimezoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 60000;
                    }
                }
            }
        }
        return cachedTimezoneOffset;
    }

    @Override
    public String getDeviceId() {
        return RecordServiceInitializer.INSTANCE.getDeviceId();
    }

    @Override
    public String getBizId() {
        return RecordServiceInitializer.INSTANCE.getBizId();
    }

    @Override
    public String getSceneCode() {
        return RecordServiceInitializer.INSTANCE.getSceneCode();
    }

    @Override
    public String getExtraInfo() {
        return RecordServiceInitializer.INSTANCE.getExtraInfo();
    }

    @Override
    public String getAppVersion() {
        return RecordServiceInitializer.INSTANCE.getAppVersion();
    }

    @Override
    public String getSceneInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            boolean isUpload = RecordServiceInitializer.INSTANCE.isUpload();
            // isUpload true gives {"scene_flag":0} and false gives {"scene_flag":1}. Any exception
            // thrown while reading or putting is swallowed, and "{}" is returned.
            int sceneFlag = isUpload ? DEFAULT_ZERO : 1;
            jsonObject.put("scene_flag", sceneFlag);
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    @Override
    public AudioRecorderConfig.Logger getLogger() {
        // Same double-checked lazy creation as the uploader, so all instances share one
        // LoggerAdapter.
        if (logger == null) {
            synchronized (RecorderModule.class) {
                if (logger == null) {
                    logger = new LoggerAdapter();
                }
            }
        }
        return logger;
    }

    @Override
    public String getApiKey() {
        return RecordServiceInitializer.INSTANCE.getServiceConfig().getApiKey();
    }

    @Override
    public String getBizType() {
        // Fixed here rather than read from the initializer.
        return "record_in_trip";
    }

    @Override
    public com.didi.sdk.audiorecorder.net.AudioUploader getUploader() {
        if (uploader == null) {
            synchronized (RecorderModule.class) {
                if (uploader == null) {
                    uploader = new NetUploader<>();
                }
            }
        }
        return uploader;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getPriority() {
        // No priority string is supplied, while the numeric level below is fixed at 1.
        return null;
    }

    @Override
    public int getPriorityLevel() {
        return 1;
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    /**
     * Looks up the initializer's logger on every call rather than holding a reference, so a logger
     * set on the initializer later is still used.
     */
    private static class LoggerAdapter implements AudioRecorderConfig.Logger {

        @Override
        public void log(String msg) {
            RecordServiceInitializer.INSTANCE.getLogger().log(msg);
        }

        @Override
        public void log(String msg, Throwable tr) {
            RecordServiceInitializer.INSTANCE.getLogger().log(msg, tr);
        }
    }

    /**
     * Hands library uploads to the initializer's business uploader, fetched again on each upload.
     * It passes the file path and params through unchanged.
     */
    private static class NetUploader<T extends UploadResponse> implements com.didi.sdk.audiorecorder.net.AudioUploader {

        @Override
        public void upload(String filePath, Map<String, Object> params, final com.didi.sdk.audiorecorder.net.AudioUploader.Callback callback) {
            RecordServiceInitializer.INSTANCE.getBizAudioUploader().upload(filePath, params,
                    new AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.Callback() {
                        @Override
                        public void onResponse(final AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse response) {
                            // Only errno, errmsg and retry are copied into a new library response.
                            // Any other fields keep their defaults.
                            UploadResponse trip = new UploadResponse();
                            trip.errno = response.getErrno();
                            trip.errmsg = response.getErrmsg();
                            trip.retry = response.getRetry();
                            callback.onResponse(trip);
                        }

                        @Override
                        public void onFailure() {
                            // Failure is passed on with no detail, because the business callback
                            // carries none.
                            callback.onFailure();
                        }
                    });
        }
    }

}
