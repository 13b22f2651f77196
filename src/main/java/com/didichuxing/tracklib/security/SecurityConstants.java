/*
 * Collects string keys, file and database names, and integer codes shared across the security
 * tracker. Several nested interfaces name numbers only by their value, and ConfigKeys mixes remote
 * configuration key names with single-bit masks for testing flag values.
 */
package com.didichuxing.tracklib.security;

/**
 * Description : 行车多模块相关常量
 */
public class SecurityConstants {


    /**
     * 当前版本
     */
    public static final String VERSION = "CJ-1.0.0";

    /**
     * The country and coordinate keys are appended to the driver id and passed through
     * KeyTransform by DriverInfo before use.
     */
    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    /**
     * 手机事件
     */
    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";
    /**
     * 后台事件
     */
    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    /**
     * device id
     */
    public static final String DEVICE_ID_AUTHORITY_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * File name and key stored alongside the device id provider authority suffix.
     */
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String DEVICE_ID_KEY = "device_id";

    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    /**
     * 错误值
     */
    public static final String INVALID_VALUE = "-1";

    /**
     * These interfaces name numbers purely by value; callers read the meaning from the interface
     * they pick.
     */
    public interface DualMode {
        int TWO = 2;
        int ONE = 1;
    }

    public interface DualType {
        int TWO = 2;
        int ONE = 1;
    }

    public interface RangeLevel {
        int ONE = 1;
        int THREE = 3;
        int ZERO = 0;
        int FIVE = 5;
        int FOUR = 4;
        int TWO = 2;
    }

    public interface TriMode {
        int TWO = 2;
        int ONE = 1;
        int THREE = 3;
    }

    public interface StateCode {
        int ONE = 1;
        int THREE = 3;
        int NEG_ONE = -1;
        int FOUR = 4;
        int TWO = 2;
    }

    public interface SignedState {
        int TWO = 2;
        int ONE = 1;
        int ZERO = 0;
        int NEG_TWO = -2;
        int NEG_ONE = -1;
        int THREE = 3;
        int FOUR = 4;
    }

    public interface CodeSet {
        int ONE = 1;
        int THREE = 3;
        int ZERO = 0;
        int NINE = 9;
        int FOUR = 4;
        int TWO = 2;
    }

    /**
     * Base path segment with leading and trailing slashes, so it can be joined directly between
     * other path parts.
     */
    public static final String BASE_PATH = "/security_tracker/";
    public static final String CHARSET_NAME = "UTF-8";

    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";
    public static final String SP_KEY_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String SP_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";


    /**
     * Names for the request store and the main database.
     */
    public interface DatabaseConfig {
        String REQUESTS_NAME = "security_tracker_requests";
        String DATABASE_NAME = "security_tracker_database";
    }

    public interface MmkvConfig {
        String NAME = "security_tracker_mmkv";
    }

    public interface WarnDataLimits {
        /**
         * Upper bound paired with retry and batch counts for warning data handling.
         */
        int MAX_SIZE = 5000;
        int RETRY_COUNT = 3;
        int BATCH_SIZE = 10;
    }

    /** 远程配置键及位掩码 */
    public interface ConfigKeys {
            /**
             * Each mask is a single bit; MASK_BIT_2 is written as 4, which equals 1 shifted left
             * by 2.
             */
            int MASK_BIT_8 = 1<<8;// 256
            int MASK_BIT_3 = 1<<3;// 8
            int MASK_BIT_5 = 1<<5;// 32
            String OMEGA_LIMIT_COMMON = "omega_limit_common";
            int MASK_BIT_0 = 1<<0;// 1
            String TRACKS_BIZ_CONFIG_ANDROID = "tracks_biz_config_android";
            int MASK_BIT_4 = 1<<4;// 16
            String TRACKS_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
            String TRACKS_OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";
            int DEFAULT_ON = 1;
            int MASK_BIT_2 = 4;
            String ENABLE_NETWORK_CACHE = "enable_network_cache";
            int MASK_BIT_7 = 1<<7;// 128
            String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
            /**
             * Same value as MASK_BIT_5, 32.
             */
            int ALT_MASK_BIT_5 = 1<<5;// 32
            String TRACKS_CONFIG_LIMIT_MAP = "tracks_config_limit_map";
            String TRACKS_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
            String ENABLE_LOG = "enable_log";
            /**
             * SWITCH_ON, STATE_ON, DEFAULT_ON and MASK_BIT_0 all equal 1, so a test with any of
             * them checks bit 0.
             */
            int SWITCH_ON = 1 << 0;
            int MASK_BIT_6 = 1 << 6;
            int STATE_ON = 1 << 0;
            int MASK_BIT_1 = 1 << 1;
            int MASK_BIT_9 = 1 << 9;
            int MASK_BIT_10 = 1 << 10;
    }

    public interface ResultCodes {
        /**
         * Same number as the biz type DriverInfo checks before adding its driver id prefix.
         */
        int RESULT = 259;
    }

    public interface LimitSet {
        /**
         * Symmetric pairs around ZERO: steps of magnitude 100 inside ranges of magnitude 200.
         */
        int POSITIVE_STEP = 100;
        int NEGATIVE_STEP = -100;
        int POSITIVE_RANGE = 200;
        int NEGATIVE_RANGE = -200;
        int ZERO = 0;
    }
}
