package com.zaldedor.mobile.common.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import f.a.a.b.b.g_2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Decimal formatter for an EditText
 * - remembers the cursor position,
 * - adjusts it if a zero was prepended
 * - uses the separators of the default locale
 *
 * Exposes a value listener which gives the decimal value of the formatted input
 */
class DecimalFormattingTextWatcher(private val editText: EditText) : TextWatcher {

    private var cursorPosition = 0

    /**
     * Decimal value of the formatted input
     */
    var decimalValue: BigDecimal = BigDecimal.ZERO

    /**
     * Decimal value formatted with the amount pattern
     */
    val formattedValue: String get() = decimalFormat.format(decimalValue)

    /**
     * Separators and parser of the default locale
     */
    private val decimalSeparator: Char get() = DecimalFormatSymbols.getInstance().decimalSeparator
    private val groupingSeparator: Char get() = DecimalFormatSymbols.getInstance().groupingSeparator
    private val localeAwareParser get() = NumberFormat.getInstance()
    /**
     * Result of the last reformat; the hundredfold check and the cursor rules compare against it.
     */
    private var previousNumber: Number = 0
    private var previousText: String = ""
    private var lastInput: String = ""
    private var atZero: Boolean = true

    init {
        // a typed decimal separator only moves the cursor behind the existing one, a grouping separator is dropped
        editText.filters = editText.filters.plus(InputFilter { source, _, _, dest, _, _ ->
            lastInput = source.toString()
            if (decimalSeparator.toString() == source.toString()) {
                editText.setSelection(dest.indexOf(decimalSeparator) + 1)
                ""
            } else {
                if (groupingSeparator.toString() == source.toString()) ""
                else null
            }
        })
    }

    /**
     * Invoked with the new decimal value after each reformat
     */
    var onDecimalValueChanged: (BigDecimal) -> Unit = {}

    companion object {
        const val AMOUNT_FORMAT_PATTERN = "#,##0.00"
    }

    /**
     * When this watcher is attached, the setText goes through reformat, which updates decimalValue
     * and notifies the listener.
     */
    fun setValue(value: BigDecimal) {
        editText.setText(decimalFormat.format(value))
    }

    /**
     * Reformat content of EditText
     */
    private fun reformat(editable: Editable?) {
        g_2.a(editText)
        var cursorPosition = editText.selectionStart
        val currentInput = editable.toString()
        // Blank text is left as typed, so clearing the field keeps the last decimalValue.
        if (editable.toString().isBlank()) return

        var inputText = if (currentInput.isBlank()) "0" else currentInput

        // strip grouping separators
        var numberFormatted = stripGrouping(inputText)

        //Handle removing zero if typed
        if (atZero) {
            if (numberFormatted.length > 4 && (numberFormatted.startsWith("0.00") || numberFormatted.startsWith(
                    "0,00"
                ))
            ) {
                // Example: typing 5 after "0.00" gives "0.005", which is cut to "5" and formats as
                // "5.00". Both separator forms are checked whatever the locale.
                numberFormatted = numberFormatted.substring(4)
                cursorPosition -= if (lastInput == "0") 0 else 3
                if (!currentInput.isBlank()) atZero = false
            }
        }

        /* more than one decimal separator resets the input to zero */
        val prefixOrAppendZero = numberFormatted.filter { it == decimalSeparator }.length <= 1

        inputText = if (prefixOrAppendZero) numberFormatted else "0"

        var formattedNumber = formatDecimal(inputText)
        var parsedAmount: Number? = decimalFormat.parse(formattedNumber)
        var calculatedCursor = computeCursor(cursorPosition, formattedNumber, parsedAmount)

        /* value grew a hundredfold: drop the digit before the decimal separator or restore the previous value */
        if (previousNumber.toFloat() != 0f && (parsedAmount!!.toDouble() / previousNumber.toDouble()).roundToInt() == 100) {

            if (formattedNumber.endsWith("00")) {
                // With previousText "12.34", the separator is at index 2, so the character at
                // index 1 is removed.
                var previousDecimalLocation = previousText.indexOf(decimalSeparator) - 1
                inputText = previousText.removeRange(
                    previousDecimalLocation,
                    previousDecimalLocation + 1
                )
                formattedNumber = formatDecimal(inputText)
                parsedAmount = decimalFormat.parse(formattedNumber)
                calculatedCursor--
                calculatedCursor = max(1, calculatedCursor) // no zero index
            } else {
                // For a near hundredfold rise whose text does not end in "00", the previous value
                // and text are kept.
                parsedAmount = previousNumber
                formattedNumber = previousText
            }
        }

        cursorPosition = adjustCursor(calculatedCursor, cursorPosition)

        editText.setText(formattedNumber)
        // Clamped because the cursor arithmetic can fall outside the new text.
        editText.setSelection(
            max(
                0,
                min(cursorPosition, formattedNumber.length)
            )
        )
        this.cursorPosition = cursorPosition
        this.previousNumber = parsedAmount!!
        this.previousText = formattedNumber

        // Built from the string form, so no float conversion is involved.
        this.decimalValue = BigDecimal(parsedAmount.toString())
        onDecimalValueChanged(this.decimalValue)
    }

