/*
 * Builds a PhoneAddress by running the given block on a fresh Builder.
 */
package com.galdalor.android.client.usermanagerclient2.model

fun buildPhoneAddress(initializer: PhoneAddress.Builder.() -> Unit) = PhoneAddress.Builder().apply(initializer)
  .build()
