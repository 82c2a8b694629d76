/*
 * Builds one instance by running the given block on a fresh Builder, then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun presentationFunctionGroupsDataGroupsExtendedPairAllOf(initializer: PresentationFunctionGroupsDataGroupsExtendedPairAllOf.Builder.() -> Unit) = PresentationFunctionGroupsDataGroupsExtendedPairAllOf.Builder()
    .apply(initializer)
    .build()
