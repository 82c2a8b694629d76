/*
 * Builds an ElectronicAddress from a Builder configured inside the given block.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildElectronicAddress(initializer: ElectronicAddress.Builder.() -> Unit):
    ElectronicAddress = ElectronicAddress.Builder().apply(initializer).build()
