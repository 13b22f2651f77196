/*
 * Decides whether a distance lies within a sensing range. It divides the distance by the screen
 * width and compares the result with a threshold. The threshold comes from the departure or
 * destination config, chosen by the sensing type, and is looked up by changeSpeed.
 */
package com.didi.sdk.map.common.base.mapsupport;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingRangeChecker {

    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    /**
     * Source retention only, so the annotation on sensing_type documents the expected values but
     * enforces nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }

    /**
     * 判断距离是否处于感知范围之内
     *
     * @param distance     两点之间的距离
     * @param changeSpeed  切换速度
     * @param mContext     上下文
     * @param sensing_type 感知区域类型
     * @return 是否处于感知范围之内
     */
    public static boolean isWithinSensingRange(double distance, int changeSpeed, Context mContext, @SensingTypeDef String sensing_type) {
        // A null context or a negative distance returns false before the screen width is read.
        boolean result = false;
        if (mContext == null) {
            return result;
        }
        if(distance < 0) {
            return result;
        }
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(sensing_type)) {
            // The distance becomes a fraction of the screen width. For example, 540 on a 1080 wide
            // screen gives 0.5, which passes if the departure threshold for changeSpeed is at
            // least 0.5. With a width of 0, double division gives Infinity or NaN, which fails
            // against any finite threshold.
            int screenlandscape_speed = SystemUtil.getScreenWidth(mContext);
            if (distance / screenlandscape_speed <= DepartureSensingConfig.getThreshold(changeSpeed)) {
                return true;
            }
        } else if (DESTINATION_SENSING_TYPE.equals(sensing_type)) {
            int screenlandscape_speed = SystemUtil.getScreenWidth(mContext);
            if (distance / screenlandscape_speed <= DestinationSensingConfig.getThreshold(changeSpeed)) {
                return true;
            }
        } else {
            int screenlandscape_speed = SystemUtil.getScreenWidth(mContext);
            if (distance / screenlandscape_speed <= DestinationSensingConfig.getThreshold(changeSpeed)) {
                return true;
            }
        }
        return false;
    }

}
