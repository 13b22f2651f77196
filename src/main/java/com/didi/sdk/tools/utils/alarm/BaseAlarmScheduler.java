/*
 * Wraps the system AlarmManager so each schedule call first cancels any alarm registered for the
 * same PendingIntent and then sets a one-shot or repeating alarm on the elapsed-realtime clock,
 * which counts time since boot including sleep. Every method returns quietly when the context, the
 * intent or the alarm service is null. Wakeup and non-wakeup variants differ only in the alarm
 * type they pass.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceHelper;

class BaseAlarmScheduler {

    public void scheduleAlarm(Context context, long triggerDelay, PendingIntent intent) {
        if (null == context || null == intent) {
            return;
        }

        // A missing alarm service is not an error here; the request is simply dropped.
        AlarmManager alarm = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (null == alarm) {
            return;
        }

        // make sure alarm is not duplicated
        alarm.cancel(intent);

        // The delay becomes an absolute time since boot: with elapsedRealtime at 50,000 and
        // triggerDelay 3,000, the alarm fires at 53,000; a zero or negative delay gives a time
        // already past, which AlarmManager fires right away.
        long triggerTime = SystemClock.elapsedRealtime() + triggerDelay;
        alarm.set(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
    }

    public void scheduleWakeupAlarm(Context context, long triggerDelay, PendingIntent intent) {
        if (null == context || null == intent) {
            return;
        }

        AlarmManager alarm = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (null == alarm) {
            return;
        }

        // make sure alarm is not duplicated
        alarm.cancel(intent);

        long triggerTime = SystemClock.elapsedRealtime() + triggerDelay;
        // Unlike the plain variant, this type wakes the device when the time comes.
        alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, intent);
    }

    public void scheduleRepeatingAlarm(Context context, long triggerDelay, long triggerInterval,
            PendingIntent intent) {
        if (null == context || null == intent) {
            return;
        }

        AlarmManager alarm = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (null == alarm) {
            return;
        }

        // make sure alarm is not duplicated
        alarm.cancel(intent);

        long triggerTime = SystemClock.elapsedRealtime() + triggerDelay;
        // The first delivery is at triggerTime, then every triggerInterval milliseconds until
        // cancelled.
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerTime, triggerInterval, intent);
    }

    public void scheduleRepeatingWakeupAlarm(Context context, long triggerDelay, long triggerInterval,
            PendingIntent intent) {
        if (null == context || null == intent) {
            return;
        }

        AlarmManager alarm = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (null == alarm) {
            return;
        }

        // make sure alarm is not duplicated
        alarm.cancel(intent);

        long triggerTime = SystemClock.elapsedRealtime() + triggerDelay;
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, triggerInterval, intent);
    }

    public void cancelAlarm(Context context, PendingIntent intent) {
        if (null == context || null == intent) {
            return;
        }

        AlarmManager alarm = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (null == alarm) {
            return;
        }

        // Nothing happens if no alarm matches the intent.
        alarm.cancel(intent);
    }

}
