/*
 * Logs ExoPlayer cache data source events at debug level under the tag "Exo": each time the cache
 * is bypassed (the reason code is not logged), and each read of cached bytes with both sizes.
 */
package app.ui.util

import android.util.Log
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class ExoCacheEventLogger : CacheDataSource.EventListener {
    override fun onCacheIgnored(reason: Int) {
        Log.d("Exo" , "onCacheIgnored")
    }

    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
        Log.d("Exo" , "onCachedBytesRead , cacheSizeBytes: $cacheSizeBytes   cachedBytesRead: $cachedBytesRead")
    }
}
