package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * this scheduler falls back to non-wakeup alarms when a wakeup alarm is requested
 *
 */
final class CompatAlarmScheduler extends BaseAlarmScheduler {

    /**
     * A wakeup request becomes a non-wakeup alarm with the same delay and intent.
     */
    @Override
    public void scheduleWakeupAlarm(Context context, long triggerDelay, PendingIntent intent) {
        super.scheduleAlarm(context, triggerDelay, intent);
    }

    /**
     * Becomes a non-wakeup repeating alarm with the same delay and interval.
     */
    @Override
    public void scheduleRepeatingWakeupAlarm(Context context, long triggerDelay, long triggerInterval,
            PendingIntent intent) {
        super.scheduleRepeatingAlarm(context, triggerDelay, triggerInterval, intent);
    }

}
