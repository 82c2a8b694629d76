/*
 * Suspend callback that ignores its tf6 argument and closes the held CacheStore.
 */
package com.galdalor.android.identity

class ClearingSuspendLambda(
    private val store: CacheStore
) : suspend (tf6) -> Unit {
    override suspend fun invoke(input: tf6) {
        this.store.close()
    }
}
