package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The goal step of creating a pocket: the optional deadline. The date picker offers the days from tomorrow on, for
 * [MAX_YEARS] years; a picked day turns the deadline switch on and shows the day, a cancelled pick leaves the switch
 * as the deadline is, and switching it off drops the deadline.
 */
class CreatePocketGoalViewModel(
    private val configuration: PocketsJourneyConfiguration,
    clockProvider: ClockProvider,
) : ViewModel() {

    private val today: LocalDate = LocalDate.now(clockProvider.clock)

    /** The first day the picker offers (UTC milliseconds, as the picker counts). */
    val startingDate: Long = millisOf(today.plusDays(1))

    /** The last day the picker offers. */
    val endingDate: Long = millisOf(today.plusYears(MAX_YEARS))

    var deadline: LocalDate? = null
        private set

    private val mutableSelectedDate = MutableLiveData<LocalDate?>(null)
    val selectedDate: LiveData<LocalDate?> get() = mutableSelectedDate

    private val mutableSelectedText = MutableLiveData<CharSequence>("")
    val selectedText: LiveData<CharSequence> get() = mutableSelectedText

    private val mutableIsChecked = MutableLiveData(false)
    val isChecked: LiveData<Boolean> get() = mutableIsChecked

    fun onDateSelected(millis: Long) {
        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
        deadline = date
        mutableSelectedDate.value = date
        mutableSelectedText.value = configuration.formattedDateProvider.format(date)
        mutableIsChecked.value = true
    }

    fun onDeadlineSelectionCancelled() {
        mutableIsChecked.value = deadline != null
    }

    fun onDeadlineDisabled() {
        deadline = null
        mutableSelectedDate.value = null
        mutableSelectedText.value = ""
        mutableIsChecked.value = false
    }

    private fun millisOf(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    private companion object {
        const val MAX_YEARS = 20L
    }
}
