package com.didi.common.orientation;

/**
 * Every registered callback receives each accepted, smoothed reading once.
 */
public interface OrientationCallback {
    /**
     * @param azimuth 方位角（横屏时已按屏幕旋转修正）
     * @param pitch 俯仰角
     * @param roll 横滚角
     */
    void onOrientationUpdate(float azimuth, float pitch, float roll);
}
