package com.galdalor.android.identity

/**
 * Represents an arithmetic progression of Longs
 */
public open class LongProgressionImpl
internal constructor(
        start: Long,
        endInclusive: Long,
        step: Long
) : Iterable<Long> {
    init {
        require(step != 0L) { "Step must be non-zero." }
        // -step in toString would overflow, since negating Long.MIN_VALUE gives Long.MIN_VALUE.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    val first: Long = start

    /**
     * The last element in the progression.
     */
    val last: Long = progressionLastElementLong(start, endInclusive, step)

    /**
     * The step of the progression.
     */
    val step: Long = step

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // All empty progressions are equal whatever their bounds, e.g. 5..1 step 1 equals 10..0 step
    // 2.
    override fun equals(other: Any?): Boolean =
            other is LongProgressionImpl && (this.isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    // Every empty progression hashes to -1 to stay consistent with equals; each Long is folded to
    // an Int by xor with its upper 32 bits.
    override fun hashCode(): Int =
            if (isEmpty()) -1
            else (31 * (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))) + (step xor (step ushr 32))).toInt()

    // A negative step prints as downTo with the step negated, e.g. step -2 shows "step 2".
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        fun fromClosedRange(rangeStart: Long, rangeEnd: Long, step: Long): LongProgressionImpl = LongProgressionImpl(rangeStart, rangeEnd, step)
    }
}
