/*
 * Turns a source string into a Uri for image loading. When the string has no scheme or is null, it
 * falls back to a drawable resource lookup and records that the fallback ran. The area, width
 * times height, is kept for size matching. Equality and hashing cover the uri, source, area,
 * fallback flag and cache control.
 */
package app.image

import android.content.Context
import android.net.Uri
import com.facebook.react.modules.fresco.ImageCacheControl
import java.util.Objects

open class ImageSource(
    context: Context,
    val source: String?,
    width: Double = 0.0,
    height: Double = 0.0,
    val cacheControl: ImageCacheControl = ImageCacheControl.DEFAULT
) {
    /**
     * Declared before uri so its false initializer runs first; parseUri may then set it to true
     * during construction, which would be overwritten if the order were reversed.
     */
    private var _fallbackUsed = false
    open val uri: Uri = parseUri(context)
    val area: Double = width * height

    open val fallbackUsed: Boolean get() = _fallbackUsed

    private fun resourceUri(context: Context): Uri {
        _fallbackUsed = true
        return ResourceDrawables.resolveUri(context, source)
    }

    private fun parseUri(context: Context): Uri {
        return try {
            val uri = Uri.parse(source)
            // Plain names such as "icon" have no scheme, so they are looked up as drawables; a
            // null source makes Uri.parse throw and takes the same path.
            if (uri.scheme == null) {
                resourceUri(context)
            } else {
                uri
            }
        } catch (e: NullPointerException) {
            resourceUri(context)
        }
    }

    companion object {
        // Placeholder backed by an inline PNG data URI
        fun createPlaceholder(context: Context): ImageSource {
            return ImageSource(
                context = context,
                source = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=",
                cacheControl = ImageCacheControl.DEFAULT
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ImageSource
        return area.compareTo(other.area) == 0 &&
            fallbackUsed == other.fallbackUsed &&
            uri == other.uri &&
            source == other.source &&
            cacheControl == other.cacheControl
    }

    override fun hashCode(): Int {
        return Objects.hash(uri, source, area, fallbackUsed, cacheControl)
    }
}
