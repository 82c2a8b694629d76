/*
 * Holds either a segment or the CLOSED marker in one inline value; segment throws when closed and
 * otherwise casts unchecked.
 */
package com.galdalor.android.identity

@JvmInline
internal value class SegmentOrClosedBox<out S: RefCountedSegment>(val value: Any?) {
    val isClosed: Boolean
        get() = value === CLOSED

    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = if (value === CLOSED) error("Does not contain segment") else value as S

    override fun toString(): String = "SegmentOrClosed(value=$value)"
}
