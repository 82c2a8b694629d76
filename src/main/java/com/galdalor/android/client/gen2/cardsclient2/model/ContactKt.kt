/*
 * Runs the block on a new Contact.Builder, then returns what build gives.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildContact(initializer: Contact.Builder.() -> Unit): Contact = Contact.Builder().apply(initializer).build()
