/*
 * Runs the initializer on a new Builder, then returns build()'s result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildDataGroupItemParent(initializer: DataGroupItemParent.Builder.() -> Unit): DataGroupItemParent {
    return DataGroupItemParent.Builder().apply(initializer).build()
}
