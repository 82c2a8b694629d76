@file:JvmName("PresentationFunctionGroupsDataGroupsPairAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates a [PresentationFunctionGroupsDataGroupsPairAllOf] by applying [initializer] to a new builder.
 */
fun buildPresentationFunctionGroupsDataGroupsPairAllOf(
    initializer: PresentationFunctionGroupsDataGroupsPairAllOf.Builder.() -> kotlin.Unit
): PresentationFunctionGroupsDataGroupsPairAllOf = PresentationFunctionGroupsDataGroupsPairAllOf.Builder().apply(initializer).build()
