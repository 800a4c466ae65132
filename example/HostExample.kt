package example

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import app.image.ImageSource
import app.image.SourcePicker
import com.evletra.alarm.AlarmRingService
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.react.modules.fresco.ImageCacheControl
import expo.modules.kotlin.modules.Module
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.system.exitProcess
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Plays the hosts that can't run here, under Robolectric: Expo's runtime and the app's JavaScript
 * (calls to the module by name), the device and the system (alarm sound, alarm clock, services),
 * and the image view (sources and their pick). Not a test: [main] runs it with JUnitCore.
 *
 * Calls are separated by `;`: a module function and its whole-number arguments, `allowExact`,
 * `fire`, or `image W H SRC[@WxH] …`.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
  private val notifications = app.getSystemService(NotificationManager::class.java)!!
  private val players = mutableListOf<MediaPlayer>()
  private var ring: ServiceController<AlarmRingService>? = null

  @Test
  fun run() {
    // Expo's runtime: create the module that expo-module.config.json names and give it the app.
    val config = JSONObject(File("expo-module.config.json").readText())
    val className = config.getJSONObject("android").getJSONArray("modules").getString(0)
    val module = Class.forName(className).getDeclaredConstructor().newInstance() as Module
    module.appContext.reactContext = app
    val definition = module.definition()

    // The device has an alarm sound.
    ShadowMediaPlayer.addMediaInfo(
      DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
      ShadowMediaPlayer.MediaInfo(30_000, 0)
    )
    ShadowMediaPlayer.setCreateListener { player, _ -> players += player }

    for (step in System.getProperty(CALLS).split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
      val words = step.split(Regex("\\s+"))
      when (words[0]) {
        "allowExact" -> {
          ShadowAlarmManager.setCanScheduleExactAlarms(true)
          println("allowExact")
        }
        "fire" -> fire()
        "image" -> image(words.drop(1))
        else -> {
          val args = words.drop(1).map { it.toInt() }
          val result = runCatching { definition.call(words[0], *args.toTypedArray()) }
          println("${words[0]}(${args.joinToString(", ")}) -> " +
            result.fold({ "$it" }, { "${it.javaClass.name}: ${it.message}" }))
        }
      }
      runServices()
      printDevice()
    }
  }

  private fun fire() {
    val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()
    if (alarm == null) {
      println("fire -> no alarm is set")
      return
    }
    shadowOf(alarmManager).fireAlarm(alarm)
    shadowOf(Looper.getMainLooper()).idle()
    println("fire")
  }

  /** The system runs the started service: created once, each intent delivered, destroyed once it stops itself. */
  private fun runServices() {
    while (true) {
      val intent = shadowOf(app).nextStartedService ?: return
      val service = ring ?: Robolectric.buildService(AlarmRingService::class.java, intent).create()
      service.withIntent(intent).startCommand(0, 0)
      ring = service
      if (shadowOf(service.get()).isStoppedBySelf) {
        service.destroy()
        ring = null
      }
    }
  }

  private fun printDevice() {
    val activities = generateSequence { shadowOf(app).nextStartedActivity }
      .map { "${it.action} ${it.dataString}" }.toList()
    val next = alarmManager.nextAlarmClock?.let {
      Instant.ofEpochMilli(it.triggerTime).atZone(ZoneId.systemDefault()).format(TIME)
    } ?: "none"
    val shown = shadowOf(notifications).getNotification(AlarmRingService.NOTIFICATION_ID) != null
    val playing = players.any { shadowOf(it).state == ShadowMediaPlayer.State.STARTED }
    println("  activities: $activities; next alarm: $next; ring notification: ${if (shown) "shown" else "none"}; " +
      "alarm sound: ${if (playing) "playing" else "off"}")
  }

  /** The image view: sources for a view of W x H, and the one to show; what it shows is then cached. */
  private fun image(args: List<String>) {
    val width = args[0].toInt()
    val height = args[1].toInt()
    val sources = args.drop(2).map {
      val (name, size) = (it.split('@') + "0x0").take(2)
      val (w, h) = size.split('x').map { side -> side.toDouble() }
      ImageSource(app, name, w, h, ImageCacheControl.DEFAULT)
    }
    sources.forEach { println("image ${it.source} -> ${it.uri.toString().ifEmpty { "(empty)" }} (fallbackUsed=${it.fallbackUsed})") }
    val selection = SourcePicker.pickBest(width, height, sources)
    println("image ${width}x$height -> closest: ${selection.closest?.source}, loadable: ${selection.loadable?.source}")
    selection.closest?.let { ImagePipelineFactory.getInstance().imagePipeline.memoryCache += it.uri }
  }

  companion object {
    private const val CALLS = "example.calls"
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @JvmStatic
    fun main(args: Array<String>) {
      // The class runs again inside Robolectric's sandbox: the calls go there as a system property.
      System.setProperty(CALLS, args.joinToString(" "))
      val result = JUnitCore.runClasses(HostExample::class.java)
      result.failures.forEach { println(it.trace) }
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
