/*
 * Helpers that mark the end of text, find the mark again by type, and swap it for a span over the
 * text appended after it.
 */
package com.galdalor.android.identity

import android.text.Editable
import android.text.Spannable
import android.text.Spanned

internal object SpanHelper {

    private fun attachSpanAtEnd(spannable: Spannable, span: MarkerSpan) {
        val end = spannable.length
        // A zero-width MARK_MARK span stays before text inserted at its offset, so it marks where
        // appended text begins.
        spannable.setSpan(span, end, end, Spanned.SPAN_MARK_MARK)
    }

    private fun appendNewlineIfMissing(editable: Editable) {
        if (editable.length > 0 && editable.last() != '\n') {
            editable.append("\n")
        }
    }

    private inline fun <reified T : MarkerSpan> findFirstSpan(spanned: Spanned): T? {
        return spanned
            .getSpans(0, spanned.length, T::class.java)
            .firstOrNull()
    }

    private fun swapSpan(spannable: Spannable, span: MarkerSpan, replacement: Any) {
        val start = spannable.getSpanStart(span)
        spannable.removeSpan(span)
        val end = spannable.length
        // Example: marker at 5 and length now 12, so the replacement spans 5 to 12; with nothing
        // appended only the marker is removed.
        if (start != end) {
            spannable.setSpan(replacement, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
