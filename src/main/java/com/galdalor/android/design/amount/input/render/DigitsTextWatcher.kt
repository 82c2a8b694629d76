package com.galdalor.android.design.amount.input.render

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.galdalor.android.identity.NumberFormatUtils
import java.util.Locale

/**
 * Rebuilds the allowed character set after every edit, using the locale's decimal separator.
 */
internal class DigitsTextWatcher(
    private val text: EditText,
    private val locale: Locale
) : TextWatcher {

    private var currentChars: String? = null

    // The decimal separator is accepted only while the text does not contain one yet.
    override fun afterTextChanged(editable: Editable?) {
        // For example, with "," as the separator, "12" allows digits and ",", while "12,5" allows
        // digits only.
        val shouldAddDecimalPoint = editable.toString().contains(NumberFormatUtils.getDecimalSeparator(locale)).not()
        val acceptedNumbers = KeyboardRender.ACCEPTED_NUMBERS
        val resultingChars = if (shouldAddDecimalPoint) {
            acceptedNumbers + NumberFormatUtils.getDecimalSeparator(locale)
        } else {
            acceptedNumbers
        }

        // The listener is replaced whenever the allowed set changes, so deleting the separator
        // makes it typeable again.
        if (resultingChars != currentChars) {
            currentChars = resultingChars
            val inputType = text.inputType
            // The listener reports the field's own input type, so setting it keeps the numeric
            // decimal keyboard. Setting inputType afterwards would replace the listener instead.
            text.keyListener = object : DigitsKeyListener() {
                override fun getAcceptedChars(): CharArray = resultingChars.toCharArray()
                override fun getInputType(): Int = inputType
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No impl.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No impl.
    }
}
