package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits the result of the suspending transform for every upstream value.
fun <T, R> Flow<T>.transformEach(
    transform: suspend (value: T) -> R,
): Flow<R> =
    map { value -> transform(value) }
