/*
 * Static helpers that move a map camera to a point, either at once or with a 100 ms animation, and
 * optionally set a fixed zoom. Each move first stops any animation still running, then builds its
 * camera update from the target point and the zoom flags. A further helper waits a given delay on
 * the UI thread, plays a marker's drop animation and then selects a POI, but only if the map
 * center is still near that POI when the animation ends.
 */
package com.didi.sdk.map.common.base.mapsupport;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.recommend.selector.PoiSelector;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.MapDebugLog;

public class MapCameraUtils {

    private static final String logTag = MapCameraUtils.class.getSimpleName();

    /**
     * Shorthand for an animated move that keeps the current zoom level.
     */
    public static void animateCameraTo(final Map map, final LatLng latLng) {
        moveCameraTo(map, latLng, true, false);
    }

    /**
     * 移动地图中心点
     *
     * @param map        需要操作地图
     * @param isAnimate  是否需要动画
     * @param latLng     地图移动到的点
     * @param isZoomInto 是否放大地图
     */
    public static void moveCameraTo(final Map map, final LatLng latLng, boolean isAnimate, boolean isZoomInto) {
        if (latLng != null && map != null) {
            // Halts any camera animation still running, so the new update starts from the camera's
            // present position and does not overlap the old one.
            map.stopAnimation();
            if (!isAnimate) {
                if (isZoomInto) {
                    // Zooming in always uses the fixed level 18, whatever the current zoom is.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
                return;
            }
            LoggerFactory.getLogger(logTag).info("animateCamera " + latLng);
            // Captured before the animation starts, only for the log line below.
            final LatLng preCenter = map.getCameraPosition().target;
            LoggerFactory.getLogger(logTag).info("map center before moveCamera:" + preCenter);
            if (isZoomInto) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }
            // animateCamera is given 100 ms and no callback, so this read does not wait for the
            // animation and may still show the old center.
            LatLng center = map.getCameraPosition().target;
            LoggerFactory.getLogger(logTag).info("map center after moveCamera:" + center);
        }
    }

    /**
     * 设置marker下落点选中
     *
     * @param map         需要操作地图
     * @param poiMarker   需要选中marker
     * @param poiSelected 选中回调
     * @param duration    延迟时间
     */
    public static void selectMarkerWhenCentered(final Map map, final HpCommonPoiMarker poiMarker, final PoiSelector poiSelected, long duration) {
        // The body runs on the UI thread after duration milliseconds; a null poiMarker makes the
        // posted task do nothing.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // marker动画结束后，地图中心与poi位置一致时再选中该poi
                if (poiMarker != null) {
                    poiMarker.startDropAnimation(new CommonPoiSelectMarkerView.OnAnimationFinishListener() {
                        @Override
                        public void onAnimationFinish() {
                            // The POI position comes from the selector's RPC data and is compared
                            // with the center at the moment the drop animation ends, so a map
                            // moved away in the meantime leaves the POI unselected.
                            LatLng poiPoint = new LatLng(poiSelected.getRpcPoi().base_info.lat, poiSelected.getRpcPoi().base_info.lng);
                            LatLng center = map.getCameraPosition().target;
                            if (center != null && LocationUtils.isNearby(poiPoint, center)) {
                                // Selection also needs the selector's own consent, even when the
                                // center is near.
                                if (poiSelected.canSelect()) {
                                    poiSelected.select();
                                }
                            }
                        }
                    });
                }
            }
        }, duration);
    }

    /**
     * Zoom choice differs by branch: without animation a positive zoomSize keeps the current zoom
     * and a zero or negative one uses 18; with animation a positive zoomSize is used as given and
     * otherwise 15. For example, zoomSize 0 ends at zoom 18 instantly but at zoom 15 when
     * animated.
     */
    public static void moveCameraToZoom(final Map map, final LatLng latLng, boolean isAnimate, float zoomSize) {
        if (latLng != null && map != null) {
            map.stopAnimation();
            /**
             * 动画效果
             */
            if (!isAnimate) {
                if (zoomSize > 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
                }
            } else {
                final LatLng preCenter = map.getCameraPosition().target;
                if (zoomSize > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomSize), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, (float) 15), 100, null);
                }
                // Logged after the animation is issued, not after it finishes.
                MapDebugLog.info(logTag, "map center before moveCamera--target：" + preCenter + "--- latLng：" + latLng);
            }
        }
    }

    // 移动地图的中心点
    public static void moveCameraToCenter(final Map map, final LatLng latLng, boolean isAnimate) {
        if (latLng != null && map != null) {
            map.stopAnimation();
            //动画效果
            if (!isAnimate) {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {
                final LatLng preCenter = map.getCameraPosition().target;
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
                MapDebugLog.info(logTag, "map center before moveCamera--target：" + preCenter + "--- latLng：" + latLng);
            }
        }
    }

}
