package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** A subdivision the autocomplete form's subdivision field offers; the list shows its text. */
internal class AddressSuggestionItem(val text: String) {
    override fun toString() = text
}

/** Runs [onChanged] after each change of a field of the autocomplete form. */
internal class AddressTextWatcher(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChanged()
}

/** Detaches the view from its parent, if it has one ([ViewUtils2.removeFromParent]). */
internal fun View.removeFromParent() = ViewUtils2.removeFromParent(this)
