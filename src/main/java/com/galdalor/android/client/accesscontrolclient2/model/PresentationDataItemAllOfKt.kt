/*
 * Builder-lambda factory: configures a fresh PresentationDataItemAllOf.Builder with initializer
 * and returns the result of build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationDataItemAllOf(
    initializer: PresentationDataItemAllOf.Builder.() -> kotlin.Unit
): PresentationDataItemAllOf {
    return PresentationDataItemAllOf.Builder().apply(initializer).build()
}
