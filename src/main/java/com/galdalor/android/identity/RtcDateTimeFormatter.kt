package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText
import java.time.LocalDateTime

/**
 * Formats the date and the time shown with chat messages; the live chat screen combines the two.
 */
interface RtcDateTimeFormatter {
    fun formatDate(localDateTime: LocalDateTime, context: Context): DeferredText

    fun formatTime(localDateTime: LocalDateTime, context: Context): DeferredText
}
