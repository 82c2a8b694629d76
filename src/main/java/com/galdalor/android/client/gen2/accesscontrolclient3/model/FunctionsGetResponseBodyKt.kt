/*
 * Lets callers set FunctionsGetResponseBody.Builder fields inside a lambda, then returns the built
 * object.
 */
@file:JvmName("FunctionsGetResponseBodyKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun build(initializer: FunctionsGetResponseBody.Builder.() -> Unit): FunctionsGetResponseBody {
        return FunctionsGetResponseBody.Builder().apply(initializer).build()
    }
