// Stand-in for Expo's module API (expo-modules-core), whose runtime can't run here: only what
// EvletraAlarmModule uses, plus call(name, args) for the host side.
package expo.modules.kotlin.modules

import android.content.Context

/** The host's context; null until the host gives the module one. */
class AppContext {
  var reactContext: Context? = null
}

abstract class Module {
  val appContext = AppContext()

  abstract fun definition(): ModuleDefinition
}

/** Runs [block] to collect the module's name and functions. */
class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name: String? = null
    private set
  private val functions = LinkedHashMap<String, (List<Any?>) -> Any?>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun <R> AsyncFunction(name: String, body: () -> R) {
    functions[name] = { args -> checkArity(name, args, 0); body() }
  }

  @Suppress("UNCHECKED_CAST")
  fun <R, P0, P1> AsyncFunction(name: String, body: (P0, P1) -> R) {
    functions[name] = { args -> checkArity(name, args, 2); body(args[0] as P0, args[1] as P1) }
  }

  /** Calls the function [name] as the host would; its exception is thrown to the caller. */
  fun call(name: String, vararg args: Any?): Any? {
    val function = functions[name] ?: throw IllegalArgumentException("No function $name")
    return function(args.toList())
  }

  private fun checkArity(name: String, args: List<Any?>, count: Int) {
    require(args.size == count) { "$name takes $count arguments, got ${args.size}" }
  }
}
