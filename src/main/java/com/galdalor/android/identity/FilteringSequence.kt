package com.galdalor.android.identity

/**
 * A sequence that returns the values from the underlying [sequence] that match the given [predicate].
 *
 * @param sequence the sequence with original values.
 * @param sendWhen if `true`, values for which the predicate returns `true` are returned. Otherwise,
 * values for which the predicate returns `false` are returned. Default value is `true`.
 * @param predicate the predicate used to filter the values.
 */
class FilteringSequence<T>(
  private val sequence: ObjectIterable2<T>,
  private val sendWhen: Boolean = true,
  private val predicate: (T) -> Boolean,
) : ObjectIterable2<T> {
  override fun iterator(): Iterator<T> = FilteringIterator(this)

  private class FilteringIterator<T>(val sequence: FilteringSequence<T>) : Iterator<T> {
    private val iterator = sequence.sequence.iterator()
    private var nextItem: T? = null
    // Tracked separately so that null elements are not mistaken for "no element".
    private var hasNextItem = false

    override fun hasNext(): Boolean {
      // A match found earlier is cached, so repeated hasNext calls consume no more source
      // elements.
      if (hasNextItem) {
        return true
      }

      while (iterator.hasNext()) {
        val next = iterator.next()
        // When sendWhen is false, this keeps the elements the predicate rejects.
        if (sequence.predicate(next) == sequence.sendWhen) {
          nextItem = next
          hasNextItem = true
          return true
        }
      }

      return false
    }

    override fun next(): T {
      if (!hasNext()) {
        throw NoSuchElementException()
      }

      // Cast instead of !! because T may be nullable and null is a valid element.
      @Suppress("UNCHECKED_CAST")
      val result = nextItem as T
      // Cleared so the iterator does not hold a reference to the returned element.
      nextItem = null
      hasNextItem = false
      return result
    }
  }
}
