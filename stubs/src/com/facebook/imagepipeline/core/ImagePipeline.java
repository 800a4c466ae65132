// Stand-in for Fresco's image pipeline, with the members the code calls. It answers from the
// caches it holds, which the host side fills with the images it has loaded.
package com.facebook.imagepipeline.core;

import android.net.Uri;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ImagePipeline {

    public final Set<Uri> memoryCache = ConcurrentHashMap.newKeySet();
    public final Set<Uri> diskCache = ConcurrentHashMap.newKeySet();

    /** Whether the image is in the memory cache. */
    public boolean isInBitmapMemoryCache(Uri uri) {
        return memoryCache.contains(uri);
    }

    /** Whether the image is in the disk cache. */
    public boolean isInDiskCacheSync(Uri uri) {
        return diskCache.contains(uri);
    }
}
