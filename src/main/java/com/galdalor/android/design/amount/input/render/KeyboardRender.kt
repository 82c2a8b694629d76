/*
 * Sets up the amount field for keyboard entry: render gives it a signed decimal number input type,
 * then attaches a DigitsTextWatcher that limits keys to these digits plus the locale's decimal
 * separator while none has been typed yet.
 */
package com.galdalor.android.design.amount.input.render

import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
import android.text.TextWatcher
import android.widget.EditText
import com.galdalor.android.design.amount.input.InputAmountView
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

internal class KeyboardRender(view: InputAmountView) : InputAmountRender(view) {

    companion object {

        @Suppress("unused")
        @Deprecated(
            message = "This field is to be removed as is not used anymore",
            replaceWith = ReplaceWith("")
        )
        const val ACCEPTED_NUMBERS = "0123456789"
    }

    private fun addDigitsWatcher(text: EditText, locale: Locale): TextWatcher {
        val digitsTextWatcher = DigitsTextWatcher(text, locale)

        text.addTextChangedListener(digitsTextWatcher)

        return digitsTextWatcher
    }

    override fun render(view: InputAmountView) {
        // Set before the watcher is attached, because the watcher copies the field's input type
        // into each key listener it installs.
        view.editText?.inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL or TYPE_NUMBER_FLAG_SIGNED
        (view.editText as? TextInputEditText)?.let {
            addDigitsWatcher(it, view.getLocale())
        }
    }
}
