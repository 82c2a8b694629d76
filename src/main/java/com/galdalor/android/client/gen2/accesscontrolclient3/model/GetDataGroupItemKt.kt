/*
 * Builds a GetDataGroupItem by running a block on a fresh Builder and then calling build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun GetDataGroupItem(initializer: GetDataGroupItem.Builder.() -> Unit): GetDataGroupItem {
    val build = GetDataGroupItem.Builder()
    build.initializer()
    return build.build()
}
