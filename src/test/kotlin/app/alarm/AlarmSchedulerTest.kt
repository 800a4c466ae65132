/*
 * Checks AlarmScheduler's trigger-time arithmetic and the order of checks in scheduleNextAlarm,
 * using the alarm prefs and Robolectric's shadow alarm manager. The second test changes one
 * condition at a time and reads the resulting alarm clock.
 */
package app.alarm

import android.app.AlarmManager
import android.app.Application
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val alarmManager = app.getSystemService(AlarmManager::class.java)!!

  /**
   * Seconds and milliseconds are zeroed so timeInMillis compares exactly with nextTriggerTime's
   * result.
   */
  private fun at(day: Int, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
    set(2026, Calendar.DECEMBER, day, hour, minute, 0)
    set(Calendar.MILLISECOND, 0)
  }

  @Test
  fun nextTriggerTimeRollsPastAndEqualTimesOverToTomorrow() {
    // With now at 8:30, 7:00 is past and rolls to the next day, 8:30 equals now and also rolls
    // over, and 9:00 stays the same day.
    val now = at(16, 8, 30)
    assertEquals(at(17, 7, 0).timeInMillis, AlarmScheduler.nextTriggerTime(7, 0, now))
    assertEquals(at(17, 8, 30).timeInMillis, AlarmScheduler.nextTriggerTime(8, 30, now))
    assertEquals(at(16, 9, 0).timeInMillis, AlarmScheduler.nextTriggerTime(9, 0, now))
  }

  @Test
  fun scheduleNextAlarmChecksEnabledThenPermissionThenSnooze() {
    // Permission is granted first so the false below comes from the disabled schedule alone.
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    AlarmPrefs.saveSchedule(app, enabled = false, hour = 6, minute = 45)
    assertFalse(AlarmScheduler.scheduleNextAlarm(app))

    AlarmPrefs.saveSchedule(app, enabled = true, hour = 6, minute = 45)
    // Enabled but without exact-alarm permission: false, and nothing is scheduled.
    ShadowAlarmManager.setCanScheduleExactAlarms(false)
    assertFalse(AlarmScheduler.scheduleNextAlarm(app))
    assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())

    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    // A snooze five minutes ahead wins over the daily 6:45.
    val snoozeUntil = System.currentTimeMillis() + 300_000L
    AlarmPrefs.setSnoozeUntil(app, snoozeUntil)
    assertTrue(AlarmScheduler.scheduleNextAlarm(app))
    assertEquals(snoozeUntil, alarmManager.nextAlarmClock.triggerTime)

    // A snooze already past is dropped: the daily time is armed and the stored snooze is reset to
    // 0.
    AlarmPrefs.setSnoozeUntil(app, System.currentTimeMillis() - 1)
    assertTrue(AlarmScheduler.scheduleNextAlarm(app))
    assertEquals(AlarmScheduler.nextTriggerTime(6, 45), alarmManager.nextAlarmClock.triggerTime)
    assertEquals(0L, AlarmPrefs.getSnoozeUntil(app))
  }
}
