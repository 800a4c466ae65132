/*
 * Stores the alarm's on/off flag, its daily hour and minute, and a snooze deadline in one private
 * preferences file, which the scheduler reads each time it plans a trigger. Every accessor goes
 * through one lazily cached SharedPreferences instance.
 */
package app.alarm

import android.content.Context
import android.content.SharedPreferences

object AlarmPrefs {

    @Volatile
    private var cachedPrefs: SharedPreferences? = null

    /**
     * Uses the application context so the cached object does not tie up the activity or receiver
     * that made the first call; two threads racing on the first call may each fetch the
     * preferences before one is cached.
     */
    private fun getPrefs(context: Context): SharedPreferences {
        val existing = cachedPrefs
        if (existing != null) return existing
        val prefs = context.applicationContext.getSharedPreferences(
            "evletra_alarm",
            Context.MODE_PRIVATE
        )
        cachedPrefs = prefs
        return prefs
    }

    fun isEnabled(context: Context): Boolean {
        return getPrefs(context).getBoolean("enabled", false)
    }

    fun getHour(context: Context): Int {
        return getPrefs(context).getInt("hour", 7)
    }

    fun getMinute(context: Context): Int {
        return getPrefs(context).getInt("minute", 0)
    }

    /**
     * Writes all three values in one edit, so a reader never sees a new hour paired with an old
     * minute.
     */
    fun saveSchedule(context: Context, enabled: Boolean, hour: Int, minute: Int) {
        getPrefs(context).edit()
            .putBoolean("enabled", enabled)
            .putInt("hour", hour)
            .putInt("minute", minute)
            .apply()
    }

    fun setEnabled(context: Context, enabled: Boolean) {
        getPrefs(context).edit()
            .putBoolean("enabled", enabled)
            .apply()
    }

    fun setSnoozeUntil(context: Context, triggerAt: Long) {
        getPrefs(context).edit().putLong("snooze_until", triggerAt).apply()
    }

    /**
     * Zero, the default when no snooze is stored, is always in the past, so the scheduler treats
     * it as no snooze.
     */
    fun getSnoozeUntil(context: Context): Long {
        return getPrefs(context).getLong("snooze_until", 0L)
    }

    fun clearSnooze(context: Context) {
        getPrefs(context).edit().remove("snooze_until").apply()
    }

    fun clearSuppressedUntilNextAlarm(context: Context) {
        getPrefs(context).edit().remove("suppressed_until_next_alarm").apply()
    }
}
