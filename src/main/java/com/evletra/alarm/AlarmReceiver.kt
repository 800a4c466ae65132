package com.evletra.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Target of the alarm clock that [app.alarm.AlarmScheduler] sets: when it goes off, the ring
 * starts.
 */
class AlarmReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    context.startForegroundService(Intent(context, AlarmRingService::class.java))
  }
}
