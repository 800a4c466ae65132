/*
 * Exposes an Expo module named EvletraAlarm whose async functions the JS side calls to read, set
 * and clear a daily alarm, control ringing and check platform permissions. Every function gets its
 * Android context through the context getter, so none of them works before React attaches.
 * Schedule changes update AlarmPrefs first and then cancel and reschedule through AlarmScheduler,
 * which receives only the context. Ring controls send action intents to AlarmRingService only
 * while it reports ringing. Diagnostics and settings shortcuts are gated on API level.
 */
package com.evletra.alarm

import app.alarm.AlarmPrefs
import app.alarm.AlarmScheduler
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Native alarm glue exposed to the JS side via expo-modules-core.
 *
 * Scheduling is delegated to [AlarmScheduler] and ringing to
 * [AlarmRingService]; this module is just a thin shell that writes prefs
 * and forwards user actions (snooze / stop ring / set schedule).
 */
class EvletraAlarmModule : Module() {
  /**
   * Re-read on every access; a call made before the React context exists rejects with
   * IllegalArgumentException.
   */
  private val context: Context
    get() = appContext.reactContext ?: throw IllegalArgumentException("React context is not ready")

  override fun definition() = ModuleDefinition {
    Name("EvletraAlarm")

    // MARK: - State query

    AsyncFunction("getState") {
      return@AsyncFunction mapOf(
        "enabled" to AlarmPrefs.isEnabled(context),
        "hour" to AlarmPrefs.getHour(context),
        "minute" to AlarmPrefs.getMinute(context),
        "isRinging" to AlarmRingService.isRinging(),
      )
    }

    // MARK: - Schedule

    AsyncFunction("setAlarm") { hour: Int, minute: Int ->
      if (hour !in 0..23 || minute !in 0..59) {
        // Rejects out-of-range input before anything is written, e.g. 24:00 or 7:60 throws and
        // leaves the stored schedule unchanged.
        throw IllegalArgumentException("Invalid time $hour:$minute")
      }
      AlarmPrefs.saveSchedule(context, enabled = true, hour = hour, minute = minute)
      AlarmPrefs.clearSuppressedUntilNextAlarm(context)
      // Cancel-then-schedule is the same sequence reassertSchedule uses.
      AlarmScheduler.cancelAlarm(context)
      AlarmScheduler.scheduleNextAlarm(context)
    }

    AsyncFunction("clearAlarm") {
      AlarmPrefs.setEnabled(context, false)
      AlarmPrefs.clearSuppressedUntilNextAlarm(context)
      AlarmScheduler.cancelAlarm(context)
    }

    AsyncFunction("reassertSchedule") {
      // When disabled, nothing is cancelled either, so a pending alarm is dropped only through
      // clearAlarm.
      if (AlarmPrefs.isEnabled(context)) {
        AlarmScheduler.cancelAlarm(context)
        AlarmScheduler.scheduleNextAlarm(context)
      }
    }

    // MARK: - Ring service control

    AsyncFunction("stopRinging") {
      if (AlarmRingService.isRinging()) {
        // runCatching swallows any startService failure, such as a background-start restriction,
        // so the promise resolves even if the intent was not delivered.
        runCatching {
          context.startService(
            Intent(context, AlarmRingService::class.java)
              .setAction(AlarmRingService.ACTION_STOP)
          )
        }
      }
    }

    AsyncFunction("snooze") {
      // With nothing ringing, snooze does nothing and still resolves without error.
      if (AlarmRingService.isRinging()) {
        runCatching {
          context.startService(
            Intent(context, AlarmRingService::class.java)
              .setAction(AlarmRingService.ACTION_SNOOZE)
          )
        }
      }
    }

    // MARK: - Diagnostics

    AsyncFunction("canScheduleExactAlarms") {
      return@AsyncFunction AlarmScheduler.canScheduleExact(context)
    }

    AsyncFunction("canUseFullScreenIntent") {
      // NotificationManager.canUseFullScreenIntent exists only from API 34; older versions report
      // true without checking.
      return@AsyncFunction if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()
      } else {
        true
      }
    }

    AsyncFunction("openExactAlarmSettings") {
      // Below API 31 this does nothing and resolves normally.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // NEW_TASK is needed because the context is started from outside an Activity task.
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
          .setData(Uri.parse("package:${context.packageName}"))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
    }

    AsyncFunction("openFullScreenIntentSettings") {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
          .setData(Uri.parse("package:${context.packageName}"))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
    }
  }
}
