/*
 * Reformats an amount field as the user types. beforeTextChanged snapshots the text and counts the
 * digits and decimal separators after the edited region. onTextChanged records where a single
 * typed comma or dot landed. afterTextChanged then rebuilds the text: it normalizes that character
 * to the locale separator, and restores the snapshot when the input has two separators or will not
 * parse within the allowed fraction digits. Otherwise it stores the parsed amount, writes the
 * formatted number and places the cursor by counting the remembered digits back from the end.
 */
package com.galdalor.android.design.amount.input.render

import android.text.Editable
import android.text.TextWatcher
import com.galdalor.android.design.amount.input.formatter.NumberFormatter
import com.galdalor.android.identity.NumberFormatUtils
import com.galdalor.android.identity.StringNormalizer
import java.math.BigDecimal

internal class NumberFormatWatcher(
    private val textHolder: TextHolder,
    private val amountHolder: AmountHolder,
    private val numberConfigProvider: NumberConfigProvider,
    private val numberFormatter: NumberFormatter,
) : TextWatcher {

    /**
     * Number of digits and decimal separators after the changed region of the text, used to
     * restore the cursor position after reformatting.
     */
    private var unmodifiedDigitsFromEnd: Int = 0

    /**
     * Index of a just-typed ',' or '.', or EMPTY when the last change was anything else.
     */
    private var typedFractionSeparatorPosition: Int = EMPTY

    /**
     * Assigned in beforeTextChanged and read by reformatInput, so every change must pass
     * beforeTextChanged first.
     */
    private lateinit var beforeModificationText: String

    /**
     * several calls to [afterTextChanged] for a single text change are possible since we need to
     * format text and put the cursor at the desired position.
     */
    private var isSelfChange = false

    /**
     * Walks back from the end, skipping grouping separators and other non-essential characters.
     * Example with ',' grouping: in "1,234" with 2 unmodified digits, it stops at index 3, just
     * before "34".
     */
    private fun getNewCursorPosition(formattedNumber: String): Int {
        var position = formattedNumber.length
        // skip unchanged digits from the end of the string
        var digitsToIterate = unmodifiedDigitsFromEnd
        // Stops at index 0 when the text holds fewer essential characters than the count.
        while (position > 0 && digitsToIterate != 0) {
            position--
            if (isEssentialPartOfNumber(formattedNumber[position])) {
                digitsToIterate--
            }
        }
        return position
    }

    private fun isEssentialPartOfNumber(char: Char): Boolean {
        val typeChar = Character.getType(char)
        return (typeChar == Character.DECIMAL_DIGIT_NUMBER.toInt()
                || char == NumberFormatUtils.getDecimalSeparator(numberConfigProvider.locale))
    }

    private fun reformatInput() {
        val decimalSeparator = NumberFormatUtils.getDecimalSeparator(numberConfigProvider.locale)

        val newText = StringBuilder(textHolder.text)

        if (typedFractionSeparatorPosition != EMPTY) {
            // Swapping the typed character lets either ',' or '.' act as the decimal separator,
            // whichever one the locale uses.
            newText.replace(
                typedFractionSeparatorPosition,
                typedFractionSeparatorPosition + 1,
                decimalSeparator.toString()
            )
        }

        // We should ignore any amount value including greater than one decimal separator
        var decimalSeparatorCount = 0
        for (c in newText.indices) {
            if (newText[c] == decimalSeparator) {
                decimalSeparatorCount++
            }
        }
        // The snapshot replaces the new text, and the steps below then run on the restored text.
        if (decimalSeparatorCount > 1) {
            newText.setLength(0)
            newText.append(beforeModificationText)
        }

        // A trailing separator would not parse, so it is dropped here and appended again after
        // formatting. With zero fraction digits it is kept, and parsing decides.
        val containsTrailingDecimalSeparator =
            numberConfigProvider.digitFractions > 0 && newText.lastOrNull() == decimalSeparator
        if (containsTrailingDecimalSeparator) { // remove decimal separator for number proper parsing
            newText.deleteCharAt(newText.length - 1)
        }

        // Empty input clears the amount. A lone typed separator stays visible, with the cursor
        // after it.
        if (newText.isEmpty()) {
            amountHolder.amount = null

            if (containsTrailingDecimalSeparator) {
                textHolder.text = decimalSeparator.toString()
                textHolder.setSelection(1)
            } else {
                textHolder.text = ""
                textHolder.setSelection(0)
            }
            return
        }

        val parsedNumber: BigDecimal? = NumberFormatUtils.parseAmount(
            numberConfigProvider.locale,
            newText.toString(),
            numberConfigProvider.digitFractions
        )

        // Too many fraction digits, such as 1.234 with two allowed, reverts to the snapshot. The
        // snapshot is then re-parsed so that the amount matches the restored text.
        if (parsedNumber == null || parsedNumber.scale() > numberConfigProvider.digitFractions) {
            textHolder.text = beforeModificationText
            textHolder.setSelection(getNewCursorPosition(beforeModificationText))
            amountHolder.amount = NumberFormatUtils.parseAmount(
                numberConfigProvider.locale,
                beforeModificationText,
                numberConfigProvider.digitFractions
            )
        } else {
            amountHolder.amount = parsedNumber
            var formattedNumber =
                numberFormatter.format(
                    parsedNumber,
                    numberConfigProvider.locale,
                    numberConfigProvider.digitFractions
                )

            formattedNumber = StringNormalizer.stripAccents(formattedNumber)

            if (containsTrailingDecimalSeparator) {
                formattedNumber = "$formattedNumber$decimalSeparator"
            }
            textHolder.text = formattedNumber
            // The holder may alter text as it is set, so the cursor is moved only when the written
            // text reads back unchanged.
            if (formattedNumber == textHolder.text) {
                var cursorPosition = getNewCursorPosition(formattedNumber)
                // A cursor that would sit right after a grouping separator steps before it. For
                // example, "1,234" with 3 unmodified digits gives 2, which is stepped back to 1.
                if (cursorPosition > 0 && formattedNumber[cursorPosition - 1] == NumberFormatUtils.getGroupingSeparator(
                        numberConfigProvider.locale
                    )
                ) {
                    cursorPosition -= 1
                }
                textHolder.setSelection(cursorPosition)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // reformatInput's own writes fire this watcher again; they are ignored here.
        if (isSelfChange) {
            return
        }

        isSelfChange = true
        // The finally block resets the flag even if reformatting throws, so later edits are still
        // handled.
        try {
            reformatInput()
        } finally {
            isSelfChange = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isSelfChange) {
            return
        }
        // The snapshot is taken from the holder before the change applies; it is restored when the
        // new input is rejected.
        beforeModificationText = textHolder.text

        val changeEnd = start + count
        // Text after the replaced range. For example, replacing index 2 of "12.50" with count 1
        // leaves ".50", which is 3 essential characters when '.' is the separator.
        val speculativeNewText = s.drop(changeEnd)
        var digitsCount = 0
        for (c in speculativeNewText.indices) {
            if (isEssentialPartOfNumber(speculativeNewText[c])) {
                digitsCount++
            }
        }
        unmodifiedDigitsFromEnd = digitsCount
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isSelfChange) {
            return
        }

        // if user types any decimal separator, we should record at which position it could be replaced
        if (count == 1 && (s[start] == ',' || s[start] == '.')) {
            typedFractionSeparatorPosition = start
        } else {
            typedFractionSeparatorPosition = EMPTY
        }
    }

    companion object {
        private const val EMPTY: Int = -1
    }
}
