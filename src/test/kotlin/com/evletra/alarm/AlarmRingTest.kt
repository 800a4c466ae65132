/*
 * Runs the whole ring through the module, the alarm manager and the service. Setup arms a 6:45
 * alarm; fire() sends the scheduled PendingIntent, lets AlarmReceiver start the service, and
 * builds that service from the started intent as the system would. The module's stopRinging or
 * snooze then queues an intent that deliver() hands to the same service instance, after which the
 * test checks the flag, notification, player and next alarm. players gathers every MediaPlayer
 * created, so each check can assert that exactly one existed.
 */
package com.evletra.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import app.alarm.AlarmPrefs
import app.alarm.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
  private val notifications = app.getSystemService(NotificationManager::class.java)!!
  /**
   * The module gets the app as its context, then its functions are called by name.
   */
  private val module = EvletraAlarmModule().apply { appContext.reactContext = app }.definition()
  private val players = mutableListOf<MediaPlayer>()

  @Before
  fun armAlarm() {
    // Clears any snooze, so setAlarm arms the daily 6:45 rather than a leftover snooze time.
    AlarmPrefs.clearSnooze(app)
    // The device has an alarm sound.
    ShadowMediaPlayer.addMediaInfo(
      DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
      ShadowMediaPlayer.MediaInfo(30_000, 0)
    )
    // Every player the service creates lands here, letting tests inspect the one sound.
    ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    // Exact alarms are allowed before setAlarm so an alarm is scheduled; fire() relies on finding
    // it.
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    module.call("setAlarm", 6, 45)
  }

  /** The alarm clock goes off, and the system runs the service that AlarmReceiver starts. */
  private fun fire(): ServiceController<AlarmRingService> {
    // Sending the operation queues the broadcast; idling the main looper lets AlarmReceiver run
    // and start the service.
    shadowOf(alarmManager).peekNextScheduledAlarm()!!.operation!!.send()
    shadowOf(Looper.getMainLooper()).idle()
    val start = shadowOf(app).nextStartedService
    assertEquals(AlarmRingService::class.java.name, start.component!!.className)
    // Create then one start: the instance that deliver() later reuses, as the system keeps one
    // service.
    return Robolectric.buildService(AlarmRingService::class.java, start).create().startCommand(0, 0)
  }

  /** The system delivers the intent that the module sent to the ringing service. */
  private fun deliver(ring: ServiceController<AlarmRingService>, action: String) {
    // The module's call only queued an intent; it reaches the service here.
    val intent = shadowOf(app).nextStartedService
    assertEquals(action, intent.action)
    ring.withIntent(intent).startCommand(0, 0)
    assertFalse(AlarmRingService.isRinging())
    assertTrue(shadowOf(ring.get()).isStoppedBySelf)
    assertNull(shadowOf(notifications).getNotification(AlarmRingService.NOTIFICATION_ID))
    // END means the one player was released.
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
  }

  @Test
  fun alarmRingsWithNotificationAndLoopingSound() {
    // With nothing ringing, stopRinging starts no service.
    module.call("stopRinging")
    assertNull(shadowOf(app).nextStartedService)

    fire()
    // getState's isRinging reads the service's shared flag.
    assertEquals(true, (module.call("getState") as Map<*, *>)["isRinging"])
    val notification = shadowOf(notifications).getNotification(AlarmRingService.NOTIFICATION_ID)
    assertEquals(Notification.CATEGORY_ALARM, notification.category)
    assertEquals("evletra://alarm", shadowOf(notification.fullScreenIntent).savedIntent.dataString)
    // Titles come from string resources, in the order Snooze then Stop, each intent carrying its
    // matching action.
    assertEquals(listOf("Snooze", "Stop"), notification.actions.map { it.title.toString() })
    assertEquals(
      listOf(AlarmRingService.ACTION_SNOOZE, AlarmRingService.ACTION_STOP),
      notification.actions.map { shadowOf(it.actionIntent).savedIntent.action }
    )
    val player = players.single()
    assertTrue(player.isPlaying)
    assertTrue(player.isLooping)
  }

  @Test
  fun stopEndsTheRingDropsSnoozeAndRearmsTheDailyAlarm() {
    val ring = fire()
    // A snooze an hour ahead proves Stop clears it; otherwise scheduling would arm that snooze
    // time.
    AlarmPrefs.setSnoozeUntil(app, System.currentTimeMillis() + 3_600_000L)
    module.call("stopRinging")
    deliver(ring, AlarmRingService.ACTION_STOP)
    assertEquals(0L, AlarmPrefs.getSnoozeUntil(app))
    assertEquals(AlarmScheduler.nextTriggerTime(6, 45), alarmManager.nextAlarmClock.triggerTime)
  }

  @Test
  fun snoozeEndsTheRingAndRearmsTenMinutesAhead() {
    val ring = fire()
    // Taken before the call, so the trigger must fall within [before + 600,000, after + 600,000]
    // ms, allowing for clock movement during the call.
    val before = System.currentTimeMillis()
    module.call("snooze")
    deliver(ring, AlarmRingService.ACTION_SNOOZE)
    val trigger = alarmManager.nextAlarmClock.triggerTime
    assertTrue(trigger in before + 600_000L..System.currentTimeMillis() + 600_000L)
  }
}
