package com.galdalor.android.identity

/**
 * Groups the items of [source] into chunks of [count], advancing by [step] each time, and emits each chunk.
 *
 * - step < count  → sliding window   e.g. count=3, step=1 → [1,2,3], [2,3,4], [3,4,5], ...
 * - step == count → tumbling window  e.g. count=3, step=3 → [1,2,3], [4,5,6], ...
 * - step > count  → skipping window  e.g. count=2, step=3 → [1,2], skip 3, [4,5], skip 6, ...
 *
 * @param reuseBuffer Emit the working buffer itself instead of a fresh list for each chunk.
 * @param partialWindows Also emit the trailing chunks that hold fewer than [count] items.
 */
internal suspend fun <T> ChunkCollector<List<T>>.collectChunks(
    source: Iterator<T>,
    count: Int,
    step: Int,
    reuseBuffer: Boolean,
    partialWindows: Boolean
) {
    val initialCapacity = count.coerceAtMost(1024)  // cap alloc hint for large count values
    // gap >= 0 means chunks never overlap, and gap items are dropped after each emit. For example,
    // count=2 and step=3 gives gap 1.
    val gap = step - count

    if (gap >= 0) {
        var buffer = ArrayList<T>(initialCapacity)
        var skipRemaining = 0                        // items left to discard after an emit (step > count case)

        for (item in source) {
            // ── Eat any items owed to a previous chunk (step > count case) ──────
            if (skipRemaining > 0) {
                skipRemaining--
                continue   // discard, don't buffer
            }

            buffer.add(item)

            // ── Emit only when we have exactly [count] items ────────────────────
            if (buffer.size == count) {
                emit(buffer)
                // The collector must finish with a reused buffer before emit returns, because it
                // is cleared right after.
                if (reuseBuffer) {
                    buffer.clear()
                } else {
                    buffer = ArrayList(count)
                }
                skipRemaining = gap
            }
        }

        // Leftover items, always fewer than count here, go out only when partialWindows is set.
        if (!buffer.isEmpty() && (partialWindows || buffer.size == count)) {
            emit(buffer)
        }
    } else {
        var buffer = ChunkBuffer<T>(initialCapacity)

        for (item in source) {
            buffer.add(item)

            if (buffer.isFull()) {
                // Grow the buffer until it can hold a whole chunk
                if (buffer.size < count) {
                    buffer = buffer.expanded(count)
                    continue
                }
                // Copy unless reuseBuffer is set, because removeFirst mutates the buffer right
                // after the emit.
                emit(if (reuseBuffer) buffer else ArrayList(buffer))
                // Drop the oldest [step] items (window slides right)
                buffer.removeFirst(step)
            }
        }

        if (partialWindows) {
            // Each partial window is step items shorter than the one before. The last step or
            // fewer items are emitted once, below.
            while (buffer.size > step) {
                emit(if (reuseBuffer) buffer else ArrayList(buffer))
                buffer.removeFirst(step)
            }
            if (!buffer.isEmpty()) {
                emit(buffer)
            }
        }
    }
}