    private fun computeCursor(
        currentCursorPosition: Int,
        formattedNumber: String,
        parsedAmount: Number?
    ): Int {

        /* Compute best cursor start */

        val decimalLimit = formattedNumber.indexOf(decimalSeparator)
        var computedCursor = min(currentCursorPosition, formattedNumber.length)

        // Coming from zero, the leading 0 goes once the integer part reaches 1, e.g. "05.00"
        // becomes "5.00", so the cursor moves back one.
        if (previousNumber.toFloat() == 0f && cursorPosition <= formattedNumber.indexOf(decimalSeparator)) {
            if (parsedAmount!!.toFloat() >= 1) --computedCursor
        }

        val decimalSpacePrepended =
            previousText.length > currentCursorPosition && currentCursorPosition > 0 && previousText[currentCursorPosition] == decimalSeparator
        val spaceDecimalPrepended =
            previousText.length > currentCursorPosition + 1 && currentCursorPosition >= 0 && previousText[currentCursorPosition + 1] == decimalSeparator
        val atZero = lastInput.isBlank()
        val insertNotAfterLimit = (computedCursor > previousText.indexOf(decimalSeparator))
        val insertNotAfterMaxLimit = (computedCursor > decimalLimit)

        val offset = if (!atZero && !insertNotAfterMaxLimit) {
            if (formattedNumber[1] == groupingSeparator) 1 else 0
        } else if (!insertNotAfterLimit && previousText.isNotEmpty() && (decimalSpacePrepended || spaceDecimalPrepended) &&
            previousText[1] == groupingSeparator && previousText[1] == groupingSeparator && atZero
        ) {
            -1
        } else 0

        computedCursor += offset

        if ((currentCursorPosition == 2) && !atZero && previousText.isNotEmpty() && previousText[0] == '0') --computedCursor

        // For a zero result with the cursor before the separator, the cursor goes right after the
        // single 0.
        if (formattedNumber.isZeroValue() && !insertNotAfterMaxLimit) computedCursor = 1

        return computedCursor
    }

    /**
     * Adjust cursor position while the previous value was zero:
     * keep the original position, one less if it was right behind the decimal separator
     */
    private fun adjustCursor(computedCursorPosition: Int, originalCursorPosition: Int): Int {
        var cursorPosition = computedCursorPosition

        if (previousNumber.toFloat() == 0f) {
            cursorPosition = originalCursorPosition - 1
            if (previousText.indexOf(decimalSeparator) != cursorPosition) {
                cursorPosition = originalCursorPosition
            }
        }
        return cursorPosition
    }

    private fun stripGrouping(text: String) = text.filterNot { it == groupingSeparator }

    /**
     * Truncates to at most two positions after the decimal separator and returns the formatted string
     * Formats zero if the text cannot be parsed
     */
    private fun formatDecimal(text: String): String {
        var value = text
        val decimalPosition = text.indexOf(decimalSeparator)
        // Extra decimals are cut, not rounded: "1.239" becomes "1.23".
        if (decimalPosition >= 0 && value.length - decimalPosition > 3) {
            value = value.substring(0, decimalPosition + 3)
        }
        return try {
            decimalFormat.format(localeAwareParser.parse(stripGrouping(value)))
        } catch (e: ParseException) {
            // Unparseable text becomes zero in the amount pattern, i.e. "0.00" with the locale's
            // separators.
            decimalFormat.format(localeAwareParser.parse("0"))
        }
    }

    /**
     * Decimal format using the separators of the default locale
     */
    private val decimalFormat: DecimalFormat
        get() {
            // Symbols are read on every access, so a change of default locale applies to the next
            // format.
            val symbols = DecimalFormatSymbols().apply {
                groupingSeparator = this@DecimalFormattingTextWatcher.groupingSeparator
                decimalSeparator = this@DecimalFormattingTextWatcher.decimalSeparator
            }
            return DecimalFormat(AMOUNT_FORMAT_PATTERN, symbols).apply {
                isParseBigDecimal = true /* always parse as BigDecimal */
            }
        }

    /**
     * Determine if the text is zero: null, blank, only the decimal separator or parsed as zero
     */
    private fun String?.isZeroValue() =
        this == null || this.isBlank() || (this == decimalSeparator.toString()) || localeAwareParser.parse(this)
            ?.equals(0L) != false

    override fun afterTextChanged(editable: Editable?) {
        // Without removing the listener, the setText calls in reformat would re-enter
        // afterTextChanged; it is re-added once formatting is done.
        editText.removeTextChangedListener(this) //no recursion please!
        reformat(editable)
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        val currentText = charSequence.toString()
        // Once false, atZero stays false, since no code here sets it back to true.
        atZero = if (atZero) {
            if (currentText.isBlank()) {
                true
            } else {
                val currentValue = decimalFormat.parse(currentText)
                (currentValue != null && (currentValue.toFloat() == 0f))
            }
        } else false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    val isZero get() = decimalValue.compareTo(BigDecimal.ZERO) == 0

}
