/*
 * Splits the input around matches of the held pattern and emits each piece, in order, to a
 * suspending consumer.
 */
package com.galdalor.android.identity

class RegexSplitCollector(
    private val pattern: PatternHolder,
    private val input: CharSequence,
    private val limit: Int
) {
    // Yields the parts of the input between matches; a limit of 1 yields the whole input.
    suspend operator fun invoke(collector: SuspendingSequenceConsumer<String>) {
        val matcher = PatternHolder.getPattern(this.pattern).matcher(this.input)
        val limit = this.limit
        if (limit != 1 && matcher.find()) {
            var index = 0
            // At most limit - 1 matches split the input. For example, limit 3 on "a,b,c,d" with a
            // comma pattern emits a, b, then c,d. A limit of 0 or less never equals the counter,
            // so every match splits.
            val limit = this.limit - 1
            var counter = 0
            do {
                collector.emit(this.input.subSequence(index, matcher.start()).toString())
                index = matcher.end()
                counter++
            } while (counter != limit && matcher.find())
            collector.emit(this.input.subSequence(index, this.input.length).toString())
        } else
            collector.emit(this.input.toString())
    }
}
