/*
 * Builds a ForbiddenError from Builder property assignments made inside a lambda.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

internal inline fun ForbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
    return ForbiddenError.Builder().apply(initializer).build()
}
