/*
 * Checks each module function through call(name, args), as the host would reach it: arming,
 * clearing and rearming the alarm, reporting permissions, opening settings screens, and rejecting
 * bad input. Every test starts from a disabled 7:00 schedule with no snooze, and most grant
 * exact-alarm permission before arming, since without it nothing is scheduled.
 */
package com.evletra.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.provider.Settings
import app.alarm.AlarmPrefs
import app.alarm.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class EvletraAlarmModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
  /**
   * Built with the app as context; unhosted modules are checked at the end.
   */
  private val module = EvletraAlarmModule().apply { appContext.reactContext = app }.definition()

  @Before
  fun resetPrefs() {
    // A known starting state, so results do not depend on prefs another test left.
    AlarmPrefs.saveSchedule(app, enabled = false, hour = 7, minute = 0)
    AlarmPrefs.clearSnooze(app)
  }

  @Test
  fun setAlarmArmsTheNextAlarmAndGetStateReportsIt() {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    // setAlarm returns true once an alarm is scheduled, and getState then reports the saved time
    // with isRinging false.
    assertEquals(true, module.call("setAlarm", 6, 45))
    assertEquals(AlarmScheduler.nextTriggerTime(6, 45), alarmManager.nextAlarmClock.triggerTime)
    assertEquals(
      mapOf("enabled" to true, "hour" to 6, "minute" to 45, "isRinging" to false),
      module.call("getState")
    )
  }

  @Test
  fun clearAlarmDisablesAndCancels() {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    module.call("setAlarm", 6, 45)
    // Cancels the scheduled alarm and stores enabled as false.
    module.call("clearAlarm")
    assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
    assertEquals(false, (module.call("getState") as Map<*, *>)["enabled"])
  }

  @Test
  fun reassertScheduleRearmsOnlyAnEnabledAlarm() {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    module.call("setAlarm", 6, 45)
    // Cancels behind the module's back while prefs still say enabled, so reassertSchedule must
    // rearm from prefs.
    AlarmScheduler.cancelAlarm(app)
    module.call("reassertSchedule")
    assertNotNull(shadowOf(alarmManager).peekNextScheduledAlarm())

    module.call("clearAlarm")
    // After clearAlarm, reasserting arms nothing.
    module.call("reassertSchedule")
    assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
  }

  @Test
  fun reportsThePermissions() {
    // Exact-alarm permission starts out denied in this test, so the first answer is false.
    assertEquals(false, module.call("canScheduleExactAlarms"))
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    assertEquals(true, module.call("canScheduleExactAlarms"))
    // Compared with NotificationManager's own answer, whatever the shadow reports.
    assertEquals(
      app.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent(),
      module.call("canUseFullScreenIntent")
    )
  }

  @Test
  fun opensTheSettingsScreensForThisPackage() {
    // Each settings screen is launched for this package through a package: URI.
    module.call("openExactAlarmSettings")
    val exact = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, exact.action)
    assertEquals("package:com.evletra.alarm", exact.dataString)

    module.call("openFullScreenIntentSettings")
    val fullScreen = shadowOf(app).nextStartedActivity
    assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", fullScreen.action)
    assertEquals("package:com.evletra.alarm", fullScreen.dataString)
  }

  @Test
  fun rejectsAnInvalidTimeAndAMissingContext() {
    // Hour 24 and minute 60 are rejected with the time in the message.
    val hour = assertThrows(IllegalArgumentException::class.java) { module.call("setAlarm", 24, 0) }
    assertEquals("Invalid time 24:0", hour.message)
    val minute = assertThrows(IllegalArgumentException::class.java) { module.call("setAlarm", 6, 60) }
    assertEquals("Invalid time 6:60", minute.message)
    // Still disabled: the bad calls saved nothing.
    assertEquals(false, AlarmPrefs.isEnabled(app))

    // A module never given a context fails on any call with this message.
    val unhosted = EvletraAlarmModule().definition()
    val noContext = assertThrows(IllegalArgumentException::class.java) { unhosted.call("getState") }
    assertEquals("React context is not ready", noContext.message)
  }
}
