package com.galdalor.android.identity

/**
 * An [Iterator] over the ranges between the matches that [MatchRangeSequence] finds in its input.
 */
class MatchRangeIterator(private val owner: MatchRangeSequence) : Iterator<IntRange2> {

    /**
     * -1 means the next range is not computed yet, 0 means the iteration is over, and 1 means
     * nextItem is ready.
     */
    var state = -1
    var currentStart = RangeUtils.coerceIn(owner.startIndex, 0, owner.input.length)
    var nextStart = currentStart
    var nextItem: IntRange2? = null
    var counter = 0

    /**
     * Finds the next range after current position.
     */
    private fun findNextRange() {
        if (nextStart < 0) {
            state = 0
            nextItem = null
            return
        }

        // When endIndex is positive and this is the endIndex-th range, the rest of the input
        // becomes the last range. Zero or less means no limit.
        if ((owner.endIndex > 0 && ++counter >= owner.endIndex) || nextStart > owner.input.length) {
            nextItem = IntRange2(currentStart, StringUtils4.lastIndex(owner.input))
            // A negative start makes the following search report the end.
            nextStart = -1
        } else {
            val match = owner.nextMatch(owner.input, nextStart)
            if (match == null) {
                nextItem = IntRange2(currentStart, StringUtils4.lastIndex(owner.input))
                nextStart = -1
            } else {
                val (index, length) = match
                nextItem = RangeUtils.until(currentStart, index)
                currentStart = index + length
                // An empty match moves the search on by one character.
                nextStart = currentStart + if (length == 0) 1 else 0
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            findNextRange()
        }
        return state == 1
    }

    override fun next(): IntRange2 {
        if (state == -1) {
            findNextRange()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = nextItem as IntRange2

        // Clear next to avoid keeping reference to yielded values.
        nextItem = null
        state = -1

        return result
    }
}
