package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Runs the initializer on a fresh Builder, then builds the result.
 */
public inline fun buildPersonalInformation(
    initializer: PersonalInformation.Builder.() -> Unit,
): PersonalInformation = PersonalInformation.Builder().apply(initializer).build()
