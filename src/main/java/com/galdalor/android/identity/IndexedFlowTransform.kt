package com.galdalor.android.identity

/**
 * Maps every element together with its index and lazily yields all items of the iterator built from each result.
 */
internal fun <T, C, R> Sequence<T>.indexedFlatMap(
    transform: (index: Int, T) -> C,
    iteratorOf: (C) -> Iterator<R>
): Sequence<R> = sequence {
    // Indices start at 0 and follow source order; an empty source yields an empty sequence.
    this@indexedFlatMap.forEachIndexed { index, element -> yieldAll(iteratorOf(transform(index, element))) }
}
