package com.galdalor.android.identity

import androidx.fragment.app.DialogFragment

/** Leads on from the contact form after a save: a saved contact, new or edited, closes the form. */
class ContactFormNavigation(private val form: DialogFragment) {

    fun navigate(event: ContactFormEvent) {
        when (event) {
            is ContactFormDismissEvent, is ContactFormAlertEvent -> form.dismiss()
            else -> Unit
        }
    }
}
