package com.galdalor.android.client.arrangementclient2.model

/**
 * DSL factory method for [InternalServerError].
 */
public fun internalServerError(initializer: InternalServerError.Builder.() -> kotlin.Unit): InternalServerError = 
    InternalServerError.Builder().apply(initializer).build()
