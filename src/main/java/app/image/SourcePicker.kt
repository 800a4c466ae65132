/*
 * Chooses, among several image sources, the one whose area best matches the view's area times
 * scale. Separately, it picks the best match that is already in Fresco's memory or disk cache and
 * is not set to reload. Callers get both in a Selection.
 */
package app.image

import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.react.modules.fresco.ImageCacheControl
import kotlin.math.abs

object SourcePicker {

    class Selection(
        @JvmField val closest: ImageSource?,
        @JvmField val loadable: ImageSource?
    )

    @JvmStatic
    fun pickBest(width: Int, height: Int, sources: List<ImageSource>): Selection {
        return pickBestScaled(width, height, sources, 1.0)
    }

    @JvmStatic
    fun pickBestScaled(width: Int, height: Int, sources: List<ImageSource>, scale: Double): Selection {
        // A single source is returned before the sizes are checked, so it is used even for a
        // zero-sized view; with several sources, a non-positive size yields nothing.
        if (sources.isEmpty()) return Selection(null, null)
        if (sources.size == 1) return Selection(sources[0], null)
        if (width <= 0 || height <= 0) return Selection(null, null)

        val pipeline: ImagePipeline = ImagePipelineFactory.getInstance().imagePipeline
        val target = width * height * scale
        var closest: ImageSource? = null
        var loadable: ImageSource? = null
        var closestDiff = Double.MAX_VALUE
        var loadableDiff = Double.MAX_VALUE

        for (source in sources) {
            // Gives the relative distance from the target: for a 100 by 100 view at scale 2, the
            // target is 20000, so an area of 20000 gives 0 and an area of 10000 gives 0.5.
            val diff = abs(1.0 - source.area / target)
            if (diff < closestDiff) {
                closestDiff = diff
                closest = source
            }
            if (diff < loadableDiff && source.cacheControl != ImageCacheControl.RELOAD) {
                if (pipeline.isInBitmapMemoryCache(source.uri) || pipeline.isInDiskCacheSync(source.uri)) {
                    loadableDiff = diff
                    loadable = source
                }
            }
        }

        // A loadable candidate pointing at the same source as the closest one adds nothing
        if (loadable != null && closest != null && loadable.source == closest.source) {
            loadable = null
        }

        return Selection(closest, loadable)
    }
}
