package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Building helper function to quickly apply values on the [DataGroupItemAllOf] builder before .build() call.
 */
inline fun buildDataGroupItemAllOf(crossinline initializer: DataGroupItemAllOf.Builder.() -> Unit): DataGroupItemAllOf {
    // Fields the lambda leaves unset stay null, since this builder requires none.
    return DataGroupItemAllOf.Builder().apply(initializer).build()
}
