@file:JvmName("PresentationFunctionGroupStateAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

inline fun buildPresentationFunctionGroupStateAllOf(initializer:
            SingleArgBlock<PresentationFunctionGroupStateAllOf.Builder>):
            PresentationFunctionGroupStateAllOf {
    // A fresh Builder per call, so no state carries between builds; untouched fields stay null.
    val builder = PresentationFunctionGroupStateAllOf.Builder()
    initializer.invoke(builder)
    return builder.build()
}
