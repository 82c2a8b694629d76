package com.galdalor.android.identity

/**
 * Awaits all the given deferred values; returns an empty list when there are none.
 * @see AwaitAllCoroutine.await
 */
internal suspend fun <T> Collection<DeferredImage<T>>.awaitAll(): List<T> {
   // An empty collection returns at once without creating an AwaitAllCoroutine.
   return if (isEmpty()) {
        emptyList()
    } else {
        AwaitAllCoroutine(toTypedArray()).await()
    }
}

/**
 * Awaits all the given deferred values; returns an empty list when there are none.
 * @see AwaitAllCoroutine.await
 */
internal suspend fun <T> Array<DeferredImage<T>>.awaitAll(): List<T> {
    return if (isEmpty()) {
        emptyList()
    } else {
        AwaitAllCoroutine(this).await()
    }
}

/**
 * Joins each element in turn.
 * @see Joinable.join
 */
internal suspend fun Collection<Joinable>.joinAll() {
    // Joins one after another. The call returns once every element has finished, so the wait is
    // set by the slowest.
    forEach { it.join() }
}

/**
 * Joins each element in turn.
 * @see Joinable.join
 */
internal suspend fun Array<out Joinable>.joinAll() {
    forEach { it.join() }
}
