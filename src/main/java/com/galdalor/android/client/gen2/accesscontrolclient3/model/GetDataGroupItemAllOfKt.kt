/*
 * Lets callers build a GetDataGroupItemAllOf in a block that sets Builder properties and then
 * calls build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun GetDataGroupItemAllOf(initializer: GetDataGroupItemAllOf.Builder.() -> Unit): GetDataGroupItemAllOf {
    val build = GetDataGroupItemAllOf.Builder()
    build.initializer()
    return build.build()
}
