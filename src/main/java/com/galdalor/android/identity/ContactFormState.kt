/*
 * Idle is a stateless singleton state of the contact form.
 */
package com.galdalor.android.identity

sealed class ContactFormState {
    object Idle : ContactFormState()
}
