/*
 * A text view that opens a Material date picker when clicked, keeps the last picked day as epoch
 * millis, and shows it in its text. The title and date pattern come from styled attributes at
 * construction, and the pattern falls back to the system's short date format. Each picker is built
 * fresh: the stored validator goes into its constraints, then the optional interceptor can change
 * the builder. Listeners receive each pick before the text changes, and the view's context must be
 * a FragmentActivity.
 */
package com.galdalor.android.design.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.design.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

public class CalendarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calendarButtonStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    public var calendarTitle: String? = ""
    private var constraints: CalendarConstraints.DateValidator? = null
    public var dateFormat: String? = ""
    private var selection: Long? = null
    internal var builderInterceptor: ((MaterialDatePicker.Builder<Long>) -> Unit)? = null
    private val listeners = arrayListOf<(LocalDate) -> Unit>()

    init {
        val defaultDateFormat = android.text.format.DateFormat.getDateFormat(context)
        dateFormat = (defaultDateFormat as? SimpleDateFormat)?.toPattern() ?: defaultDateFormat.toString()

        val attrArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CalendarButton,
            defStyleAttr, 0
        )
        calendarTitle = attrArray.getString(R.styleable.CalendarButton_calendarTitle)
        // A pattern set in the style replaces the system default; if none is set, the default
        // stays.
        attrArray.getString(R.styleable.CalendarButton_calendarDateFormat)?.let {
            dateFormat = it
        }
        attrArray.recycle()
        setOnClickListener { showDatePicker() }
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date, dateFormat: String): String? {
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        // The picker's millis mark midnight UTC of the picked day, so formatting in UTC keeps that
        // day; a zone west of UTC would show the day before.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.format(date)
    }

    private fun updateText(date: Date) {
        // A null format leaves the text as the listeners set it (the booking date filter formats
        // its dates itself).
        dateFormat?.let { text = formatDate(date, it) }
    }

    /**
     * For example, 0L becomes 1970-01-01 whatever the device zone.
     */
    private fun Long.toUtcLocalDate(): LocalDate = Instant
        .ofEpochMilli(this)
        .atZone(ZoneId.of("UTC"))
        .toLocalDate()

    private fun showDatePicker() {
        val constraintsBuilder = CalendarConstraints.Builder().apply {
            constraints?.let {
                setValidator(it)
            }
        }.build()

        // The previous pick becomes the preselected day, and a null selection opens with nothing
        // chosen.
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(calendarTitle)
            .setSelection(selection)
            .setCalendarConstraints(constraintsBuilder)
            .also { builderInterceptor?.invoke(it) }

        val picker = builder.build()

        // The cast throws for any context that is not a FragmentActivity.
        val activity = context as FragmentActivity
        picker.show(activity.supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener { timeInMillis ->
            selection = timeInMillis
            // Listeners receive the picked day as a UTC calendar date
            listeners.forEach { it(timeInMillis.toUtcLocalDate()) }
            // Listeners run before the text changes, so text they set is overwritten unless the
            // format is null.
            updateText(Date(timeInMillis))
        }
    }

    public fun addListener(listener: (LocalDate) -> Unit): CalendarButton {
        // The same listener can be added more than once, and each copy runs.
        listeners.add(listener)
        return this
    }

    public fun removeListener(listener: (LocalDate) -> Unit): CalendarButton {
        // Removal matches by equality, so pass the same lambda instance that was added; only its
        // first copy is removed.
        listeners.remove(listener)
        return this
    }

    public fun clearListeners(): CalendarButton {
        listeners.clear()
        return this
    }

    public fun setCalendarBuilderInterceptor(builderInterceptor: ((MaterialDatePicker.Builder<Long>) -> Unit)?): CalendarButton {
        this@CalendarButton.builderInterceptor = builderInterceptor
        return this
    }

    @Deprecated(
        message = "Setting calendar constraints through setCalendarBuilderInterceptor overrides the validator set through this function. Use setCalendarBuilderInterceptor directly instead",
        replaceWith = ReplaceWith(
            """setCalendarBuilderInterceptor { builder ->
             builder.setCalendarConstraints(CalendarConstraints
            .Builder()
            .setValidator(validator)
            .build())}"""
        )
    )
    public fun setCalendarConstraints(validator: CalendarConstraints.DateValidator): CalendarButton {
        // The validator only takes effect when the next picker is built.
        this@CalendarButton.constraints = validator
        return this
    }
}
