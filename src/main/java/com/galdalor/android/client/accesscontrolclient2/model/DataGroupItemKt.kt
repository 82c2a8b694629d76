/*
 * Runs the initializer on a new DataGroupItem.Builder and returns its build() result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildDataGroupItem(initializer: DataGroupItem.Builder.() -> Unit): DataGroupItem {
    return DataGroupItem.Builder().apply(initializer).build()
}
