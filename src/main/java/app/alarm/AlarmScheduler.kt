/*
 * Plans the next alarm from the stored settings and registers it with AlarmManager as an alarm
 * clock. scheduleNextAlarm picks either a pending snooze or the next daily time. snooze stores its
 * deadline before registering, so a later scheduleNextAlarm keeps honouring it. Both end in
 * scheduleAlarmClock, which always uses the same broadcast PendingIntent, so each new registration
 * replaces the previous one and cancelAlarm removes it.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.evletra.alarm.AlarmReceiver
import java.util.Calendar

object AlarmScheduler {

    private const val REQUEST_CODE = 41001
    private const val LAUNCH_REQUEST_CODE = 41002

    /**
     * Moves a copy of now to the set time with zeroed seconds and adds one day if that is not
     * after now. Example: at 08:30 with 07:00 set, the result is tomorrow 07:00; a time equal to
     * now also rolls over to tomorrow.
     */
    fun nextTriggerTime(hour: Int, minute: Int, now: Calendar = Calendar.getInstance()): Long {
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (next.timeInMillis <= now.timeInMillis) {
            next.add(Calendar.DAY_OF_YEAR, 1)
        }
        return next.timeInMillis
    }

    fun scheduleNextAlarm(context: Context): Boolean {
        // Returns false without registering anything when the alarm is off or exact alarms are not
        // allowed.
        if (!AlarmPrefs.isEnabled(context)) return false
        if (!canScheduleExact(context)) return false
        val snoozeUntil = AlarmPrefs.getSnoozeUntil(context)
        if (snoozeUntil > System.currentTimeMillis()) {
            return scheduleAlarmClock(context, snoozeUntil)
        }
        // A snooze deadline that has already passed is removed so it cannot take precedence in
        // later plans.
        AlarmPrefs.clearSnooze(context)
        return scheduleAlarmClock(
            context,
            nextTriggerTime(
                AlarmPrefs.getHour(context),
                AlarmPrefs.getMinute(context)
            )
        )
    }

    // Registers an alarm clock that opens the app; returns whether the call succeeded.
    private fun scheduleAlarmClock(context: Context, triggerAt: Long): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val info = AlarmManager.AlarmClockInfo(
            triggerAt,
            PendingIntent.getActivity(context, LAUNCH_REQUEST_CODE, launchIntent(context), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        // When the alarm fires, the broadcast goes to AlarmReceiver, while the info's intent opens
        // the app's launcher activity; any exception from setAlarmClock becomes false.
        return runCatching { alarmManager.setAlarmClock(info, receiverPendingIntent(context)) }.isSuccess
    }

    fun snooze(context: Context, minutes: Int): Boolean {
        if (!canScheduleExact(context)) return false
        // Minutes are widened to Long milliseconds, so 10 gives now plus 600000.
        val triggerAt = System.currentTimeMillis() + minutes * 60_000L
        AlarmPrefs.setSnoozeUntil(context, triggerAt)
        return scheduleAlarmClock(context, triggerAt)
    }

    fun canScheduleExact(context: Context): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Before Android 12 there is no permission to check, so scheduling is treated as allowed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(receiverPendingIntent(context))
    }

    private fun receiverPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun launchIntent(context: Context): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun deepLinkIntent(context: Context): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("evletra://alarm"))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
