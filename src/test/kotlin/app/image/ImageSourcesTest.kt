/*
 * Checks how ImageSource resolves a name to a URI and compares, how ResourceDrawables looks up
 * drawables and caches its answers, and how SourcePicker picks a source for a target size. The
 * picker's loadable choice depends on the pipeline's memoryCache and diskCache URI sets, which the
 * tests fill directly before picking. Both those sets and the drawable cache outlive a test, so
 * every test starts by clearing them.
 */
package app.image

import android.app.Application
import android.content.ContextWrapper
import android.net.Uri
import com.evletra.alarm.R
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.react.modules.fresco.ImageCacheControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageSourcesTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val icon = R.drawable.ic_alarm
  /**
   * The factory's single pipeline, shared by every test and by SourcePicker.
   */
  private val pipeline = ImagePipelineFactory.getInstance().imagePipeline

  /**
   * A cached miss or cached URI from one test would otherwise change the next one's result.
   */
  @Before
  fun clearCaches() {
    ResourceDrawables.clearCache()
    pipeline.memoryCache.clear()
    pipeline.diskCache.clear()
  }

  private fun web(name: String, width: Double, height: Double, cache: ImageCacheControl = ImageCacheControl.DEFAULT) =
    ImageSource(app, "https://img.example/$name.png", width, height, cache)

  @Test
  fun imageSourceKeepsSchemesAndFallsBackToDrawables() {
    // An https name is kept as its URI without fallback; area is width times height, 10 × 20 =
    // 200.
    val remote = web("a", 10.0, 20.0)
    assertEquals("https://img.example/a.png", remote.uri.toString())
    assertFalse(remote.fallbackUsed)
    assertEquals(200.0, remote.area, 0.0)

    // A mixed-case, hyphenated name still finds ic_alarm, giving a res:/ URI with fallbackUsed
    // set.
    val named = ImageSource(app, "Ic-Alarm")
    assertEquals("res:/$icon", named.uri.toString())
    assertTrue(named.fallbackUsed)

    // A null or unknown name gives Uri.EMPTY, still marked as fallback.
    for (missing in listOf(null, "no_such_image")) {
      val source = ImageSource(app, missing)
      assertEquals(Uri.EMPTY, source.uri)
      assertTrue(source.fallbackUsed)
    }
  }

  @Test
  fun placeholderAndEquality() {
    val placeholder = ImageSource.createPlaceholder(app)
    assertEquals("data", placeholder.uri.scheme)
    assertFalse(placeholder.fallbackUsed)

    // Equality covers name, width, height and cache control, and equal sources share a hash code.
    val a = ImageSource(app, "ic_alarm", 2.0, 3.0)
    val b = ImageSource(app, "ic_alarm", 2.0, 3.0)
    assertEquals(a, b)
    assertEquals(a.hashCode(), b.hashCode())
    assertNotEquals(a, ImageSource(app, "ic_alarm", 3.0, 3.0))
    assertNotEquals(a, ImageSource(app, "ic_alarm", 2.0, 3.0, ImageCacheControl.RELOAD))
    // Sizes compare as Double.equals does, under which 0.0 and -0.0 differ.
    assertNotEquals(ImageSource(app, "a", 0.0), ImageSource(app, "a", -0.0))
  }

  @Test
  fun resourceDrawablesResolveNameFormsAndNumbers() {
    // Names match ignoring case and with '-' for '_', a decimal string is taken as the id itself,
    // and an empty or null name gives 0.
    assertEquals(icon, ResourceDrawables.resolveId(app, "ic_alarm"))
    assertEquals(icon, ResourceDrawables.resolveId(app, "IC-ALARM"))
    assertEquals(123, ResourceDrawables.resolveId(app, "123"))
    assertEquals(0, ResourceDrawables.resolveId(app, ""))
    assertEquals(0, ResourceDrawables.resolveId(app, null))
    assertNotNull(ResourceDrawables.loadDrawable(app, "ic_alarm"))
    // A negative number and an unknown name both load no drawable.
    assertNull(ResourceDrawables.loadDrawable(app, "-5"))
    assertNull(ResourceDrawables.loadDrawable(app, "no_such_image"))
    assertEquals("res:/$icon", ResourceDrawables.resolveUri(app, "ic_alarm").toString())
  }

  @Test
  fun resourceDrawablesCacheMissesUntilClearCache() {
    // A context reporting another package finds no ic_alarm there, so the lookup gives 0.
    val otherPackage = object : ContextWrapper(app) {
      override fun getPackageName() = "org.example.other"
    }
    assertEquals(0, ResourceDrawables.resolveId(otherPackage, "ic_alarm"))
    // That miss is cached by name alone, so the app's own lookup also gives 0 until clearCache.
    assertEquals(0, ResourceDrawables.resolveId(app, "ic_alarm"))
    ResourceDrawables.clearCache()
    assertEquals(icon, ResourceDrawables.resolveId(app, "ic_alarm"))
  }

  @Test
  fun pickBestGivesTheClosestAndTheClosestCachedSource() {
    // The target area is 100 × 100 = 10000; areas are big 20000, exact 10000, half 5000.
    val big = web("big", 200.0, 100.0)
    val exact = web("exact", 100.0, 100.0)
    val half = web("half", 50.0, 100.0)
    pipeline.memoryCache += half.uri
    pipeline.diskCache += big.uri
    val selection = SourcePicker.pickBest(100, 100, listOf(big, exact, half))
    // Closest is exact, off by 0; it is uncached, so loadable is the closest cached source: half
    // (off 5000, in memory) beats big (off 10000, on disk).
    assertSame(exact, selection.closest)
    assertSame(half, selection.loadable)
    pipeline.memoryCache.clear()
    // With memory cleared, only big is cached, so it becomes loadable.
    assertSame(big, SourcePicker.pickBest(100, 100, listOf(big, exact, half)).loadable)
  }

  @Test
  fun pickBestScaledRules() {
    val exact = web("exact", 100.0, 100.0)
    val half = web("half", 50.0, 100.0)
    val reload = web("reload", 50.0, 100.0, ImageCacheControl.RELOAD)

    // An empty list gives neither choice.
    val none = SourcePicker.pickBestScaled(100, 100, emptyList(), 1.0)
    assertNull(none.closest)
    assertNull(none.loadable)
    // A zero target side still yields the only source, but no closest when there are two.
    assertSame(exact, SourcePicker.pickBestScaled(0, 100, listOf(exact), 1.0).closest)
    assertNull(SourcePicker.pickBestScaled(0, 100, listOf(exact, half), 1.0).closest)

    // The scale multiplies the target area: 50x50 at 4.0 is 10000.
    assertSame(exact, SourcePicker.pickBestScaled(50, 50, listOf(half, exact), 4.0).closest)

    pipeline.memoryCache += reload.uri
    pipeline.memoryCache += exact.uri
    // exact is off by 0 and closest; reload is excluded by its cache control, leaving nothing
    // loadable.
    val selection = SourcePicker.pickBestScaled(100, 100, listOf(exact, reload), 1.0)
    assertSame(exact, selection.closest)
    // A RELOAD source is never loadable, and the closest one itself is not reported again.
    assertNull(selection.loadable)
  }
}
