package com.galdalor.android.identity

import android.text.Editable
import android.text.Spannable
import android.text.Spanned

/**
 * Ensures a trailing newline exists on the provided [Editable] unless it is empty.
 */
internal fun Editable.ensureTrailingNewline() {
    when {
        isEmpty() -> return
        last() != '\n' -> append("\n")
    }
}

/**
 * Finds a span of type [T] inside this [Spanned] instance.
 */
internal inline fun <reified T : lza> Spanned.findSpan(): T? =
    getSpans(0, length, T::class.java)
        .firstOrNull()

/**
 * Replaces the [oldSpan] in this [Spannable] with [newSpan], covering the text from the old span's start to the end.
 */
internal fun Spannable.replaceSpan(oldSpan: lza, newSpan: Any) {
    // Read the start before removing, since a removed span no longer has a position.
    val start = getSpanStart(oldSpan)
    removeSpan(oldSpan)
    val end = length

    // An empty range is skipped, so a mark already at the end produces no span.
    if (start != end) {
        setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Attaches the provided [span] as a mark at the end of this [Spannable].
 */
internal fun Spannable.attachSpan(span: lza) {
    val end = length
    // A zero-length MARK_MARK span stays at its offset as text is appended, so replaceSpan later
    // covers the text added after it.
    setSpan(span, end, end, Spanned.SPAN_MARK_MARK)
}
