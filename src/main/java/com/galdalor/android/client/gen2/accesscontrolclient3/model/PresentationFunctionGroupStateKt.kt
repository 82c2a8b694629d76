@file:JvmName("PresentationFunctionGroupStateKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

inline fun buildPresentationFunctionGroupState(initializer:
            SingleArgBlock<PresentationFunctionGroupState.Builder>): PresentationFunctionGroupState {
    // A fresh Builder per call; fields the initializer skips stay null.
    val builder = PresentationFunctionGroupState.Builder()
    initializer.invoke(builder)
    return builder.build()
}
