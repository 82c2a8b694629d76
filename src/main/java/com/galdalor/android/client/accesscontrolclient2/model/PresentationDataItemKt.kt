/*
 * Creates a PresentationDataItem by running initializer on a new Builder and then building it.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationDataItem(
    initializer: PresentationDataItem.Builder.() -> kotlin.Unit
): PresentationDataItem {
    return PresentationDataItem.Builder().apply(initializer).build()
}
