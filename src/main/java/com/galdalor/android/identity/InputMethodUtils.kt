/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager, passing
 * back the manager's boolean result.
 */
package com.galdalor.android.identity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private fun EditText.getInputMethodManager(): InputMethodManager {
    return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun EditText.hideKeyboard(): Boolean {
    return getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Delegates to showKeyboard or hideKeyboard by the flag and returns their result unchanged.
 */
fun EditText.toggleKeyboard(show: Boolean): Boolean {
    return if (show) {
        showKeyboard()
    } else {
        hideKeyboard()
    }
}

fun EditText.showKeyboard(): Boolean {
    return getInputMethodManager().showSoftInput(this, 0)
}
