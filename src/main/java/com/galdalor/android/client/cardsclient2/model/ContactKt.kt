package com.galdalor.android.client.cardsclient2.model

/**
 *  Builds a [Contact] with the given initializer.
 */
internal inline fun buildContact(initializer:
    (Contact.Builder).() -> Unit
): Contact =
    Contact.Builder().also(initializer).build()
