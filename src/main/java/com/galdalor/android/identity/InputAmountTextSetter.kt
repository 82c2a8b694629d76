package com.galdalor.android.identity

import android.text.TextWatcher
import com.galdalor.android.design.amount.input.InputAmountView

/**
 * Writes [text] into the amount view's edit text without [watcher] seeing it, then (re)attaches the
 * watcher for the user's typing.
 */
internal fun setTextSilently(view: InputAmountView, text: String, watcher: TextWatcher?) {
    val editText = view.editText ?: return
    watcher?.let { editText.removeTextChangedListener(it) }
    if (editText.text.toString() != text) {
        editText.setText(text)
        editText.setSelection(text.length)
    }
    watcher?.let { editText.addTextChangedListener(it) }
}
