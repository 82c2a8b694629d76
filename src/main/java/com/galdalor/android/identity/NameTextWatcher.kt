/*
 * Forwards the name only after each edit. The before and during callbacks do nothing.
 */
package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen

/** Hands the contact form's typed name to its view model. */
class NameTextWatcher(private val screen: ContactFormScreen) : TextWatcher {
    /**
     * A null Editable becomes the text "null" through Kotlin's toString.
     */
    override fun afterTextChanged(s: Editable?) = ContactFormScreen.viewModelOf(screen).onNameChanged(s.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
