/*
 * Shares one process-wide listener that turns orientation-sensor readings into smoothed,
 * screen-corrected headings for any number of OrientationCallback subscribers. Through
 * OrientationEventListener it also tracks device rotation, keeping the latest angle in rotation
 * for onSensorChanged to use. Adding the first callback enables rotation tracking and registers
 * with SensorManager, removing the last undoes both, and destroy tears everything down and drops
 * the singleton. Each accepted sensor event is averaged with the previous heading, rotated for
 * landscape, and sent to a snapshot of the callbacks.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceHelper;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensorListener extends OrientationEventListener implements SensorEventListener {
    /**
     * Last non-negative device rotation in degrees from onOrientationChanged; it stays 0 until the
     * first event, and 0 means no landscape correction.
     */
    private int rotation;
    /**
     * Running heading: each new reading is averaged with it unless the jump is larger than 30
     * degrees.
     */
    private float smoothedAzimuth;
    private Context context = null;
    private static OrientationSensorListener instance;

    private List<OrientationCallback> listeners;

    private OrientationSensorListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);

        listeners = new ArrayList<OrientationCallback>();

        this.context = context;
    }

    /**
     * The argument matters only on the first call, and only its application context is kept, so
     * the singleton does not hold an Activity; later calls ignore it. This method is not
     * synchronized.
     */
    public static OrientationSensorListener getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensorListener(context.getApplicationContext());
        }
        return instance;
    }

    public void destroy() {
        listeners.clear();
        // Failures while disabling or unregistering are swallowed, so the context reset and
        // singleton reset below still run.
        try{
            disable();
            SensorManager manager = (SensorManager)SystemServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensorList.isEmpty()) {
                manager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
        // The next getInstance makes a live listener again.
        instance = null;
    }

    public void addListener(OrientationCallback callback) {
        // Duplicates are ignored; registration happens only when the count goes from zero to one,
        // so later callbacks share the same registration.
        if (!listeners.contains(callback)) {
            listeners.add(callback);

            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager manager = (SensorManager)SystemServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensorList.isEmpty()) {
                        // Uses the first TYPE_ORIENTATION sensor at SENSOR_DELAY_UI; if the device
                        // reports none, only rotation tracking runs and no callback ever fires.
                        manager.registerListener(this, sensorList.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(OrientationCallback callback) {
        if (listeners.contains(callback)) {
            listeners.remove(callback);

            // Unregisters only when the last callback leaves, the reverse of addListener.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager manager = (SensorManager)SystemServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensorList.isEmpty()) {
                        manager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }

        // 方向传感器的方位角、俯仰角、横滚角
        float azimuth = event.values[0];
        float pitch = event.values[1];
        float roll = event.values[2];

        // A reading of exactly 0 is dropped without touching smoothedAzimuth.
        if (azimuth == 0.0f) {
            return;
        }

        // Example: smoothed 100 and new 110 give delta 10, so 105 is stored and sent; a new 140
        // then gives delta 35, so 140 is stored and that event is not sent. The difference is not
        // wrapped, so 359 followed by 1 counts as a 358-degree jump.
        final float delta = Math.abs(smoothedAzimuth - azimuth);
        if (delta > 30) { // 变化过大时直接以最新的方向为主
            smoothedAzimuth = azimuth;
            return;
        }
        
        smoothedAzimuth = (azimuth + smoothedAzimuth) / 2.0f;
        azimuth = smoothedAzimuth;

        boolean land;
        try {
            // Landscape is read from the current resource configuration; any failure counts as
            // portrait, which skips the correction.
            land = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            land = false;
        }

        int screenRotation = rotation;
        try {
            // 横屏 需要对地理方向传感器的角度进行处理
            if (land) {
                // Example: rotation 90 and azimuth 100 give (270+100)%360 = 10. Rotations from 0
                // to 45, or from 315 up, leave azimuth unchanged.
                if (screenRotation > 45 && screenRotation <= 135) {
                    azimuth = (270 + azimuth) % 360f;
                } else if (screenRotation > 135 && screenRotation <= 225) {
                    azimuth = (180 + azimuth) % 360f;
                } else if (screenRotation > 225 && screenRotation < 315) {
                    azimuth = (90 + azimuth) % 360f;
                }
            }

            // Copying first lets a callback add or remove listeners during delivery without
            // disturbing this loop.
            List<OrientationCallback> tempListeners = new ArrayList<OrientationCallback>();
            tempListeners.addAll(listeners);

            for (OrientationCallback listener : tempListeners) {
                if(listener != null)
                listener.onOrientationUpdate(azimuth, pitch, roll);
            }
        } catch (OutOfMemoryError outOfMemoryError) {}
        catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException){
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onOrientationChanged(int i) {
        // Negative values (ORIENTATION_UNKNOWN, reported for example when the device lies flat)
        // are ignored, so the last known rotation is kept.
        if (i < 0) {
            return;
        }
        rotation = i;
    }
}
