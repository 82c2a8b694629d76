package com.galdalor.android.identity

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/** A date's label in lists: "Today", "Yesterday", else the day and month (abbreviated when [abbreviated]), with the year when [showYear]. */
object DateLabelFormatter {
    fun formatLabel(context: Context, date: Date, abbreviated: Boolean, showYear: Boolean): String {
        val day = 24 * 60 * 60 * 1000L
        val today = DateUtils.isToday(date.time)
        if (today || DateUtils.isToday(date.time + day)) {
            return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        }
        val flags = DateUtils.FORMAT_SHOW_DATE or
            (if (abbreviated) DateUtils.FORMAT_ABBREV_MONTH else 0) or
            (if (showYear) DateUtils.FORMAT_SHOW_YEAR else DateUtils.FORMAT_NO_YEAR)
        return DateUtils.formatDateTime(context, date.time, flags)
    }
}
