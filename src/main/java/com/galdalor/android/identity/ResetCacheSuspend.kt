/*
 * Deletes every cached card when asked and any exist; otherwise resets the cache.
 */
package com.galdalor.android.identity

suspend fun CardCache.resetCache(deleteAll: Boolean) {
    if (deleteAll && this.all().isNotEmpty()) {
        this.deleteAll()
    } else {
        this.reset()
    }
}
