/*
 * Maps image names to drawable resource ids, caching each lookup, and builds Drawables or res Uris
 * from those ids. An id of 0 means no resource; the builders then return null or Uri.EMPTY.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import java.util.HashMap

object ResourceDrawables {

    private val resourceIdCache = HashMap<String, Int>()

    @JvmStatic
    @Synchronized
    fun clearCache() {
        resourceIdCache.clear()
    }

    @JvmStatic
    fun resolveId(context: Context, name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        // Lowercases the name and turns dashes into underscores, so "My-Icon" is looked up as
        // "my_icon"; a key that parses as an integer, such as "123", is returned as the id
        // directly.
        val key = name.lowercase().replace("-", "_")
        return try {
            key.toInt()
        } catch (e: NumberFormatException) {
            synchronized(this) {
                resourceIdCache[key] ?: resolveResourceId(context, key)
            }
        }
    }

    private fun resolveResourceId(context: Context, key: String): Int {
        val resolved = context.resources.getIdentifier(
            key, "drawable", context.packageName
        )
        // getIdentifier returns 0 when no drawable matches, and that 0 is cached too, so a miss is
        // not looked up again until clearCache.
        resourceIdCache[key] = resolved
        return resolved
    }

    @JvmStatic
    fun loadDrawable(context: Context, name: String?): Drawable? {
        val resId = resolveId(context, name)
        return if (resId > 0) {
            ResourcesCompat.getDrawable(context.resources, resId, null)
        } else {
            null
        }
    }

    @JvmStatic
    fun resolveUri(context: Context, name: String?): Uri {
        val resId = resolveId(context, name)
        return if (resId > 0) {
            Uri.Builder()
                .scheme("res")
                .path(resId.toString())
                .build()
        } else {
            Uri.EMPTY
        }
    }
}
