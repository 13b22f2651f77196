/*
 * Declares the service-provider contract for an audio recording feature, together with the
 * callback, controller, overlay and configuration types that implementations hand out. A caller
 * passes a SuccessCallback to init and is handed the provider back. The provider then exposes a
 * RecordingController whose start and stop requests report through a ResultCallback or a
 * RecordListener. OverlayHost shows a floating window placed by an OverlayPosition, which only its
 * builder can create. AudioRecordConfig holds recording and upload settings, either parsed from
 * JSON off the main thread or filled with defaults, and can carry a MicrophoneBlock.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.constant.ServingOrder;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@ServiceProviderInterface
public interface RecordServiceProvider {

    /**
     * Initialize the RecordService with a callback.
     *
     * @param successCallback callback interface
     */
    void init(SuccessCallback successCallback);

    /**
     * Return the {@link RecordingController} instance.
     * @return RecordingController
     */
    RecordingController getRecordingController();

    boolean isEnabled();

    /**
     * Return the {@link AudioRecordConfig} instance.
     * @return AudioRecordConfig
     */
    AudioRecordConfig getAudioRecordConfig();

    void reset();

    /**
     * Show the overlay-window.
     */
    void showOverlay(Activity activity, String orderId);

    /**
     * Return the {@link OverlayHost} instance.
     */
    OverlayHost getOverlayHost();


    /**
     * 获取 BaseRecordHandler 实例
     */
    BaseRecordHandler getRecordHandler();

    ServingOrder getRecordConfigHost();


    /**
     * Callback that the {@link RecordServiceProvider} has finished initialization.
     */
    interface SuccessCallback {
        /**
         * Called after the {@link RecordServiceProvider} is initialized successfully.
         *
         * @param service the {@link RecordServiceProvider}
         */
        void onSuccess(RecordServiceProvider service);
    }

    /**
     * Each CODE_n constant equals its own suffix, so CODE_1 through CODE_20 cover 1 to 20 with no
     * gaps.
     */
    interface Codes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;

        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;

        int CODE_14 = 14;

        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;

        /**
         * Several of these share a value: VALUE_3, VALUE_4 and VALUE_6 are all "1". A comparison
         * against one of them therefore cannot tell it apart from the others. Compare the String
         * constants with equals when the other side is built at runtime, because only literals are
         * interned.
         */
        interface Values {

            String VALUE_1 = "5";
            String VALUE_2 = "6";

            String VALUE_3 = "1";
            String VALUE_4 = "1";
            String VALUE_5 = "2";
            String VALUE_6 = "1";
            String VALUE_7 = "3";
            String VALUE_8 = "0";

            String VALUE_9 = "3";
            String VALUE_10 = "1";
            String VALUE_11 = "2";
            String VALUE_12 = "1";
            String VALUE_13 = "3";
            String VALUE_14 = "0";

            String VALUE_15 = "0";
            String VALUE_16 = "1";
            String VALUE_17 = "1";
            String VALUE_18 = "2";
            String VALUE_19 = "4";
            String VALUE_20 = "0";
            String VALUE_21 = "6";
            String VALUE_22 = "1";
            String VALUE_23 = "5";
            String VALUE_24 = "3";
            String VALUE_25 = "3";
            String VALUE_26 = "7";
            String VALUE_27 = "1";
            String VALUE_28 = "4";
            String VALUE_29 = "4";
            String VALUE_30 = "1";
            String VALUE_31 = "0";
            String VALUE_32 = "0";
            String VALUE_33 = "9";
            String VALUE_34 = "4";
            String VALUE_35 = "1";
            String VALUE_36 = "0";
            String VALUE_37 = "2";
            String VALUE_38 = "3";
            /**
             * This is an int among String constants. "1".equals(VALUE_39) is false even though
             * VALUE_3 is "1", so int and String constants are not interchangeable.
             */
            int VALUE_39 = 1;
            String VALUE_40 = "2";
            String VALUE_41 = "2";
            /**
             * This is the only negative constant here.
             */
            int VALUE_42 = -1;
            String VALUE_43 = "11";
            String VALUE_44 = "1";
            String VALUE_45 = "1";
            String VALUE_46 = "2";
            String VALUE_47 = "2";
            String VALUE_48 = "10";
            int VALUE_49 = 2;

            int VALUE_50 = 3;
            String VALUE_51 = "4";
            String VALUE_52 = "7";
            String VALUE_53 = "6";
            int VALUE_54 = 1;
            String VALUE_55 = "5";
            int VALUE_56 = 4;
            int VALUE_57 = 0;
            String VALUE_58 = "8";

            /**
             * VALUE_59 to VALUE_65 are the ints 1 to 7 in order.
             */
            int VALUE_59 = 1;
            int VALUE_60 = 2;
            int VALUE_61 = 3;
            int VALUE_62 = 4;
            int VALUE_63 = 5;
            int VALUE_64 = 6;
            int VALUE_65 = 7;

        }

    }

    /**
     * Reports errors by code.
     */
    interface ErrorReporter {
        /**
         * @param code error code.
         */
        void report(int code);

        /**
         * @param code error code.
         * @param source error source.
         */
        void report(int code, String source);

        /**
         * @param code error code.
         * @param source error source.
         * @param extra extra info.
         */
        void report(int code, String source, String extra);

        /**
         * @param code error code.
         * @param source error source.
         * @param extra extra info.
         * @param extraError extra more info.
         */
        void report(int code, String source, String extra, String extraError);
    }

    /**
     * The reporter's overloads add source, extra and extraError strictly in that order. A caller
     * that only has an extra value must still pass some source.
     */
    ErrorReporter getErrorReporter();

    /**
     * ExtendedRecordListener declares no members of its own. An implementation needs only the four
     * RecordListener callbacks, and it is accepted wherever a RecordListener is, such as
     * RecordingController.start and stop.
     */
    interface ExtendedRecordListener extends RecordListener {


    }

    /**
     * record status changed callback.
     *
     */
    interface RecordListener {

        /**
         * None of these callbacks takes an argument, so a listener that needs the order or
         * controller it belongs to must capture them itself.
         */
        void onStart();

        void onStop();

        void onPause();

        void onResume();

    }

    /**
     *
     * Record work controller.
     *
     */
    interface RecordingController {

        /**
         * start and stop each have a ResultCallback overload and a RecordListener overload, so a
         * bare null argument is ambiguous and does not compile. Cast null to the type you mean.
         */
        void start(ResultCallback callback);

        void start(RecordListener listener);

        void stop(ResultCallback callback);

        void stop(RecordListener listener);

        /**
         * pause and resume take no callback and return nothing. Through this interface, their
         * effect can be seen only via isRecording or a listener given to start.
         */
        void pause();

        void resume();

        void release();

        boolean isRecording();
    }

    /**
     * Result callback of a start or stop request.
     */
    interface ResultCallback {
        /**
         * @param errorCode the result code.
         */
        void onResult(int errorCode);
    }

    /**
     * BaseRecordHandler is an abstract handler that tracks paused and recording state separately
     * through isPaused and isRecording, which RecordingController does not do. The no-argument
     * constructor leaves listener null, so subclasses and callers of getListener must handle a
     * null listener.
     */
    abstract class BaseRecordHandler {

        /**
         * The field is protected so subclasses can notify the listener directly. No setter exists,
         * so outside a subclass it is fixed by the constructor.
         */
        protected RecordHandlerEvents.Listener listener;

        public BaseRecordHandler() {
        }

        public BaseRecordHandler(RecordHandlerEvents.Listener listener) {
            this.listener = listener;
        }

        public RecordHandlerEvents.Listener getListener() {
            return listener;
        }

        public abstract void start();

        public abstract void stop();

        public abstract void pause();

        public abstract boolean isRecording();

        public abstract boolean isPaused();

        public abstract void resume();
    }

    /**
     *
     * Shows and hides the overlay-window.
     *
     */
    interface OverlayHost {
        /**
         * Unlike the overload below, this takes no OverlayPosition, so placement is left to the
         * implementation.
         */
        void show(Activity activity);
        /**
         * Show the overlay-window which locates on the position that provide in the
         * {@code position}.
         *
         * @param activity the host activity.
         * @param position target position.
         */
        void show(Activity activity, OverlayPosition position);

        /**
         * Hide the overlay-window.
         *
         * @param activity the host activity.
         */
        void hide(Activity activity);


        /**
         * Instances come only from OverlayPositionBuilder because the constructor is private. mode
         * is not final, but nothing assigns it after construction. activeRegion is held by
         * reference, so changing the Rect that getActiveRegion returns changes this position too.
         */
        final class OverlayPosition {

            /**
             * VALUE_NEG_1 is the mode that the two-argument setPosition passes.
             */
            public static final int VALUE_NEG_2 = -2;
            public static final int VALUE_NEG_1 = -1;

            /**
             * SOURCE retention drops this annotation from the class file. Nothing checks at
             * runtime that a mode is one of these flags, and any int is accepted.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PositionFlag {
            }

            private final int gravity;

            private final int x;
            private final int y;

            @PositionFlag
            private int mode;

            private final Rect activeRegion;

            public int getGravity() {
                return gravity;
            }

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            @PositionFlag
            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" + "mGravity=" + gravity + ", mX=" + x + ", mY=" + y
                        + ", mMode=" + mode + ", mActiveRegion=" + activeRegion + '}';
            }

            /**
             * Every field is taken as given, with no range check on x, y or mode.
             */
            private OverlayPosition(final int gravity, final int x, final int y,
                    @PositionFlag final int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.x = x;
                this.y = y;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            public static class OverlayPositionBuilder {

                /**
                 * This Rect is computed once, when the builder class is first initialized, from
                 * the system display metrics at that moment. On a 1080 by 2340 portrait screen it
                 * becomes Rect(0, 0, 1080, 2340) and stays that way for the process even if the
                 * screen later rotates.
                 */
                private static final Rect DEFAULT_ACTIVE_REGION;
                static {
                    final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    DEFAULT_ACTIVE_REGION = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }

                /**
                 * Gravity defaults to END | BOTTOM unless the deprecated setGravity is called.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;
                private int x;
                private int y;
                /**
                 * If setPosition is never called, x, y and mode stay 0. That differs from
                 * setPosition(x, y), which sets mode to VALUE_NEG_1.
                 */
                private int mode;
                private Rect activeRegion;

                @Deprecated
                public OverlayPositionBuilder setGravity(final int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                public OverlayPositionBuilder setPosition(final int x, final int y) {
                    // This delegates to the three-argument form with VALUE_NEG_1 as the mode.
                    return setPosition(x, y, VALUE_NEG_1);
                }

                public OverlayPositionBuilder setPosition(final int x, final int y,
                        @PositionFlag int mode) {
                    this.x = x;
                    this.y = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * The Rect is stored, not copied, so later changes to it by the caller show up in
                 * any position built from it.
                 */
                public OverlayPositionBuilder setActiveRegion(Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * Every builder that calls this shares one static Rect. Changing the region
                 * returned by one built position's getActiveRegion changes all of them.
                 */
                public OverlayPositionBuilder setDefaultActiveRegion() {
                    return setActiveRegion(DEFAULT_ACTIVE_REGION);
                }


                /**
                 * Call setActiveRegion or setDefaultActiveRegion first. The assert is evaluated
                 * only when assertions are enabled, and otherwise a null region goes into the
                 * built position.
                 */
                public OverlayPosition build() {
                    assert activeRegion != null;
                    return new OverlayPosition(gravity, x, y, mode, activeRegion);
                }
            }
        }
    }

    /**
     * 录音配置
     */
    class AudioRecordConfig {

        /**
         * The three *_TIME and TIMEOUT defaults are in seconds, since their getters multiply by
         * MILLIS_PER_SECOND. For example, DEFAULT_GRANT_PERMIS_TIMEOUT is 3 * 60 = 180 s, read
         * back as 180000 ms.
         */
        private static final int DEFAULT_MAX_UPLOAD_RETRY = 5;
        public static final int DEFAULT_AUDIO_SEGMENT_LEN = 5;
        public static final int MILLIS_PER_SECOND = 1000;
        public static final int DEFAULT_GRANT_PERMIS_TIMEOUT = 3 * 60;
        public static final int DEFAULT_PROLONGED_RECORD_TIME = 10 * 60;
        public static final int DEFAULT_PROLONGED_RECORD_TIME2 = 30 * 60;
        private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;
        private static final int DEFAULT_GUARD_TRAVEL_TIME_SPLIT = 30;

        /**
         * Gson fills these fields by their JSON keys. A key missing from the JSON leaves its field
         * at 0 or null, not at the DEFAULT_ constant. For example, {"upload_url":"u"} yields
         * getMaxUploadRetry() == 0, not 5.
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;

        /**
         * The JSON key microphone_no_response_time feeds mGrantPermisTimeout, in seconds.
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * This is null when microphone_block is absent from the JSON, and createDefault never sets
         * it.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        public AudioRecordConfig() {
        }

        /**
         * @param jsonStr json format string
         * @return the parsed config, or {@code null} if {@code jsonStr} could not be parsed
         * @throws NullPointerException {@code jsonStr} is {@code null} or empty
         */
        public static AudioRecordConfig fromJson2(String jsonStr)
                throws NullPointerException, JsonParseException {
            // Only allowed to invoke in child-thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The thread check runs before the empty check, so an empty string passed on the
                // main thread raises IllegalStateException, which is unchecked and not in the
                // throws clause, rather than NullPointerException.
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, "
                        + "shouldn't be invoke in main-thread.");
            }

            // TextUtils.isEmpty is true for both null and "", and both lead to the
            // NullPointerException.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, "
                        + "because of empty jsonStr.");
            }
            AudioRecordConfig config = null;
            try {
                // Gson returns null for the JSON literal null. Its syntax errors are subclasses of
                // JsonParseException and are caught below.
                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                // The parse error is logged and swallowed, so despite the throws clause callers
                // receive null and need a null check.
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return config;
        }

        /**
         * Create default AudioRecordConfig.
         *
         * @return AudioRecordConfig
         */
        public static AudioRecordConfig createDefault() {
            // Only the fields set below get defaults, so getMicrophoneBlock() returns null.
            final AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_AUDIO_SEGMENT_LEN);
            config.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
            config.setGuardTravelTimeSplit(DEFAULT_GUARD_TRAVEL_TIME_SPLIT);
            config.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            config.setGrantPermisTimeout(DEFAULT_GRANT_PERMIS_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_RECORD_TIME);
            config.setProlongedRecordTime2(DEFAULT_PROLONGED_RECORD_TIME2);
            // Setting null explicitly gives the same result as leaving these fields unset.
            config.setUploadUrl(null);
            config.setSensitiveWordsUploadUrl(null);
            return config;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String url) {
            mUploadUrl = url;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            mAudioExpiredDay = audioExpiredDay;
        }

        /**
         * The segment length and the guard travel split are returned raw, with no millisecond
         * conversion, unlike the three *Millis getters.
         */
        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int audioSegmentLen) {
            mAudioSegmentLen = audioSegmentLen;
        }

        /**
         * The value is stored as given, with no unit conversion or range check.
         */
        public void setGuardTravelTimeSplit(int times) {
            mGuardTravelTimeSplit = times;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }


        /**
         * The result is int arithmetic, so a stored value above 2147483 seconds overflows. For
         * example, 180 becomes 180000.
         */
        public int getGrantPermisTimeoutMillis() {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        public void setGrantPermisTimeout(int grantPermisTimeout) {
            mGrantPermisTimeout = grantPermisTimeout;
        }

        /**
         * This uses the same seconds-to-millis rule as above. The default of 600 becomes 600000.
         */
        public int getProlongedRecordTimeMillis() {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        /**
         * The argument is in seconds; the getter above multiplies it by 1000.
         */
        public void setProlongedRecordTime(int prolongedRecordTime) {
            mProlongedRecordTime = prolongedRecordTime;
        }

        /**
         * The default of 1800 seconds becomes 1800000 ms.
         */
        public int getProlongedRecordTime2Millis() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        /**
         * The argument is in seconds; the getter above multiplies it by 1000.
         */
        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            this.mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" + "mUploadUrl='" + mUploadUrl + '\''
                    + ", mMaxUploadRetry=" + mMaxUploadRetry + ", mAudioExpiredDay="
                    + mAudioExpiredDay + ", mAudioSegmentLen=" + mAudioSegmentLen
                    + ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl
                    + ", mGrantPermisTimeout=" + mGrantPermisTimeout
                    + ", mProlongedRecordTime=" + mProlongedRecordTime
                    + ", mMicrophoneBlock=" + mMicrophoneBlock + '}';
        }


        /**
         * MicrophoneBlock is parsed from the microphone_block object. It is Serializable but
         * declares no serialVersionUID, so Java computes one from the class shape, and that value
         * changes if the class changes.
         */
        public static class MicrophoneBlock implements Serializable {

            @SerializedName("text")
            private String mText;

            @SerializedName("tts")
            private String mTts;

            /**
             * This is null when time_arr is absent from the JSON.
             */
            @SerializedName("time_arr")
            private int[] mTimeArr;

            /**
             * The flag is 0 when absent from the JSON.
             */
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                mTts = tts;
            }

            /**
             * The internal array itself is returned, so a caller that writes into it changes this
             * block.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                mFlag = flag;
            }

            /**
             * Arrays.toString prints the array contents, or "null" for a missing array, instead of
             * the array's identity.
             */
            @Override
            public String toString() {
                return "MicrophoneBlock{" + "mText=" + mText + ", mTts=" + mTts
                        + ", mTitmeArr=" + Arrays.toString(mTimeArr) + ", mFlag=" + mFlag + '}';
            }
        }
    }

}
