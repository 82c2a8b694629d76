/*
 * Builds an item by running the block on a fresh Builder, then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun functionGroupItemBase(initializer: FunctionGroupItemBase.Builder.() -> Unit) = with(FunctionGroupItemBase.Builder()) {
    initializer()
    build()
}
