/*
 * Creates a Builder, applies the initializer to it and builds; build() throws if no function
 * access group id was set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildDataaccessgroupsforfunctionaccessgroupitem(initializer: Dataaccessgroupsforfunctionaccessgroupitem.Builder.() -> Unit): Dataaccessgroupsforfunctionaccessgroupitem {
    return Dataaccessgroupsforfunctionaccessgroupitem.Builder().apply(initializer).build()
}
