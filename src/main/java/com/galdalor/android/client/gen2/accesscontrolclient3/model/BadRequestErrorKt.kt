@file:JvmName("BadRequestErrorKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/** Create an instance of [BadRequestError]. */
public fun createBadRequestError(
    initializer: BadRequestError.Builder.() -> Unit,
): BadRequestError = BadRequestError.Builder().apply(initializer).build()
