package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfo;

/**
 * Simple to use tool for scheduling repeating alarm
 */
public final class AlarmScheduler {

    /**
     * Created lazily on first use and kept for the life of the process. It is written only inside
     * the synchronized getScheduler, and volatile makes the built instance visible to other
     * threads.
     */
    private static volatile BaseAlarmScheduler scheduler;

    /**
     * Schedule alarm which triggers after the ({@code triggerDelay} millisecond),
     * then broadcast the operate ({@code intent})
     *
     * <p>
     * The alarm is not wakeup, that means CPU will not wake up immediately when alarm trigger time
     * is out, alarm will be delayed until your device wakes up
     *
     * @param triggerDelay the time between the alarm started and the alarm next trigger
     * @param intent intent to dispatch
     */
    public static void scheduleAlarm(Context context, long triggerDelay, PendingIntent intent) {
        getScheduler().scheduleAlarm(context, triggerDelay, intent);
    }

    /**
     * Schedule alarm which triggers after the ({@code triggerDelay} millisecond),
     * then broadcast the operate ({@code intent})
     *
     * <p>
     * The alarm is wakeup, this means CPU will be woken up and run your code if the device
     * is asleep when alarm trigger time is out
     *
     * @param triggerDelay the time between the alarm started and the alarm next trigger
     * @param intent intent to dispatch
     */
    public static void scheduleWakeupAlarm(Context context, long triggerDelay, PendingIntent intent) {
        // On devices picked out in getScheduler this sets a non-wakeup alarm instead.
        getScheduler().scheduleWakeupAlarm(context, triggerDelay, intent);
    }

    /**
     * Schedule repeating alarm which triggers the first time after the ({@code triggerDelay} millisecond)
     * and the subsequent alarm triggers with {@code triggerInterval} millisecond inteval,
     * also broadcast the operate ({@code intent})
     *
     * <p>
     * The alarm is not wakeup, that means CPU will not wake up immediately when alarm
     * is due, alarm will be delayed until your device wakes up
     *
     * @param triggerInterval alarm trigger interval
     * @param triggerDelay the time between the alarm started and first alarm trigger
     * @param intent the intent will be sent every alarm trigger
     */
    public static void scheduleRepeatingAlarm(Context context, long triggerDelay, long triggerInterval, PendingIntent intent) {
        getScheduler().scheduleRepeatingAlarm(context, triggerDelay, triggerInterval, intent);
    }
    /**
     * Schedule repeating alarm which triggers the first time after the ({@code triggerDelay} millisecond)
     * and the subsequent alarm triggers with {@code triggerInterval} millisecond inteval,
     * also broadcast the operate ({@code intent})
     *
     * <p>
     * The alarm is wakeup, this means CPU will be woken up and run your code if the device
     * is asleep when first alarm is due and the subsequent alarm trigger time is out
     *
     * @param triggerInterval alarm trigger interval
     * @param triggerDelay the time between the alarm started and first alarm trigger
     * @param intent the intent will be sent every alarm trigger
     */
    public static void scheduleRepeatingWakeupAlarm(Context context, long triggerDelay, long triggerInterval, PendingIntent intent) {
        // Same downgrade to a non-wakeup alarm on those devices as scheduleWakeupAlarm.
        getScheduler().scheduleRepeatingWakeupAlarm(context, triggerDelay, triggerInterval, intent);
    }

    /**
     * Cancel alarm
     *
     * @param intent intent to cancel
     */
    public static void cancelAlarm(Context context, PendingIntent intent) {
        getScheduler().cancelAlarm(context, intent);
    }

    /**
     * The device check runs once, so the first call fixes which scheduler every later call uses.
     * Synchronized so two first callers cannot each build an instance.
     */
    private synchronized static BaseAlarmScheduler getScheduler() {
        if (scheduler == null) {
            // Xiaomi, K-Touch S2 and Huawei devices get non-wakeup alarms even for wakeup requests
            if (isMiui() || "K-TOUCH S2".equalsIgnoreCase(DeviceInfo.getModel()) ||
                    "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                scheduler = new CompatAlarmScheduler();
            } else {
                scheduler = new BaseAlarmScheduler();
            }
        }
        return scheduler;
    }

    /**
     * The manufacturer test ignores case, but the model tests match only the exact prefixes "MI"
     * or "mi". For example "MIX 2" matches, while "Mi 9" matches only when the manufacturer is
     * xiaomi.
     */
    static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || DeviceInfo.getModel().startsWith("MI")
                || DeviceInfo.getModel().startsWith("mi");
    }

    /**
     * Static methods only; never instantiated.
     */
    private AlarmScheduler() {}
}
