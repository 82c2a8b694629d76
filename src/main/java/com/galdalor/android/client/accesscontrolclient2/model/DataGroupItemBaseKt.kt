/*
 * Runs the initializer on a new Builder, then returns its build() result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildDataGroupItemBase(initializer: DataGroupItemBase.Builder.() -> Unit): DataGroupItemBase {
    return DataGroupItemBase.Builder().apply(initializer).build()
}
