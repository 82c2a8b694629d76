/*
 * Takes two objects from the screen and calls one with the view and the other's value.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen

suspend fun collectTransientMessages(screen: ContactFormScreen, view: View) {
    ContactFormScreen.m0(screen).c(view, ContactFormScreen.n0(screen).e0())
}
