/*
 * Lets callers build an ErrorItem by setting Builder properties inside a lambda.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun ErrorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem {
    return ErrorItem.Builder().apply(initializer).build()
}
