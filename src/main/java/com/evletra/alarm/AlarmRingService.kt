/*
 * Rings the alarm from a started foreground service and ends it on a Snooze or Stop intent.
 * onStartCommand routes each start by its action: ring() raises the shared ringing flag, posts the
 * full-screen notification and starts one looping MediaPlayer, while the notification's two
 * actions are PendingIntents that start this same service with ACTION_SNOOZE or ACTION_STOP. Those
 * paths end the ring and then hand off to AlarmPrefs and AlarmScheduler to arm the next alarm. The
 * companion flag is process-wide, so isRinging reflects the latest ring or silence in any
 * instance.
 */
package com.evletra.alarm

import app.alarm.AlarmPrefs
import app.alarm.AlarmScheduler
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder

/**
 * Rings the alarm in the foreground: a full-screen alarm notification with Snooze and Stop, and
 * the device's alarm sound, looping, until [ACTION_STOP] or [ACTION_SNOOZE] arrives. Any other
 * start, such as the one from [AlarmReceiver], rings.
 */
class AlarmRingService : Service() {
  /**
   * Null while silent or when the sound failed to start; ring() creates a player only when this is
   * null, so repeated starts never stack sounds.
   */
  private var player: MediaPlayer? = null

  override fun onBind(intent: Intent?): IBinder? = null

  /**
   * Any action other than the two below, including a null intent or a null action, rings.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    when (intent?.action) {
      ACTION_STOP -> {
        // The ring ends first, and the snooze is cleared before scheduling, because
        // scheduleNextAlarm arms a pending future snooze instead of the daily time.
        endRing()
        AlarmPrefs.clearSnooze(this)
        AlarmScheduler.scheduleNextAlarm(this)
      }
      ACTION_SNOOZE -> {
        endRing()
        // Arms the alarm SNOOZE_MINUTES ahead: 10 minutes is 600,000 ms after now.
        AlarmScheduler.snooze(this, SNOOZE_MINUTES)
      }
      else -> ring()
    }
    // If the process is killed, the system does not recreate the service on its own.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    // Releases the player and clears the flag even when the service is destroyed without a Stop or
    // Snooze.
    silence()
    super.onDestroy()
  }

  private fun ring() {
    // Set before the notification is posted, so isRinging is true as soon as the ring starts.
    ringing = true
    // The overload that takes a foreground service type exists from API 29 (Q); older devices use
    // the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    } else {
      startForeground(NOTIFICATION_ID, buildNotification())
    }
    if (player == null) {
      player = playAlarmSound()
    }
  }

  private fun endRing() {
    silence()
    // Removes the notification as well as leaving the foreground state.
    stopForeground(STOP_FOREGROUND_REMOVE)
    // Destruction then runs onDestroy, whose second silence() finds player already null.
    stopSelf()
  }

  private fun silence() {
    ringing = false
    // Released and nulled together, so the next ring() builds a fresh player.
    player?.release()
    player = null
  }

  // A device without an alarm sound still shows the notification, so a failed start gives null.
  private fun playAlarmSound(): MediaPlayer? {
    // Created outside the try so the catch can release it.
    val sound = MediaPlayer()
    return try {
      sound.setAudioAttributes(
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_ALARM)
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .build()
      )
      sound.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
      sound.isLooping = true
      // Synchronous prepare, so start() runs on a ready player.
      sound.prepare()
      sound.start()
      sound
    } catch (e: Exception) {
      // Any failure above releases the half-set-up player before giving null.
      sound.release()
      null
    }
  }

  private fun buildNotification(): Notification {
    val title = getString(R.string.alarm_title)
    // The channel is silent: the service plays the alarm sound itself.
    val channel = NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH)
    channel.setSound(null, null)
    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    // One PendingIntent serves both the tap and the full-screen launch, both opening
    // AlarmScheduler's deep link.
    val open = PendingIntent.getActivity(
      this, 0, AlarmScheduler.deepLinkIntent(this),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Ongoing keeps the notification from being swiped away while ringing; actions appear in the
    // order added, Snooze then Stop.
    return Notification.Builder(this, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_alarm)
      .setContentTitle(title)
      .setCategory(Notification.CATEGORY_ALARM)
      .setOngoing(true)
      .setContentIntent(open)
      .setFullScreenIntent(open, true)
      .addAction(action(R.string.alarm_snooze, ACTION_SNOOZE))
      .addAction(action(R.string.alarm_stop, ACTION_STOP))
      .build()
  }

  private fun action(label: Int, action: String): Notification.Action {
    // Both actions use request code 0, yet stay distinct PendingIntents because their intents
    // differ in action.
    val intent = PendingIntent.getService(
      this, 0, Intent(this, AlarmRingService::class.java).setAction(action),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    return Notification.Action.Builder(null as Icon?, getString(label), intent).build()
  }

  companion object {
    const val ACTION_STOP = "com.evletra.alarm.STOP"
    const val ACTION_SNOOZE = "com.evletra.alarm.SNOOZE"
    /**
     * Public so callers can look up the ringing notification by this id.
     */
    const val NOTIFICATION_ID = 41003
    private const val CHANNEL_ID = "evletra_alarm"
    private const val SNOOZE_MINUTES = 10

    /**
     * Lives in the companion so every instance shares one flag; volatile so a read on another
     * thread sees the latest write.
     */
    @Volatile
    private var ringing = false

    @JvmStatic
    fun isRinging(): Boolean = ringing
  }
}
