// Stand-in for the image pipeline, under the name the code shrinker gave it. It answers from the
// caches it holds, which the host side fills with the images it has loaded.
package T4;

import android.net.Uri;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class t_2 {

    public final Set<Uri> memoryCache = ConcurrentHashMap.newKeySet();
    public final Set<Uri> diskCache = ConcurrentHashMap.newKeySet();

    /** Whether the image is in the memory cache. */
    public boolean t(Uri uri) {
        return memoryCache.contains(uri);
    }

    /** Whether the image is in the disk cache. */
    public boolean u(Uri uri) {
        return diskCache.contains(uri);
    }
}
